/*
 * Shows one notice title at a time in a single text view and moves curIndex along on the main
 * handler. setNotices copies the list, shows index 0 and restarts the rotation. The rotate
 * runnable advances the index and posts itself again. stopPlaying, which also runs on detach,
 * removes the pending runnable. A tap reports the notice at curIndex, or null when the list is
 * empty.
 */
package com.torderix.msx.uiwidget.components.notice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntityForNanjing
import com.torderix.metro.tools.ThreadUtil
import com.torderix.msx.uiwidget.R

/**
 * The urgency notices, one title at a time, turning to the next every 3 s while playing. A tap hands
 * the shown notice to the listener.
 */
class NoticeViewForNanjing @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The view keeps its own copy, so later changes to the caller's list do not reach the
     * rotation.
     */
    private val notices: MutableList<NoticeEntityForNanjing> = ArrayList()
    private var curIndex = 0
    private var mListener: ((NoticeEntityForNanjing?) -> Unit)? = null
    private val tvContent: TextView
    private val rotate = object : Runnable {
        override fun run() {
            // The index wraps to 0 after the last notice: with 3 notices it runs 0, 1, 2, 0.
            curIndex = if (curIndex + 1 < notices.size) curIndex + 1 else 0
            showCurrent()
            // Posts itself again, so the rotation keeps going until stopPlaying removes it.
            ThreadUtil.getMainHandler().postDelayed(this, DURATION)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.uibiz_notice_view_for_nanjing, this)
        tvContent = findViewById(R.id.tv_notice_content)
        tvContent.setOnClickListener { mListener?.invoke(notices.getOrNull(curIndex)) }
    }

    fun setMListener(listener: (NoticeEntityForNanjing?) -> Unit) {
        mListener = listener
    }

    fun setNotices(list: List<NoticeEntityForNanjing>?) {
        notices.clear()
        list?.let { notices.addAll(it) }
        curIndex = 0
        showCurrent()
        startPlaying()
    }

    /** Fewer than two notices never turn. */
    fun startPlaying() {
        // Removes any pending turn first, so repeated calls never queue two runnables that would
        // turn the notices twice as fast.
        stopPlaying()
        if (notices.size > 1) ThreadUtil.getMainHandler().postDelayed(rotate, DURATION)
    }

    fun stopPlaying() {
        ThreadUtil.getMainHandler().removeCallbacks(rotate)
    }

    override fun onDetachedFromWindow() {
        stopPlaying()
        super.onDetachedFromWindow()
    }

    private fun showCurrent() {
        tvContent.text = notices.getOrNull(curIndex)?.msgTitle ?: context.getString(R.string.uibiz_no_notice)
    }

    private companion object {
        const val DURATION = 3000L
    }
}
