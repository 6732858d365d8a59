/*
 * Holds a code string and an ArrayList of DatasBean rows whose fields match InfoQyzpModel's rows
 * without user_name. All row values are strings except welfare, a list of strings returned as the
 * same object the row holds.
 */
package cc.ralvovik.chinacity.model.infopage.jobcontent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 更多企业招聘Model
 */
public class JobCoMoreModel {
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
        /**
         * null when welfare was never set, so a caller should check before iterating; an empty
         * list simply yields nothing.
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

        public List<String> getWelfare() {
            return welfare;
        }
    }
}
