/*
 * Holds a code string and a list of DatasBean rows whose string fields match InfoGrqzModel's rows
 * without user_name. Unlike most list models here, datas is declared as List, so callers get only
 * List methods without a cast, and getDatas() is null when datas was never set.
 */
package cc.ralvovik.chinacity.model.infopage.jobperson;

import java.util.List;

/**
 * @Description: 更多个人求职Model
 */
public class JobMoreModel {
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String unique_id;
        private String name;
        private String sex;
        /**
         * age is a string; numeric use needs parsing.
         */
        private String age;
        private String xueli;
        private String zhiwei;
        private String gongzi;
        private String time;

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
    }
}
