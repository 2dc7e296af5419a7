/*
 * A lazily created singleton that wraps EasyHttp for form-style GET and POST calls and for
 * raw-body posts, each with a fixed five-second timeout. get and post both funnel into send, which
 * fills in empty params and the default headers and picks the verb from an int flag; postString
 * builds its request from a string body instead. Results come back through RequestCallback:
 * onSuccess receives the response string and onFail the Throwable, while EasyHttp's onFinish is
 * ignored.
 */
package com.solvaza.top.http;

import com.xwdz.http.EasyHttp;
import com.xwdz.http.core.Request;
import com.xwdz.http.callback.StringCallback;
import com.xwdz.http.core.Call;

import java.util.HashMap;

public class HttpManager {
    private String TAG = "HttpManager";
    /**
     * volatile is needed by the double-checked locking in instance(), so another thread never sees
     * a partly built object.
     */
    private volatile static HttpManager instance;
    /**
     * Read as milliseconds, so 5_000 is the 5s noted here; every request gets it.
     */
    private static final int TIME_OUT = 5_000;//5s

    /**
     * Sent only when the caller passes no header map; a caller's map is used as given, without
     * these values merged in.
     */
    private HashMap<String, String> defaultHeader;

    private HttpManager() {
        defaultHeader = new HashMap<>();
        defaultHeader.put("os", "android");
        defaultHeader.put("version", "1.0.9");
    }


    public static HttpManager instance() {
        // The first unsynchronized check skips locking once the instance exists; the second, under
        // the class lock, stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    // method: 0 为 get，其他为 post
    private void send(int method, String url, HashMap<String, String> data, HashMap<String, String> header, final RequestCallback callback) {
        // Null data becomes an empty map so addParams always receives a map.
        if (data == null) {
            data = new HashMap<>();
        }
        if (header == null) {
            header = new HashMap<>();
            header.putAll(defaultHeader);
        }

        Request.Builder builder = new Request.Builder().url(url);
        Request request = null;
        // Example: get passes 0 and takes the GET branch; post passes 1, and any value other than
        // 0 falls through to POST.
        switch (method) {
            case 0:
                request = builder.get().addParams(data).addHeaders(header).timeout(TIME_OUT).build();
                break;
            default:
                request = builder.post().addParams(data).addHeaders(header).timeout(TIME_OUT).build();
                break;
        }

        EasyHttp.sendRequest(request, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                // Each event checks the callback for null, so a caller may pass null and ignore
                // the outcome.
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(Call request, Throwable e) {
                super.onFailure(request, e);
                if (callback != null) {
                    callback.onFail(e);
                }
            }
        });
    }

    public void get(String url, HashMap<String, String> data, final RequestCallback callback) {
        send(0, url, data, null, callback);
    }

    public void get(String url, HashMap<String, String> data, HashMap<String, String> header, final RequestCallback callback) {
        send(0, url, data, header, callback);
    }


    public void post(String url, HashMap<String, String> data, final RequestCallback callback) {
        send(1, url, data, null, callback);
    }

    public void post(String url, HashMap<String, String> data, HashMap<String, String> header, final RequestCallback callback) {
        send(1, url, data, header, callback);
    }

    public void postString(String url, String content, HashMap<String, String> header, final RequestCallback callback) {
        if (header == null) {
            header = new HashMap<>();
            header.putAll(defaultHeader);
        }

        final Request.Builder builder = new Request.Builder().url(url);
        // The string goes out as the request body instead of as params, with the same header
        // fallback as send.
        final Request request = builder.body(content).addHeaders(header).timeout(TIME_OUT).build();

        EasyHttp.sendRequest(request, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onFailure(Call request, Throwable e) {
                super.onFailure(request, e);
                if (callback != null) {
                    callback.onFail(e);
                }
            }
        });
    }
}
