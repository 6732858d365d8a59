/*
 * Holds a list of entries: code and msg strings plus a List of DatasBean, each a flat set of
 * fields with no nested object. Compared with CarPoolModel.DatasBean, several fields with the same
 * names have other types here. Some fields are also missing here, and is_overdue is added.
 * Accessors read and write fields directly with no parsing or copying, so getDatas returns the
 * very list that was set.
 */
package cc.ralvovik.chinacity.model.infopage.carpool;

import java.util.List;

public class CarPoolMoreModel {


    private String code;
    private String msg;
    /**
     * Null until setDatas runs, so callers looping over entries must handle both an unset model
     * and an empty list.
     */
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the caller's list reference without copying it or checking for null.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public static class DatasBean {

        private String bourn;
        /**
         * cost is a String here rather than an int as in CarPoolModel, so numeric use needs
         * parsing and handling of null or non-numeric text.
         */
        private String cost;
        private String go_time;
        private int id;
        /**
         * is_overdue is an int that nothing here reads; an unset value reads as 0.
         */
        private int is_overdue;
        /**
         * judge and number are typed Object, so they hold whatever was assigned. Callers must test
         * the runtime type with instanceof before casting, or a cast can throw ClassCastException.
         */
        private Object judge;
        private String lat;
        private String linkman;
        private String log;
        private Object number;
        private String openid;
        private int page_view;
        private String pass;
        private String phone;
        private String remark;
        private String site;
        private String start;
        private String time;
        private String type;
        private String unique_id;
        private String user_name;
        private String vehicle;
        private int weid;
        private int yuedu;

        public String getBourn() {
            return bourn;
        }

        public String getCost() {
            return cost;
        }

        public String getGo_time() {
            return go_time;
        }

        public int getId() {
            return id;
        }

        public int getIs_overdue() {
            return is_overdue;
        }

        /**
         * Returns the stored Object as is, which may be null.
         */
        public Object getJudge() {
            return judge;
        }

        public String getLat() {
            return lat;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getLog() {
            return log;
        }

        /**
         * As with getJudge, the runtime type is whatever setNumber was given, and it may be null.
         */
        public Object getNumber() {
            return number;
        }

        public String getOpenid() {
            return openid;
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

        public String getRemark() {
            return remark;
        }

        public String getSite() {
            return site;
        }

        public String getStart() {
            return start;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getVehicle() {
            return vehicle;
        }

        public int getWeid() {
            return weid;
        }

        public int getYuedu() {
            return yuedu;
        }

        public void setBourn(String bourn) {
            this.bourn = bourn;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setGo_time(String go_time) {
            this.go_time = go_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Any int is kept; there is no check that the value is 0 or 1.
         */
        public void setIs_overdue(int is_overdue) {
            this.is_overdue = is_overdue;
        }

        public void setJudge(Object judge) {
            this.judge = judge;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public void setLog(String log) {
            this.log = log;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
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

        public void setWeid(int weid) {
            this.weid = weid;
        }

        /**
         * yuedu is an int, so any value, including a negative one, is kept unchanged.
         */
        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }
    }
}
