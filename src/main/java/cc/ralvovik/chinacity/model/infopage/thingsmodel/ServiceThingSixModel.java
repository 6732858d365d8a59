/*
 * List reply with a string code and DatasBean records of text fields plus an int is_del. Getters
 * only read; no code here writes a field, so absent values come back as null, or as 0 for is_del.
 */
package cc.ralvovik.chinacity.model.infopage.thingsmodel;

import java.util.ArrayList;

/**
 * @Description: 搜索：二手物品Model
 */
public class ServiceThingSixModel {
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
        private String name;
        private String pic;
        /**
         * Kept as text, so any sorting or arithmetic on it must parse it first and handle a null
         * or non-numeric value.
         */
        private String jiage;
        private String xinjiu;
        private String time;
        private int is_del;

        public String getUnique_id() {
            return unique_id;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getJiage() {
            return jiage;
        }

        public String getXinjiu() {
            return xinjiu;
        }

        public String getTime() {
            return time;
        }

        public int getIs_del() {
            return is_del;
        }
    }
}
