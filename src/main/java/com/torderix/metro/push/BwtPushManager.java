/*
 * Holds the process-wide push type as a static int, set through setPushType and read through isMsx
 * and isGateway.
 */
package com.torderix.metro.push;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class BwtPushManager {
    public static final int Msx = 0;
    public static final int Gateway = 1;


    /**
     * Defaults to 0, which equals Msx, so isMsx is true until setPushType is called.
     */
    public static int mType;

    public static void setPushType(int type) {
        BwtPushManager.mType = type;
    }

    public static boolean isMsx() {
        return mType == Msx;
    }

    public static boolean isGateway() {
        return mType == Gateway;
    }

    @Target(ElementType.PARAMETER)
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushSource {
    }

}
