/*
 * Holds a list of DatasBean items with a status code string, a message and an int pageTotal. Each
 * item is a wide, flat record: most values are Strings, three are ints (is_del, page_view, weid),
 * and pic is an untyped Object. oss_img and welfare are string lists, and _id is a nested IdBean
 * holding one string. No method computes, checks or converts anything: each setter stores its
 * argument and the matching getter returns it unchanged. Every rule about a value's form therefore
 * lies with the code that fills and reads it.
 */
package cc.ralvovik.chinacity.model.circlepage.otheruserpage;

import java.util.List;

/**
 * @Description: 他人个人中心的评论
 */
public class OtherPl {

    /**
     * code is compared as text, so callers must use equals rather than == to test it.
     */
    private String code;
    private String msg;
    /**
     * Reads 0 until setPageTotal runs, so an unset total and a real zero look the same.
     */
    private int pageTotal;
    /**
     * Null until setDatas runs. Iterating it before then throws NullPointerException, while an
     * empty list simply yields no items.
     */
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this model's
     * contents.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Declares no constructor, so Java supplies the public no-argument one, and every field starts
     * as null, or 0 for the three ints. Unlike the DatasBean in OtherDt, this one does not
     * implement Serializable, so an OtherPl item cannot be written with Java serialization.
     */
    public static class DatasBean {

        private String address;
        /**
         * age, like nearly every field here, is kept as a String, so a value such as "30" must be
         * parsed before arithmetic. Integer.parseInt("30") gives 30, while null or "" throws
         * NumberFormatException.
         */
        private String age;
        private String attorn_money;
        private String biansu;
        private String body;
        private String bourn;
        private String card_time;
        private String color;
        private String configure;
        private String cost;
        private String depth;
        private String displacement;
        private String finishitime;
        private String go_time;
        private String gongzi;
        private String gongzuo;
        private String height;
        private String huxing;
        private String inspection;
        /**
         * is_del is one of only three int fields. It reads 0 when never set, which cannot be told
         * apart from an explicit 0.
         */
        private int is_del;
        private String jiage;
        private String jobexp;
        private String jointime;
        private String judge;
        /**
         * lat and longs are both Strings. Double.parseDouble("30.5") gives 30.5, but null throws
         * NullPointerException and non-numeric text throws NumberFormatException, so callers must
         * guard before converting.
         */
        private String lat;
        private String lease_term;
        private String leixing;
        private String linkman;
        private String log;
        private String longs;
        private String louceng;
        /**
         * louceng, louceng_1 and louceng_2 are three independent Strings; nothing in this class
         * keeps them consistent with one another.
         */
        private String louceng_1;
        private String louceng_2;
        private String management;
        private String mianji;
        private String mileage;
        private String mortgage;
        private String mouth_zujin;
        private String name;
        private String nature;
        private String number;
        private String openid;
        private String orientation;
        /**
         * page_view is an int, so it defaults to 0 and can hold any value from Integer.MIN_VALUE
         * to Integer.MAX_VALUE; no setter rejects negatives.
         */
        private int page_view;
        private String pass;
        private String phone;
        /**
         * pic is declared as Object, so it may hold any type or null. Readers must test with
         * instanceof before casting, or a mismatched cast throws ClassCastException.
         */
        private Object pic;
        private String qiye;
        private String remark;
        private String renshu;
        private String rents;
        private String school_major;
        private String school_name;
        private String sex;
        private String site;
        private String start;
        private String state;
        private String strongrisk;
        private String time;
        private String title;
        private String type;
        private String types;
        private String unique_id;
        private String vehicle;
        private String village;
        /**
         * weid is an int here but a String in OtherDt.DatasBean, so copying between the two needs
         * conversion. For example, String.valueOf(7) gives "7" and Integer.parseInt("7") gives 7.
         */
        private int weid;
        private String width;
        private String work;
        private String xinjiu;
        private String xueli;
        private String zhiwei;
        private String zhuangxiu;
        private String zujin;
        /**
         * _id is null until set_id runs, so get_id().get$oid() throws NullPointerException on a
         * bean whose _id was never supplied.
         */
        private IdBean _id;
        /**
         * oss_img and welfare stay null until their setters run. A null list and an empty list are
         * distinct, and only the empty one can be iterated without a NullPointerException.
         */
        private List<String> oss_img;
        private List<String> welfare;

        public String getAddress() {
            return address;
        }

        public String getAge() {
            return age;
        }

        public String getAttorn_money() {
            return attorn_money;
        }

        public String getBiansu() {
            return biansu;
        }

        public String getBody() {
            return body;
        }

        public String getBourn() {
            return bourn;
        }

        public String getCard_time() {
            return card_time;
        }

        public String getColor() {
            return color;
        }

        public String getConfigure() {
            return configure;
        }

        public String getCost() {
            return cost;
        }

        public String getDepth() {
            return depth;
        }

        public String getDisplacement() {
            return displacement;
        }

        public String getFinishitime() {
            return finishitime;
        }

        public String getGo_time() {
            return go_time;
        }

        public String getGongzi() {
            return gongzi;
        }

        public String getGongzuo() {
            return gongzuo;
        }

        public String getHeight() {
            return height;
        }

        public String getHuxing() {
            return huxing;
        }

        public String getInspection() {
            return inspection;
        }

        /**
         * Returns 0 for a bean whose is_del was never set.
         */
        public int getIs_del() {
            return is_del;
        }

        public String getJiage() {
            return jiage;
        }

        public String getJobexp() {
            return jobexp;
        }

        public String getJointime() {
            return jointime;
        }

        public String getJudge() {
            return judge;
        }

        public String getLat() {
            return lat;
        }

        public String getLease_term() {
            return lease_term;
        }

        public String getLeixing() {
            return leixing;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLog() {
            return log;
        }

        public String getLongs() {
            return longs;
        }

        public String getLouceng() {
            return louceng;
        }

        public String getLouceng_1() {
            return louceng_1;
        }

        public String getLouceng_2() {
            return louceng_2;
        }

        public String getManagement() {
            return management;
        }

        public String getMianji() {
            return mianji;
        }

        public String getMileage() {
            return mileage;
        }

        public String getMortgage() {
            return mortgage;
        }

        public String getMouth_zujin() {
            return mouth_zujin;
        }

        public String getName() {
            return name;
        }

        public String getNature() {
            return nature;
        }

        public String getNumber() {
            return number;
        }

        public String getOpenid() {
            return openid;
        }

        public String getOrientation() {
            return orientation;
        }

        /**
         * Returns the raw int with no bounds applied, or 0 if unset.
         */
        public int getPage_view() {
            return page_view;
        }

        public String getPass() {
            return pass;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Hands back whatever object was stored; the caller chooses how to interpret it after an
         * instanceof check.
         */
        public Object getPic() {
            return pic;
        }

        public String getQiye() {
            return qiye;
        }

        public String getRemark() {
            return remark;
        }

        public String getRenshu() {
            return renshu;
        }

        public String getRents() {
            return rents;
        }

        public String getSchool_major() {
            return school_major;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getSex() {
            return sex;
        }

        public String getSite() {
            return site;
        }

        public String getStart() {
            return start;
        }

        public String getState() {
            return state;
        }

        public String getStrongrisk() {
            return strongrisk;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getTypes() {
            return types;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getVehicle() {
            return vehicle;
        }

        public String getVillage() {
            return village;
        }

        /**
         * Returns 0 when weid was never set, unlike the String getter of the same name in OtherDt,
         * which returns null.
         */
        public int getWeid() {
            return weid;
        }

        public String getWidth() {
            return width;
        }

        public String getWork() {
            return work;
        }

        public String getXinjiu() {
            return xinjiu;
        }

        public String getXueli() {
            return xueli;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public String getZujin() {
            return zujin;
        }

        /**
         * Accessor names keep the field names with their underscores, as in get_id and set_id.
         */
        public IdBean get_id() {
            return _id;
        }

        /**
         * Returns the held list instance, not a copy, so adding to it changes this bean.
         */
        public List<String> getOss_img() {
            return oss_img;
        }

        /**
         * Shares its list the same way as getOss_img: the returned list is the one this bean
         * stores.
         */
        public List<String> getWelfare() {
            return welfare;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAttorn_money(String attorn_money) {
            this.attorn_money = attorn_money;
        }

        public void setBiansu(String biansu) {
            this.biansu = biansu;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setBourn(String bourn) {
            this.bourn = bourn;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setConfigure(String configure) {
            this.configure = configure;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setDepth(String depth) {
            this.depth = depth;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public void setFinishitime(String finishitime) {
            this.finishitime = finishitime;
        }

        public void setGo_time(String go_time) {
            this.go_time = go_time;
        }

        public void setGongzi(String gongzi) {
            this.gongzi = gongzi;
        }

        public void setGongzuo(String gongzuo) {
            this.gongzuo = gongzuo;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }

        public void setInspection(String inspection) {
            this.inspection = inspection;
        }

        /**
         * Stores any int without a range check.
         */
        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public void setJobexp(String jobexp) {
            this.jobexp = jobexp;
        }

        public void setJointime(String jointime) {
            this.jointime = jointime;
        }

        public void setJudge(String judge) {
            this.judge = judge;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLease_term(String lease_term) {
            this.lease_term = lease_term;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public void setLongs(String longs) {
            this.longs = longs;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        public void setLouceng_1(String louceng_1) {
            this.louceng_1 = louceng_1;
        }

        public void setLouceng_2(String louceng_2) {
            this.louceng_2 = louceng_2;
        }

        public void setManagement(String management) {
            this.management = management;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public void setMouth_zujin(String mouth_zujin) {
            this.mouth_zujin = mouth_zujin;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        /**
         * Accepts negatives as well; the value is stored as given.
         */
        public void setPage_view(int page_view) {
            this.page_view = page_view;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Stores the argument as is, null included. Its type is not checked until a reader casts
         * it.
         */
        public void setPic(Object pic) {
            this.pic = pic;
        }

        public void setQiye(String qiye) {
            this.qiye = qiye;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        public void setRents(String rents) {
            this.rents = rents;
        }

        public void setSchool_major(String school_major) {
            this.school_major = school_major;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStrongrisk(String strongrisk) {
            this.strongrisk = strongrisk;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        /**
         * Stores the int as given; no link to _id or unique_id is kept or checked.
         */
        public void setWeid(int weid) {
            this.weid = weid;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public void setXinjiu(String xinjiu) {
            this.xinjiu = xinjiu;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }

        public void setZujin(String zujin) {
            this.zujin = zujin;
        }

        /**
         * Stores the IdBean reference, so later changes to that IdBean through another reference
         * are visible here.
         */
        public void set_id(IdBean _id) {
            this._id = _id;
        }

        /**
         * Keeps the caller's list rather than a copy, so edits the caller makes afterwards show
         * through getOss_img.
         */
        public void setOss_img(List<String> oss_img) {
            this.oss_img = oss_img;
        }

        /**
         * Works like setOss_img: the caller's list is kept by reference, and null is accepted.
         */
        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }

        /**
         * Wraps a single String, so _id is an object with one field rather than a plain string;
         * nothing else is stored.
         */
        public static class IdBean {

            /**
             * The dollar sign is a legal Java identifier character, so the field, getter and
             * setter keep it in their names.
             */
            private String $oid;

            /**
             * Returns null until set$oid is called.
             */
            public String get$oid() {
                return $oid;
            }

            public void set$oid(String $oid) {
                this.$oid = $oid;
            }
        }
    }
}
