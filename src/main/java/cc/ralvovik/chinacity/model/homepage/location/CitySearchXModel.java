/*
 * Carries six string fields of one location record, one of them filled from a JSON key named
 * "short" through Gson, with plain getters and setters and no other logic.
 */
package cc.ralvovik.chinacity.model.homepage.location;

import com.google.gson.annotations.SerializedName;

public class CitySearchXModel {
    private String citycode;
    private String cityname;
    private String code;
    private String countyname;
    private String initial;
    /**
     * Java forbids a field named short because it is a keyword, so Gson maps the JSON key "short"
     * onto shortX; the field can be renamed freely, but changing the annotation value breaks the
     * mapping.
     */
    @SerializedName("short")
    private String shortX;

    public String getCitycode() {
        return citycode;
    }

    public String getCityname() {
        return cityname;
    }

    public String getCode() {
        return code;
    }

    public String getCountyname() {
        return countyname;
    }

    public String getInitial() {
        return initial;
    }

    public String getShortX() {
        return shortX;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountyname(String countyname) {
        this.countyname = countyname;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setShortX(String shortX) {
        this.shortX = shortX;
    }
}
