package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the sound-wave station service: the station status of each user, as kept in
 * soundwave.json ("POST /userStatus" by userId; a user it doesn't know gets 404), and the local
 * schedule, pushed today.
 */
final class SoundwaveEndpoints {
    private SoundwaveEndpoints() {
    }

    static void register() {
        Backend.on("POST /userStatus", req -> {
            JsonElement user = req.json().get("userId");
            JsonElement status = user == null ? null : Backend.data("POST /userStatus").getAsJsonObject().get(user.getAsString());
            if (status == null) return null;
            JsonObject answer = new JsonObject();
            answer.addProperty("successful", true);
            answer.addProperty("message", "ok");
            answer.add("payload", status);
            return answer.toString();
        });
        Backend.on("GET /schedule/list", req -> {
            JsonObject answer = Backend.data("GET /schedule/list").deepCopy().getAsJsonObject();
            answer.getAsJsonObject("payload").addProperty("pushDate", new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date()));
            return answer.toString();
        });
    }
}
