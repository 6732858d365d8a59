/*
 * Reply with a code and one DatasBean, not a list, carrying a question and an answer string; a
 * missing datas reads null, so check it before calling either getter.
 */
package cc.ralvovik.chinacity.model.ucenter;

/**
 * @Description: 帮助内容Model
 */
public class FeedContentModel {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
