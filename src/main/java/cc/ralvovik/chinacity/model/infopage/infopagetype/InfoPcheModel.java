/*
 * Holds a code string and an ArrayList of DatasBean rows. Most row fields are strings, but judge
 * and number are typed Object and is_overdue is an int, so those three need different handling
 * from the rest. Getters return the held values directly.
 */
package cc.ralvovik.chinacity.model.infopage.infopagetype;

import java.util.ArrayList;

/**
 * @Description: 拼车列表Model
 */
public class InfoPcheModel {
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
        private String start;
        private String bourn;
        private String pass;
        private String go_time;
        private String linkman;
        private String phone;
        private String vehicle;
        private String time;
        private String user_name;
        /**
         * judge and number carry no declared shape; a caller must check their runtime type with
         * instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object judge;
        private Object number;
        /**
         * An int, so a row where is_overdue was never set reads as 0.
         */
        private int is_overdue;

        public String getUnique_id() {
            return unique_id;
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

        public String getPhone() {
            return phone;
        }

        public String getVehicle() {
            return vehicle;
        }

        public String getTime() {
            return time;
        }

        public String getUser_name() {
            return user_name;
        }

        public Object getJudge() {
            return judge;
        }

        public Object getNumber() {
            return number;
        }

        public int getIs_overdue() {
            return is_overdue;
        }
    }
}
