/*
 * Wraps a ScrollNoticeViewForHangzhou that scrolls delay notices, passing lists and play controls
 * straight through and relaying notice clicks. It registers itself as the scroller's click
 * listener at construction. Clicks therefore reach the listener from setNoticeClickListener when
 * one is set, and are otherwise dropped here rather than reaching the scroller's own routing
 * fallback.
 */
package com.torderix.msx.uiwidget.components.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torderix.msx.uiwidget.R;
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity;

import java.util.ArrayList;
import java.util.List;

public class NoticeViewForHangzhou extends FrameLayout implements ScrollNoticeViewForHangzhou.OnNoticeClickListener {

    private View mContentView;
    private ScrollNoticeViewForHangzhou mScrollNoticeView;
    private ScrollNoticeViewForHangzhou.OnNoticeClickListener mListener;

    public NoticeViewForHangzhou(Context context) {
        this(context, null);
    }

    public NoticeViewForHangzhou(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeViewForHangzhou(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private LinearLayout mLayoutContent;

    private void init(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.uibiz_notice_view_for_hangzhou, this);
        mScrollNoticeView = mContentView.findViewById(R.id.scroll_notice_view);
        mScrollNoticeView.setOnNoticeClickListener(this);
    }

    /**
     * A null or empty list is replaced by one placeholder notice whose only field is the no-delay
     * title string, so the scroller always has text to show; with a single item the scroller does
     * not start scrolling.
     */
    public void setNotices(List<DelayNoticeEntity.DelayNotice> entities) {
        if (entities == null || entities.isEmpty()) {
            entities = new ArrayList<>();
            DelayNoticeEntity.DelayNotice delayNotice = new DelayNoticeEntity.DelayNotice();
            delayNotice.setTitle(getContext().getString(R.string.uibiz_no_delay_notice));
            entities.add(delayNotice);
        }
        mScrollNoticeView.setNotices(entities);
    }

    public void startPlaying() {
        mScrollNoticeView.startPlaying();
    }

    public void stopPlaying() {
        mScrollNoticeView.stopPlaying();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setNoticeClickListener(ScrollNoticeViewForHangzhou.OnNoticeClickListener listener) {
        // May be null, in which case clicks are ignored.
        mListener = listener;
    }

    @Override
    public void onClick(DelayNoticeEntity.DelayNotice item) {
        if (mListener != null) {
            mListener.onClick(item);
        }
    }
}
