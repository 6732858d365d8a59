/*
 * Holds a code string and an ArrayList of DatasBean rows of string fields plus a welfare list of
 * strings. JobCoMoreModel rows have the same fields minus user_name.
 */
package cc.ralvovik.chinacity.model.infopage.infopagetype;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 企业招聘列表Model
 */
public class InfoQyzpModel {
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
        private String qiye;
        private String gongzi;
        private String gongzuo;
        private String jobexp;
        private String xueli;
        private String time;
        private String user_name;
        /**
         * getWelfare() returns this list object itself, so a caller that edits it changes the row;
         * it is null when welfare was never set, so check before iterating, while an empty list
         * just yields no entries.
         */
        private List<String> welfare;

        public String getUnique_id() {
            return unique_id;
        }

        public String getTitle() {
            return title;
        }

        public String getQiye() {
            return qiye;
        }

        public String getGongzi() {
            return gongzi;
        }

        public String getGongzuo() {
            return gongzuo;
        }

        public String getJobexp() {
            return jobexp;
        }

        public String getXueli() {
            return xueli;
        }

        public String getTime() {
            return time;
        }

        public String getUser_name() {
            return user_name;
        }

        public List<String> getWelfare() {
            return welfare;
        }
    }
}
