// Stand-in for the sound-wave receiver SDK (com.soundbus.swsdk), a device no registry serves.
package com.soundbus.swsdk.callback;

/** Told the result of {@code SoundSdk.init}: 0 is success. */
public interface OnInitListener {
    void onFinish(int code);
}
