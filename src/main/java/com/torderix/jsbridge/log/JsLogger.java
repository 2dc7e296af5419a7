/*
 * Writes a JSON object to the debug log under the tag JsBridge; a null object is printed as
 * "null".
 */
package com.torderix.jsbridge.log;

import android.util.Log;

import org.json.JSONObject;

public class JsLogger {
    private static final String TAG = "JsBridge";

    public static void json(JSONObject json) {
        Log.d(TAG, String.valueOf(json));
    }
}
