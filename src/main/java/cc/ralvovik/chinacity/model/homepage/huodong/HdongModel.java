/*
 * Holds code, msg, an int pageTotal and a list of DatasBean records, each with thirteen String
 * fields. Values pass through unchanged: setters keep the reference they receive and getters
 * return it. Any parsing of times or counts, and any null check, happens in the caller.
 */
package cc.ralvovik.chinacity.model.homepage.huodong;

import java.util.List;

/**
 * 首页活动的model
 */

public class HdongModel {

    private String code;
    private String msg;
    /**
     * This field is primitive, so it reads 0 until set. It is stored independently of datas, and
     * nothing compares it with the list.
     */
    private int pageTotal;
    /**
     * The list is null until setDatas is called. After that getDatas returns the very list that
     * was passed in, so mutating it changes this object.
     */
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
     * This static nested class is a different type from HdContentModel.DatasBean even though many
     * field names match, such as id, name, thumb and address. Moving data between them needs
     * field-by-field copying.
     */
    public static class DatasBean {

        private String id;
        private String weid;
        private String lx;
        private String qk;
        private String name;
        private String address;
        private String createtime;
        private String thumb;
        private String yuedu;
        private String time;
        /**
         * bm_time, bm_start_time and endtime are independent Strings. Nothing checks their order,
         * so any comparison between them must parse the values first.
         */
        private String bm_time;
        private String bm_start_time;
        private String endtime;

        public String getId() {
            return id;
        }

        public String getWeid() {
            return weid;
        }

        public String getLx() {
            return lx;
        }

        public String getQk() {
            return qk;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getThumb() {
            return thumb;
        }

        public String getYuedu() {
            return yuedu;
        }

        public String getTime() {
            return time;
        }

        public String getBm_time() {
            return bm_time;
        }

        public String getBm_start_time() {
            return bm_start_time;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public void setQk(String qk) {
            this.qk = qk;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setBm_time(String bm_time) {
            this.bm_time = bm_time;
        }

        public void setBm_start_time(String bm_start_time) {
            this.bm_start_time = bm_start_time;
        }
    }
}
