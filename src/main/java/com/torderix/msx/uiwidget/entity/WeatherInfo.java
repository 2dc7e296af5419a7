package com.torderix.msx.uiwidget.entity;

/**
 * The weather now in one city.
 */
public class WeatherInfo {
    private String cityId;
    private String weather;
    private String temperature;

    public WeatherInfo() {
    }

    public WeatherInfo(String weather, String temperature) {
        this.weather = weather;
        this.temperature = temperature;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }
}
