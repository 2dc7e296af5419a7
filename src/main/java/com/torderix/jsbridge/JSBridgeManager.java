/*
 * Dispatches page calls by reflection to static, annotated methods of registered modules. The
 * module map is loaded once, lazily, on the first invoke. All state is static and shared by every
 * WebView: the map, and the multichannel flag that Callback reads on each answer. invoke finds the
 * class by module name and the method by name, then parses args; each failure becomes one
 * applyFail to the page.
 */
package com.torderix.jsbridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.torderix.jsbridge.annotation.JsNativeMethod;
import com.torderix.jsbridge.bridge.Callback;
import com.torderix.jsbridge.bridge.IBridgeImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * The bridge's module registry. The modules are the IBridgeImpl classes named in the asset
 * jsbridge_modules.json, each registered under the name its static getModuleName() returns.
 */
public class JSBridgeManager {
    private static final String TAG = "JSBridgeManager";
    private static final String MODULES_ASSET = "jsbridge_modules.json";

    /**
     * This plain static field is shared by all bridges, and every Callback reads it again each
     * time it answers.
     */
    private static boolean sMultichannel;
    /**
     * Null until the first getModules call. It is never reloaded, so a missing or malformed asset
     * leaves it empty for the rest of the process.
     */
    private static Map<String, Class<?>> sModules;

    /**
     * Multichannel: a callback may answer its port more than once (a stream of results).
     */
    public static void setMultichannel(boolean multichannel) {
        sMultichannel = multichannel;
    }

    public static boolean isMultichannel() {
        return sMultichannel;
    }

    /**
     * Synchronized, so concurrent first calls read the asset only once.
     */
    private static synchronized Map<String, Class<?>> getModules(Context context) {
        if (sModules == null) {
            sModules = new HashMap<>();
            try (InputStream in = context.getAssets().open(MODULES_ASSET)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                // Copies the whole asset into memory in 1024-byte chunks until read signals the
                // end.
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // The asset must be a JSON array of fully qualified class names; if it cannot be
                // parsed, nothing is registered and the error is only logged.
                JSONArray classes = new JSONArray(out.toString("UTF-8"));
                for (int i = 0; i < classes.length(); i++) {
                    // Each name is registered on its own, so one bad class does not keep the
                    // others out.
                    register(classes.getString(i));
                }
            } catch (IOException | JSONException e) {
                Log.e(TAG, "cannot read " + MODULES_ASSET, e);
            }
        }
        return sModules;
    }

    private static void register(String className) {
        try {
            Class<?> module = Class.forName(className);
            // Classes that do not implement IBridgeImpl are skipped without logging. A later class
            // with the same module name replaces the earlier one in the map.
            if (IBridgeImpl.class.isAssignableFrom(module)) {
                // getModuleName is looked up among public methods and called without an instance;
                // when it is missing, the class is logged and skipped.
                sModules.put((String) module.getMethod("getModuleName").invoke(null), module);
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            Log.e(TAG, "bridge module not registered: " + className, e);
        }
    }

    /**
     * Runs module.method(container, webView, args, callback); an unknown method or bad arguments
     * answer the page with a failure.
     */
    public static void invoke(IWebContainer container, WebView webView, String module, String method, String args, Callback callback) {
        Method target = null;
        // The WebView's context matters only for reading the asset on the first call.
        Class<?> cls = getModules(webView.getContext()).get(module);
        if (cls != null) {
            for (Method m : cls.getMethods()) {
                // getMethods lists only public methods, so a target must be public, static and
                // annotated. The first name match wins, and for overloads the order of getMethods
                // is unspecified.
                if (m.getName().equals(method) && Modifier.isStatic(m.getModifiers()) && m.isAnnotationPresent(JsNativeMethod.class)) {
                    target = m;
                    break;
                }
            }
        }
        if (target == null) {
            callback.applyFail("no method " + module + "." + method);
            return;
        }
        JSONObject json;
        try {
            // Null or empty args become an empty object, so a module method always receives a
            // non-null JSONObject.
            json = TextUtils.isEmpty(args) ? new JSONObject() : new JSONObject(args);
        } catch (JSONException e) {
            callback.applyFail("bad arguments: " + e.getMessage());
            return;
        }
        try {
            // The four arguments are passed in this fixed order, so an annotated method has to
            // take exactly these parameter types.
            target.invoke(null, container, webView, json, callback);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // For an exception thrown inside the module, the page receives the module's own cause
            // rather than the reflection wrapper.
            Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
            Log.e(TAG, module + "." + method, cause);
            callback.applyFail(String.valueOf(cause));
        }
    }
}
