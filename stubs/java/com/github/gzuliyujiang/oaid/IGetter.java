package com.github.gzuliyujiang.oaid;

/**
 * Stand-in for the OAID library's callback (Android_CN_OAID, served only from JitPack).
 */
public interface IGetter {

    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
