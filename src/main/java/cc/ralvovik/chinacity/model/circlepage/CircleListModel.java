/*
 * Wraps a list of DatasBean entries. Each entry is a serializable record with the same core string
 * fields as CircleContentModel, plus userattention, oneself, topic_id and topic_title. The outer
 * class is not Serializable but each entry is, so a single entry can pass through Java
 * serialization on its own. Setters for userzan, zan_num and userattention allow in-place updates
 * on an entry; all other fields are set only at construction or from outside the class.
 */
package cc.ralvovik.chinacity.model.circlepage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 圈子列表Model
 */
public class CircleListModel {
    /**
     * Null until filled from outside the class, so callers must check it before iterating.
     */
    private ArrayList<DatasBean> datas;

    public ArrayList<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Every field is a String or an ArrayList of String, and both types are serializable, so the
     * whole entry serializes without extra handling.
     */
    public static class DatasBean implements Serializable {
        private String openid;
        private String user_id;
        private String id;
        private String name;
        private String avatar;
        private String body;
        private String type;
        private ArrayList<String> pic_img;
        private String vod;
        private String vodimg;
        private String address;
        private String time;
        private String zan_num;
        private String ping_num;
        private String userzan;
        private String userattention;
        private String oneself;
        private String topic_id;
        private String topic_title;

        /**
         * Only openid and user_id are set here and every other field stays null, so getBody or
         * getPic_img on an entry built this way return null.
         */
        public DatasBean(String openid, String user_id) {
            this.openid = openid;
            this.user_id = user_id;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBody() {
            return body;
        }

        public String getType() {
            return type;
        }

        public ArrayList<String> getPic_img() {
            return pic_img;
        }

        public String getVod() {
            return vod;
        }

        public String getVodimg() {
            return vodimg;
        }

        public String getAddress() {
            return address;
        }

        public String getTime() {
            return time;
        }

        public String getZan_num() {
            return zan_num;
        }

        public String getPing_num() {
            return ping_num;
        }

        public String getUserzan() {
            return userzan;
        }

        public String getUserattention() {
            return userattention;
        }

        public String getOneself() {
            return oneself;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTopic_title() {
            return topic_title;
        }

        public void setUserzan(String userzan) {
            this.userzan = userzan;
        }

        public void setZan_num(String zan_num) {
            this.zan_num = zan_num;
        }

        public void setUserattention(String userattention) {
            this.userattention = userattention;
        }
    }
}
