/*
 * Holds a list of short used-goods entries in a code, msg and datas envelope, with datas as a List
 * of DatasBean. Each entry keeps only String fields, a subset of the single-record goods model
 * plus pic. No field is converted or checked, and any field not set stays null.
 */
package cc.ralvovik.chinacity.model.infopage.goodsused;

import java.util.List;

public class UsedGoodsMoreModel {

    private String code;
    private String msg;
    /**
     * Null until set; a null list and an empty list need separate handling by a caller before
     * iterating.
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
     * Unlike the single-record goods DatasBean of the same name, this entry has no int fields, no
     * phone and no picture list, only one pic string.
     */
    public static class DatasBean {

        private String user_name;
        private String title;
        private String jiage;
        /**
         * A single string here, where the single-record model keeps a List of strings in pic_list.
         */
        private String pic;
        private String xinjiu;
        private String time;
        private String address;
        private String openid;
        private String unique_id;
        private String types;
        private String name;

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

        public String getXinjiu() {
            return xinjiu;
        }

        public String getTime() {
            return time;
        }

        public String getAddress() {
            return address;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getTypes() {
            return types;
        }

        public String getName() {
            return name;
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

        public void setXinjiu(String xinjiu) {
            this.xinjiu = xinjiu;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
