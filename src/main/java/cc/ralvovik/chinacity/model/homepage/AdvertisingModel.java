/*
 * Holds a code, a msg and a single DatasBean rather than a list, so a response maps to at most one
 * entry with show_time, image, link, title and weid strings. The accessors only store and return
 * values; getDatas returns null until setDatas runs, so callers must check it before reading an
 * entry.
 */
package cc.ralvovik.chinacity.model.homepage;

public class AdvertisingModel {
    private String code;
    private String msg;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * Kept as a String, so any time arithmetic needs the caller to parse it and handle null
         * first.
         */
        private String show_time;
        private String image;
        private String link;
        private String title;
        private String weid;

        public String getShow_time() {
            return show_time;
        }

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getWeid() {
            return weid;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }
    }
}
