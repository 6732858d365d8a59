/*
 * Reply listing posts as DatasBean records; one flat record holds the fields of every kind of
 * post, so a given screen reads only its own subset. The carpool publish screen takes one record
 * from its "fabueditIID" extra, copies the carpool fields into its form and sends unique_id back
 * when the edit is saved. No field has a setter, so a record cannot be changed after it is filled;
 * an unset String or list reads null.
 */
package cc.ralvovik.chinacity.model.ucenter.fansfllow;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 我发布的信息Model
 */
public class MyPbInfoModel {
    /**
     * Not read by the carpool screen, which gets a single DatasBean through an extra rather than
     * this wrapper.
     */
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Must stay Serializable: the carpool screen gets a record through getSerializableExtra and
     * casts it to this class. Every field must hold a serializable value for that to work,
     * including whatever object number carries.
     */
    public static class DatasBean implements Serializable {
        /**
         * Kept by the carpool screen as uniqueId and passed to its edit calls to name the post
         * being changed.
         */
        private String unique_id;
        private String type;
        private String title;
        private String name;
        private String phone;
        private String address;
        /**
         * Of the three coordinate-like fields, the carpool screen copies lat into its latitude and
         * log into its longitude; it never reads longs.
         */
        private String lat;
        private String longs;
        private String log;
        private String body;
        private String time;
        private String sex;
        private String age;
        private String huxing;
        private String louceng;
        private String louceng_1;
        private String louceng_2;
        /**
         * All fields except number, oss_img and welfare are String, so values that look numeric
         * arrive as text and must be parsed and checked before any numeric use.
         */
        private String jiage;
        private String zhuangxiu;
        private String mianji;
        private String orientation;
        private String village;
        private String house_type;
        private String zujin;
        private String rents;
        private String configure;
        /**
         * The carpool screen treats "1" as the driver form and anything else as the passenger
         * form. It calls equals on this value, so a null judge throws inside that screen's prefill
         * try block.
         */
        private String judge;
        /**
         * start, bourn, pass and go_time fill the carpool route fields; pass is shown only in the
         * driver form.
         */
        private String start;
        private String bourn;
        private String pass;
        private String go_time;
        /**
         * linkman, not name, is the contact person the carpool screen shows; phone fills its
         * telephone field.
         */
        private String linkman;
        private String xinjiu;
        private String types;
        private String card_time;
        private String mileage;
        private String attorn_money;
        private String lease_term;
        private String mouth_zujin;
        private String management;
        private String width;
        private String height;
        private String depth;
        private String state;
        private String qiye;
        private String renshu;
        private String xueli;
        private String gongzi;
        private String gongzuo;
        private String zhiwei;
        private String jobexp;
        private String pic;
        /**
         * site, remark, cost and vehicle fill the carpool screen's shared fields for either role.
         * Cost and vehicle are filled even for passenger posts.
         */
        private String site;
        private String remark;
        private String cost;
        private String vehicle;
        private String leixing;
        private String color;
        private String biansu;
        private String displacement;
        private String inspection;
        private String strongrisk;
        private String nature;
        private String mortgage;
        private String school_name;
        private String school_major;
        private String jointime;
        private String finishitime;
        private String work;
        /**
         * Declared Object, so it holds whatever type was stored. The carpool screen turns it into
         * text with "" + number, which gives the text "null" when it is unset.
         */
        private Object number;
        /**
         * oss_img and welfare are lists rather than delimited strings; each reads null, not empty,
         * when absent.
         */
        private List<String> oss_img;
        private List<String> welfare;

        public String getUnique_id() {
            return unique_id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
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

        public String getLog() {
            return log;
        }

        public String getBody() {
            return body;
        }

        public String getTime() {
            return time;
        }

        public String getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getHuxing() {
            return huxing;
        }

        public String getLouceng() {
            return louceng;
        }

        public String getLouceng_1() {
            return louceng_1;
        }

        public String getLouceng_2() {
            return louceng_2;
        }

        public String getJiage() {
            return jiage;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public String getMianji() {
            return mianji;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getVillage() {
            return village;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getZujin() {
            return zujin;
        }

        public String getRents() {
            return rents;
        }

        public String getConfigure() {
            return configure;
        }

        public String getJudge() {
            return judge;
        }

        public String getStart() {
            return start;
        }

        public String getBourn() {
            return bourn;
        }

        public String getPass() {
            return pass;
        }

        public String getGo_time() {
            return go_time;
        }

        public String getLinkman() {
            return linkman;
        }

        public String getXinjiu() {
            return xinjiu;
        }

        public String getTypes() {
            return types;
        }

        public String getCard_time() {
            return card_time;
        }

        public String getMileage() {
            return mileage;
        }

        public String getAttorn_money() {
            return attorn_money;
        }

        public String getLease_term() {
            return lease_term;
        }

        public String getMouth_zujin() {
            return mouth_zujin;
        }

        public String getManagement() {
            return management;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getDepth() {
            return depth;
        }

        public String getState() {
            return state;
        }

        public String getQiye() {
            return qiye;
        }

        public String getRenshu() {
            return renshu;
        }

        public String getXueli() {
            return xueli;
        }

        public String getGongzi() {
            return gongzi;
        }

        public String getGongzuo() {
            return gongzuo;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public String getJobexp() {
            return jobexp;
        }

        public String getPic() {
            return pic;
        }

        public Object getNumber() {
            return number;
        }

        public List<String> getOss_img() {
            return oss_img;
        }

        public List<String> getWelfare() {
            return welfare;
        }

        public String getSite() {
            return site;
        }

        public String getRemark() {
            return remark;
        }

        public String getCost() {
            return cost;
        }

        public String getVehicle() {
            return vehicle;
        }

        public String getLeixing() {
            return leixing;
        }

        public String getColor() {
            return color;
        }

        public String getBiansu() {
            return biansu;
        }

        public String getDisplacement() {
            return displacement;
        }

        public String getInspection() {
            return inspection;
        }

        public String getStrongrisk() {
            return strongrisk;
        }

        public String getNature() {
            return nature;
        }

        public String getMortgage() {
            return mortgage;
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

        public String getWork() {
            return work;
        }
    }
}
