/*
 * Holds one page of records as plain mutable state: a code and msg string, a pageTotal count and a
 * list of DatasBean entries, each filled and read only through setters and getters. No method
 * checks or converts anything, so every object field is null until its setter runs, and callers
 * must handle that default. DatasBean carries one entry, including a list of pic_img strings, and
 * stores and returns each value unchanged.
 */
package cc.ralvovik.chinacity.model.circlepage.topics;

import java.util.List;

public class TopicPlModel {
    private String code;
    private String msg;
    /**
     * A primitive int, so it reads 0 rather than null when never set, and a 0 from an unset field
     * can't be told apart from an explicit zero.
     */
    private int pageTotal;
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
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this model.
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
     * Replaces the whole list reference; passing null leaves getDatas returning null rather than
     * an empty list.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One entry of datas. Every field is a String, even those whose names end in _num, so a caller
     * needing a number must parse it and handle null, empty or non-numeric text itself; for
     * example, a null zan_num passed to Integer.parseInt throws NumberFormatException.
     */
    public static class DatasBean {
        private String time;
        private String openid;
        private String ping_num;
        private String avatar;
        /**
         * The only list-valued field of the entry; it is null, not empty, when never set.
         */
        private List<String> pic_img;
        private String id;
        private String address;
        private String userzan;
        private String appear;
        private String name;
        private String oneself;
        private String body;
        private String zan_num;
        private String user_id;
        private String topic_id;
        private String topic_title;
        private String type;
        private String userzanimg;
        private String vod;
        private String vodimg;
        private String yuedu;
        private String weid;

        /**
         * Getters return the stored value with no defaulting, so a field that was never set comes
         * back as null.
         */
        public String getTime() {
            return time;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPing_num() {
            return ping_num;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<String> getPic_img() {
            return pic_img;
        }

        public String getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getUserzan() {
            return userzan;
        }

        public String getAppear() {
            return appear;
        }

        public String getName() {
            return name;
        }

        public String getOneself() {
            return oneself;
        }

        public String getBody() {
            return body;
        }

        public String getZan_num() {
            return zan_num;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public String getType() {
            return type;
        }

        public String getUserzanimg() {
            return userzanimg;
        }

        public String getVod() {
            return vod;
        }

        public String getVodimg() {
            return vodimg;
        }

        public String getYuedu() {
            return yuedu;
        }

        public String getWeid() {
            return weid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPing_num(String ping_num) {
            this.ping_num = ping_num;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Keeps the caller's list itself, not a copy, so a later change to that list is seen
         * through getPic_img.
         */
        public void setPic_img(List<String> pic_img) {
            this.pic_img = pic_img;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setUserzan(String userzan) {
            this.userzan = userzan;
        }

        public void setAppear(String appear) {
            this.appear = appear;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOneself(String oneself) {
            this.oneself = oneself;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setZan_num(String zan_num) {
            this.zan_num = zan_num;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserzanimg(String userzanimg) {
            this.userzanimg = userzanimg;
        }

        public void setVod(String vod) {
            this.vod = vod;
        }

        public void setVodimg(String vodimg) {
            this.vodimg = vodimg;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }
    }
}
