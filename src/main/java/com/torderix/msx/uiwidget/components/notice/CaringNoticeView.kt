/*
 * Lays notices out as a vertical stack of inflated text rows. setNotices rebuilds the rows, and
 * each row's tap reads mListener when it happens, so setMListener may be called before or after
 * the notices are set.
 */
package com.torderix.msx.uiwidget.components.notice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntityForNanjing
import com.torderix.msx.uiwidget.R

/**
 * The caring page's notice board: every notice's title, in large type, one a line. A tap hands the
 * notice to the listener.
 */
class CaringNoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var mListener: ((NoticeEntityForNanjing?) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setMListener(listener: (NoticeEntityForNanjing?) -> Unit) {
        mListener = listener
    }

    fun setNotices(list: List<NoticeEntityForNanjing>?) {
        // Drops the previous rows so that a repeated call replaces the board instead of adding to
        // it; a null list leaves the board empty.
        removeAllViews()
        list?.forEach { notice ->
            val line = LayoutInflater.from(context).inflate(R.layout.uibiz_item_caring_notice, this, false) as TextView
            line.text = notice.msgTitle
            line.setOnClickListener { mListener?.invoke(notice) }
            addView(line)
        }
    }
}
