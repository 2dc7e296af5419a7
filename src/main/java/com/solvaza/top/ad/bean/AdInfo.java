/*
 * Common to every ad format's info; the subtypes add format-specific actions.
 */
package com.solvaza.top.ad.bean;

/**
 * One loaded ad, as the listeners receive it.
 */
public interface AdInfo {

    String getPlatform();

    int getPlatformIcon();

    String getPlatformPosId();

    boolean isReleased();
}
