/*
 * Subclassing TypeToken keeps List<LoSerachAzModel> visible to Gson at runtime.
 */
package cc.ralvovik.chinacity.homepage.location

import com.google.gson.reflect.TypeToken

import cc.ralvovik.chinacity.model.homepage.location.LoSerachAzModel

internal class LoSearchAzListTypeToken : TypeToken<List<LoSerachAzModel>>()
