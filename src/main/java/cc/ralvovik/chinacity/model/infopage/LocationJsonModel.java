/*
 * Holds an int status and a result that nests a location with lng and lat doubles. If a location
 * lacks lng or lat, those read 0.0 rather than causing an error. A missing result or location is
 * null and must be checked before calling getLat or getLng.
 */
package cc.ralvovik.chinacity.model.infopage;

/**
 * @Description: 地址解析Model
 */
public class LocationJsonModel {
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private LocationBean location;

        public LocationBean getLocation() {
            return location;
        }

        public static class LocationBean {
            private double lng;
            private double lat;

            public double getLng() {
                return lng;
            }

            public double getLat() {
                return lat;
            }
        }
    }
}
