/*
 * Holds a response made of a string code and one nested DatasBean record. Every field of that
 * record is a String except pic_img, which is a list of strings. No constructor assigns anything,
 * so each field starts as null until it is filled from outside the class. Only userzan and zan_num
 * have setters, so only those two can be changed in place on an existing record; every other field
 * stays as it was first filled.
 */
package cc.ralvovik.chinacity.model.circlepage;

import java.util.List;

/**
 * @Description: 圈子详情Model
 */
public class CircleContentModel {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String id;
        private String user_id;
        private String openid;
        private String name;
        private String avatar;
        private String body;
        private String type;
        private List<String> pic_img;
        private String vod;
        private String vodimg;
        private String address;
        private String time;
        /**
         * zan_num and ping_num hold numbers as text, so arithmetic needs parsing that copes with
         * null or non-numeric values.
         */
        private String zan_num;
        private String ping_num;
        private String userzan;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getOpenid() {
            return openid;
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

        public List<String> getPic_img() {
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

        public void setUserzan(String userzan) {
            this.userzan = userzan;
        }

        public void setZan_num(String zan_num) {
            this.zan_num = zan_num;
        }
    }
}
