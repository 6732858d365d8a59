/*
 * Holds one page of list entries: a code and msg string, a pageTotal count and a list of DatasBean
 * items, each with title, time, descimgs and other string fields. All members are plain accessors
 * with no checks, and lists are stored and returned as the same reference, so edits made through a
 * getter change this model. HomeTestInfoModel holds an instance of this class alongside a
 * HomeZdModel.
 */
package cc.ralvovik.chinacity.model.homepage;

import java.util.List;

public class HomeInfoListModel {
    private String code;
    private String msg;
    /**
     * A primitive int, so it is 0 when never set, never null.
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

    public static class DatasBean {
        /**
         * A String, not a boolean, even though its name starts with is_, so any test on it has to
         * compare text and deal with null.
         */
        private String is_shou;
        private String title;
        private String time;
        /**
         * May hold any number of image strings, or be null when never set; getDescimgs returns the
         * stored list itself.
         */
        private List<String> descimgs;
        private String laiyuan;
        private String weid;
        private String yuedu;
        private String unique_id;

        public String getIs_shou() {
            return is_shou;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public List<String> getDescimgs() {
            return descimgs;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public String getWeid() {
            return weid;
        }

        public String getYuedu() {
            return yuedu;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public void setIs_shou(String is_shou) {
            this.is_shou = is_shou;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setDescimgs(List<String> descimgs) {
            this.descimgs = descimgs;
        }

        public void setLaiyuan(String laiyuan) {
            this.laiyuan = laiyuan;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }
    }
}
