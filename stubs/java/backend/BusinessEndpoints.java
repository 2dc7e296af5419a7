package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The business endpoints of the stand-in (issue #4) that answer from the request: each page's
 * menu, unchanged menus, new tokens, the user record that user/modify changes, file uploads and
 * whether a newer version is out. The menus, modules, user and latest version are those of
 * stubs/backend/business.json.
 */
final class BusinessEndpoints {

    private static JsonObject user;

    private BusinessEndpoints() {
    }

    static void register() {
        Backend.on("POST /bas/appmgt/v1/menu", BusinessEndpoints::menu);
        Backend.on("POST /bas/appmgt/v1/menu/template", BusinessEndpoints::menu);
        Backend.on("POST /app/module/list", req -> {
            JsonElement modules = Backend.data("POST /app/module/list").getAsJsonObject().get(req.json().get("page_url").getAsString());
            return Backend.ok(modules == null ? new JsonArray() : modules);
        });
        Backend.on("POST /bas/user/v1/token/refresh", req -> Backend.ok(token("userToken")));
        Backend.on("POST /user/token/refresh", req -> Backend.ok(token("token")));
        Backend.on("POST /bas/user/v1/info", req -> Backend.ok(wrap("userInfo", user())));
        Backend.on("POST /user/refresh", req -> Backend.ok(wrap("user_info", user())));
        Backend.on("POST /user/modify", req -> {
            JsonObject user = user();
            for (String key : req.json().keySet()) {
                user.add(key, req.json().get(key));
            }
            return Backend.ok(null);
        });
        Backend.on("POST /file/v1/upload", BusinessEndpoints::upload);
        Backend.on("POST /bas/appmgt/v1/version/check", req -> {
            JsonObject latest = Backend.data("POST /bas/appmgt/v1/version/check").getAsJsonObject().deepCopy();
            latest.addProperty("hasNewVersion", req.json().get("versionCode").getAsInt() < latest.get("versionCode").getAsInt());
            return Backend.ok(latest);
        });
    }

    /** The page's menu; when the app holds the latest publish time, only "not changed". */
    private static Object menu(Backend.Request req) {
        JsonObject body = req.json();
        JsonElement menu = Backend.data("POST /bas/appmgt/v1/menu").getAsJsonObject().get(body.get("pageCode").getAsString());
        if (menu == null) {
            JsonObject empty = new JsonObject();
            empty.addProperty("needUpdate", true);
            empty.add("menuGroups", new JsonArray());
            return Backend.ok(empty);
        }
        String held = body.has("updateTime") ? body.get("updateTime").getAsString() : "";
        if (held.equals(menu.getAsJsonObject().get("lastPublishTime").getAsString())) {
            JsonObject unchanged = new JsonObject();
            unchanged.addProperty("needUpdate", false);
            unchanged.add("lastPublishTime", menu.getAsJsonObject().get("lastPublishTime"));
            return Backend.ok(unchanged);
        }
        return Backend.ok(menu);
    }

    private static synchronized JsonObject user() {
        if (user == null) {
            user = Backend.data("POST /bas/user/v1/info").getAsJsonObject()
                    .getAsJsonObject("result").getAsJsonObject("userInfo").deepCopy();
        }
        return user;
    }

    private static JsonObject token(String name) {
        JsonObject result = new JsonObject();
        result.addProperty(name, UUID.randomUUID().toString());
        return result;
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject result = new JsonObject();
        result.add(name, value);
        return result;
    }

    /** The uploaded file's name and business type, from the multipart form, and a new file id. */
    private static Object upload(Backend.Request req) {
        JsonObject result = new JsonObject();
        Matcher bizType = Pattern.compile("name=\"bizType\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r\\n]*)").matcher(req.body);
        Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(req.body);
        if (!file.find()) {
            JsonObject fail = new JsonObject();
            fail.addProperty("isSuccessfull", false);
            fail.addProperty("errcode", "1001");
            fail.addProperty("errmsg", "no file");
            return fail;
        }
        result.addProperty("fileName", file.group(1));
        result.addProperty("bizType", bizType.find() ? bizType.group(1) : "");
        result.addProperty("fileId", UUID.randomUUID().toString());
        return Backend.ok(result);
    }
}
