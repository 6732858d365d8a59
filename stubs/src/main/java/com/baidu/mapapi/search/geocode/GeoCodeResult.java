// Stand-in for the Baidu search SDK: com.baidu.mapapi.search.geocode.GeoCodeResult (the app only
// reverse-geocodes, so no forward result is ever made).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
