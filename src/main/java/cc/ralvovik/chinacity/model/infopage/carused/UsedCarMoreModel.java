/*
 * Holds a list of short used-car entries in the same code, msg and datas envelope as the
 * single-record model, but with datas as a List of a smaller DatasBean. Each entry carries a
 * subset of the record fields plus pic and picimg, and the entry keeps no list of pictures. The
 * classes only store and return values.
 */
package cc.ralvovik.chinacity.model.infopage.carused;

import java.util.List;

public class UsedCarMoreModel {

    private String code;
    private String msg;
    /**
     * Null until set; a caller must tell a null list apart from an empty one before iterating.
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

    /**
     * A shorter entry than the single-record DatasBean of the same name: it has no numeric id or
     * int fields, so every field is a reference that defaults to null.
     */
    public static class DatasBean {

        private String user_name;
        private String title;
        private String jiage;
        /**
         * pic and picimg are two separate strings; neither setter fills the other, so each is null
         * unless set on its own.
         */
        private String pic;
        private String name;
        /**
         * Typed as Object as in the single-record model, so its runtime type must be checked
         * before use.
         */
        private Object mileage;
        private String card_time;
        private String time;
        private String openid;
        private String unique_id;
        private String picimg;

        public String getUser_name() {
            return user_name;
        }

        public String getTitle() {
            return title;
        }

        public String getJiage() {
            return jiage;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public Object getMileage() {
            return mileage;
        }

        public String getCard_time() {
            return card_time;
        }

        public String getTime() {
            return time;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getPicimg() {
            return picimg;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMileage(Object mileage) {
            this.mileage = mileage;
        }

        public void setCard_time(String card_time) {
            this.card_time = card_time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setPicimg(String picimg) {
            this.picimg = picimg;
        }
    }
}
