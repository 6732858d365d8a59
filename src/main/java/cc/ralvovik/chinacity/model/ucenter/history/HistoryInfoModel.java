/*
 * Holds a paged result: a code, a message, an int page total and a list of DatasBean records. Each
 * record is a flat set of String, int, boolean, Object and List fields, and each field has exactly
 * one getter and one setter. No method checks or converts anything. Every setter stores its
 * argument as given, and lists are kept by reference. Every getter returns the stored value, or
 * the Java default (null, 0 or false) when nothing was set. Accessor names copy the field names,
 * underscores and all, so bean-style tools see properties such as attorn_money and is_del under
 * exactly those names.
 */
package cc.ralvovik.chinacity.model.ucenter.history;

import java.util.List;

public class HistoryInfoModel {
    /**
     * No method here reads code or msg, so any meaning given to their values is left entirely to
     * callers.
     */
    private String code;
    private String msg;
    /**
     * This is a primitive int, so an unset total reads as 0 and cannot be told apart from an
     * explicit zero.
     */
    private int pageTotal;
    /**
     * The list stays null, not empty, until setDatas runs, so check it for null before iterating.
     */
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it through this reference
     * changes the model's contents too.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns whatever int was last set, including negatives, because setPageTotal applies no
     * range check.
     */
    public int getPageTotal() {
        return pageTotal;
    }

    /**
     * Stores the string unchanged, including null or an empty string.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * through getDatas.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Accepts any int, including zero and negatives.
     */
    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * This class is static, so it can be created without an enclosing HistoryInfoModel. Its simple
     * name repeats CleanState.DatasBean in the same package, so imports must pick one or use the
     * qualified name.
     */
    public static class DatasBean {

        /**
         * Accessor names are built from these field spellings, underscores included, so renaming a
         * field without renaming its getter and setter to match breaks the one-property-per-field
         * pairing.
         */
        private String address;
        /**
         * The int fields (age, end_time, id, inspection, is_del, mileage, mortgage, page_view,
         * strongrisk, uid, weid and yuedu) read 0 when never set, so a stored zero and a missing
         * value look the same.
         */
        private int age;
        private String attorn_money;
        private String biansu;
        private String body;
        private String bourn;
        private String cangid;
        private String card_time;
        /**
         * This is the only boolean field. It starts false, and its getter uses the boolean bean
         * form isChecked rather than getChecked.
         */
        private boolean checked;
        private String classpath;
        private String color;
        private String configure;
        private String cost;
        private String displacement;
        /**
         * Unlike unixtime and the other fields whose names end in time, which are Strings,
         * end_time is a primitive int and reads 0 when unset.
         */
        private int end_time;
        private String fenji;
        private String finishitime;
        private String go_time;
        private String gongzi;
        private String gongzuo;
        private String huxing;
        private int id;
        private int inspection;
        private int is_del;
        private String is_overdue;
        /**
         * The fields jiage, judge, log, louceng_1, louceng_2, mianji, number, oss_img and pic are
         * declared as Object, so they accept any value. Test them with instanceof before casting,
         * because a wrong cast throws ClassCastException.
         */
        private Object jiage;
        private String jobexp;
        private String jointime;
        private Object judge;
        private String laiyuan;
        private String lat;
        private String leixing;
        private String linkman;
        private Object log;
        private String longs;
        /**
         * louceng is a String, while louceng_1 and louceng_2 are Object, so the three cannot be
         * handled through a single type.
         */
        private String louceng;
        private Object louceng_1;
        private Object louceng_2;
        private String management;
        private Object mianji;
        private int mileage;
        private int mortgage;
        private String mouth_zujin;
        private String name;
        private String nature;
        private Object number;
        private String online_id;
        private String openid;
        private String orientation;
        private Object oss_img;
        private int page_view;
        private String pass;
        private String phone;
        private Object pic;
        private String remark;
        private String rents;
        private String school_major;
        private String school_name;
        private String sex;
        private String site;
        private String start;
        private String state;
        private int strongrisk;
        private String thumb;
        private String time;
        private String title;
        private String type;
        private String types;
        private int uid;
        private String unique_id;
        private String unique_tag;
        private String unixtime;
        private String vehicle;
        private String village;
        private int weid;
        /**
         * This is a wildcard list: elements come out only as Object, and nothing except null can
         * be added through this reference.
         */
        private List<?> welfare;
        private String work;
        private String xinjiu;
        private String xinxi_type;
        private String xueli;
        private int yuedu;
        private String zhiwei;
        private String zhuangxiu;

        /**
         * Getters return their fields directly with no defaulting, so every String and Object
         * getter can return null.
         */
        public String getAddress() {
            return address;
        }

        public int getAge() {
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

        public String getCangid() {
            return cangid;
        }

        public String getCard_time() {
            return card_time;
        }

        public String getClasspath() {
            return classpath;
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

        public String getDisplacement() {
            return displacement;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getFenji() {
            return fenji;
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

        public String getHuxing() {
            return huxing;
        }

        /**
         * Returns the primitive id as stored. An unset record and a record whose id was set to 0
         * both return 0 here.
         */
        public int getId() {
            return id;
        }

        public int getInspection() {
            return inspection;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getIs_overdue() {
            return is_overdue;
        }

        /**
         * Hands back exactly what setJiage stored, with the same runtime type. No conversion
         * happens here.
         */
        public Object getJiage() {
            return jiage;
        }

        public String getJobexp() {
            return jobexp;
        }

        public String getJointime() {
            return jointime;
        }

        public Object getJudge() {
            return judge;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public String getLat() {
            return lat;
        }

        public String getLeixing() {
            return leixing;
        }

        public String getLinkman() {
            return linkman;
        }

        public Object getLog() {
            return log;
        }

        public String getLongs() {
            return longs;
        }

        public String getLouceng() {
            return louceng;
        }

        /**
         * Returns Object even though the similarly named getLouceng returns String, so the two
         * cannot be used interchangeably.
         */
        public Object getLouceng_1() {
            return louceng_1;
        }

        public Object getLouceng_2() {
            return louceng_2;
        }

        public String getManagement() {
            return management;
        }

        public Object getMianji() {
            return mianji;
        }

        public int getMileage() {
            return mileage;
        }

        public int getMortgage() {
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

        /**
         * Returns the stored reference unchanged, so its runtime type depends on whoever called
         * setNumber.
         */
        public Object getNumber() {
            return number;
        }

        public String getOnline_id() {
            return online_id;
        }

        public String getOpenid() {
            return openid;
        }

        public String getOrientation() {
            return orientation;
        }

        /**
         * Returns Object, so the caller must check the runtime type of the stored value before
         * casting it.
         */
        public Object getOss_img() {
            return oss_img;
        }

        public int getPage_view() {
            return page_view;
        }

        public String getPass() {
            return pass;
        }

        public String getPhone() {
            return phone;
        }

        public Object getPic() {
            return pic;
        }

        public String getRemark() {
            return remark;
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

        public int getStrongrisk() {
            return strongrisk;
        }

        public String getThumb() {
            return thumb;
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

        public int getUid() {
            return uid;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getUnique_tag() {
            return unique_tag;
        }

        public String getUnixtime() {
            return unixtime;
        }

        public String getVehicle() {
            return vehicle;
        }

        public String getVillage() {
            return village;
        }

        public int getWeid() {
            return weid;
        }

        /**
         * Returns the same list that setWelfare received, not a copy, and its element type is
         * unknown at compile time.
         */
        public List<?> getWelfare() {
            return welfare;
        }

        public String getWork() {
            return work;
        }

        public String getXinjiu() {
            return xinjiu;
        }

        public String getXinxi_type() {
            return xinxi_type;
        }

        public String getXueli() {
            return xueli;
        }

        public int getYuedu() {
            return yuedu;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        /**
         * Reads false until setChecked(true) runs, because a boolean field starts false.
         */
        public boolean isChecked() {
            return checked;
        }

        /**
         * Setters accept any value, including null and empty strings, with no validation. They
         * return void, so calls cannot be chained.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(int age) {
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

        public void setCangid(String cangid) {
            this.cangid = cangid;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        /**
         * This is the only setter with a boolean parameter. It pairs with isChecked for bean-style
         * tools.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setClasspath(String classpath) {
            this.classpath = classpath;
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

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setFenji(String fenji) {
            this.fenji = fenji;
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

        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }

        /**
         * Any int, including 0 and negatives, is stored unchanged.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setInspection(int inspection) {
            this.inspection = inspection;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setIs_overdue(String is_overdue) {
            this.is_overdue = is_overdue;
        }

        /**
         * Accepts any object, and a later getJiage returns that same reference.
         */
        public void setJiage(Object jiage) {
            this.jiage = jiage;
        }

        public void setJobexp(String jobexp) {
            this.jobexp = jobexp;
        }

        public void setJointime(String jointime) {
            this.jointime = jointime;
        }

        public void setJudge(Object judge) {
            this.judge = judge;
        }

        public void setLaiyuan(String laiyuan) {
            this.laiyuan = laiyuan;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLog(Object log) {
            this.log = log;
        }

        public void setLongs(String longs) {
            this.longs = longs;
        }

        public void setLouceng(String louceng) {
            this.louceng = louceng;
        }

        /**
         * Both louceng_1 and louceng_2 take Object, so values of different runtime types can be
         * stored in the two fields.
         */
        public void setLouceng_1(Object louceng_1) {
            this.louceng_1 = louceng_1;
        }

        public void setLouceng_2(Object louceng_2) {
            this.louceng_2 = louceng_2;
        }

        public void setManagement(String management) {
            this.management = management;
        }

        public void setMianji(Object mianji) {
            this.mianji = mianji;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }

        public void setMortgage(int mortgage) {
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

        /**
         * Accepts any object. A caller that later expects a particular type must cast it, and a
         * mismatched cast throws ClassCastException.
         */
        public void setNumber(Object number) {
            this.number = number;
        }

        public void setOnline_id(String online_id) {
            this.online_id = online_id;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        /**
         * The parameter is Object rather than String, unlike setThumb, so either kind of value, or
         * anything else, is accepted.
         */
        public void setOss_img(Object oss_img) {
            this.oss_img = oss_img;
        }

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
         * Stores the reference as given, so a mutable object passed here can still be changed by
         * the caller afterwards.
         */
        public void setPic(Object pic) {
            this.pic = pic;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public void setStrongrisk(int strongrisk) {
            this.strongrisk = strongrisk;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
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

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setUnique_tag(String unique_tag) {
            this.unique_tag = unique_tag;
        }

        public void setUnixtime(String unixtime) {
            this.unixtime = unixtime;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        /**
         * Stores the list reference itself, and the wildcard lets a List of any element type be
         * passed. Later changes to that list show up through getWelfare.
         */
        public void setWelfare(List<?> welfare) {
            this.welfare = welfare;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public void setXinjiu(String xinjiu) {
            this.xinjiu = xinjiu;
        }

        public void setXinxi_type(String xinxi_type) {
            this.xinxi_type = xinxi_type;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        /**
         * This is the last setter. A new field needs both a getter and a setter like the others,
         * or bean-style tools will treat it as read-only or write-only.
         */
        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }
    }
}
