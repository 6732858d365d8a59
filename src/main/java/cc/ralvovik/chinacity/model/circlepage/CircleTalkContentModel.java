/*
 * Holds a string code and a list of DatasBean entries, each with string fields for identity,
 * content, time and counts, plus an int oneself. Setters exist only for attention, is_zan and
 * is_zan_num, so only those three change on an existing entry. The list and every string field
 * start as null, and oneself starts at 0, until they are filled from outside the class.
 */
package cc.ralvovik.chinacity.model.circlepage;

import java.util.ArrayList;

/**
 * @Description: 圈子评论列表Model
 */
public class CircleTalkContentModel {
    private String code;
    private ArrayList<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public ArrayList<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String id;
        private String uid;
        private String openid;
        private String name;
        private String avatar;
        private String content;
        private String time;
        private String is_zan;
        /**
         * is_zan_num and num hold counts as text, so arithmetic on them needs parsing that copes
         * with null.
         */
        private String is_zan_num;
        private String num;
        private String attention;
        /**
         * A primitive, so a missing value reads 0.
         */
        private int oneself;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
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

        public String getContent() {
            return content;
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

        public String getNum() {
            return num;
        }

        public String getAttention() {
            return attention;
        }

        public int getOneself() {
            return oneself;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public void setIs_zan_num(String is_zan_num) {
            this.is_zan_num = is_zan_num;
        }
    }
}
