/*
 * Holds a list of DatasBean items with a status code string, a message and an int pageTotal. Each
 * DatasBean is made through its only constructor, which fixes openid and user_id. Every other
 * field is a String except the pic_img list, and each stays null until its setter runs. No method
 * converts or checks values, and getters return stored references as they are, so a list fetched
 * at either level is the instance this model keeps.
 */
package cc.ralvovik.chinacity.model.circlepage.follow;

import java.util.List;

/**
 * @Description: 关注列表
 */
public class FollowListModel {

    /**
     * code is a String, so tests against it need equals rather than ==.
     */
    private String code;
    private String msg;
    /**
     * Reads 0 until setPageTotal runs, so an unset total looks like a real zero.
     */
    private int pageTotal;
    /**
     * Null until setDatas runs. Iterating it earlier throws NullPointerException, whereas an empty
     * list yields no items.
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
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model.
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

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Declares only the two-argument constructor, so Java adds no no-argument one. Every instance
     * must be built with an openid and a user_id, either of which may be null.
     */
    public static class DatasBean {

        private String weid;
        private String user_id;
        private String body;
        private String time;
        private String vod;
        private String vodimg;
        private String name;
        private String avatar;
        private String type;
        private String yuedu;
        /**
         * zan_num, ping_num and yuedu are Strings, so counting needs parsing:
         * Integer.parseInt("15") gives 15, while null or "" throws NumberFormatException.
         */
        private String zan_num;
        private String userzan;
        private String userzanimg;
        private String ping_num;
        private String address;
        private String id;
        private String topic_id;
        private String topic_title;
        private String userattention;
        private String appear;
        /**
         * oneself is a String here, while OtherDt.DatasBean keeps a same-named int. Values cannot
         * move between the two beans without conversion, such as String.valueOf(1) giving "1".
         */
        private String oneself;
        private String openid;
        /**
         * The constructor does not create this list, so it is null until setPic_img runs and
         * iterating it earlier throws NullPointerException.
         */
        private List<String> pic_img;

        /**
         * Sets just these two fields and checks neither. Every other field starts as null.
         */
        public DatasBean(String openid, String user_id) {
            this.openid = openid;
            this.user_id = user_id;
        }

        public String getWeid() {
            return weid;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getBody() {
            return body;
        }

        public String getTime() {
            return time;
        }

        public String getVod() {
            return vod;
        }

        public String getVodimg() {
            return vodimg;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getType() {
            return type;
        }

        public String getYuedu() {
            return yuedu;
        }

        public String getZan_num() {
            return zan_num;
        }

        public String getUserzan() {
            return userzan;
        }

        public String getUserzanimg() {
            return userzanimg;
        }

        public String getPing_num() {
            return ping_num;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public String getUserattention() {
            return userattention;
        }

        public String getAppear() {
            return appear;
        }

        public String getOneself() {
            return oneself;
        }

        public String getOpenid() {
            return openid;
        }

        /**
         * Returns the held list, not a copy, or null if none was set.
         */
        public List<String> getPic_img() {
            return pic_img;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        /**
         * Overwrites the user_id given to the constructor; nothing keeps it tied to openid.
         */
        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setVod(String vod) {
            this.vod = vod;
        }

        public void setVodimg(String vodimg) {
            this.vodimg = vodimg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setZan_num(String zan_num) {
            this.zan_num = zan_num;
        }

        public void setUserzan(String userzan) {
            this.userzan = userzan;
        }

        public void setUserzanimg(String userzanimg) {
            this.userzanimg = userzanimg;
        }

        public void setPing_num(String ping_num) {
            this.ping_num = ping_num;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setTopic_title(String topic_title) {
            this.topic_title = topic_title;
        }

        public void setUserattention(String userattention) {
            this.userattention = userattention;
        }

        public void setAppear(String appear) {
            this.appear = appear;
        }

        public void setOneself(String oneself) {
            this.oneself = oneself;
        }

        /**
         * Overwrites the openid given at construction, and accepts null.
         */
        public void setOpenid(String openid) {
            this.openid = openid;
        }

        /**
         * Keeps the caller's list instance, so the caller's later edits show through getPic_img.
         */
        public void setPic_img(List<String> pic_img) {
            this.pic_img = pic_img;
        }
    }
}
