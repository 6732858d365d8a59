/*
 * Holds a code string and one DatasBean with the detail fields of a single entry, including an
 * ArrayList of WorkBean entries that each group string fields for one item of work history. Fields
 * are read only through getters, and nothing in these classes assigns them, so unset values read
 * as null or 0. Only WorkBean implements Serializable, so a WorkBean or an ArrayList of them can
 * go through Java serialization on its own, while DatasBean and the outer class cannot.
 */
package cc.ralvovik.chinacity.model.infopage.jobperson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 个人求职详情Model
 */
public class JobPersonModel {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String unique_id;
        private String title;
        private String openid;
        private String name;
        private String sex;
        private String age;
        private String phone;
        private String xueli;
        private String zhiwei;
        private String gongzi;
        private String gongzuo;
        private String body;
        /**
         * jointime and finishitime here are single strings on DatasBean, distinct from the fields
         * of the same names inside each WorkBean.
         */
        private String school_name;
        private String school_major;
        private String jointime;
        private String finishitime;
        private String time;
        private String user_name;
        private String user_avatar;
        private String isshoucang;
        private String userattention;
        /**
         * userid, oneself and yuedu are ints, so each reads as 0 when unset and cannot be told
         * apart from a real 0.
         */
        private int userid;
        private int oneself;
        private int yuedu;
        /**
         * getWork() returns this list itself; it is null when work was never set and empty when
         * there are no entries, so check for null before iterating.
         */
        private ArrayList<WorkBean> work;

        public String getUnique_id() {
            return unique_id;
        }

        public String getTitle() {
            return title;
        }

        public String getOpenid() {
            return openid;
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

        public String getPhone() {
            return phone;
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

        public String getGongzuo() {
            return gongzuo;
        }

        public String getBody() {
            return body;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getSchool_major() {
            return school_major;
        }

        public String getJointime() {
            return jointime;
        }

        public String getFinishitime() {
            return finishitime;
        }

        public String getTime() {
            return time;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getIsshoucang() {
            return isshoucang;
        }

        public String getUserattention() {
            return userattention;
        }

        public int getUserid() {
            return userid;
        }

        public int getOneself() {
            return oneself;
        }

        public int getYuedu() {
            return yuedu;
        }

        public ArrayList<WorkBean> getWork() {
            return work;
        }

        /**
         * No serialVersionUID is declared, so the JVM derives one from the class shape; adding,
         * removing or retyping a field changes it and makes previously serialized WorkBean data
         * fail to deserialize.
         */
        public static class WorkBean implements Serializable {
            private String company;
            private String position;
            private String major;
            private String gongzi;
            private String jointime;
            private String finishitime;
            private String content;

            public String getCompany() {
                return company;
            }

            public String getPosition() {
                return position;
            }

            public String getMajor() {
                return major;
            }

            public String getGongzi() {
                return gongzi;
            }

            public String getJointime() {
                return jointime;
            }

            public String getFinishitime() {
                return finishitime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
