/*
 * Reads and writes two boolean flags through KvTool: whether caring mode is on, which defaults to
 * false, and whether its prompt window may show, which defaults to true.
 */
package com.torderix.metro.basebiz.business

import com.torderix.metro.tools.KvTool

object  CaringDataHelper {

    private const val KEY_IS_CARING_VERSION = "KEY_IS_CARING_VERSION"
    private const val KEY_IS_CARING_VERSION_WINDOW = "KEY_IS_CARING_VERSION_WINDOW"



    fun getIsCaringVersion() : Boolean {
        return KvTool.obtain().get(KEY_IS_CARING_VERSION,false)
    }

    fun setIsCaringVersion(value: Boolean) {
        KvTool.obtain().put(KEY_IS_CARING_VERSION,value)
    }

    /**
     * The true default means the prompt window is allowed until something stores false.
     */
    fun getIsShowWindow() : Boolean {
        return KvTool.obtain().get(KEY_IS_CARING_VERSION_WINDOW,true)
    }

    fun setIsShowWindow(value: Boolean) {
        KvTool.obtain().put(KEY_IS_CARING_VERSION_WINDOW,value)
    }






}
