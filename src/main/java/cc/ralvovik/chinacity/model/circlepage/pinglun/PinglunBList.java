/*
 * Holds one page-style result: a String code, a String msg, an int pageTotal and a list of
 * DatasBean entries. Each entry has sixteen String fields and one int. Getters and setters only
 * store and return values, with no checks and no computation.
 */
package cc.ralvovik.chinacity.model.circlepage.pinglun;

import java.util.List;

public class PinglunBList {

    private String code;
    private String msg;
    /**
     * A plain int, 0 until setPageTotal is called, so a result where it was never set reads the
     * same as one with a real total of 0.
     */
    private int pageTotal;
    /**
     * Null until setDatas is called. An empty list and a missing list are different states for any
     * code that iterates.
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
     * Returns the stored list itself, so modifying the result modifies this model.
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

    /**
     * Stores the caller's reference without copying it.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * An entry with seventeen fields. All are Strings except oneself, which is an int. Until set,
     * the Strings are null and oneself is 0.
     */
    public static class DatasBean {

        private String id;
        private String num;
        private String uid;
        private String avatar;
        private String name;
        private String attention;
        private String pid;
        private String p_avatar;
        private String p_name;
        private String p_time;
        private String content;
        /**
         * p_content is a String here, while the field of the same name in PinglunAModel.DatasBean
         * is a boolean, so values cannot be passed between the two beans directly.
         */
        private String p_content;
        private String openid;
        private String time;
        private String is_zan;
        /**
         * is_zan_num is text like the other fields, so a caller wanting a number must parse it and
         * handle null.
         */
        private String is_zan_num;
        /**
         * An int defaulting to 0, so an unset value and an explicit 0 look the same.
         */
        private int oneself;

        public String getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getAttention() {
            return attention;
        }

        public String getPid() {
            return pid;
        }

        public String getP_avatar() {
            return p_avatar;
        }

        public String getP_name() {
            return p_name;
        }

        public String getP_time() {
            return p_time;
        }

        public String getContent() {
            return content;
        }

        public String getP_content() {
            return p_content;
        }

        public String getOpenid() {
            return openid;
        }

        public String getTime() {
            return time;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public String getIs_zan_num() {
            return is_zan_num;
        }

        public int getOneself() {
            return oneself;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setP_avatar(String p_avatar) {
            this.p_avatar = p_avatar;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public void setP_time(String p_time) {
            this.p_time = p_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setP_content(String p_content) {
            this.p_content = p_content;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public void setIs_zan_num(String is_zan_num) {
            this.is_zan_num = is_zan_num;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }
    }
}
