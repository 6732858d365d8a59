/*
 * Holds one page of records: a String code and msg, an int pageTotal and a list of DatasBean
 * entries, each entry made of ten String fields and one list of strings. The class has only get
 * and set pairs, so no value is checked, and a list passed to setDatas or setDescimgs is kept by
 * reference and returned unchanged.
 */
package cc.ralvovik.chinacity.model.homepage.xyzhuanlan;

import java.util.List;

public class XyzhuanlanModel {

    private String code;
    private String msg;
    /**
     * A primitive int, so a value that was never set reads as 0 and cannot be told apart from an
     * explicit zero.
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

    /**
     * A static nested type, separate from every other DatasBean in the program; refer to it as
     * XyzhuanlanModel.DatasBean wherever more than one DatasBean is in scope.
     */
    public static class DatasBean {

        /**
         * Kept as a String, not a boolean, so getIs_shou returns text and the bean property name
         * is is_shou rather than shou; the same holds for is_zan.
         */
        private String is_shou;
        private String is_zan;
        private String laudnum;
        private String pinglunnum;
        private String time;
        private String title;
        /**
         * The accessor getUnique_id keeps the underscore, so the bean property is unique_id, the
         * same as the field.
         */
        private String unique_id;
        private String video;
        private String weid;
        private String yuedu;
        private List<String> descimgs;

        public List<String> getDescimgs() {
            return descimgs;
        }

        public String getIs_shou() {
            return is_shou;
        }

        public String getIs_zan() {
            return is_zan;
        }

        public String getLaudnum() {
            return laudnum;
        }

        public String getPinglunnum() {
            return pinglunnum;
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

        public String getVideo() {
            return video;
        }

        public String getWeid() {
            return weid;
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

        public void setIs_zan(String is_zan) {
            this.is_zan = is_zan;
        }

        public void setLaudnum(String laudnum) {
            this.laudnum = laudnum;
        }

        public void setPinglunnum(String pinglunnum) {
            this.pinglunnum = pinglunnum;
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

        public void setVideo(String video) {
            this.video = video;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }
    }
}
