/*
 * Models a reply envelope of code and message whose datas list holds DatasBean entries, each
 * carrying three string fields: two ids and a name; nothing is validated.
 */
package cc.ralvovik.chinacity.model.homepage.location;

import java.util.List;

public class LocationHistoryModel {
    /**
     * code is a String, so compare it with equals rather than ==.
     */
    private String code;
    private String msg;
    /**
     * Stays null until set, so callers should check it before iterating.
     */
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested, so entries can be created without an enclosing LocationHistoryModel instance.
     */
    public static class DatasBean {
        private String countyid;
        private String districtid;
        private String districtname;

        public String getCountyid() {
            return countyid;
        }

        public String getDistrictid() {
            return districtid;
        }

        public String getDistrictname() {
            return districtname;
        }

        public void setCountyid(String countyid) {
            this.countyid = countyid;
        }

        public void setDistrictid(String districtid) {
            this.districtid = districtid;
        }

        public void setDistrictname(String districtname) {
            this.districtname = districtname;
        }
    }
}
