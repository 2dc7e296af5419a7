// Stand-in for the sound-wave receiver SDK (com.soundbus.swsdk), a device no registry serves: no
// microphone or decoder; a sound the device "hears" is handed in with hear(json).
package com.soundbus.swsdk;

import android.app.Application;

import com.soundbus.swsdk.bean.SoundData;
import com.soundbus.swsdk.callback.OnInitListener;

public class SoundSdk {
    /** Receives decoded sounds. */
    public interface onSoundListener {
        void onUpdateResFinish();

        void onReceive(String content, SoundData soundData);
    }

    /** Settings the SDK is given before init. */
    public static class Params {
        private boolean userAgreePolicy;

        public void setUserAgreePolicy() {
            userAgreePolicy = true;
        }
    }

    public static final Params params = new Params();
    private static final SoundSdk INSTANCE = new SoundSdk();
    private boolean initialized;
    private boolean recording;
    private onSoundListener listener;

    public static SoundSdk getInstance() {
        return INSTANCE;
    }

    /** Answers 0 once the user has agreed to the policy and an app id and key are given, else -1. */
    public static void init(Application application, String pid, String pKey, OnInitListener listener) {
        INSTANCE.initialized = params.userAgreePolicy && pid != null && !pid.isEmpty() && pKey != null && !pKey.isEmpty();
        listener.onFinish(INSTANCE.initialized ? 0 : -1);
    }

    /** Starts listening: 0, or -1 before a successful init. */
    public int start() {
        if (!initialized) return -1;
        recording = true;
        return 0;
    }

    public int stop() {
        recording = false;
        return 0;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setSoundListener(onSoundListener listener) {
        this.listener = listener;
    }

    /** The device heard a sound (its decoded JSON): handed to the listener while listening. */
    public void hear(String json) {
        if (recording && listener != null) {
            listener.onReceive(json, new SoundData(json));
        }
    }
}
