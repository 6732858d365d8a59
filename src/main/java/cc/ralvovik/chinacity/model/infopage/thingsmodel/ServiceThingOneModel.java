/*
 * Same shape as the other search list replies: a string code and a list of DatasBean records whose
 * fields are all text except the int is_del. With no constructor or setter, fields keep what was
 * stored in them; an unset String or list reads null and an unset is_del reads 0.
 */
package cc.ralvovik.chinacity.model.infopage.thingsmodel;

import java.util.ArrayList;

/**
 * @Description: 搜索：房屋出售Model
 */
public class ServiceThingOneModel {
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
        /**
         * A single String, not a list, so one record carries at most one pic value.
         */
        private String pic;
        private String huxing;
        private String jiage;
        private String mianji;
        private String zhuangxiu;
        private String time;
        private String user_name;
        private int is_del;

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

        public int getIs_del() {
            return is_del;
        }
    }
}
