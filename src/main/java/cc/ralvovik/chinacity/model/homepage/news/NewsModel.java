/*
 * Models the reply for one item: the envelope's datas is a single DatasBean with thirty fields
 * covering user name and avatar, text, media strings, counters, flags, share values and an untyped
 * image list. Fields hold values exactly as set; the accessors neither copy nor check them.
 */
package cc.ralvovik.chinacity.model.homepage.news;

import java.util.List;

public class NewsModel {
    private String code;
    private String msg;
    /**
     * Null until set, so check getDatas() before reading any of its fields.
     */
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * String fields stay null until set, and the getters return them unchanged, so callers
         * must handle null.
         */
        private String user_name;
        private String user_avatar;
        /**
         * time is raw text here too, so formatting or comparison happens in the caller.
         */
        private String time;
        private String title;
        private String laiyuan;
        /**
         * content is stored exactly as received, with no trimming or conversion.
         */
        private String content;
        /**
         * video and flash are separate Strings, each null when absent, so each needs its own null
         * or empty check.
         */
        private String video;
        private String flash;
        /**
         * shou_num is a String, unlike the int counters below, so arithmetic on it needs parsing
         * first, e.g. Integer.parseInt("12") gives 12.
         */
        private String shou_num;
        /**
         * isshou and iszan are String flags, while is_del further down is an int, so each needs
         * its own kind of comparison.
         */
        private String isshou;
        private String iszan;
        private String zuozhe;
        private String thumb;
        /**
         * yuedu is an int, so a missing value reads as 0.
         */
        private int yuedu;
        private String type;
        private String unique_id;
        /**
         * zan and ding are ints, but cai between them is a String, so the three cannot be summed
         * without converting cai.
         */
        private int zan;
        private String cai;
        private int ding;
        /**
         * Kept as text; nothing in this class interprets it.
         */
        private String blei_value;
        /**
         * tuijian and pinglun are ints that default to 0.
         */
        private int tuijian;
        private int pinglun;
        /**
         * is_del is an int and compares with ==, unlike the String flags above that need equals.
         */
        private int is_del;
        /**
         * weid is an int here, as in NewsAboutModel, but a String in the two comment models.
         */
        private int weid;
        private String openid;
        /**
         * userattention is a String separate from FollowState's useratt; nothing here keeps the
         * two in step.
         */
        private String userattention;
        /**
         * The three app_share fields are independent Strings; any of them may be null while the
         * others are set.
         */
        private String app_share_img;
        private String app_share_link;
        private String app_share_sketch;
        /**
         * Untyped list, so elements read back as Object and need a cast; null until set.
         */
        private List<?> descimgs;

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public String getContent() {
            return content;
        }

        public String getVideo() {
            return video;
        }

        public String getFlash() {
            return flash;
        }

        public String getShou_num() {
            return shou_num;
        }

        public String getIsshou() {
            return isshou;
        }

        public String getIszan() {
            return iszan;
        }

        public String getZuozhe() {
            return zuozhe;
        }

        public String getThumb() {
            return thumb;
        }

        public int getYuedu() {
            return yuedu;
        }

        public String getType() {
            return type;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public int getZan() {
            return zan;
        }

        public String getCai() {
            return cai;
        }

        public int getDing() {
            return ding;
        }

        public String getBlei_value() {
            return blei_value;
        }

        public int getTuijian() {
            return tuijian;
        }

        public int getPinglun() {
            return pinglun;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getWeid() {
            return weid;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUserattention() {
            return userattention;
        }

        public String getApp_share_img() {
            return app_share_img;
        }

        public String getApp_share_link() {
            return app_share_link;
        }

        public String getApp_share_sketch() {
            return app_share_sketch;
        }

        public List<?> getDescimgs() {
            return descimgs;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLaiyuan(String laiyuan) {
            this.laiyuan = laiyuan;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setFlash(String flash) {
            this.flash = flash;
        }

        public void setShou_num(String shou_num) {
            this.shou_num = shou_num;
        }

        public void setIsshou(String isshou) {
            this.isshou = isshou;
        }

        public void setIszan(String iszan) {
            this.iszan = iszan;
        }

        public void setZuozhe(String zuozhe) {
            this.zuozhe = zuozhe;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }

        public void setCai(String cai) {
            this.cai = cai;
        }

        public void setDing(int ding) {
            this.ding = ding;
        }

        public void setBlei_value(String blei_value) {
            this.blei_value = blei_value;
        }

        public void setTuijian(int tuijian) {
            this.tuijian = tuijian;
        }

        public void setPinglun(int pinglun) {
            this.pinglun = pinglun;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUserattention(String userattention) {
            this.userattention = userattention;
        }

        public void setApp_share_img(String app_share_img) {
            this.app_share_img = app_share_img;
        }

        public void setApp_share_link(String app_share_link) {
            this.app_share_link = app_share_link;
        }

        public void setApp_share_sketch(String app_share_sketch) {
            this.app_share_sketch = app_share_sketch;
        }

        public void setDescimgs(List<?> descimgs) {
            this.descimgs = descimgs;
        }
    }
}
