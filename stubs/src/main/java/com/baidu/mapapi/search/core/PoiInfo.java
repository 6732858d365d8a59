// Stand-in for the Baidu search SDK: com.baidu.mapapi.search.core.PoiInfo, a place found by a
// search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    private final String name;
    private final String address;
    private final String city;
    private final String district;
    private final LatLng location;

    /**
     * Package-private here; the SDK PoiInfo has a public constructor and setters.
     */
    PoiInfo(String name, String address, String city, String district, LatLng location) {
        this.name = name;
        this.address = address;
        this.city = city;
        this.district = district;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return district;
    }

    public LatLng getLocation() {
        return location;
    }
}
