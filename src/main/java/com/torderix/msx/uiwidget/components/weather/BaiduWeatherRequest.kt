package com.torderix.msx.uiwidget.components.weather

import com.google.gson.JsonParser
import com.torderix.metro.sharedata.CityManager
import com.torderix.msx.uiwidget.entity.WeatherInfo

/**
 * The weather now in the current city from the Baidu weather API (district code: the app's city id
 * followed by "00"), with the app's weather key and its Baidu security code.
 */
class BaiduWeatherRequest {

    fun request(listener: OnWeatherChangeListener) {
        val url = "https://api.map.baidu.com/weather/v1/?data_type=now&district_id=" + CityManager.getCurrCityId() + "00" +
                "&ak=" + GaodeWeatherRequest.sWeatherApiKey + "&mcode=" + sBaiduMCode
        GaodeWeatherRequest.fetch(url, listener) { json ->
            val now = JsonParser.parseString(json).asJsonObject.getAsJsonObject("result").getAsJsonObject("now")
            WeatherInfo(now.get("text").asString, now.get("temp").asString)
        }
    }

    companion object {
        var sBaiduMCode: String? = null
    }
}
