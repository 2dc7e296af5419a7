/*
 * Each Callback binds one WebControl to one page port and forwards its answers through
 * WebControl.answer. A success carries an empty message, and a failure carries no data.
 */
package com.torderix.jsbridge.bridge;

import com.torderix.jsbridge.JSBridgeManager;
import com.torderix.jsbridge.control.WebControl;

import org.json.JSONObject;

import java.util.Map;

/**
 * The answer to one call of the page: it goes back to the page's port. Unless the bridge is
 * multichannel, a port is answered once.
 */
public class Callback {
    private final WebControl webControl;
    private final String port;
    /**
     * Set by the first answer. Any later answer is dropped unless multichannel is on at the moment
     * it is sent.
     */
    private boolean applied;

    public Callback(WebControl webControl, String port) {
        this.webControl = webControl;
        this.port = port;
    }

    public String getPort() {
        return port;
    }

    public void applySuccess() {
        apply(true, "", null);
    }

    public void applySuccess(String data) {
        apply(true, "", data);
    }

    public void applySuccess(Map<String, Object> data) {
        apply(true, "", new JSONObject(data));
    }

    public void applyFail(String msg) {
        apply(false, msg, null);
    }

    /**
     * Synchronized, so two threads answering at the same moment cannot both pass the once-only
     * check.
     */
    private synchronized void apply(boolean success, String msg, Object data) {
        if (applied && !JSBridgeManager.isMultichannel()) {
            return;
        }
        applied = true;
        webControl.answer(port, success, msg, data);
    }
}
