/*
 * Holds one paged response: code and msg strings, a list of DatasBean entries and an int
 * pageTotal. DatasBean carries fourteen String fields and one pic_img list. None of these types
 * holds logic: each getter hands back its field as stored and each setter overwrites it without
 * checks. Any parsing or validation therefore falls to the caller, and fields read as null until
 * set.
 */
package cc.ralvovik.chinacity.model.ucenter;

import java.util.List;

public class UcenterMyPublishModel {

    private String code;
    private List<DatasBean> datas;
    private String msg;
    /**
     * Stays 0 until setPageTotal runs, so a response that never set it cannot be told apart from
     * one that reported zero pages.
     */
    private int pageTotal;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getPageTotal() {
        return pageTotal;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show up through getDatas; passing null makes getDatas return null.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    /**
     * Static nested, so instances need no outer object. Its simple name DatasBean is also used
     * inside the other models here, so code that imports more than one must qualify it, as in
     * UcenterMyPublishModel.DatasBean.
     */
    public static class DatasBean {

        private String id;
        private String type;
        private String vod;
        private String vodimg;
        private String name;
        private String body;
        private String address;
        private String weid;
        private String time;
        private String yuedu;
        private String openid;
        private String appear;
        /**
         * survey_time, time and the other strings are kept as raw text; nothing here parses them
         * into dates or numbers.
         */
        private String survey_time;
        private String avatar;
        /**
         * The wildcard type lets readers take elements only as Object and add nothing but null, so
         * whoever reads the list must cast each element to its real type.
         */
        private List<?> pic_img;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getVod() {
            return vod;
        }

        public String getVodimg() {
            return vodimg;
        }

        public String getName() {
            return name;
        }

        public String getBody() {
            return body;
        }

        public String getAddress() {
            return address;
        }

        public String getWeid() {
            return weid;
        }

        public String getTime() {
            return time;
        }

        public String getYuedu() {
            return yuedu;
        }

        public String getOpenid() {
            return openid;
        }

        public String getAppear() {
            return appear;
        }

        /**
         * Accessor names keep the field's underscore, as in getSurvey_time and getPic_img;
         * renaming a field without its accessors changes the JavaBean property name that
         * introspection reports.
         */
        public String getSurvey_time() {
            return survey_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public List<?> getPic_img() {
            return pic_img;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVod(String vod) {
            this.vod = vod;
        }

        public void setVodimg(String vodimg) {
            this.vodimg = vodimg;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setAppear(String appear) {
            this.appear = appear;
        }

        public void setSurvey_time(String survey_time) {
            this.survey_time = survey_time;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setPic_img(List<?> pic_img) {
            this.pic_img = pic_img;
        }
    }
}
