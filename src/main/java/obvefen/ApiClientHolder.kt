/*
 * Lazily builds one Retrofit-backed ApiService whose base URL comes from the app manifest's
 * meta-data; every caller of provider shares that instance.
 */
package obvefen

import android.content.pm.PackageManager
import com.evsadex.obvefen.ObveFenManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the station service's client. Its base URL is the app's manifest meta-data
 * [BASE_URL_KEY], read on first use (after ObveFenManager.initSdk).
 */
internal object ApiClientHolder {
    const val BASE_URL_KEY = "obvefen.baseUrl"

    val provider: ApiClientProvider by lazy {
        val app = ObveFenManager.mApplication
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        // Throws when the manifest has no meta-data or no such key.
        ApiClientProvider(info.metaData.getString(BASE_URL_KEY)!!)
    }
}

internal class ApiClientProvider(baseUrl: String) {
    /**
     * Retrofit rejects a base URL that does not end in a slash, so the meta-data value must end
     * with one.
     */
    private val service: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun apiService(): ApiService = service
}
