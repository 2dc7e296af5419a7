package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The weather services' live weather (weather.json, per area code): Gaode's for the asked city
 * (an empty list for a city it has no data for) and Baidu's for the asked district (an error
 * status for one it has no data for).
 */
final class WeatherEndpoints {
    private static final String GAODE = "GET /v3/weather/weatherInfo";
    private static final String BAIDU = "GET /weather/v1/";

    private WeatherEndpoints() {
    }

    static void register() {
        Backend.on(GAODE, req -> {
            JsonElement live = of(GAODE, req.param("city"));
            JsonArray lives = new JsonArray();
            if (live != null) lives.add(live);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.addProperty("count", String.valueOf(lives.size()));
            answer.addProperty("info", "OK");
            answer.addProperty("infocode", "10000");
            answer.add("lives", lives);
            return answer;
        });
        Backend.on(BAIDU, req -> {
            JsonElement now = of(BAIDU, req.param("district_id"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", now != null ? 0 : 2);
            answer.addProperty("message", now != null ? "success" : "no weather data for the district");
            if (now != null) {
                JsonObject result = new JsonObject();
                result.add("now", now);
                answer.add("result", result);
            }
            return answer;
        });
    }

    private static JsonElement of(String route, String area) {
        return area == null ? null : Backend.data(route).getAsJsonObject().get(area);
    }
}
