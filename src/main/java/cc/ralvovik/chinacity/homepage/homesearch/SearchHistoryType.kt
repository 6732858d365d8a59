/*
 * Gives Gson the generic type of a SearchInfoModel list, so saved search history parses back into
 * typed entries.
 */
package cc.ralvovik.chinacity.homepage.homesearch

import com.google.gson.reflect.TypeToken

import cc.ralvovik.chinacity.model.infopage.SearchInfoModel

import java.util.ArrayList

internal class SearchHistoryType : TypeToken<ArrayList<SearchInfoModel>>()
