/*
 * Translates between engine map-type codes and their positions in the engine's type list, and uses
 * positions for every native layer and map-type call. typeToIndex scans the list linearly and
 * returns 0 when the type is absent, so an unknown type acts on the first entry.
 */
package com.fenvalio.maps.engine;

import com.fenvalio.maps.AndroidJni;

public class MapTypeManager
{
  public int getMapTypeCount(String[] mapNames)
  {
    return AndroidJni.GetMapTypeCnt(mapNames);
  }
  public int indexToType(int index) {
    int type = AndroidJni.MapIndex2Type(index);
    return type;
  }
  public int typeToIndex(int type) {
    int idx = 0;
    int count = getMapTypeCount(null);
    for (int i = 0; i < count; ++i) {
      int tmp = AndroidJni.MapIndex2Type(i);
      if (tmp != type)
        continue;
      idx = i;
      break;
    }

    return idx;
  }

  public boolean setMapType(int type, boolean redrawImm) {
    int idx = typeToIndex(type);
    int ret = AndroidJni.SetMapType(idx, redrawImm);
    return ret == 1;
  }

  public int getMapType() {
    int index = AndroidJni.GetMapType();
    return indexToType(index);
  }

  /**
   * With a null names array only the count matters; getLayerNames calls this twice, first with
   * null to size its array.
   */
  public int getLayersCount(int type, String[] names) {
    int id = typeToIndex(type);
    return AndroidJni.GetLayersCnt(id, names);
  }

  public boolean setLayerShow(int type, int layerIndex, boolean isShow) {
    int show = 0;
    if (isShow) {
      show = 1;
    }
    int id = typeToIndex(type);
    show = AndroidJni.SetLayersShow(id, layerIndex, show);
    return show == 1;
  }

  public boolean isLayerShown(int type, int index){
      int show = AndroidJni.GetLayersShow(typeToIndex(type), index);
      return show ==1;
  }
}
