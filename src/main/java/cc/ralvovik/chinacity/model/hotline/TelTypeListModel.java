/*
 * Wraps an ArrayList of serializable id/name entries. The wrapper itself is not Serializable, so
 * Java serialization can carry single entries but not the whole model.
 */
package cc.ralvovik.chinacity.model.hotline;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Description: 便民电话分类Model
 */
public class TelTypeListModel {
    private ArrayList<DatasBean> datas;

    public ArrayList<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
