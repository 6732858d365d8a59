/*
 * Holds a code and message string, an int pageTotal and a list of DatasBean entries. Each entry
 * has fourteen string fields and a wildcard list, pic_img. Every accessor reads or writes one
 * field with no checks: object fields are null and pageTotal is 0 until their setters run. The
 * outer class and the nested bean share nothing except the list reference, which the setter stores
 * without copying.
 */
package cc.ralvovik.chinacity.model.ucenter;

import java.util.List;

public class UcenterMyCircleModel {

    private String code;
    private String msg;
    /**
     * A primitive, so a value that was never set and an explicit 0 look the same to callers.
     */
    private int pageTotal;
    /**
     * Held by reference. setDatas does not copy, so a caller that later clears its own list also
     * empties what getDatas returns.
     */
    private List<DatasBean> datas;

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

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPageTotal(int pageTotal) {
        this.pageTotal = pageTotal;
    }

    public static class DatasBean {

        private String address;
        private String appear;
        private String avatar;
        private String body;
        private String id;
        private String name;
        private String openid;
        /**
         * Kept separately from time. Both are unparsed strings with no check on format.
         */
        private String survey_time;
        private String time;
        private String type;
        private String vod;
        private String vodimg;
        /**
         * A string here but an int in UcenterMyFavAModel.DatasBean, so values moved between the
         * two beans need conversion.
         */
        private String weid;
        /**
         * Also a string here while UcenterMyFavAModel.DatasBean keeps yuedu as an int. Converting
         * with Integer.parseInt throws NumberFormatException on text such as "12a".
         */
        private String yuedu;
        /**
         * A wildcard list, so elements come out as Object and the caller must cast them. A wrong
         * cast fails with ClassCastException at that point.
         */
        private List<?> pic_img;

        public String getAddress() {
            return address;
        }

        public String getAppear() {
            return appear;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBody() {
            return body;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOpenid() {
            return openid;
        }

        public String getSurvey_time() {
            return survey_time;
        }

        public String getTime() {
            return time;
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

        public String getWeid() {
            return weid;
        }

        public String getYuedu() {
            return yuedu;
        }

        public List<?> getPic_img() {
            return pic_img;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAppear(String appear) {
            this.appear = appear;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setSurvey_time(String survey_time) {
            this.survey_time = survey_time;
        }

        public void setTime(String time) {
            this.time = time;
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

        public void setWeid(String weid) {
            this.weid = weid;
        }

        public void setYuedu(String yuedu) {
            this.yuedu = yuedu;
        }

        public void setPic_img(List<?> pic_img) {
            this.pic_img = pic_img;
        }
    }
}
