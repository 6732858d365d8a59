/*
 * Holds a string code and one DatasBean that describes a location as three id/name pairs, for
 * district, city and province, plus its own id. All values are strings with getters only, so
 * callers that need numeric ids must parse them. Each field is null until it is filled from
 * outside the class.
 */
package cc.ralvovik.chinacity.model.homepage;

/**
 * @Description: 区县Model
 */
public class HomeAreaModel {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String id;
        private String districtid;
        private String districtname;
        private String cityid;
        private String cityname;
        private String provinceid;
        private String provincename;

        public String getId() {
            return id;
        }

        public String getDistrictid() {
            return districtid;
        }

        public String getDistrictname() {
            return districtname;
        }

        public String getCityid() {
            return cityid;
        }

        public String getCityname() {
            return cityname;
        }

        public String getProvinceid() {
            return provinceid;
        }

        public String getProvincename() {
            return provincename;
        }
    }
}
