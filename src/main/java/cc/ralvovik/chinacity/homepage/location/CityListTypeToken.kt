/*
 * Gives Gson the full List<CityModel> type, which erasure would otherwise drop.
 */
package cc.ralvovik.chinacity.homepage.location

import com.google.gson.reflect.TypeToken

import cc.ralvovik.chinacity.model.ucenter.CityModel

internal class CityListTypeToken : TypeToken<List<CityModel>>()
