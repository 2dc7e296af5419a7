/*
 * Enables JavaScript and exposes itself to the page as _jsbridge as soon as it is constructed.
 * Each page call is posted to the main thread and handed to JSBridgeManager along with a fresh
 * Callback bound to the page's port. Answers come back through answer, which builds a JSON object
 * and evaluates the page's handler on the main thread. The host must forward onResume, onPause and
 * onDestroy to this object. onDestroy notifies the listeners, then drops the kept ports and
 * listeners and detaches the interface.
 */
package com.torderix.jsbridge.control;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.torderix.jsbridge.IWebContainer;
import com.torderix.jsbridge.JSBridgeManager;
import com.torderix.jsbridge.bridge.Callback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins a WebView to the bridge. The page calls {@code window._jsbridge.call(module, method, args, port)};
 * the answer comes back through {@code JSBridge._handleMessageFromNative({port, status, msg, data})}.
 */
public class WebControl {
    public static final String JS_INTERFACE = "_jsbridge";
    /**
     * %s receives the JSON object's text, so the page handler gets an object literal rather than a
     * string.
     */
    private static final String JS_ANSWER = "JSBridge._handleMessageFromNative(%s)";

    private final IWebContainer container;
    private final WebView webView;
    /**
     * Module code and evaluateJavascript both run through this handler on the main thread,
     * whichever thread started them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps names to ports for deferred answers; a later addPort under the same name replaces the
     * earlier port.
     */
    private final Map<String, String> ports = new HashMap<>();
    private final List<IWebPageLifecycleListener> listeners = new ArrayList<>();

    public WebControl(IWebContainer container, WebView webView) {
        this.container = container;
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // A JavaScript interface takes effect from the next page load, so the WebControl has to
        // exist before the page is loaded.
        webView.addJavascriptInterface(this, JS_INTERFACE);
    }

    /**
     * The page's entry. The WebView calls it on its own thread; the module runs on the main thread.
     */
    @JavascriptInterface
    public void call(final String module, final String method, final String args, final String port) {
        // Posting lets call return at once to the WebView's bridge thread, so a slow module does
        // not hold up the page's script.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A new Callback for each call gives every port its own once-only guard.
                JSBridgeManager.invoke(container, webView, module, method, args, new Callback(WebControl.this, port));
            }
        });
    }

    /**
     * Keeps a page port under a name, so that an answer that comes later (an activity result) finds it.
     */
    public void addPort(String name, String port) {
        ports.put(name, port);
    }

    /**
     * The callback of the port kept under name, or null.
     */
    public Callback getPort(String name) {
        // remove rather than get, so a kept port is handed out only once; a second getPort with
        // the same name returns null.
        String port = ports.remove(name);
        return port == null ? null : new Callback(this, port);
    }

    public void answer(String port, boolean success, String msg, Object data) {
        final JSONObject json = new JSONObject();
        try {
            json.put("port", port);
            json.put("status", success ? "success" : "fail");
            json.put("msg", msg);
            // JSONObject.NULL keeps the data key present, since org.json's put with a null value
            // removes the key instead.
            json.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            // Turns the checked JSONException, which put raises for values such as a non-finite
            // number, into an unchecked exception for the caller.
            throw new IllegalArgumentException(e);
        }
        // Posted even when already on the main thread, so the answer reaches the page only after
        // the current task has finished.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(String.format(JS_ANSWER, json), null);
            }
        });
    }

    public void addWebPageLifecycleListener(IWebPageLifecycleListener listener) {
        // Duplicates are ignored, so each listener is notified once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeWebPageLifecycleListener(IWebPageLifecycleListener listener) {
        listeners.remove(listener);
    }

    public void onResume() {
        // Iterates over a copy, so listeners can add or remove themselves during dispatch.
        for (IWebPageLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onResume(this);
        }
    }

    public void onPause() {
        for (IWebPageLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onPause(this);
        }
    }

    public void onDestroy() {
        for (IWebPageLifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onDestroy(this);
        }
        // Once these are cleared, no deferred answers remain, and the page can no longer reach the
        // bridge after the interface is removed.
        listeners.clear();
        ports.clear();
        webView.removeJavascriptInterface(JS_INTERFACE);
    }
}
