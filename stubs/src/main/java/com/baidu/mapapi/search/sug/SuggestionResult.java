// Stand-in for the Baidu search SDK: com.baidu.mapapi.search.sug.SuggestionResult, the places
// suggested for a keyword (null when none matched).
package com.baidu.mapapi.search.sug;

import java.util.List;

public class SuggestionResult {

    /**
     * Keeps only key, city and district; the Baidu SuggestionInfo also carries a position and a
     * uid.
     */
    public static class SuggestionInfo {

        private final String key;
        private final String city;
        private final String district;

        SuggestionInfo(String key, String city, String district) {
            this.key = key;
            this.city = city;
            this.district = district;
        }

        public String getKey() {
            return key;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }
    }

    private final List<SuggestionInfo> suggestions;

    SuggestionResult(List<SuggestionInfo> suggestions) {
        this.suggestions = suggestions;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
