/*
 * Holds one page of results as a status code, a message, a page count and a list of DatasBean
 * items, all set and read through plain getters and setters with no checks or defaults beyond
 * Java's own.
 */
package cc.ralvovik.chinacity.model.homepage.search;

import java.util.List;

public class HomeInfoSModel {

    private String code;
    private String msg;
    /**
     * pageTotal is a primitive int, so it reads 0 until setPageTotal is called, while the other
     * fields stay null until set.
     */
    private int pageTotal;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up here as well; it is
     * null until setDatas runs.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested class, so an item has no link to an enclosing HomeInfoSModel and can be built
     * alone; every field is a String or a list of String and starts null.
     */
    public static class DatasBean {

        private String is_shou;
        private String time;
        private String title;
        private String unique_id;
        private String yuedu;
        /**
         * descimgs may be null or empty, so code reading images from it has to check both cases.
         */
        private List<String> descimgs;

        public List<String> getDescimgs() {
            return descimgs;
        }

        public String getIs_shou() {
            return is_shou;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getYuedu() {
            return yuedu;
        }

        public void setDescimgs(List<String> descimgs) {
            this.descimgs = descimgs;
        }

        public void setIs_shou(String is_shou) {
            this.is_shou = is_shou;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }
    }
}
