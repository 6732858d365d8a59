/*
 * Holds a string code and one DatasBean whose title, image, joins and content are all strings read
 * through getters only. joins holds a number as text, so numeric use needs parsing. Every field is
 * null until it is filled from outside the class.
 */
package cc.ralvovik.chinacity.model.circlepage.topics;

/**
 * @Description: 话题详情Model
 */
public class TopicContent {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String title;
        private String image;
        private String joins;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getJoins() {
            return joins;
        }

        public String getContent() {
            return content;
        }
    }
}
