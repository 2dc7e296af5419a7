package com.qq.e.ads.cfg;

/** Stand-in for the GDT ad SDK's download confirmation policy (an ad service, not rebuilt). */
public enum DownAPPConfirmPolicy {
    Default
}
