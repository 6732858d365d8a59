/*
 * Holds a code string and an ArrayList of DatasBean rows, each a flat set of string fields with
 * getters and no setters. Every model in this package uses the nested name DatasBean, so each
 * outer class's DatasBean is a different type.
 */
package cc.ralvovik.chinacity.model.infopage.infopagetype;

import java.util.ArrayList;

/**
 * @Description: 房屋出售列表Model
 */
public class InfoFwcsModel {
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
        private String huxing;
        /**
         * jiage and mianji are strings; comparing them as numbers needs parsing, since text order
         * puts "100" before "20".
         */
        private String jiage;
        private String mianji;
        private String zhuangxiu;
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

        public String getHuxing() {
            return huxing;
        }

        public String getJiage() {
            return jiage;
        }

        public String getMianji() {
            return mianji;
        }

        public String getZhuangxiu() {
            return zhuangxiu;
        }

        public String getTime() {
            return time;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
