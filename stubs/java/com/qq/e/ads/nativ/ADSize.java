package com.qq.e.ads.nativ;

/** Stand-in for the GDT ad SDK's ad size (an ad service, not rebuilt). */
public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /**
     * Width and height are dropped in this stub, while the SDK's ADSize keeps them.
     */
    public ADSize(int width, int height) {
    }
}
