// Stand-in for the sound-wave receiver SDK (com.soundbus.swsdk), a device no registry serves.
package com.soundbus.swsdk.bean;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One decoded sound, read from its JSON ({@code content}, {@code sid}, {@code ext}, {@code errCode});
 * a non-empty {@code errCode} means the sound could not be decoded.
 */
public class SoundData {
    private String content;
    private String sid;
    private String errCode;
    private final Map<String, Object> ext = new HashMap<>();

    public SoundData(String json) {
        JSONObject o = new JSONObject();
        try {
            o = new JSONObject(json);
        } catch (Exception e) {
            errCode = "-1";
        }
        content = o.optString("content");
        sid = o.optString("sid");
        if (errCode == null) errCode = o.optString("errCode");
        JSONObject e = o.optJSONObject("ext");
        if (e != null) {
            for (Iterator<String> it = e.keys(); it.hasNext(); ) {
                String k = it.next();
                ext.put(k, e.opt(k));
            }
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSid() {
        return sid;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getErrCode() {
        return errCode;
    }

    public boolean isDataError() {
        return !errCode.isEmpty();
    }
}
