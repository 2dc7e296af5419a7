package com.torderix.msx.uiwidget.components.weather

import com.google.gson.JsonParser
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.tools.ThreadUtil
import com.torderix.msx.uiwidget.entity.WeatherInfo
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The weather now in the current city from the Gaode (AMap) weather API, whose city code is the
 * app's city id followed by "00". The listener gets the answer (or null) on the main thread.
 */
class GaodeWeatherRequest {

    fun request(listener: OnWeatherChangeListener) {
        val url = "https://restapi.amap.com/v3/weather/weatherInfo?extensions=base&key=" + sWeatherApiKey +
                "&city=" + CityManager.getCurrCityId() + "00"
        fetch(url, listener) { json ->
            val live = JsonParser.parseString(json).asJsonObject.getAsJsonArray("lives")[0].asJsonObject
            WeatherInfo(live.get("weather").asString, live.get("temperature").asString)
        }
    }

    companion object {
        var sWeatherApiKey: String? = null
        private val client = OkHttpClient()

        /** GETs the url and hands the parsed answer, or null on any failure, to the listener. */
        internal fun fetch(url: String, listener: OnWeatherChangeListener, parse: (String) -> WeatherInfo) {
            client.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    ThreadUtil.runOnUiThread { listener.onWeatherChange(null) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val info = try {
                        parse(response.body()!!.string())
                    } catch (e: Exception) {
                        null
                    }
                    ThreadUtil.runOnUiThread { listener.onWeatherChange(info) }
                }
            })
        }
    }
}
