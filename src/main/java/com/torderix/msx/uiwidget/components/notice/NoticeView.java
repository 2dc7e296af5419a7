/*
 * Wraps a ScrollNoticeView with an empty-state text. setNotices toggles the empty text and passes
 * the same list on, startPlaying and stopPlaying delegate to the scroller, and notice clicks are
 * relayed to an outside listener. The layout comes from getLayoutId, which subclasses can override
 * as long as the new layout has the scroll_notice_view and uibiz_tv_empty ids.
 */
package com.torderix.msx.uiwidget.components.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torderix.metro.basebiz.api.entity.bas.NoticeEntity;
import com.torderix.msx.uiwidget.R;

import java.util.List;

public class NoticeView extends FrameLayout implements ScrollNoticeView.OnNoticeClickListener {

    private View mContentView;
    private ScrollNoticeView mScrollNoticeView;
    private ScrollNoticeView.OnNoticeClickListener mListener;
    private TextView mTvEmpty;

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), this);
        mScrollNoticeView = mContentView.findViewById(R.id.scroll_notice_view);
        mTvEmpty = mContentView.findViewById(R.id.uibiz_tv_empty);
    }

    protected int getLayoutId() {
        return R.layout.uibiz_notice_view;
    }

    /**
     * The empty text is shown for a null or empty list, yet the list, null included, is still
     * handed to the scroller.
     */
    public void setNotices(List<NoticeEntity> entities){
        if (entities == null || entities.isEmpty()){
            mTvEmpty.setVisibility(VISIBLE);
        }else {
            mTvEmpty.setVisibility(GONE);
        }
        mScrollNoticeView.setNotices(entities);
    }

    public void startPlaying(){
        mScrollNoticeView.startPlaying();
    }

    public void stopPlaying(){
        mScrollNoticeView.stopPlaying();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null listener is ignored and leaves any earlier listener in place; otherwise this view
     * registers itself on the scroller and forwards each clicked notice.
     */
    public void setNoticeClickListener(ScrollNoticeView.OnNoticeClickListener listener){
        if (listener != null){
            mScrollNoticeView.setOnNoticeClickListener(this);
            mListener = listener;
        }
    }

    @Override
    public void onClick(NoticeEntity item) {
        if (mListener != null){
            mListener.onClick(item);
        }
    }
}
