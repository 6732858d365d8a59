/*
 * Wraps a list of DatasBean entries, each with string fields and an int is_zan. Only is_zan and
 * zhi_zan have setters, so only those two can be updated in place; the rest stay as first filled.
 */
package cc.ralvovik.chinacity.model.circlepage;

import java.util.List;

/**
 * @Description: 圈子评论回复Model
 */
public class CircleTalkAgainModel {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String id;
        private String avatar;
        private String name;
        private String body;
        private String time;
        private String zhi_zan;
        /**
         * is_zan is a String in CircleTalkContentModel but an int here, so code moving the value
         * between the two must convert it; an unset value reads 0.
         */
        private int is_zan;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getBody() {
            return body;
        }

        public String getTime() {
            return time;
        }

        public String getZhi_zan() {
            return zhi_zan;
        }

        public int getIs_zan() {
            return is_zan;
        }

        public void setIs_zan(int is_zan) {
            this.is_zan = is_zan;
        }

        public void setZhi_zan(String zhi_zan) {
            this.zhi_zan = zhi_zan;
        }
    }
}
