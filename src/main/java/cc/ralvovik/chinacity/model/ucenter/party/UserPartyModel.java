/*
 * Holds one paged result with the same shape as AllMsgModel: a status code, a message, a page
 * total and a list of rows of the nested DatasBean type. Every row field, including createtime,
 * endtime, bm_time and feiyong, is kept as a String, so any parsing or arithmetic is left to the
 * caller. Members are plain getters and setters with no checks or copies, and unlike AllMsgModel's
 * rows, this DatasBean isn't Serializable.
 */
package cc.ralvovik.chinacity.model.ucenter.party;

import java.util.List;

public class UserPartyModel {

    private String code;
    private String msg;
    /**
     * Primitive int, so a model whose total was never set reads 0.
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
     * Returns the stored list reference itself, so changes made through it affect this model.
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

    public static class DatasBean {

        /**
         * Every row field is a String that stays null until set, so an empty string and a missing
         * value stay distinct, unlike the int page total.
         */
        private String address;
        /**
         * bm_start_time and bm_time are two separate strings; nothing here orders, compares or
         * parses them.
         */
        private String bm_start_time;
        private String bm_time;
        private String body;
        private String city;
        private String createtime;
        private String district;
        private String endtime;
        private String feiyong;
        private String id;
        private String name;
        private String province;
        private String qk;
        private String thumb;
        private String time;

        public String getAddress() {
            return address;
        }

        /**
         * Under JavaBeans naming the property is bm_start_time with its underscores, so renaming
         * this accessor changes that property name.
         */
        public String getBm_start_time() {
            return bm_start_time;
        }

        public String getBm_time() {
            return bm_time;
        }

        public String getBody() {
            return body;
        }

        public String getCity() {
            return city;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDistrict() {
            return district;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getFeiyong() {
            return feiyong;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getQk() {
            return qk;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTime() {
            return time;
        }

        /**
         * Setters assign without trimming or validation, so whatever string the caller passes,
         * null included, is what the matching getter returns.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBm_start_time(String bm_start_time) {
            this.bm_start_time = bm_start_time;
        }

        public void setBm_time(String bm_time) {
            this.bm_time = bm_time;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setFeiyong(String feiyong) {
            this.feiyong = feiyong;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setQk(String qk) {
            this.qk = qk;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
