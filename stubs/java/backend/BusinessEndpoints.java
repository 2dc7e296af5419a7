package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The business endpoints of the stand-in that answer from the request: each page's
 * menu, unchanged menus, new tokens, the user record that user/modify changes, file uploads,
 * whether a newer version is out and the hot update of a module (its file served from
 * stubs/backend/hot-update/). The menus, modules, user, latest version, module files and the
 * tokens that the sign-in service has issued ("tokens": token to user id) are those of
 * stubs/backend/business.json; a refreshed token stays its user's.
 */
final class BusinessEndpoints {

    private static final String HOT_UPDATE = "POST /bas/appmgt/v1/hot-update/check";
    private static final Map<String, String> REFRESHED = new ConcurrentHashMap<>();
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
        Backend.on("POST /bas/user/v1/token/refresh", req -> Backend.ok(token("userToken", req)));
        Backend.on("POST /user/token/refresh", req -> Backend.ok(token("token", req)));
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
        Backend.on(HOT_UPDATE, BusinessEndpoints::hotUpdate);
        Backend.on("GET /hot-update/{name}", req ->
                Files.readAllBytes(Paths.get("stubs/backend/hot-update", Paths.get(req.path).getFileName().toString())));
    }

    /** The user id that the request's token was issued to; null without a token, or for one never issued. */
    static String userOf(Backend.Request req) {
        String token = req.headers.get("token");
        if (token == null || token.isEmpty()) return null;
        JsonElement issued = Backend.data("tokens").getAsJsonObject().get(token);
        return issued != null ? issued.getAsString() : REFRESHED.get(token);
    }

    /** The module's file when the app holds an older version than the data's, else none. */
    private static Object hotUpdate(Backend.Request req) throws java.io.IOException {
        JsonObject body = req.json();
        JsonElement module = Backend.data(HOT_UPDATE).getAsJsonObject().get(body.get("module").getAsString());
        if (module == null || !Backend.older(body.get("version").getAsString(), module.getAsJsonObject().get("moduleVersion").getAsString())) {
            return Backend.ok(null);
        }
        String file = module.getAsJsonObject().get("file").getAsString();
        JsonObject result = new JsonObject();
        result.add("moduleVersion", module.getAsJsonObject().get("moduleVersion"));
        result.addProperty("fileAddress", Backend.URL + "hot-update/" + file);
        result.addProperty("fileMd5", md5(Files.readAllBytes(Paths.get("stubs/backend/hot-update", file))));
        return Backend.ok(result);
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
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

    /** A new token, issued to the user of the request's token. */
    private static JsonObject token(String name, Backend.Request req) {
        String token = UUID.randomUUID().toString();
        String user = userOf(req);
        if (user != null) REFRESHED.put(token, user);
        JsonObject result = new JsonObject();
        result.addProperty(name, token);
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
