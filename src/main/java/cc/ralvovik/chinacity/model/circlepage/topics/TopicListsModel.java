/*
 * Holds a string code and a list of DatasBean entries with the same fields as TopicContent plus an
 * id. There are no setters, so entries are read-only here. getDatas returns the stored list
 * itself, not a copy, so a caller that adds or removes items changes this object's list.
 */
package cc.ralvovik.chinacity.model.circlepage.topics;

import java.util.ArrayList;

/**
 * @Description: 话题列表Model
 */
public class TopicListsModel {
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
        private String title;
        private String image;
        private String content;
        private String joins;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public String getJoins() {
            return joins;
        }
    }
}
