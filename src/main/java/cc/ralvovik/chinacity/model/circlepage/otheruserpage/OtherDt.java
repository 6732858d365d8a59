/*
 * Holds a list of DatasBean items with a status code string, a message and an int pageTotal. Each
 * item holds Strings, one int named oneself and a pic_img list of strings; each value is set by a
 * setter and read back unchanged by its getter. Only the nested DatasBean implements Serializable.
 * Single items can therefore go through Java serialization, while writing an OtherDt itself that
 * way throws NotSerializableException.
 */
package cc.ralvovik.chinacity.model.circlepage.otheruserpage;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 他人个人中心的帖子
 */
public class OtherDt {

    private String code;
    private String msg;
    /**
     * Reads 0 until setPageTotal runs, so an unset total and a real zero look alike.
     */
    private int pageTotal;
    /**
     * Null until setDatas runs. A null list and an empty one differ, and only the empty one can be
     * iterated.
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
     * Returns the stored list itself, so edits through the result change this model.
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
     * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
     * class structure. Adding, removing or retyping a field changes that value, and copies written
     * before the change then fail to read back with InvalidClassException.
     */
    public static class DatasBean implements Serializable {

        private String weid;
        private String user_id;
        private String body;
        private String time;
        private String vod;
        private String vodimg;
        private String avatar;
        private String name;
        private String type;
        private String yuedu;
        /**
         * As in FollowListModel, zan_num, ping_num and yuedu are Strings: Integer.parseInt("8")
         * gives 8, while null or "" throws NumberFormatException.
         */
        private String zan_num;
        private String userzan;
        private String userzanimg;
        private String ping_num;
        private String address;
        private String id;
        private String topic_id;
        private String topic_title;
        /**
         * oneself is the only int in this bean and defaults to 0. FollowListModel.DatasBean stores
         * the same-named field as a String, so copying between them needs conversion.
         */
        private int oneself;
        private String appear;
        private String openid;
        /**
         * The field is typed as the List interface, so serializing a bean succeeds only if the
         * actual list object stored here is serializable. java.util.ArrayList is, for example.
         */
        private List<String> pic_img;

        public String getAddress() {
            return address;
        }

        public String getAppear() {
            return appear;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBody() {
            return body;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns 0 when oneself was never set.
         */
        public int getOneself() {
            return oneself;
        }

        public String getOpenid() {
            return openid;
        }

        /**
         * Returns the held list, not a copy, or null if setPic_img never ran.
         */
        public List<String> getPic_img() {
            return pic_img;
        }

        public String getPing_num() {
            return ping_num;
        }

        public String getTime() {
            return time;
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

        public String getUser_id() {
            return user_id;
        }

        public String getUserzan() {
            return userzan;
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

        public String getWeid() {
            return weid;
        }

        public String getYuedu() {
            return yuedu;
        }

        public String getZan_num() {
            return zan_num;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppear(String appear) {
            this.appear = appear;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores any int; there is no range check.
         */
        public void setOneself(int oneself) {
            this.oneself = oneself;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        /**
         * Keeps the caller's list by reference, so that exact list decides whether the bean can be
         * serialized.
         */
        public void setPic_img(List<String> pic_img) {
            this.pic_img = pic_img;
        }

        public void setPing_num(String ping_num) {
            this.ping_num = ping_num;
        }

        public void setTime(String time) {
            this.time = time;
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

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUserzan(String userzan) {
            this.userzan = userzan;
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

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setZan_num(String zan_num) {
            this.zan_num = zan_num;
        }
    }
}
