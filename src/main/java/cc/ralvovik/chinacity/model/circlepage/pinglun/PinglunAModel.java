/*
 * Holds a result made of a String code, a String msg and a list of DatasBean entries, each a flat
 * set of 42 fields. Most fields are Strings; a few are booleans or ints. Getters and setters only
 * read and write those fields, so any meaning of a value is left to the caller. Several fields
 * differ only by an underscore and have different types, so care is needed to pick the right
 * accessor.
 */
package cc.ralvovik.chinacity.model.circlepage.pinglun;

import java.util.List;

public class PinglunAModel {

    private String code;
    private String msg;
    /**
     * Null until setDatas is called. An empty list and a missing list are different states, and a
     * caller that iterates must check for null first.
     */
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this model's contents.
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
     * Keeps the caller's list reference. Later changes the caller makes to that list are seen
     * through getDatas.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * An entry with 42 fields: four ints (p_self, c_self, self, oneself), three booleans
     * (p_content, p_laud, p_is_zan) and 35 Strings. Until set, Strings are null, booleans false
     * and ints 0.
     */
    public static class DatasBean {

        private String id;
        private String avatar;
        private String name;
        private String attention;
        private String laiyuan;
        private String title;
        private String pinglun;
        private String openid;
        private String is_zan;
        private String laud;
        private String pid;
        private String p_avatar;
        private String p_name;
        private String p_attention;
        /**
         * p_content is a boolean, while pcontent on the next line is a String. The two are
         * separate fields with separate accessors (isP_content and getPcontent), and setting one
         * leaves the other unchanged.
         */
        private boolean p_content;
        private String pcontent;
        /**
         * p_laud is a boolean, while plaud is a String. Reading a count-like value from p_laud is
         * not possible, so the accessor must match the field's type.
         */
        private boolean p_laud;
        private String plaud;
        /**
         * p_is_zan is a boolean, while pis_zan further down is a String. A check against one does
         * not reflect the other.
         */
        private boolean p_is_zan;
        private String p_openid;
        /**
         * An int that defaults to 0, so an entry where p_self was never set cannot be told apart
         * from one set to 0 explicitly.
         */
        private int p_self;
        private String p_time;
        /**
         * ptime and p_time are two distinct Strings, each with its own getter and setter. Updating
         * one leaves the other as it was.
         */
        private String ptime;
        /**
         * Every c_-prefixed field is a String except c_self, which is an int.
         */
        private String c_avatar;
        private String c_name;
        private String c_attention;
        private String c_content;
        private String c_laud;
        /**
         * c_is_zan is a String, while p_is_zan is a boolean. Tests on the two need a string
         * comparison and a boolean test respectively, and an unset c_is_zan is null rather than
         * false.
         */
        private String c_is_zan;
        private String c_openid;
        private int c_self;
        private String c_time;
        /**
         * self, like p_self and c_self, is an int that reads 0 when unset.
         */
        private int self;
        private String pname;
        private String popenid;
        private String time;
        private String pis_zan;
        private String pavatar;
        private String pattention;
        /**
         * oneself is an int here and in PinglunBList.DatasBean, but a String in
         * OtherUserPageModel.DatasBean.
         */
        private int oneself;

        /**
         * vod and img are declared after the other fields and their accessors sit at the end of
         * the class. Their position has no effect on behaviour.
         */
        private String vod;
        private String img;
        public String getId() {
            return id;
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

        public String getLaiyuan() {
            return laiyuan;
        }

        public String getTitle() {
            return title;
        }

        public String getPinglun() {
            return pinglun;
        }

        public String getOpenid() {
            return openid;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public String getLaud() {
            return laud;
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

        public String getP_attention() {
            return p_attention;
        }

        /**
         * The boolean fields use is-prefixed getters, following the JavaBeans convention for
         * boolean properties, while their setters keep the set prefix.
         */
        public boolean isP_content() {
            return p_content;
        }

        public String getPcontent() {
            return pcontent;
        }

        public boolean isP_laud() {
            return p_laud;
        }

        public String getPlaud() {
            return plaud;
        }

        public boolean isP_is_zan() {
            return p_is_zan;
        }

        public String getP_openid() {
            return p_openid;
        }

        public int getP_self() {
            return p_self;
        }

        public String getP_time() {
            return p_time;
        }

        public String getPtime() {
            return ptime;
        }

        public String getC_avatar() {
            return c_avatar;
        }

        public String getC_name() {
            return c_name;
        }

        public String getC_attention() {
            return c_attention;
        }

        public String getC_content() {
            return c_content;
        }

        public String getC_laud() {
            return c_laud;
        }

        public String getC_is_zan() {
            return c_is_zan;
        }

        public String getC_openid() {
            return c_openid;
        }

        public int getC_self() {
            return c_self;
        }

        public String getC_time() {
            return c_time;
        }

        public int getSelf() {
            return self;
        }

        public String getPname() {
            return pname;
        }

        public String getPopenid() {
            return popenid;
        }

        public String getTime() {
            return time;
        }

        public String getPis_zan() {
            return pis_zan;
        }

        public String getPavatar() {
            return pavatar;
        }

        public String getPattention() {
            return pattention;
        }

        public int getOneself() {
            return oneself;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setLaiyuan(String laiyuan) {
            this.laiyuan = laiyuan;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPinglun(String pinglun) {
            this.pinglun = pinglun;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public void setLaud(String laud) {
            this.laud = laud;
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

        public void setP_attention(String p_attention) {
            this.p_attention = p_attention;
        }

        public void setP_content(boolean p_content) {
            this.p_content = p_content;
        }

        public void setPcontent(String pcontent) {
            this.pcontent = pcontent;
        }

        public void setP_laud(boolean p_laud) {
            this.p_laud = p_laud;
        }

        public void setPlaud(String plaud) {
            this.plaud = plaud;
        }

        public void setP_is_zan(boolean p_is_zan) {
            this.p_is_zan = p_is_zan;
        }

        public void setP_openid(String p_openid) {
            this.p_openid = p_openid;
        }

        public void setP_self(int p_self) {
            this.p_self = p_self;
        }

        public void setP_time(String p_time) {
            this.p_time = p_time;
        }

        public void setPtime(String ptime) {
            this.ptime = ptime;
        }

        public void setC_avatar(String c_avatar) {
            this.c_avatar = c_avatar;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }

        public void setC_attention(String c_attention) {
            this.c_attention = c_attention;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public void setC_laud(String c_laud) {
            this.c_laud = c_laud;
        }

        public void setC_is_zan(String c_is_zan) {
            this.c_is_zan = c_is_zan;
        }

        public void setC_openid(String c_openid) {
            this.c_openid = c_openid;
        }

        public void setC_self(int c_self) {
            this.c_self = c_self;
        }

        public void setC_time(String c_time) {
            this.c_time = c_time;
        }

        public void setSelf(int self) {
            this.self = self;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setPopenid(String popenid) {
            this.popenid = popenid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setPis_zan(String pis_zan) {
            this.pis_zan = pis_zan;
        }

        public void setPavatar(String pavatar) {
            this.pavatar = pavatar;
        }

        public void setPattention(String pattention) {
            this.pattention = pattention;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public String getVod() {
            return vod;
        }

        public void setVod(String vod) {
            this.vod = vod;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
