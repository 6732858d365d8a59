/*
 * Pairs a city name with a city code; the sole constructor needs both, and getters and setters
 * expose them.
 */
package cc.ralvovik.chinacity.model.homepage.location;

public class CityHistoryModel {
    public CityHistoryModel(String cityName, String citycode) {
        this.cityName = cityName;
        this.citycode = citycode;
    }

    /**
     * Package-private, so code in the same package can bypass the setters.
     */
    String cityName;
    String citycode;

    public String getCityName() {
        return cityName;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
}
