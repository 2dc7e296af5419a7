/*
 * Builds a GET URL from the config domain, the city id with "00" appended, the shared key and
 * sBaiduMCode. It hands the URL to GaodeWeatherRequest.fetch with a parser for this service's
 * answer shape.
 */
package com.torderix.msx.uiwidget.components.weather

import com.torderix.metro.sharedata.CityManager
import com.torderix.modulemanager.BwtAutoModuleRegister
import com.torderix.msx.uiwidget.entity.WeatherInfo

/**
 * The current city's weather from the Baidu weather service at the config's `weatherDomain`,
 * with the weather key and the app's security code (mcode). The listener gets the result, or
 * null, on the main thread.
 */
class BaiduWeatherRequest {

    companion object {
        /**
         * Read at each request, so a change applies from the next call.
         */
        var sBaiduMCode: String? = null
    }

    fun request(listener: OnWeatherChangeListener) {
        val url = BwtAutoModuleRegister.getInstance().config["weatherDomain"] + "weather/v1/?data_type=now&district_id=" +
                CityManager.getCurrCityId() + "00&ak=" + GaodeWeatherRequest.sWeatherApiKey + "&mcode=" + sBaiduMCode
        GaodeWeatherRequest.fetch(url, listener) {
            // A missing result or now object throws, and fetch turns that into a null answer.
            val now = it.getJSONObject("result").getJSONObject("now")
            WeatherInfo(now.getString("text"), now.getString("temp"))
        }
    }
}
