/*
 * Static reads and writes of map settings in two SharedPreferences files, "layer" and "settings".
 * setContext must be called first. Until then, getters return their defaults and setters return
 * false without writing. Selected layers are stored as one comma-joined string, and
 * getSelectedLayers splits that string again. The map center is stored as strings and parsed back
 * to doubles.
 */
package com.fenvalio.android.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class PrefsStore {
    /**
     * Shared by every method; null until setContext.
     */
    protected static Context appContext = null;
    
    public static void setContext(Context context) {
        appContext = context;
    }
    
    public static String[] getSelectedLayers() {
        if (appContext == null) 
            return null;
        
        SharedPreferences layerPrefs = appContext.getSharedPreferences("layer", Context.MODE_PRIVATE) ;       
        // When nothing is stored, this default string yields a one-element array.
        String layers = layerPrefs.getString("selectedlayers", "\u5730\u540d");
        if (layers == null) 
            return null;
        
        ArrayList<String> list = new ArrayList<String>();
        
        String temp = new String();
        // Each comma ends one entry, and the text after the last comma is added too. So "a,b," as
        // written by setSelectedLayers traces to "a", then "b", then a trailing "".
        while (layers.contains(",")) {
            temp = layers.substring(0, layers.indexOf(","));
            list.add(temp);
            layers = layers.substring(layers.indexOf(",")+1);
        }
        if (layers!=null)  list.add(layers);
        int len = list.size() ;
        if (len <= 0)
            return null;
        
        String[] layerIDs = new String[len];
        for (int i = 0; i < len; ++i) {
            layerIDs[i] = list.get(i);
        }
        
        return layerIDs;
    }
    
    /**
     * 2 is the fallback both without a context and without a stored value.
     */
    public static int getMapType() {
        if (appContext == null) 
            return 2;
        
        SharedPreferences layerPrefs = appContext.getSharedPreferences("layer", Context.MODE_PRIVATE) ;       
        int mapType = layerPrefs.getInt("maptype", 2);
        
        return mapType;
    }
    
    public static String getSdkVersion(){
        if (appContext==null)return "1.0";
        
        SharedPreferences settingsPrefs = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String sdkversion=settingsPrefs.getString("sdkver", "1.0");
  
        return sdkversion;
    }
    
    public static void recordFirstTime() {
        if (appContext == null) 
            return;
        
        SharedPreferences settingsPrefs = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE) ;        
        SharedPreferences.Editor editor = settingsPrefs.edit();
        
        // commit writes synchronously before returning.
        editor.putLong("firsttime", System.currentTimeMillis());
        
        editor.commit();
    }
    
    public static boolean setSdkVersion(String sdkversion) {
        if (appContext == null) 
            return false;
        
        SharedPreferences settingsPrefs  = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);        
        SharedPreferences.Editor editor =settingsPrefs.edit();
        editor.putString("sdkver",sdkversion);
        
        editor.commit();
        
        return true;
    }
    
    public static boolean setMapType(int type) {
        if (appContext == null) 
            return false;
        
        SharedPreferences layerPrefs = appContext.getSharedPreferences("layer", Context.MODE_PRIVATE) ;            
        SharedPreferences.Editor editor = layerPrefs.edit();
        editor.putInt("maptype", type);
        
        editor.commit();
        
        return true;
    }
  
    /**
     * Null and empty entries are skipped, and each kept entry gets a trailing comma, so {"a",
     * null, "b"} becomes "a,b,".
     */
    public static boolean setSelectedLayers(String[] layers) {
        if (appContext == null) 
            return false;
        
        String temp = new String();;
        
        if (layers != null) {
            int len = layers.length;
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    if (layers[i] == null || layers[i].length() == 0) 
                        continue;
                    
                    temp = temp + layers[i] + ",";
                }
            }
            
        }
        
        SharedPreferences layerPrefs = appContext.getSharedPreferences("layer",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = layerPrefs.edit();
        if (temp == null || temp.length() == 0) {
            // When no entry is kept, the literal text "null" is stored, which getSelectedLayers
            // returns as the single entry "null".
            editor.putString("selectedlayers", "null");
        }else {
            editor.putString("selectedlayers", temp);
        }
        editor.commit();
        
        return true;
    }
    
    /**
     * 0 means either no context or recordFirstTime never ran.
     */
    public static long getFirstTime(){
        if (appContext == null) 
            return 0;
        
        SharedPreferences settingsPrefs = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);
        long firsttime=settingsPrefs.getLong("firsttime", 0);
  
        return firsttime;
    }
   
    public static boolean setMapCenter(double x, double y, int z) {
        if (appContext == null) 
            return false;
        
        SharedPreferences settingsPrefs = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);        
        SharedPreferences.Editor editor=settingsPrefs.edit();
        // x and y are stored as strings from String.valueOf, so loadMapCenter parses them back
        // with Double.valueOf.
        editor.putString("mapcenterx", String.valueOf(x));
        editor.putString("mapcentery", String.valueOf(y));     
        editor.putInt("mapscale", z);
        editor.commit();
        
        return true;
    }
    
    /**
     * Fills initcenter[0] and initcenter[1], so the array needs at least two slots, and returns
     * the scale, 12 if unset. Without a context or array it returns 2 and leaves the array
     * untouched.
     */
    public static int loadMapCenter(double[] initcenter) {
        if (appContext == null || initcenter == null) 
            return 2;
        
        SharedPreferences settingsPrefs = appContext.getSharedPreferences("settings", Context.MODE_PRIVATE);      
        // A stored value that is not a number makes Double.valueOf throw NumberFormatException.
        initcenter[0] = Double.valueOf(settingsPrefs.getString("mapcenterx", "116.40"));
        initcenter[1] = Double.valueOf(settingsPrefs.getString("mapcentery", "39.90"));
        int scale = settingsPrefs.getInt("mapscale", 12);
        
         return scale;
    }
}
