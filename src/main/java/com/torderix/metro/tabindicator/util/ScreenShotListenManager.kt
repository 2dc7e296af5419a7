/*
 * Registers a content observer on the external images collection. On each change it queries the
 * newest image by date added and passes the path to the listener, but only when the path contains
 * a screenshot keyword and differs from the last path reported. startListen and stopListen pair
 * the register and unregister calls, and a flag makes repeated calls do nothing. Instances hold
 * only the application context.
 */
package com.torderix.metro.tabindicator.util

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

/**
 * Watches the media store for new screenshots (an image whose path names a screenshot) and hands
 * each one's path to the listener.
 */
class ScreenShotListenManager private constructor(private val context: Context) {
    private var listener: ((String) -> Unit)? = null
    /**
     * onChange can fire several times for one new file, so comparing against this path keeps each
     * screenshot from being reported twice.
     */
    private var lastPath: String? = null
    /**
     * The handler is on the main looper, so onChange and the listener run on the main thread.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            val path = latestImagePath() ?: return
            // The path is lowercased before matching, e.g. ".../Screenshots/Screenshot_1.png"
            // matches "screenshot".
            if (path != lastPath && KEYWORDS.any { path.lowercase().contains(it) }) {
                lastPath = path
                listener?.invoke(path)
            }
        }
    }
    private var listening = false

    fun setListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    fun startListen() {
        if (listening) return
        listening = true
        context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    fun stopListen() {
        if (!listening) return
        listening = false
        context.contentResolver.unregisterContentObserver(observer)
    }

    @Suppress("DEPRECATION")
    private fun latestImagePath(): String? = try {
        // Only the first row of the newest-first sort is read. No row, a null cursor or a failed
        // query gives null, and onChange then returns without reporting.
        context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.ImageColumns.DATA),
                null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")?.use { if (it.moveToFirst()) it.getString(0) else null }
    } catch (e: RuntimeException) {
        null
    }

    companion object {
        private val KEYWORDS = listOf("screenshot", "screen_shot", "screen-shot", "screencapture", "screen_capture", "截屏")

        @JvmStatic
        fun newInstance(context: Context?): ScreenShotListenManager? = context?.let { ScreenShotListenManager(it.applicationContext) }
    }
}
