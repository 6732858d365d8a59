/*
 * Holds a response made of a code string, a message string and a list of DatasBean entries. Each
 * entry has an id, a question and its own list of ChildsBean entries with the same id and question
 * pair, which gives a two-level tree. Every member is a plain getter or setter that stores or
 * returns its field as given, with no checks. Fields stay null until set.
 */
package cc.ralvovik.chinacity.model.ucenter;

import java.util.List;

public class FeedBackModel {

    private String code;
    private String msg;
    /**
     * Top level of the tree. The setter keeps the caller's list reference, so later edits to that
     * list show through getDatas.
     */
    private List<DatasBean> datas;


    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public static class DatasBean {

        private String id;
        private String question;
        /**
         * Second and last level: ChildsBean has no list of its own, so nesting stops here.
         */
        private List<ChildsBean> childs;


        public List<ChildsBean> getChilds() {
            return childs;
        }

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public static class ChildsBean {

            private String id;
            private String question;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setQuestion(String question) {
                this.question = question;
            }
        }
    }
}
