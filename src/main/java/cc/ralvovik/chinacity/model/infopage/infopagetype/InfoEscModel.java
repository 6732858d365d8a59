/*
 * Holds a code string and an ArrayList of DatasBean rows, each row a flat set of string fields
 * read through getters. The list is returned as the same object the model holds, so changes by the
 * caller alter the model. ServiceThingFivModel rows carry the same fields except user_name and add
 * name and is_del.
 */
package cc.ralvovik.chinacity.model.infopage.infopagetype;

import java.util.ArrayList;

/**
 * @Description: 二手车列表Model
 */
public class InfoEscModel {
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
        private String jiage;
        private String mileage;
        private String card_time;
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

        public String getJiage() {
            return jiage;
        }

        public String getMileage() {
            return mileage;
        }

        public String getCard_time() {
            return card_time;
        }

        public String getTime() {
            return time;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
