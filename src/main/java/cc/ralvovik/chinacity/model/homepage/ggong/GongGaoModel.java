/*
 * Holds a code string, a msg string and one nested DatasBean, each reached only through a plain
 * getter and setter. Nothing is computed or checked. Every setter stores the reference it is
 * given, null included, and every getter returns that same reference, so a reader sees exactly
 * what was set and null for anything never set.
 */
package cc.ralvovik.chinacity.model.homepage.ggong;

/**公共的公告*/
public class GongGaoModel {

    private String code;
    private String msg;
    /**
     * This is a single object, not a list, and it stays null until setDatas is called, so
     * getDatas().getTitle() on a fresh instance throws NullPointerException.
     */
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

    /**
     * The class is static, so it can be built on its own as new GongGaoModel.DatasBean() without
     * an outer instance, and all twelve fields start null.
     */
    public static class DatasBean {

        private String id;
        private String time;
        private String title;
        private String thumb;
        private String body;
        private String yuedu;
        private String type_id;
        /**
         * Unlike its String neighbours this field is declared as Object, so any value fits. A
         * reader must check the type with instanceof before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object xinxi_type;
        private String weid;
        private String xinxi_id;
        private String xinxi_unique_id;
        /**
         * It is kept as a String, so compareTo on two values is lexical: "10" sorts before "9"
         * unless the caller parses them first.
         */
        private String displayorder;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getBody() {
            return body;
        }

        public String getYuedu() {
            return yuedu;
        }

        public String getType_id() {
            return type_id;
        }

        public Object getXinxi_type() {
            return xinxi_type;
        }

        public String getWeid() {
            return weid;
        }

        public String getXinxi_id() {
            return xinxi_id;
        }

        public String getXinxi_unique_id() {
            return xinxi_unique_id;
        }

        public String getDisplayorder() {
            return displayorder;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setXinxi_type(Object xinxi_type) {
            this.xinxi_type = xinxi_type;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setXinxi_id(String xinxi_id) {
            this.xinxi_id = xinxi_id;
        }

        public void setXinxi_unique_id(String xinxi_unique_id) {
            this.xinxi_unique_id = xinxi_unique_id;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }
    }
}
