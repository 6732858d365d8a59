/*
 * Holds one page of listing records as plain mutable data: the outer object carries a code string,
 * a message string, a page count and a list of DatasBean records, and each DatasBean is a flat
 * record of mostly String fields plus a few int and Object fields. Nothing here computes, converts
 * or validates: every getter returns its field as stored and every setter overwrites it. Values
 * enter only through the setters and leave only through the getters, with no required call order.
 * Two objects share state only when the same List is handed to more than one of them through
 * setDatas or setWelfare.
 */
package cc.ralvovik.chinacity.model.infopage;

import java.util.List;

/**
 * Until the setters run, code and msg are null, pageTotal is 0 and datas is null, so a caller
 * reading a fresh instance must check datas for null before iterating it.
 */
public class NewInfoModel {

    /**
     * Kept as a String rather than a number, so any check on it must use equals, not ==, since two
     * equal strings need not be the same object.
     */
    private String code;
    private String msg;
    /**
     * Primitive int: a value that was never set reads back as 0 from getPageTotal, the same as a
     * real count of 0, so the two cases cannot be told apart.
     */
    private int pageTotal;
    /**
     * A null list and an empty list are different states here; a reader has to handle both,
     * because nothing replaces null with an empty list.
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
     * Returns the same List object that was stored, not a copy, so adding to or removing from the
     * result changes this model's contents.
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

    /**
     * No range check: a negative or zero count is stored exactly as given.
     */
    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * Stores the caller's list reference directly; later changes the caller makes to that list
     * show through getDatas.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One record in datas. Because it is static, it can be created without an outer NewInfoModel
     * and holds no reference to one. Many unrelated fields sit side by side, so for a given record
     * most of them may be left null; only the four int fields (id, is_del, is_overdue, weid) start
     * with a non-null value, 0.
     */
    public static class DatasBean {

        private String address;
        private String age;
        private String attorn_money;
        private String avatar;
        private String biansu;
        private String blei;
        private String body;
        private String bourn;
        private String card_time;
        private String chengse;
        private String color;
        private String configure;
        private String cost;
        private String depth;
        /**
         * Typed Object, unlike its String neighbours, so it can hold a value of any type; code
         * reading it has to check the runtime type before casting.
         */
        private Object ding;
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
        /**
         * int, so an unset id reads as 0 and cannot be told apart from a record whose id really is
         * 0.
         */
        private int id;
        /**
         * Stored as an int with no enforced range; the setter accepts any value, not only 0 or 1.
         */
        private int is_del;
        private int is_overdue;
        private String jiage;
        private String jobexp;
        private String jointime;
        /**
         * Also typed Object, like ding and number, so its runtime type depends entirely on what
         * was passed to setJudge.
         */
        private Object judge;
        private String lat;
        private String lease_term;
        private String leixing;
        private String linkman;
        private String log;
        private String longs;
        private String louceng;
        /**
         * Independent of louceng and louceng_2; the three are separate fields and nothing here
         * keeps them consistent with each other.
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
        /**
         * Third Object-typed field; a caller cannot assume it holds a number or a String without
         * checking.
         */
        private Object number;
        private String openid;
        private String orientation;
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
        private String temp;
        private String time;
        private String title;
        private String type;
        private String types;
        private String uid;
        private String unique_id;
        private String user_name;
        private String vehicle;
        private String village;
        /**
         * Another primitive int; like id, it defaults to 0 when never set.
         */
        private int weid;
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
         * The only collection inside a record; null until setWelfare runs, and held by reference
         * rather than copied.
         */
        private List<String> welfare;

        /**
         * Getters in this class only read fields, so they have no side effects and may be called
         * in any order and any number of times.
         */
        public String getAddress() {
            return address;
        }

        public String getAge() {
            return age;
        }

        /**
         * Accessor names keep the field's underscore (getAttorn_money, not getAttornMoney);
         * renaming a field without renaming its accessors, or the reverse, breaks any code that
         * looks the property up by these exact names.
         */
        public String getAttorn_money() {
            return attorn_money;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBiansu() {
            return biansu;
        }

        public String getBlei() {
            return blei;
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

        public String getChengse() {
            return chengse;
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

        /**
         * Returns the raw Object; a caller expecting a String or a number must test with
         * instanceof first, or a cast can throw ClassCastException.
         */
        public Object getDing() {
            return ding;
        }

        public String getDing_time() {
            return ding_time;
        }

        public String getDisplacement() {
            return displacement;
        }

        public String getEnd_time() {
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

        public String getHeight() {
            return height;
        }

        public String getHuxing() {
            return huxing;
        }

        /**
         * Returns 0 for a record whose id was never set.
         */
        public int getId() {
            return id;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getIs_overdue() {
            return is_overdue;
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

        /**
         * Same as getDing: the caller gets whatever object was last stored, or null, with no type
         * guarantee.
         */
        public Object getJudge() {
            return judge;
        }

        /**
         * Kept as a String; nothing here parses it, so a caller that needs a number must convert
         * it and handle text that does not parse.
         */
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

        /**
         * Also a String with no parsing; it is stored independently of lat, and nothing checks
         * that the two are set together.
         */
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

        /**
         * Returns an Object, so even a value that looks numeric must be type-checked before use as
         * one.
         */
        public Object getNumber() {
            return number;
        }

        public String getOpenid() {
            return openid;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getPass() {
            return pass;
        }

        public String getPhone() {
            return phone;
        }

        public String getPic() {
            return pic;
        }

        public String getPinpai() {
            return pinpai;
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

        public String getSlei() {
            return slei;
        }

        public String getStart() {
            return start;
        }

        public String getState() {
            return state;
        }

        public String getTemp() {
            return temp;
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

        public String getUid() {
            return uid;
        }

        /**
         * Stored separately from id and uid; nothing here ties these values together or checks any
         * of them for uniqueness.
         */
        public String getUnique_id() {
            return unique_id;
        }

        public String getUser_name() {
            return user_name;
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

        public String getYuedu() {
            return yuedu;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public String getZt() {
            return zt;
        }

        public String getZujin() {
            return zujin;
        }

        /**
         * Returns the stored list itself, so edits made through it change this record.
         */
        public List<String> getWelfare() {
            return welfare;
        }

        /**
         * Setters accept null and empty strings alike and store them unchanged; none of them
         * trims, parses or checks the format of its argument.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setAttorn_money(String attorn_money) {
            this.attorn_money = attorn_money;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBiansu(String biansu) {
            this.biansu = biansu;
        }

        public void setBlei(String blei) {
            this.blei = blei;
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

        public void setChengse(String chengse) {
            this.chengse = chengse;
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

        /**
         * Accepts any object, including null, with no type check; whatever is passed here is
         * exactly what getDing later returns.
         */
        public void setDing(Object ding) {
            this.ding = ding;
        }

        public void setDing_time(String ding_time) {
            this.ding_time = ding_time;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public void setEnd_time(String end_time) {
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

        public void setHeight(String height) {
            this.height = height;
        }

        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }

        /**
         * No uniqueness check: two records may be given the same id.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        /**
         * Stores any int; values other than 0 or 1 are kept as given.
         */
        public void setIs_overdue(int is_overdue) {
            this.is_overdue = is_overdue;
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

        /**
         * Like setDing, this stores an object of any type without conversion.
         */
        public void setJudge(Object judge) {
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

        /**
         * No conversion is done: passing a String stores a String and passing a number stores a
         * number, so getNumber callers must handle either.
         */
        public void setNumber(Object number) {
            this.number = number;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setOrientation(String orientation) {
            this.orientation = orientation;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPinpai(String pinpai) {
            this.pinpai = pinpai;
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

        public void setSlei(String slei) {
            this.slei = slei;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTemp(String temp) {
            this.temp = temp;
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

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public void setVillage(String village) {
            this.village = village;
        }

        /**
         * Any int is accepted, including 0 and negative values.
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

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }

        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }

        public void setZt(String zt) {
            this.zt = zt;
        }

        public void setZujin(String zujin) {
            this.zujin = zujin;
        }

        /**
         * Keeps the caller's list, so the record and the caller share it and a later change on
         * either side is visible to both.
         */
        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
        }
    }

}
