/*
 * Holds a msg and code pair, a pageTotal count and a list of DatasBean entries, each with eight
 * String fields. Like HomeZdModel, each accessor reads or writes one field directly, with no
 * checks or copies; pageTotal starts at 0 and every other field at null until set.
 */
package cc.ralvovik.chinacity.model.homepage;

import java.util.List;

public class XyuToutiaoModel {

    private String msg;
    private String code;
    /**
     * A primitive int, so it reads 0 before being set and cannot be null; the setter accepts any
     * value, and nothing compares it with the size of datas.
     */
    private int pageTotal;
    /**
     * Null until setDatas runs; the getter and setter pass the same list reference through, so
     * changes made by the caller after setting are visible here.
     */
    private List<DatasBean> datas;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested with the same simple name as HomeZdModel.DatasBean; code that imports or
     * refers to both must qualify them by their outer classes to avoid a name clash.
     */
    public static class DatasBean {

        private String id;
        private String time;
        private String title;
        private String weid;
        /**
         * xinxi_id, xinxi_type and xinxi_unique_id are independent fields; none of the setters
         * updates the others, so callers keep them consistent.
         */
        private String xinxi_id;
        private String xinxi_type;
        private String xinxi_unique_id;
        /**
         * Held as a String like the same-named field in HomeZdModel.DatasBean; the value is not
         * parsed, so callers needing a number must parse it themselves.
         */
        private String yuedu;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWeid() {
            return weid;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public String getXinxi_id() {
            return xinxi_id;
        }

        public void setXinxi_id(String xinxi_id) {
            this.xinxi_id = xinxi_id;
        }

        public String getXinxi_type() {
            return xinxi_type;
        }

        public void setXinxi_type(String xinxi_type) {
            this.xinxi_type = xinxi_type;
        }

        public String getXinxi_unique_id() {
            return xinxi_unique_id;
        }

        public void setXinxi_unique_id(String xinxi_unique_id) {
            this.xinxi_unique_id = xinxi_unique_id;
        }

        public String getYuedu() {
            return yuedu;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }
    }
}
