package cc.ralvovik.chinacity.model.infopage.homecontent;

import java.util.List;

/**
 * @Description: 房屋出租详情Model
 */
public class ServiceHomeWContentModel {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private List<ConfigureBean> configure;

        public List<ConfigureBean> getConfigure() {
            return configure;
        }

        public static class ConfigureBean {
            private String name;
            private int status;

            public String getName() {
                return name;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
