/*
 * Sessions map a random UUID to the user id in memory; the code route needs a session header
 * mapped to the body's userId, else 1102, and returns cityId|cardId|userId|epoch seconds plus the
 * first 16 hex characters of SHA-256 over session and payload.
 */
package backend;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ride-code server's endpoints that need logic (the server can't be had): the
 * session authorisation, a plain sign-in stand-in that grants a two-hour session to any signed-in
 * (non-empty) user id, and the QR code, computed from the request for a user holding a session.
 */
final class QrCodeEndpoints {

    private static final long SESSION_TIME = 2 * 60 * 60 * 1000L;
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();

    private QrCodeEndpoints() {
    }

    static void register() {
        Backend.on("POST /qrcode/session/auth", req -> {
            String userId = string(req.json(), "userId");
            if (userId.isEmpty()) {
                return answer("1101", "用户未登录", null);
            }
            String session = UUID.randomUUID().toString();
            SESSIONS.put(session, userId);
            JsonObject data = new JsonObject();
            data.addProperty("userId", userId);
            data.addProperty("session", session);
            data.addProperty("expireTime", System.currentTimeMillis() + SESSION_TIME);
            return answer("0000", "成功", data);
        });
        Backend.on("POST /qrcode/code", req -> {
            JsonObject body = req.json();
            String userId = string(body, "userId");
            String session = req.headers.get("session");
            if (session == null || !userId.equals(SESSIONS.get(session))) {
                return answer("1102", "会话无效", null);
            }
            String payload = string(body, "cityId") + "|" + string(body, "cardId") + "|" + userId
                    + "|" + System.currentTimeMillis() / 1000;
            JsonObject data = new JsonObject();
            data.addProperty("qrCode", payload + "|" + sha256(session + payload).substring(0, 16));
            return answer("0000", "成功", data);
        });
    }

    private static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static JsonObject answer(String code, String msg, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.add("data", data);
        return answer;
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
