/*
 * Holds one response that carries a text status code, a message and a list of DatasBean records.
 * Unlike the other list models, it has no page total. Each record is mostly text plus one int,
 * reached through accessors that store and return values without any checks.
 */
package cc.ralvovik.chinacity.model.infopage.thingsmodel;

import java.util.List;

public class ServiceThingTwoModel {

    /**
     * There is no pageTotal here, so code that pages through results can't read a total from this
     * model.
     */
    private String msg;
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy; it stays null until setDatas is called.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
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

    /**
     * One entry of datas, with every field a String except is_del. Any numeric use of a text field
     * must be parsed by the caller. It declares no constructor, so a new entry starts with null
     * text fields and is_del at 0.
     */
    public static class DatasBean {

        private String title;
        private String jiage;
        private String pic;
        private String time;
        private String openid;
        private String name;
        private String user_name;
        private String mianji;
        private String huxing;
        private String zhuangxiu;
        /**
         * A primitive int, so a record whose is_del was never set reads 0 and looks the same as
         * one that was set to 0.
         */
        private int is_del;
        private String unique_id;
        private String rents;

        public String getHuxing() {
            return huxing;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getJiage() {
            return jiage;
        }

        public String getMianji() {
            return mianji;
        }

        public String getName() {
            return name;
        }

        public String getOpenid() {
            return openid;
        }

        public String getPic() {
            return pic;
        }

        public String getRents() {
            return rents;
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

        public String getUser_name() {
            return user_name;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setJiage(String jiage) {
            this.jiage = jiage;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setRents(String rents) {
            this.rents = rents;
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

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setZhuangxiu(String zhuangxiu) {
            this.zhuangxiu = zhuangxiu;
        }
    }
}
