/*
 * Keeps the engine's per-map-type layer visibility in step with a list of selected layer names
 * persisted through PrefsStore. Names are matched across every map type, so one name switches that
 * layer in each type that has it. applyLayers is the single write path, and it also saves the
 * list. The constructor replays the saved selection through it, and updateLayer edits the
 * currently enabled names and sends them back through it.
 */
package com.fenvalio.maps.engine;

import com.fenvalio.android.core.PrefsStore;

import java.util.ArrayList;

public class MapLayerManager extends MapTypeManager
{
  public MapLayerManager()
  {
    initLayers();
  }

  private void initLayers() {
    String[] layers = PrefsStore.getSelectedLayers();
    applyLayers(layers);
  }

  public boolean isPlaceNameVisible() {
    return isLayerEnabled("地名");
  }

  public void setPlaceNameVisible(boolean visiable) {
    updateLayer("地名", visiable);
  }

  /**
   * layers may be null or hold null entries. indexOf treats both as no match, so a null list hides
   * every layer.
   */
  public void applyLayers(String[] layers) {
    int count = getMapTypeCount(null);

    for (int i = 0; i < count; ++i) {
      int type = indexToType(i);
      String[] names = getLayerNames(type);
      int idx = 0;
      for (String s : names) {
        int j = indexOf(layers, s);
        if (j != -1)
          setLayerShow(type, idx, true);
        else {
          setLayerShow(type, idx, false);
        }
        idx++;
      }
    }
    saveLayers(layers);
  }

  private boolean isLayerEnabled(String name) {
    String[] values = getEnabledLayers();
    int idx = indexOf(values, name);
    return idx != -1;
  }

  /**
   * Asks for the count with a null array first, then fills an array of that size in a second call.
   */
  public String[] getLayerNames(int type) {
    String[] names = new String[getLayersCount(type, null)];
    getLayersCount(type, names);
    return names;
  }

  private void updateLayer(String name, boolean enabled) {
    String[] layers = getEnabledLayers();
    int idx = indexOf(layers, name);

    if (idx == -1) {
      if (!enabled) {
        return;
      }

      String[] tmp = new String[layers.length + 1];
      for (int j = 0; j < layers.length; ++j) {
        tmp[j] = layers[j];
      }
      tmp[layers.length] = name;

      applyLayers(tmp);
    } else {
      if (enabled) {
        return;
      }

      // Nulling the entry instead of shrinking the array is enough because indexOf skips nulls.
      // The null is still passed on to saveLayers.
      layers[idx] = null;

      applyLayers(layers);
    }
  }

  private void saveLayers(String[] layers) {
    PrefsStore.setSelectedLayers(layers);
  }

  /**
   * Names shared across map types appear once, in first-seen order.
   */
  public String[] getEnabledLayers() {
    ArrayList<String> list = new ArrayList<String>();
    int count = getMapTypeCount(null);
    for (int i = 0; i < count; ++i) {
      int type = indexToType(i);
      String[] names = getLayerNames(type);

      int idx = 0;
      for (String s : names) {
        if ((isLayerShown(type, idx)) && 
          (!list.contains(s))) {
          list.add(s);
        }

        idx++;
      }
    }

    String[] layers = new String[list.size()];
    int idx = 0;
    for (String s : list) {
      layers[idx] = s;
      idx++;
    }

    return layers;
  }

  private int indexOf(String[] values, String name) {
    if (values == null) {
      return -1;
    }

    int idx = 0;
    for (String item : values) {
      if ((item != null) && (item.equals(name))) {
        return idx;
      }

      idx++;
    }

    return -1;
  }
}
