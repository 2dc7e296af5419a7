/*
 * Sends all three requests through post. post joins the configured server and a path, sends the
 * body as JSON, adds the stored session header for the city and QR requests, and enqueues the
 * call. The answer is parsed off the main thread. The listener then gets success with the data or
 * failure with the server's code and message, always on the main handler. Anything that prevents a
 * usable answer becomes NETWORK_ERROR.
 */
package com.torderix.newsdk.qrcode.city;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torderix.newsdk.qrcode.SdkConfig;
import com.torderix.newsdk.qrcode.entity.RequestInfo;
import com.torderix.newsdk.qrcode.entity.SessionAuthResult;
import com.torderix.newsdk.qrcode.storage.DataStore;
import com.torderix.newsdk.qrcode.storage.ErrorCode;
import com.torderix.newsdk.qrcode.util.AuthUtils;
import com.torderix.newsdk.qrcode.util.JsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Talks to the ride-code server at SdkConfig.getConfig(): the session authorisation, the city
 * list and the QR code. Answers {"code","msg","data"}; code "0000" is success. Listeners are
 * answered on the main thread.
 */
public class AuthManager {

    public interface Listener {
        /**
         * @param data the answer's data, as JSON
         */
        void onSuccess(String data);

        void onFail(String code, String msg);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created lazily, under the class lock, in getInstance.
     */
    private static AuthManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public void requestSessionAuth(String userId, Listener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        // The only request sent without a session header.
        post("qrcode/session/auth", body, null, listener);
    }

    public void requestCityList(RequestInfo requestInfo, Listener listener) {
        post("qrcode/city/list", requestInfo, session(requestInfo.userId), listener);
    }

    public void requestQrCode(RequestInfo requestInfo, Listener listener) {
        post("qrcode/code", requestInfo, session(requestInfo.userId), listener);
    }

    private static String session(String userId) {
        SessionAuthResult result = DataStore.getSessionAuth(userId);
        // With no stored result there is no session header, but the request is still sent.
        return result == null ? null : result.session;
    }

    private void post(String path, Object body, String session, Listener listener) {
        String server = SdkConfig.getConfig();
        // A server address ending in "/" gets the path appended directly, otherwise a "/" goes
        // between them. A malformed address makes HttpUrl.parse return null.
        HttpUrl url = TextUtils.isEmpty(server) ? null
                : HttpUrl.parse(server.endsWith("/") ? server + path : server + "/" + path);
        // A missing or malformed server fails at once with NETWORK_ERROR, posted to the main
        // thread, and nothing is sent.
        if (url == null) {
            AuthUtils.i("AuthManager: no ride-code server set, " + path);
            answerNetworkError(listener);
            return;
        }
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, body instanceof JsonElement ? body.toString() : JsonUtil.toJson(body)));
        if (session != null) {
            builder.header("session", session);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AuthUtils.i("AuthManager: " + path + " failed, " + e);
                answerNetworkError(listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body, then closes the response before parsing, so the connection
                // is released whatever happens next.
                String text = response.body() == null ? "" : response.body().string();
                response.close();
                AuthUtils.i("AuthManager: " + path + " -> " + text);
                JsonObject answer;
                try {
                    // Text that is not a JSON object, such as an HTML error page, counts as a
                    // network error, not a server failure.
                    answer = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    answerNetworkError(listener);
                    return;
                }
                // A missing or null code or msg is read as empty, so an answer without a code goes
                // to onFail.
                String code = answer.has("code") && !answer.get("code").isJsonNull() ? answer.get("code").getAsString() : "";
                String msg = answer.has("msg") && !answer.get("msg").isJsonNull() ? answer.get("msg").getAsString() : "";
                // When data is absent, String.valueOf gives the text "null", and that is what
                // onSuccess receives.
                String data = String.valueOf(answer.get("data"));
                // Both outcomes are posted, so listeners always run on the main thread, just as
                // network errors do.
                mainHandler.post(() -> {
                    if ("0000".equals(code)) {
                        listener.onSuccess(data);
                    } else {
                        listener.onFail(code, msg);
                    }
                });
            }
        });
    }

    private void answerNetworkError(Listener listener) {
        mainHandler.post(() -> listener.onFail(ErrorCode.NETWORK_ERROR.getCode(), ErrorCode.NETWORK_ERROR.getDesc()));
    }
}
