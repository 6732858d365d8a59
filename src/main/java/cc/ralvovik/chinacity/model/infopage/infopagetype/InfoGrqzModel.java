/*
 * Holds a code string and an ArrayList of DatasBean rows, each a flat set of string fields read
 * through getters. JobMoreModel rows carry the same fields minus user_name, but its datas is typed
 * List rather than ArrayList.
 */
package cc.ralvovik.chinacity.model.infopage.infopagetype;

import java.util.ArrayList;

/**
 * @Description: 个人求职列表Model
 */
public class InfoGrqzModel {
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
        private String name;
        private String sex;
        /**
         * age is stored as a string, so numeric checks or sorting by it need parsing, and text
         * order puts "10" before "9".
         */
        private String age;
        private String xueli;
        private String zhiwei;
        private String gongzi;
        private String time;
        private String user_name;

        public String getUnique_id() {
            return unique_id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getXueli() {
            return xueli;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public String getGongzi() {
            return gongzi;
        }

        public String getTime() {
            return time;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
