/*
 * Models a reply envelope whose datas list holds DatasBean items, each with an id, a title, a
 * thumb and a time plus the int fields yuedu and weid. Getters and setters copy nothing and check
 * nothing.
 */
package cc.ralvovik.chinacity.model.homepage.news;

import java.util.List;

public class NewsAboutModel {
    private String code;
    private String msg;
    /**
     * Null until set; a missing list and an empty list are distinct states for callers.
     */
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
        private String unique_id;
        private String title;
        private String laiyuan;
        private String thumb;
        /**
         * time is kept as raw text, so any date parsing or ordering is up to the caller.
         */
        private String time;
        /**
         * An int, so a missing value reads as 0, indistinguishable from a real zero.
         */
        private int yuedu;
        /**
         * is_shou is a String here, unlike the int flags in other models of this package, so test
         * it with a text comparison.
         */
        private String is_shou;
        /**
         * weid is an int here but a String in NewsBComment and NewsTopComment, so matching across
         * those classes needs a conversion.
         */
        private int weid;

        public String getUnique_id() {
            return unique_id;
        }

        public String getTitle() {
            return title;
        }

        public String getLaiyuan() {
            return laiyuan;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTime() {
            return time;
        }

        public int getYuedu() {
            return yuedu;
        }

        public String getIs_shou() {
            return is_shou;
        }

        public int getWeid() {
            return weid;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLaiyuan(String laiyuan) {
            this.laiyuan = laiyuan;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setYuedu(int yuedu) {
            this.yuedu = yuedu;
        }

        public void setIs_shou(String is_shou) {
            this.is_shou = is_shou;
        }

        public void setWeid(int weid) {
            this.weid = weid;
        }
    }
}
