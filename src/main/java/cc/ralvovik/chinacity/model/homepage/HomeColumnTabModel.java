/*
 * Holds a string code and a list of id/name string pairs. The layout matches HomeInfoTypeModel,
 * TsTabModel and CulturalTabModel, but they are distinct types and cannot be used in place of one
 * another.
 */
package cc.ralvovik.chinacity.model.homepage;

import java.util.List;

/**
 * @Description: 县域专栏分类Model
 */
public class HomeColumnTabModel {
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
