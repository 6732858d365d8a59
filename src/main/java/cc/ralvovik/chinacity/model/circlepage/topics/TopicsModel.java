/*
 * Holds a code, a msg and a list of DatasBean entries, each carrying id, joins, image and title
 * strings. Unlike the paged models it has no pageTotal field. All state is set and read through
 * plain accessors with no checks, so unset fields stay null.
 */
package cc.ralvovik.chinacity.model.circlepage.topics;

import java.util.List;

public class TopicsModel {
    private String code;
    private String msg;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        private String id;
        /**
         * A String like every other field here, so any numeric use needs parsing and a null check
         * first.
         */
        private String joins;
        private String image;
        private String title;

        public String getId() {
            return id;
        }

        public String getJoins() {
            return joins;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoins(String joins) {
            this.joins = joins;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
