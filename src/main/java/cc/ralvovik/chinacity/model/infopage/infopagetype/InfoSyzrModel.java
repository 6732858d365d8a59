/*
 * Holds a code string and an ArrayList of DatasBean rows, each a flat set of string fields read
 * through getters, with getDatas() returning null if datas was never set. InfoStoreSModel rows
 * carry the same fields except user_name and add name and is_del.
 */
package cc.ralvovik.chinacity.model.infopage.infopagetype;

import java.util.ArrayList;

/**
 * @Description: 商铺转让列表Model
 */
public class InfoSyzrModel {
    private String code;
    private ArrayList<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public ArrayList<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String unique_id;
        private String title;
        private String pic;
        /**
         * attorn_money, mouth_zujin and mianji are strings, so totals or comparisons need parsing,
         * and a null or non-numeric value makes Double.parseDouble throw.
         */
        private String attorn_money;
        private String mouth_zujin;
        private String management;
        private String mianji;
        private String time;
        private String user_name;

        public String getUnique_id() {
            return unique_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getAttorn_money() {
            return attorn_money;
        }

        public String getMouth_zujin() {
            return mouth_zujin;
        }

        public String getManagement() {
            return management;
        }

        public String getMianji() {
            return mianji;
        }

        public String getTime() {
            return time;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
