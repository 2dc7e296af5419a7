package com.torderix.metro.skinlib.manager.util

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SetBackgroundTarget(private val view: View?) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The size is read before the background changes and written back to the layout params, so
        // the view keeps that size; a view not laid out yet keeps its own layout params.
        val width = view?.width
        val height = view?.height
        view?.background = resource
        view?.layoutParams?.apply {
            if (width != null && height != null && width > 0 && height > 0) {
                this.width = width
                this.height = height
            }
        }
    }

    /**
     * Nothing is released here, so the view keeps the last loaded background after the request is
     * cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
