// Part of the backend stand-in: the home page's endpoints that answer from the request: news by
// tag, and the one-sided trips of the user the request's token was issued to (none without one).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register() {
        Backend.on("POST /bas/news/v1/list", HomeEndpoints::news);
        Backend.on("POST /bas/trip/v1/unilateral/count", req -> {
            String user = BusinessEndpoints.userOf(req);
            JsonElement trips = user == null ? null : Backend.data("POST /bas/trip/v1/unilateral/count").getAsJsonObject().get(user);
            if (trips != null) return Backend.ok(trips);
            JsonObject none = new JsonObject();
            none.addProperty("count", 0);
            return Backend.ok(none);
        });
    }

    /** The news of the asked tag (all news for no tag), from the data file's list. */
    private static Object news(Backend.Request req) {
        JsonObject body = req.json();
        String tagId = body.has("tagId") ? body.get("tagId").getAsString() : "";
        JsonArray result = new JsonArray();
        for (JsonElement e : Backend.data("POST /bas/news/v1/list").getAsJsonArray()) {
            if (tagId.isEmpty() || tagId.equals(e.getAsJsonObject().get("tagId").getAsString())) {
                result.add(e);
            }
        }
        return Backend.ok(result);
    }
}
