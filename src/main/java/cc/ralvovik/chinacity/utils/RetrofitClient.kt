package cc.ralvovik.chinacity.utils

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app. The system property chinacity.server (a base URL ending in "/")
 * points it at another server; the API paths are absolute, so only the host part counts.
 * Java and Kotlin call getRetrofit(); Kotlin also reads RetrofitClient.retrofit.
 */
object RetrofitClient {
    private var baseUrl: String? = null
    private var instance: Retrofit? = null

    @JvmStatic
    @Synchronized
    fun getRetrofit(): Retrofit {
        val url = System.getProperty("chinacity.server", "https://www.appserver.example/app/index.php/")
        if (instance == null || url != baseUrl) {
            instance = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            baseUrl = url
        }
        return instance!!
    }

    val retrofit: Retrofit
        @JvmName("retrofit") get() = getRetrofit()
}
