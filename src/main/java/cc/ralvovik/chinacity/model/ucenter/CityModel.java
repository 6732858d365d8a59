/*
 * Three nested levels, each with a code and a name: the top object lists CityListBeanX entries,
 * each of those lists CityListBean entries, and the innermost level has no list. Nothing assigns
 * the fields here, so a missing list at any level reads null. Any walk down the tree must
 * therefore check each level.
 */
package cc.ralvovik.chinacity.model.ucenter;

import java.util.List;

/**
 * @Description: 省市区（省）
 */
public class CityModel {
    private String code;
    private String name;
    private List<CityListBeanX> cityList;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityListBeanX> getCityList() {
        return cityList;
    }

    public static class CityListBeanX {
        private String code;
        private String name;
        private List<CityListBean> cityList;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public static class CityListBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
