/*
 * Holds a string code and an ArrayList of entries with id, name and thumb strings. getDatas hands
 * out the stored list itself, so a change made by one caller is seen by every other holder of this
 * object.
 */
package cc.ralvovik.chinacity.model.homepage;

import java.util.ArrayList;

/**
 * @Description: 最新活动Model
 */
public class HomeNewActiviteModel {
    private String code;
    private ArrayList<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public ArrayList<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String id;
        private String name;
        private String thumb;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }
    }
}
