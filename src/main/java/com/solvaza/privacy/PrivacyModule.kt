/*
 * Keeps the Context handed to init in mContext for this instance.
 */
package com.solvaza.privacy

import android.content.Context

class PrivacyModule {

    private var mContext: Context? = null

    fun init(context: Context?) {
        mContext = context
    }

    fun rearInit(context: Context?) {
    }
}
