/*
 * Holds a status code, a message string and a list of content rows of the nested DatasBean type,
 * with no page total. Each row is a flat set of independent fields in four parallel groups:
 * unprefixed, prefixed c_, prefixed p_, and prefixed p with no underscore. Each group has its own
 * name, avatar, openid, time, counts and flags. All members are plain getters and setters; nothing
 * copies, checks or derives a value, so a row carries only what its setters were given. Unlike the
 * row type in AllMsgModel, this DatasBean does not implement Serializable.
 */
package cc.ralvovik.chinacity.model.ucenter.msg;

import java.util.List;

public class MsgContentModel {

    /**
     * Null until setCode runs; like the other models it keeps the status as a String rather than a
     * number.
     */
    private String code;
    private String msg;
    /**
     * Null until set; getDatas hands back this same list reference rather than a copy, so edits
     * through it change the model.
     */
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Not Serializable, so unlike an AllMsgModel row this one can't be put through Java
     * serialization as it stands.
     */
    public static class DatasBean {

        /**
         * The unprefixed fields form one group; attention, avatar, name, openid and time each have
         * counterparts under c_, p_ and the bare p prefix, and none of them is linked to its
         * counterpart.
         */
        private String attention;
        private String avatar;
        /**
         * The c_ group mirrors the unprefixed one, but setting c_avatar leaves avatar untouched,
         * so code filling a row must set each group explicitly.
         */
        private String c_attention;
        private String c_avatar;
        private String c_content;
        /**
         * Int fields such as c_is_zan and c_laud default to 0, so a row where they were never set
         * can't be told apart from one where they really are 0.
         */
        private int c_is_zan;
        private int c_laud;
        private String c_name;
        private String c_openid;
        private int c_self;
        private String c_time;
        private int create_start;
        private String id;
        private String img;
        private int is_zan;
        private String laiyuan;
        private int laud;
        private String name;
        /**
         * oneself and self are two distinct int fields, next to c_self and p_self; each is read
         * and written on its own, and both start at 0.
         */
        private int oneself;
        private String openid;
        /**
         * The p_ group and the bare-p group below, such as pattention, pavatar and pcontent, are
         * separate fields with parallel names; p_content and pcontent can hold different values,
         * and reading one never falls back to the other.
         */
        private String p_attention;
        private String p_avatar;
        private String p_content;
        private int p_is_zan;
        private int p_laud;
        private String p_name;
        private String p_openid;
        private int p_self;
        private int p_start;
        private String p_time;
        /**
         * First of the bare-p fields; getPattention reads only pattention and never p_attention.
         */
        private String pattention;
        private String pavatar;
        private String pcontent;
        private String pid;
        /**
         * pinglun is an int with no prefixed counterpart, so it starts at 0 like the other int
         * fields.
         */
        private int pinglun;
        private int pis_zan;
        private int plaud;
        private String pname;
        private String popenid;
        private int pstart;
        private String ptime;
        private int self;
        private int start;
        private String time;
        private String title;
        private String vod;

        public String getAttention() {
            return attention;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getC_attention() {
            return c_attention;
        }

        public String getC_avatar() {
            return c_avatar;
        }

        public String getC_content() {
            return c_content;
        }

        /**
         * Under JavaBeans naming, getC_is_zan maps to the property c_is_zan with the underscore
         * kept, so renaming either the field or the accessor changes the property name a
         * bean-based mapper reads.
         */
        public int getC_is_zan() {
            return c_is_zan;
        }

        public int getC_laud() {
            return c_laud;
        }

        public String getC_name() {
            return c_name;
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

        public int getCreate_start() {
            return create_start;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public int getLaud() {
            return laud;
        }

        public String getName() {
            return name;
        }

        public int getOneself() {
            return oneself;
        }

        public String getOpenid() {
            return openid;
        }

        public String getP_attention() {
            return p_attention;
        }

        public String getP_avatar() {
            return p_avatar;
        }

        /**
         * Returns p_content only; pcontent has its own getter further down and is never consulted
         * here.
         */
        public String getP_content() {
            return p_content;
        }

        /**
         * Reads p_is_zan, which is independent of pis_zan returned by getPis_zan.
         */
        public int getP_is_zan() {
            return p_is_zan;
        }

        public int getP_laud() {
            return p_laud;
        }

        public String getP_name() {
            return p_name;
        }

        public String getP_openid() {
            return p_openid;
        }

        public int getP_self() {
            return p_self;
        }

        public int getP_start() {
            return p_start;
        }

        public String getP_time() {
            return p_time;
        }

        public String getPattention() {
            return pattention;
        }

        public String getPavatar() {
            return pavatar;
        }

        /**
         * Reads pcontent, the bare-p counterpart of p_content, with no fallback if it is null.
         */
        public String getPcontent() {
            return pcontent;
        }

        public String getPid() {
            return pid;
        }

        public int getPinglun() {
            return pinglun;
        }

        public int getPis_zan() {
            return pis_zan;
        }

        public int getPlaud() {
            return plaud;
        }

        public String getPname() {
            return pname;
        }

        public String getPopenid() {
            return popenid;
        }

        public int getPstart() {
            return pstart;
        }

        public String getPtime() {
            return ptime;
        }

        public int getSelf() {
            return self;
        }

        public int getStart() {
            return start;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getVod() {
            return vod;
        }

        /**
         * Setters store their argument as given, including null or empty strings; no trimming or
         * checking happens.
         */
        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setC_attention(String c_attention) {
            this.c_attention = c_attention;
        }

        public void setC_avatar(String c_avatar) {
            this.c_avatar = c_avatar;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        /**
         * Accepts any int, including negatives, because no range is enforced on fields such as
         * c_is_zan.
         */
        public void setC_is_zan(int c_is_zan) {
            this.c_is_zan = c_is_zan;
        }

        public void setC_laud(int c_laud) {
            this.c_laud = c_laud;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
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

        public void setCreate_start(int create_start) {
            this.create_start = create_start;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public void setLaiyuan(String laiyuan) {
            this.laiyuan = laiyuan;
        }

        public void setLaud(int laud) {
            this.laud = laud;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setP_attention(String p_attention) {
            this.p_attention = p_attention;
        }

        public void setP_avatar(String p_avatar) {
            this.p_avatar = p_avatar;
        }

        public void setP_content(String p_content) {
            this.p_content = p_content;
        }

        public void setP_is_zan(int p_is_zan) {
            this.p_is_zan = p_is_zan;
        }

        public void setP_laud(int p_laud) {
            this.p_laud = p_laud;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public void setP_openid(String p_openid) {
            this.p_openid = p_openid;
        }

        public void setP_self(int p_self) {
            this.p_self = p_self;
        }

        public void setP_start(int p_start) {
            this.p_start = p_start;
        }

        public void setP_time(String p_time) {
            this.p_time = p_time;
        }

        public void setPattention(String pattention) {
            this.pattention = pattention;
        }

        public void setPavatar(String pavatar) {
            this.pavatar = pavatar;
        }

        public void setPcontent(String pcontent) {
            this.pcontent = pcontent;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPinglun(int pinglun) {
            this.pinglun = pinglun;
        }

        public void setPis_zan(int pis_zan) {
            this.pis_zan = pis_zan;
        }

        public void setPlaud(int plaud) {
            this.plaud = plaud;
        }

        public void setPname(String pname) {
            this.pname = pname;
        }

        public void setPopenid(String popenid) {
            this.popenid = popenid;
        }

        public void setPstart(int pstart) {
            this.pstart = pstart;
        }

        public void setPtime(String ptime) {
            this.ptime = ptime;
        }

        public void setSelf(int self) {
            this.self = self;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Like every other setter it only assigns one field, so the order in which a row's setters
         * are called never affects the result.
         */
        public void setVod(String vod) {
            this.vod = vod;
        }
    }
}
