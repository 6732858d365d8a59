/*
 * Holds six string fields of one record mapped from JSON by Gson, with getters and setters and no
 * validation, so any field stays null when its key is absent.
 */
package cc.ralvovik.chinacity.model.homepage.location;

import com.google.gson.annotations.SerializedName;

/**
 * 区AZ列表
 */

public class LoSerachAzModel {
    private String city;
    private String code;
    private String id;
    private String initial;
    private String provincecode;
    @SerializedName("short")
    private String shortX;


    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getInitial() {
        return initial;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public String getShortX() {
        return shortX;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public void setShortX(String shortX) {
        this.shortX = shortX;
    }
}
