// Stand-in for the Baidu location SDK: com.baidu.location.BDLocation, one location fix.
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String adCode;
    private final String city;

    /**
     * Package-private here, so only LocationClient builds a fix; the SDK class has a public
     * constructor and setters.
     */
    BDLocation(int locType, double latitude, double longitude, float radius, String adCode, String city) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.adCode = adCode;
        this.city = city;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCity() {
        return city;
    }
}
