/*
 * Holds one response-shaped record: a code and msg string pair plus a list of DatasBean summaries,
 * each a flat set of string fields. The class only stores and returns values. It parses, validates
 * and converts nothing, so callers decide what code, msg or any bean field means. The list is
 * shared by reference: getDatas hands back the same List object that setDatas received, and a
 * change made through either side is seen by both.
 */
package cc.ralvovik.chinacity.model.infopage.business;

import java.util.List;

public class BusinessListModel {


    /**
     * code and msg are kept as raw strings, and nothing here compares them or turns them into a
     * status, so null or empty values pass through unchanged.
     */
    private String code;
    private String msg;
    /**
     * Stays null until setDatas is called, so callers iterating it must handle null as well as an
     * empty list.
     */
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes this
     * model.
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

    /**
     * Stores the caller's list without copying it or checking for null; later changes to that list
     * show through getDatas.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * All eleven fields are Strings, so any numeric or date use of values such as attorn_money or
     * time needs parsing by the caller, with null or malformed text handled there.
     */
    public static class DatasBean {

        private String attorn_money;
        private String management;
        private String mianji;
        private String mouth_zujin;
        private String name;
        private String openid;
        /**
         * pic is a single String here, while BusinessModel.DatasBean carries a List<String>
         * pic_list instead.
         */
        private String pic;
        private String time;
        private String title;
        /**
         * unique_id is stored with no format check, and this summary bean has no separate int id
         * field.
         */
        private String unique_id;
        private String user_name;

        public String getAttorn_money() {
            return attorn_money;
        }

        public String getManagement() {
            return management;
        }

        public String getMianji() {
            return mianji;
        }

        public String getMouth_zujin() {
            return mouth_zujin;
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


        public void setAttorn_money(String attorn_money) {
            this.attorn_money = attorn_money;
        }

        public void setManagement(String management) {
            this.management = management;
        }

        public void setMianji(String mianji) {
            this.mianji = mianji;
        }

        public void setMouth_zujin(String mouth_zujin) {
            this.mouth_zujin = mouth_zujin;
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

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnique_id(String unique_id) {
            this.unique_id = unique_id;
        }

        /**
         * Like every setter in this bean, this one assigns the field directly, with no trimming or
         * null check.
         */
        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

    }
}
