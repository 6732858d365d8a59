/*
 * Holds one used-car record as a response envelope: the status fields code and msg, plus a single
 * nested DatasBean in datas. Both classes only store values, with no validation, conversion or
 * derived state, so whatever a caller or mapper sets is exactly what the getters return. Any field
 * never set stays null for objects and 0 for ints. Callers read datas and then its fields, so a
 * null datas has to be checked before any DatasBean getter is used.
 */
package cc.ralvovik.chinacity.model.infopage.carused;

import java.util.List;

public class UsedCarInfoModel {

    private String code;
    /**
     * A single object here, not a list, because this model carries one record; it is null until
     * setDatas is called.
     */
    private DatasBean datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The record itself, holding identifiers, text fields, user fields, flag-like values and a
     * list of picture strings. It is a static nested class, so it can be created and filled
     * without an outer UsedCarInfoModel instance.
     */
    public static class DatasBean {

        /**
         * The int fields id, oneself, userid, isreport and yuedu default to 0, so a 0 read back
         * cannot be told apart from a value that was never set.
         */
        private int id;
        private String title;
        private int oneself;
        private int userid;
        private String user_avatar;
        private String user_name;
        private String openid;
        private String leixing;
        private String jiage;
        private String body;
        private String name;
        private String nature;
        private String time;
        private String biansu;
        /**
         * Declared as Object rather than String or a number, so it can hold whatever type was
         * stored; a caller must check the runtime type before casting or formatting it, or a
         * ClassCastException can follow.
         */
        private Object mileage;
        private String color;
        private String card_time;
        private String inspection;
        private String mortgage;
        private String strongrisk;
        /**
         * Typed as Object like mileage, with the same need for a type check before use.
         */
        private Object displacement;
        private int isreport;
        /**
         * Stored as a String although isreport next to it is an int, so the two flag-like fields
         * cannot be compared or tested the same way.
         */
        private String isshoucang;
        private String phone;
        private String unique_id;
        private String userattention;
        private int yuedu;
        /**
         * Null until set; an empty list and an unset field are different cases for a caller that
         * iterates it.
         */
        private List<String> pic_list;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getOneself() {
            return oneself;
        }

        public int getUserid() {
            return userid;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getOpenid() {
            return openid;
        }

        public String getLeixing() {
            return leixing;
        }

        public String getJiage() {
            return jiage;
        }

        public String getBody() {
            return body;
        }

        public String getName() {
            return name;
        }

        public String getNature() {
            return nature;
        }

        public String getTime() {
            return time;
        }

        public String getBiansu() {
            return biansu;
        }

        public Object getMileage() {
            return mileage;
        }

        public String getColor() {
            return color;
        }

        public String getCard_time() {
            return card_time;
        }

        public String getInspection() {
            return inspection;
        }

        public String getMortgage() {
            return mortgage;
        }

        public String getStrongrisk() {
            return strongrisk;
        }

        public Object getDisplacement() {
            return displacement;
        }

        public int getIsreport() {
            return isreport;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public String getPhone() {
            return phone;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getUserattention() {
            return userattention;
        }

        public int getYuedu() {
            return yuedu;
        }

        /**
         * Returns the stored list reference itself, so changes made through the returned list show
         * up in this record.
         */
        public List<String> getPic_list() {
            return pic_list;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setLeixing(String leixing) {
            this.leixing = leixing;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNature(String nature) {
            this.nature = nature;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setBiansu(String biansu) {
            this.biansu = biansu;
        }

        public void setMileage(Object mileage) {
            this.mileage = mileage;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public void setInspection(String inspection) {
            this.inspection = inspection;
        }

        public void setMortgage(String mortgage) {
            this.mortgage = mortgage;
        }

        public void setStrongrisk(String strongrisk) {
            this.strongrisk = strongrisk;
        }

        public void setDisplacement(Object displacement) {
            this.displacement = displacement;
        }

        public void setIsreport(int isreport) {
            this.isreport = isreport;
        }

        public void setIsshoucang(String isshoucang) {
            this.isshoucang = isshoucang;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setUserattention(String userattention) {
            this.userattention = userattention;
        }

        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }

        /**
         * Keeps the passed reference without copying it, so this record and the caller share one
         * list afterward.
         */
        public void setPic_list(List<String> pic_list) {
            this.pic_list = pic_list;
        }
    }
}
