/*
 * Holds one response that carries a paged list of entries: a text status code, a message, a page
 * total and a list of DatasBean records. Each record holds text fields, a few int fields, one
 * Object field and one list of Strings, all reached through plain accessors. Getters are grouped
 * before setters, in alphabetical order within each group. Nothing is checked or converted, so
 * fields that are never set stay null or 0.
 */
package cc.ralvovik.chinacity.model.infopage.thingsmodel;

import java.util.List;

public class ServiceThingThrModel {

    /**
     * A primitive int, so a total that is never set reads as 0, the same as an empty result.
     */
    private int pageTotal;
    private String msg;
    /**
     * The status is text, so callers compare it as a String, and null means it was never set.
     */
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list reference, so edits made through it change this model; it is null
     * until setDatas is called.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * One entry of datas. With no declared constructor, each new instance starts with null
     * Strings, a null avatar, a null welfare and zero ints. Being static, it needs no enclosing
     * ServiceThingThrModel instance.
     */
    public static class DatasBean {

        private String type;
        private String pic;
        private String title;
        private String phone;
        private String zhiwei;
        private String time;
        private String openid;
        private String address;
        /**
         * Declared as Object, so any value type can be stored here, and readers must check what
         * they got before casting.
         */
        private Object avatar;
        private String name;
        private String xueli;
        private String jobexp;
        private String gongzuo;
        private String gongzi;
        private String qiye;
        private String body;
        /**
         * is_del, id, weid, renshu and yuedu are ints, so each one reads 0 until it is set, and 0
         * can't mark a missing value.
         */
        private int is_del;
        private int id;
        private int weid;
        private String unique_id;
        private int renshu;
        private int yuedu;
        /**
         * This is the only collection field in the record. getWelfare hands back this same list,
         * null until setWelfare is called, so callers should check for null before iterating.
         */
        private List<String> welfare;

        public String getAddress() {
            return address;
        }

        public Object getAvatar() {
            return avatar;
        }

        public String getBody() {
            return body;
        }

        public String getGongzi() {
            return gongzi;
        }

        public String getGongzuo() {
            return gongzuo;
        }

        public int getId() {
            return id;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getJobexp() {
            return jobexp;
        }

        public String getName() {
            return name;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPhone() {
            return phone;
        }

        public String getPic() {
            return pic;
        }

        public String getQiye() {
            return qiye;
        }

        public int getRenshu() {
            return renshu;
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

        public String getUnique_id() {
            return unique_id;
        }

        public int getWeid() {
            return weid;
        }

        public List<String> getWelfare() {
            return welfare;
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

        /**
         * Setters follow the getters in the same alphabetical order, so a new field needs its
         * getter added to the first block and its setter added here to keep the layout.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAvatar(Object avatar) {
            this.avatar = avatar;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setGongzi(String gongzi) {
            this.gongzi = gongzi;
        }

        public void setGongzuo(String gongzuo) {
            this.gongzuo = gongzuo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setJobexp(String jobexp) {
            this.jobexp = jobexp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setQiye(String qiye) {
            this.qiye = qiye;
        }

        public void setRenshu(int renshu) {
            this.renshu = renshu;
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

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public void setWelfare(List<String> welfare) {
            this.welfare = welfare;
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
    }
}
