/*
 * Holds one response that carries a paged list of entries: a text status code, a message, a page
 * total and a list of DatasBean records. Each record is a flat set of fields reached through plain
 * accessors. No accessor checks or converts a value, so each value comes back exactly as it was
 * stored. A field that is never set stays null if it is an object and 0 if it is an int.
 */
package cc.ralvovik.chinacity.model.infopage.thingsmodel;

import java.util.List;

public class ServiceThingSevModel {

    /**
     * A primitive int, so when it is never set it reads as 0, which can't be told apart from a
     * real total of zero.
     */
    private int pageTotal;
    private String msg;
    /**
     * Kept as a String rather than a number, so callers compare it as text, and null means it was
     * never set.
     */
    private String code;
    private List<DatasBean> datas;

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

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
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this model; it is null until setDatas is called.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One entry of datas. It declares no constructor, so a new instance starts with every String
     * and Object field null and every int field 0. Being static, it can be created without an
     * enclosing ServiceThingSevModel.
     */
    public static class DatasBean {

        private String type;
        /**
         * start, lat and the other text fields are plain Strings, so any numeric or date use needs
         * parsing at the caller, and that parsing fails on null or on text in the wrong form.
         */
        private String start;
        private String lat;
        /**
         * Typed as Object, unlike its neighbors, so any value can be stored here, and a reader
         * must check the runtime type before casting.
         */
        private Object log;
        private String bourn;
        private String cost;
        private String vehicle;
        private String openid;
        private String time;
        private String linkman;
        private String phone;
        private String remark;
        /**
         * The int fields here (is_del, judge, id, weid and yuedu) read 0 until they are set, so 0
         * can't serve as a marker for a missing value.
         */
        private int is_del;
        private String pass;
        private int judge;
        private int id;
        private int weid;
        private String number;
        private String site;
        private String go_time;
        private String unique_id;
        private int yuedu;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public Object getLog() {
            return log;
        }

        public void setLog(Object log) {
            this.log = log;
        }

        public String getBourn() {
            return bourn;
        }

        public void setBourn(String bourn) {
            this.bourn = bourn;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getVehicle() {
            return vehicle;
        }

        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The accessor names keep the field's underscore (getIs_del, getGo_time, getUnique_id), so
         * renaming such a field means renaming its getter and setter pair as well.
         */
        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public int getJudge() {
            return judge;
        }

        public void setJudge(int judge) {
            this.judge = judge;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getWeid() {
            return weid;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public String getGo_time() {
            return go_time;
        }

        public void setGo_time(String go_time) {
            this.go_time = go_time;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public int getYuedu() {
            return yuedu;
        }

        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }
    }
}
