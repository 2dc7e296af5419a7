/*
 * Both routes wrap results via answer(): a matching publish time yields only needUpdate false and
 * that time; the first data key inside the text picks the command, else 4004.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Main tab screen endpoints (stubs/backend/maintab.json): the tab bar, "not changed" when the app
 * holds its publish time; the share command that the posted clipboard text stands for.
 */
final class MaintabEndpoints {
    private MaintabEndpoints() {
    }

    static void register() {
        Backend.on("POST /bas/appmgt/v1/tabbar", req -> {
            JsonObject tabbar = Backend.data("POST /bas/appmgt/v1/tabbar").getAsJsonObject();
            JsonObject body = req.json();
            String held = body.has("lastPublishTime") ? body.get("lastPublishTime").getAsString() : "";
            if (held.equals(tabbar.get("lastPublishTime").getAsString())) {
                JsonObject unchanged = new JsonObject();
                unchanged.addProperty("needUpdate", false);
                unchanged.add("lastPublishTime", tabbar.get("lastPublishTime"));
                return answer(true, unchanged);
            }
            return answer(true, tabbar);
        });
        Backend.on("POST /bas/appmgt/v1/command/parse", req -> {
            JsonObject body = req.json();
            String text = body.has("text") ? body.get("text").getAsString() : "";
            for (java.util.Map.Entry<String, JsonElement> e : Backend.data("POST /bas/appmgt/v1/command/parse").getAsJsonObject().entrySet()) {
                if (text.contains(e.getKey())) {
                    return answer(true, e.getValue());
                }
            }
            return answer(false, null);
        });
    }

    private static JsonObject answer(boolean found, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccessfull", found);
        answer.addProperty("errcode", found ? "0000" : "4004");
        answer.addProperty("errmsg", found ? "" : "unknown command");
        answer.add("result", result);
        return answer;
    }
}
