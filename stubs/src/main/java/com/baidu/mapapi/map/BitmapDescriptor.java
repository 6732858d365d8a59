// Stand-in for the Baidu map SDK: com.baidu.mapapi.map.BitmapDescriptor, an icon drawn on the map
// (here: the drawable resource it comes from).
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
