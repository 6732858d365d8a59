/*
 * Holds a code string and one DatasBean with the detail fields of a single entry, read only
 * through getters. Most fields are strings; yuedu, oneself and userid are ints and welfare is a
 * list of strings. Nothing in these classes assigns a field, so unset values read as null or 0,
 * and getDatas() is null when datas was never set.
 */
package cc.ralvovik.chinacity.model.infopage.jobcontent;

import java.util.List;

/**
 * @Description: 企业招聘详情Model
 */
public class JobCoContentModel {
    /**
     * Kept as text, so checks compare strings.
     */
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String title;
        private String gongzi;
        private String qiye;
        private String zhiwei;
        private String gongzuo;
        private String jobexp;
        private String xueli;
        private String renshu;
        private String time;
        /**
         * yuedu is an int, so an absent value reads as 0, the same as a real 0.
         */
        private int yuedu;
        private String body;
        private String address;
        /**
         * lat and longs are strings; using them as coordinates needs parsing, and
         * Double.parseDouble throws on null or non-numeric text.
         */
        private String lat;
        private String longs;
        /**
         * The getter returns this list object itself, so edits by a caller change the model.
         */
        private List<String> welfare;
        private String phone;
        private String unique_id;
        private String openid;
        private String isshoucang;
        private String userattention;
        /**
         * oneself and userid share the int default of 0 when unset.
         */
        private int oneself;
        private String user_avatar;
        private String user_name;
        private int userid;

        public String getTitle() {
            return title;
        }

        public String getGongzi() {
            return gongzi;
        }

        public String getQiye() {
            return qiye;
        }

        public String getZhiwei() {
            return zhiwei;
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

        public String getRenshu() {
            return renshu;
        }

        public String getTime() {
            return time;
        }

        public int getYuedu() {
            return yuedu;
        }

        public String getBody() {
            return body;
        }

        public String getAddress() {
            return address;
        }

        public String getLat() {
            return lat;
        }

        public String getLongs() {
            return longs;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public String getPhone() {
            return phone;
        }

        public String getUnique_id() {
            return unique_id;
        }

        public String getOpenid() {
            return openid;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public String getUserattention() {
            return userattention;
        }

        public int getOneself() {
            return oneself;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_name() {
            return user_name;
        }

        public int getUserid() {
            return userid;
        }
    }
}
