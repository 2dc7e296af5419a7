/*
 * Fetches string resources and formats them only when arguments are given.
 */
package com.solvaza.privacy.utils

import android.content.Context
import androidx.annotation.StringRes

object ResourceUtils {

    /**
     * 取字符串资源，有参数时按参数格式化
     */
    @JvmStatic
    fun getString(context: Context, @StringRes resId: Int, vararg formatArgs: Any?): String {
        // Without arguments the text is not run through a formatter, so a literal % in it stays as
        // it is.
        return if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)
    }
}
