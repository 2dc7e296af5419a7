package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the push-config endpoints of the message server (privacy module's push settings
 * screen): keeps the on/off state posted for each message category and lists it back. A category
 * the list does not hold is refused (no answer, so a 404). Also the privacy-version check: it
 * keeps, per device (the deviceId header), the latest agreement version it has answered with, and
 * reports an update only while that is older than the data's current version.
 */
final class PrivacyEndpoints {
    private static final String LIST = "POST /bas/mc/v1/app/message/push/config/list";
    private static final String CONFIG = "POST /bas/mc/v1/app/message/push/config";
    private static final String VERSION = "POST /bas/appmgt/v1/privacy/version";
    private static final Map<Integer, String> STATES = new ConcurrentHashMap<>();
    private static final Map<String, String> ANSWERED = new ConcurrentHashMap<>();

    private PrivacyEndpoints() {
    }

    static void register() {
        Backend.on(VERSION, req -> {
            JsonObject result = Backend.data(VERSION).deepCopy().getAsJsonObject();
            String latest = result.get("latestVersion").getAsString();
            String device = req.headers.getOrDefault("deviceid", "");
            String read = device.isEmpty() ? null : ANSWERED.put(device, latest);
            result.addProperty("state", read != null && Backend.older(read, latest));
            result.addProperty("readVersion", read != null ? read : latest);
            return Backend.ok(result);
        });
        Backend.on(LIST, req -> {
            JsonObject answer = Backend.data(LIST).deepCopy().getAsJsonObject();
            for (JsonElement e : categories(answer)) {
                JsonObject item = e.getAsJsonObject();
                String state = STATES.get(item.get("msg_category").getAsInt());
                if (state != null) item.addProperty("msg_config_status", state);
            }
            return answer;
        });
        Backend.on(CONFIG, req -> {
            JsonArray config = req.json().getAsJsonArray("config");
            if (config == null) return null;
            for (JsonElement e : config) {
                JsonObject c = e.getAsJsonObject();
                if (!known(c.get("msg_category").getAsInt())) return null;
            }
            for (JsonElement e : config) {
                JsonObject c = e.getAsJsonObject();
                STATES.put(c.get("msg_category").getAsInt(), c.get("state").getAsInt() == 1 ? "1" : "0");
            }
            return Backend.data(CONFIG);
        });
    }

    private static boolean known(int category) {
        for (JsonElement e : categories(Backend.data(LIST).getAsJsonObject())) {
            if (e.getAsJsonObject().get("msg_category").getAsInt() == category) return true;
        }
        return false;
    }

    private static JsonArray categories(JsonObject listAnswer) {
        return listAnswer.getAsJsonObject("result").getAsJsonArray("msg_auth_list");
    }
}
