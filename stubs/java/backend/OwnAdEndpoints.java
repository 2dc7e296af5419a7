package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's own-advert server (it can't be had): the adverts of the asked ad spaces
 * in the asked city, from ownad.json ({"POST /bas/ad/v1/advert/info": {city: {space id: space}}}),
 * one answer entry a configured space, in the order asked. The show/click logs posted to
 * /bas/ad/v1/advert/logs are kept by the stand-in with every request.
 */
final class OwnAdEndpoints {

    private static final String INFO = "POST /bas/ad/v1/advert/info";

    private OwnAdEndpoints() {
    }

    static void register() {
        Backend.on(INFO, req -> {
            JsonObject body = req.json();
            JsonElement data = Backend.data(INFO);
            JsonElement cityId = body.get("cityId");
            JsonElement spaces = data != null && cityId != null ? data.getAsJsonObject().get(cityId.getAsString()) : null;
            JsonArray result = new JsonArray();
            if (spaces != null && body.has("adspaceIds")) {
                for (JsonElement id : body.getAsJsonArray("adspaceIds")) {
                    JsonElement space = spaces.getAsJsonObject().get(id.getAsString());
                    if (space != null) {
                        result.add(space);
                    }
                }
            }
            return Backend.ok(result);
        });
    }
}
