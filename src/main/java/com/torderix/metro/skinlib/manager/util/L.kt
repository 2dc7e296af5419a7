/*
 * Writes info and error lines under the SkinLib tag; the two-argument e logs under the caller's
 * tag instead.
 */
package com.torderix.metro.skinlib.manager.util

import android.util.Log

/**
 * The skin library's log.
 */
object L {

    private const val TAG = "SkinLib"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
