/*
 * Holds the shared OkHttp client and the fetch routine that both weather requests use. request
 * builds this service's URL and parser. fetch enqueues the call, parses the body off the main
 * thread and posts the outcome to the main handler.
 */
package com.torderix.msx.uiwidget.components.weather

import com.torderix.metro.sharedata.CityManager
import com.torderix.modulemanager.BwtAutoModuleRegister
import com.torderix.metro.tools.ThreadUtil
import com.torderix.msx.uiwidget.entity.WeatherInfo

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

import java.io.IOException

/**
 * The current city's live weather from the Gaode weather service at the config's `weatherDomain`
 * (the city's area code is its id followed by "00"). The listener gets the result, or null, on the main thread.
 */
class GaodeWeatherRequest {

    companion object {
        /**
         * Read by both requests when they build their URL.
         */
        var sWeatherApiKey: String? = null
        /**
         * One client serves every call, so the requests share its connections and threads.
         */
        private val sClient = OkHttpClient()

        /** Gets the URL; the listener gets the weather parsed from the answer, or null, on the main thread. */
        internal fun fetch(url: String, listener: OnWeatherChangeListener, parse: (JSONObject) -> WeatherInfo) {
            sClient.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ThreadUtil.getMainHandler().post { listener.onWeatherChange(null) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val weather = try {
                        // Runs on OkHttp's callback thread; a missing body, bad JSON or a parser
                        // failure all become null.
                        parse(JSONObject(response.body()!!.string()))
                    } catch (e: Exception) {
                        null
                    }
                    ThreadUtil.getMainHandler().post { listener.onWeatherChange(weather) }
                }
            })
        }
    }

    fun request(listener: OnWeatherChangeListener) {
        val url = BwtAutoModuleRegister.getInstance().config["weatherDomain"] + "v3/weather/weatherInfo?extensions=base&city=" +
                CityManager.getCurrCityId() + "00&key=" + sWeatherApiKey
        fetch(url, listener) {
            // Only the first lives entry is used; an empty lives array throws and yields null.
            val live = it.getJSONArray("lives").getJSONObject(0)
            WeatherInfo(live.getString("weather"), live.getString("temperature"))
        }
    }
}
