/*
 * Loads an image URL with Glide into a view's background through SetBackgroundTarget, which keeps
 * the view's laid-out size. Without a context or URL, it sets the placeholder drawable directly.
 */
package com.torderix.metro.skinlib.manager.util

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

object ImageUtil {

    /**
     * 加载图片路径，并填充到背景中
     */
    fun setBackground(context: Context?, url: String?, placeHolder: Int?, view: View?) {
        if (context != null && url.isNullOrEmpty().not()) {
            val requestBuilder = Glide.with(context).load(url).dontAnimate()
            // One resource id serves as both the error and the loading drawable.
            placeHolder?.run { requestBuilder.error(this) }
            placeHolder?.run { requestBuilder.placeholder(this) }
            requestBuilder.into(SetBackgroundTarget(view))
        } else {
            view?.background = if (context != null && placeHolder != null) {
                ContextCompat.getDrawable(context, placeHolder)
            } else {
                null
            }
        }
    }
}
