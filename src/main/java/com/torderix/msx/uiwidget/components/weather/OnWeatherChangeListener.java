package com.torderix.msx.uiwidget.components.weather;

import com.torderix.msx.uiwidget.entity.WeatherInfo;

/**
 * New weather for the current city; null when a request failed.
 */
public interface OnWeatherChangeListener {
    void onWeatherChange(WeatherInfo weatherInfo);
}
