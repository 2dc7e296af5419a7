/*
 * Detail and remind search the caller's balance/accounts entry for the posted accountId and answer
 * that route's data under the id, else 1101; without user data, list and accounts answer an empty
 * accounts array.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The mine page's account endpoints (mine.json): the accounts and business balances of the user
 * the request's token was issued to (each route's answer per user id), none without one; the
 * balance of an account only for the user who holds it.
 */
final class MineEndpoints {
    private static final String ACCOUNTS = "POST /bas/account/v1/balance/accounts";

    private MineEndpoints() {
    }

    static void register() {
        for (String route : new String[]{"POST /bas/account/v1/list", ACCOUNTS, "POST /bas/account/v1/business"}) {
            Backend.on(route, req -> {
                JsonElement mine = ofUser(route, BusinessEndpoints.userOf(req));
                if (mine != null) return Backend.ok(mine);
                JsonObject none = new JsonObject();
                if (!route.endsWith("business")) none.add("accounts", new JsonArray());
                return Backend.ok(none);
            });
        }
        for (String route : new String[]{"POST /bas/account/v1/balance/detail", "POST /bas/account/v1/balance/remind"}) {
            Backend.on(route, req -> {
                JsonElement id = req.json().get("accountId");
                JsonElement held = ofUser(ACCOUNTS, BusinessEndpoints.userOf(req));
                if (id == null || held == null) return refused();
                for (JsonElement account : held.getAsJsonObject().getAsJsonArray("accounts")) {
                    if (account.getAsJsonObject().get("accountId").equals(id)) {
                        return Backend.ok(Backend.data(route).getAsJsonObject().get(id.getAsString()));
                    }
                }
                return refused();
            });
        }
    }

    private static JsonElement ofUser(String route, String user) {
        return user == null ? null : Backend.data(route).getAsJsonObject().get(user);
    }

    private static JsonObject refused() {
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccessfull", false);
        answer.addProperty("errcode", "1101");
        answer.addProperty("errmsg", "no such account of the signed-in user");
        return answer;
    }
}
