/*
 * Holds a string code and a list of id/name string entries read through getters only. The list and
 * all fields stay null until filled from outside the class.
 */
package cc.ralvovik.chinacity.model.homepage.wenhua;

import java.util.List;

/**
 * @Description: 文化旅游分类Model
 */
public class CulturalTabModel {
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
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
