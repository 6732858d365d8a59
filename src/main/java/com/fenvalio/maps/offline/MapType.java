/*
 * Maps an integer map type to its display name: 1 gives imageTypeName, 2 gives vectorTypeName, any
 * other value an empty string.
 */
package com.fenvalio.maps.offline;

public class MapType {
	public static String vectorTypeName = "矢量" ;
	public static String imageTypeName = "影像";
	
	public static String typeName(int type){
		if (1==type) {
			return imageTypeName;
		}else if (2==type) {
			return vectorTypeName;
		}
		return "";
	}
}
