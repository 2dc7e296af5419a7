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
 * The current city's weather from the Baidu weather service at the config's `weatherDomain`,
 * with the weather key and the app's security code (mcode). The listener gets the result, or null, on the main thread.
 */
class BaiduWeatherRequest {

    companion object {
        var sBaiduMCode: String? = null
        private val sClient = OkHttpClient()
    }

    fun request(listener: OnWeatherChangeListener) {
        val url = BwtAutoModuleRegister.getInstance().config["weatherDomain"] + "weather/v1/?data_type=now&district_id=" +
                CityManager.getCurrCityId() + "00&ak=" + GaodeWeatherRequest.sWeatherApiKey + "&mcode=" + sBaiduMCode
        sClient.newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                ThreadUtil.getMainHandler().post { listener.onWeatherChange(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val weather = try {
                    val now = JSONObject(response.body()!!.string()).getJSONObject("result").getJSONObject("now")
                    WeatherInfo(now.getString("text"), now.getString("temp"))
                } catch (e: Exception) {
                    null
                }
                ThreadUtil.getMainHandler().post { listener.onWeatherChange(weather) }
            }
        })
    }
}
