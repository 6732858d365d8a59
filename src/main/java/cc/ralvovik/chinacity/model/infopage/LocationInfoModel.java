/*
 * Immutable holder of city, name and address strings, all set once by the constructor and only
 * read afterwards. Unlike the other constructor-built models, it is not Serializable.
 */
package cc.ralvovik.chinacity.model.infopage;

/**
 * @Description: 地图选点的地址
 */
public class LocationInfoModel {
    private String city;
    private String name;
    private String address;

    public LocationInfoModel(String city, String name, String address) {
        this.city = city;
        this.name = name;
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
