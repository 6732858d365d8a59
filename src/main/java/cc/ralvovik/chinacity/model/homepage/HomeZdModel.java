/*
 * Holds a msg and code pair plus a list of DatasBean records, each with a wide set of optional
 * fields that do not depend on each other. No method computes anything: each getter returns its
 * field as last set, and each setter stores its argument unchanged, with no validation, copying or
 * parsing. Reference fields start as null and is_overdue starts as 0, so reading before any setter
 * runs yields those defaults. No call order is required, and nothing is synchronized, so an
 * instance shared between threads needs outside coordination.
 */
package cc.ralvovik.chinacity.model.homepage;

import java.util.List;

/**
 * Nothing here links msg or code to the state of datas: a model can carry a code while datas is
 * null, empty or holds any number of records, so callers check each part on its own.
 */
public class HomeZdModel {

    private String msg;
    /**
     * code is kept as a String, so compare it with equals rather than ==; numeric-looking text is
     * never converted, and "200" and " 200" are different values.
     */
    private String code;
    /**
     * Stays null until setDatas is called, which is different from an empty list; callers
     * iterating it must check for null first.
     */
    private List<DatasBean> datas;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list object itself, not a copy, so adding or removing elements through it
     * changes this model's content for every other holder of the model.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's reference rather than copying it, so later changes the caller makes to
     * that list show up here; passing null clears the field.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so it can be created with new HomeZdModel.DatasBean() without an outer
     * instance; XyuToutiaoModel in the same package also has a nested DatasBean, so code using
     * both must qualify the name by its outer class.
     */
    public static class DatasBean {

        /**
         * Each setter writes only its own field and reads no other, so fields that look related
         * (id, uid and unique_id; type and types; louceng_1 and louceng_2) are never kept
         * consistent here and must be kept consistent by the caller if that matters.
         */
        private String address;
        private String age;
        private String attorn_money;
        private String avatar;
        private String biansu;
        private String blei;
        private String body;
        private String bourn;
        /**
         * card_time, like ding_time, end_time, go_time, jointime, finishitime and time, is a plain
         * String with no format check; sorting such values as Strings compares character by
         * character, so "9" sorts after "10".
         */
        private String card_time;
        private String chengse;
        private String color;
        private String configure;
        private String cost;
        private String depth;
        private String ding;
        private String ding_time;
        private String displacement;
        private String end_time;
        private String fenji;
        private String finishitime;
        private String go_time;
        private String gongzi;
        private String gongzuo;
        private String height;
        private String huxing;
        private String id;
        private String inspection;
        /**
         * The only primitive field: it defaults to 0 and cannot hold null, so an instance that was
         * never given a value reads the same as one explicitly set to 0.
         */
        private int is_overdue;
        private String jiage;
        private String jobexp;
        private String jointime;
        /**
         * Declared as Object, so it can hold a value of any type or null; callers must test with
         * instanceof before casting, or a mismatched cast throws ClassCastException.
         */
        private Object judge;
        /**
         * Kept as text like almost every other field; any caller needing a number must parse it
         * and handle NumberFormatException for empty or malformed input, since this class never
         * checks.
         */
        private String lat;
        private String lease_term;
        private String leixing;
        private String linkman;
        private String log;
        private String longs;
        private String louceng_1;
        private String louceng_2;
        private String management;
        private String mianji;
        private String mileage;
        private String mortgage;
        private String mouth_zujin;
        private String name;
        private String nature;
        /**
         * Also declared as Object, with the same rule as judge: check the runtime type before
         * casting, and expect null when nothing was set.
         */
        private Object number;
        private String openid;
        private String orientation;
        private String page_view;
        private String pass;
        private String phone;
        private String pic;
        private String pinpai;
        private String qiye;
        private String remark;
        private String renshu;
        private String rents;
        private String school_major;
        private String school_name;
        private String sex;
        private String site;
        private String slei;
        private String start;
        private String state;
        private String strongrisk;
        private String temp;
        private String time;
        private String title;
        /**
         * type and types are two separate fields with separate accessors; setting one never
         * changes the other, so it is easy to read the wrong one when editing callers.
         */
        private String type;
        private String types;
        private String uid;
        /**
         * unique_id sits beside id and uid with no enforced link between them; none of the three
         * is checked for uniqueness or presence here.
         */
        private String unique_id;
        private String user_name;
        private String vehicle;
        private String village;
        private String weid;
        private String width;
        private String work;
        private String xinjiu;
        private String xueli;
        private String yuedu;
        private String zhiwei;
        private String zhuangxiu;
        private String zt;
        private String zujin;
        /**
         * Stays null until setWelfare runs; unlike the other fields it is a collection, so callers
         * must tell apart a null list and an empty one.
         */
        private List<String> welfare;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * Accessor names keep the underscore of the field, giving getAttorn_money and
         * setAttorn_money; renaming a field means renaming its getter and setter by hand to keep
         * the pair matching.
         */
        public String getAttorn_money() {
            return attorn_money;
        }

        public void setAttorn_money(String attorn_money) {
            this.attorn_money = attorn_money;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBiansu() {
            return biansu;
        }

        public void setBiansu(String biansu) {
            this.biansu = biansu;
        }

        public String getBlei() {
            return blei;
        }

        public void setBlei(String blei) {
            this.blei = blei;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getBourn() {
            return bourn;
        }

        public void setBourn(String bourn) {
            this.bourn = bourn;
        }

        public String getCard_time() {
            return card_time;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public String getChengse() {
            return chengse;
        }

        public void setChengse(String chengse) {
            this.chengse = chengse;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getConfigure() {
            return configure;
        }

        public void setConfigure(String configure) {
            this.configure = configure;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getDepth() {
            return depth;
        }

        public void setDepth(String depth) {
            this.depth = depth;
        }

        public String getDing() {
            return ding;
        }

        public void setDing(String ding) {
            this.ding = ding;
        }

        public String getDing_time() {
            return ding_time;
        }

        public void setDing_time(String ding_time) {
            this.ding_time = ding_time;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getFenji() {
            return fenji;
        }

        public void setFenji(String fenji) {
            this.fenji = fenji;
        }

        public String getFinishitime() {
            return finishitime;
        }

        public void setFinishitime(String finishitime) {
            this.finishitime = finishitime;
        }

        public String getGo_time() {
            return go_time;
        }

        public void setGo_time(String go_time) {
            this.go_time = go_time;
        }

        public String getGongzi() {
            return gongzi;
        }

        public void setGongzi(String gongzi) {
            this.gongzi = gongzi;
        }

        public String getGongzuo() {
            return gongzuo;
        }

        public void setGongzuo(String gongzuo) {
            this.gongzuo = gongzuo;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getHuxing() {
            return huxing;
        }

        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInspection() {
            return inspection;
        }

        public void setInspection(String inspection) {
            this.inspection = inspection;
        }

        /**
         * On a fresh instance this returns 0, not a missing marker, because the field is a
         * primitive int.
         */
        public int getIs_overdue() {
            return is_overdue;
        }

        /**
         * Any int is accepted, including negatives; no range is enforced.
         */
        public void setIs_overdue(int is_overdue) {
            this.is_overdue = is_overdue;
        }

        public String getJiage() {
            return jiage;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public String getJobexp() {
            return jobexp;
        }

        public void setJobexp(String jobexp) {
            this.jobexp = jobexp;
        }

        public String getJointime() {
            return jointime;
        }

        public void setJointime(String jointime) {
            this.jointime = jointime;
        }

        /**
         * Returns the stored reference as is, typed only as Object; the compile-time type gives
         * callers no help, so the runtime check falls to them.
         */
        public Object getJudge() {
            return judge;
        }

        public void setJudge(Object judge) {
            this.judge = judge;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLease_term() {
            return lease_term;
        }

        public void setLease_term(String lease_term) {
            this.lease_term = lease_term;
        }

        public String getLeixing() {
            return leixing;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public String getLongs() {
            return longs;
        }

        public void setLongs(String longs) {
            this.longs = longs;
        }

        public String getLouceng_1() {
            return louceng_1;
        }

        public void setLouceng_1(String louceng_1) {
            this.louceng_1 = louceng_1;
        }

        public String getLouceng_2() {
            return louceng_2;
        }

        public void setLouceng_2(String louceng_2) {
            this.louceng_2 = louceng_2;
        }

        public String getManagement() {
            return management;
        }

        public void setManagement(String management) {
            this.management = management;
        }

        public String getMianji() {
            return mianji;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getMortgage() {
            return mortgage;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public String getMouth_zujin() {
            return mouth_zujin;
        }

        public void setMouth_zujin(String mouth_zujin) {
            this.mouth_zujin = mouth_zujin;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNature() {
            return nature;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public Object getNumber() {
            return number;
        }

        /**
         * Accepts any object or null without conversion; a later getNumber call returns that same
         * reference.
         */
        public void setNumber(Object number) {
            this.number = number;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getOrientation() {
            return orientation;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public String getPage_view() {
            return page_view;
        }

        public void setPage_view(String page_view) {
            this.page_view = page_view;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPinpai() {
            return pinpai;
        }

        public void setPinpai(String pinpai) {
            this.pinpai = pinpai;
        }

        public String getQiye() {
            return qiye;
        }

        public void setQiye(String qiye) {
            this.qiye = qiye;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        public String getRents() {
            return rents;
        }

        public void setRents(String rents) {
            this.rents = rents;
        }

        public String getSchool_major() {
            return school_major;
        }

        public void setSchool_major(String school_major) {
            this.school_major = school_major;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getSlei() {
            return slei;
        }

        public void setSlei(String slei) {
            this.slei = slei;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getStrongrisk() {
            return strongrisk;
        }

        public void setStrongrisk(String strongrisk) {
            this.strongrisk = strongrisk;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getVehicle() {
            return vehicle;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public String getVillage() {
            return village;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        public String getWeid() {
            return weid;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getXinjiu() {
            return xinjiu;
        }

        public void setXinjiu(String xinjiu) {
            this.xinjiu = xinjiu;
        }

        public String getXueli() {
            return xueli;
        }

        public void setXueli(String xueli) {
            this.xueli = xueli;
        }

        public String getYuedu() {
            return yuedu;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }

        public String getZt() {
            return zt;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        public String getZujin() {
            return zujin;
        }

        public void setZujin(String zujin) {
            this.zujin = zujin;
        }

        /**
         * Returns the stored list itself, so modifying it through this getter changes the bean,
         * and callers must check for null before iterating.
         */
        public List<String> getWelfare() {
            return welfare;
        }

        /**
         * Stores the given list by reference without copying; later edits to that list by the
         * caller are seen here, and null clears the field.
         */
        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }
    }
}
