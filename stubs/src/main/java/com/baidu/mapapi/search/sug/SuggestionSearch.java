// Stand-in for the Baidu search SDK: com.baidu.mapapi.search.sug.SuggestionSearch. It suggests the
// places of the shipped place list (Places) in the option's city whose name holds the keyword, and
// delivers them to the listener on the main looper.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {

    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option.keyword == null || option.keyword.isEmpty()) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (PoiInfo place : Places.all()) {
            // A null or empty city matches every place here; otherwise a city or area name matches
            // when either contains the other, so 西安 matches 西安市.
            boolean inCity = option.city == null || option.city.isEmpty()
                    || place.getCity().contains(option.city) || option.city.contains(place.getCity())
                    || place.getArea().contains(option.city) || option.city.contains(place.getArea());
            if (inCity && place.getName().contains(option.keyword)) {
                found.add(new SuggestionResult.SuggestionInfo(place.getName(), place.getCity(), place.getArea()));
            }
        }
        final SuggestionResult result = new SuggestionResult(found.isEmpty() ? null : found);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }
}
