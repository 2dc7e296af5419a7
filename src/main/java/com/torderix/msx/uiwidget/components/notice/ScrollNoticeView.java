/*
 * Keeps two inflated text children in a ViewSwitcher and drives them with two loops.
 * mScrollRunnable on the main handler calls showNext every 3 s. The in-animation's end callback
 * then advances mCurIndex and writes the following title into the child that is now hidden.
 * setNotices fills both children before playing starts; startPlaying and stopPlaying only post or
 * remove the runnable, and detaching stops it and drops the handler. A tap on either child reports
 * the notice at mCurIndex, or opens the announcement list when no click listener is set.
 */
package com.torderix.msx.uiwidget.components.notice;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.torderix.metro.basebiz.api.entity.bas.NoticeEntity;
import com.torderix.metro.tools.ThreadUtil;
import com.torderix.msx.uiwidget.R;
import com.torderix.msx.uiwidget.WidgetConstants;
import com.torderix.router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * Rotates notices (their titles) between two children every DEFAULT_DURATION ms. mCurIndex is the
 * notice in the shown view, and the hidden view is pre-filled with the next one.
 */
public class ScrollNoticeView extends ViewSwitcher {

    private static final int DEFAULT_DURATION = 3000;
    private final List<NoticeEntity> mNoticeEntities = new ArrayList<>();
    /**
     * Taken lazily in startPlaying and cleared on detach; stopPlaying does nothing while it is
     * null.
     */
    private Handler mHandler;
    private int mCurIndex = 0;
    private OnNoticeClickListener mOnNoticeClickListener;

    public ScrollNoticeView(Context context) {
        this(context, null);
    }

    public ScrollNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Called twice because a ViewSwitcher takes two children: the shown one and the one that
        // showNext brings in.
        createContentLayout(context);
        createContentLayout(context);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.uibiz_notice_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.uibiz_notice_out));
        // The end of the in-animation, not the runnable, moves mCurIndex, so the index changes
        // only once the new child has finished coming in.
        getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showNextNotice();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlaying();
        mHandler = null;
        super.onDetachedFromWindow();
    }

    private void createContentLayout(Context context) {
        // Inflated without a parent, so the layout root's layout params are dropped and the
        // switcher's defaults apply.
        View contentView = LayoutInflater.from(context).inflate(R.layout.uibiz_view_scroll_notice_text, null);
        contentView.findViewById(R.id.tv_notice_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check covers an empty list, where a tap does nothing.
                if (mCurIndex < mNoticeEntities.size()) {
                    NoticeEntity item = mNoticeEntities.get(mCurIndex);
                    if (mOnNoticeClickListener != null) {
                        mOnNoticeClickListener.onClick(item);
                    } else {
                        Router.getInstance()
                                .buildWithUrl(WidgetConstants.URL_ANNOUNCEMENT_MESSAGE_LIST_PAGE).navigation(getContext());
                    }
                }
            }
        });
        addView(contentView);
    }

    /** Runs when the incoming view has come in: advances mCurIndex and refills the hidden view. */
    private void showNextNotice() {
        if (mNoticeEntities.isEmpty()) {
            return;
        }
        // With 3 notices and mCurIndex 2, the shown index wraps to 0 and the next line gives 1, so
        // the hidden child gets notice 1.
        mCurIndex = mCurIndex + 1 < mNoticeEntities.size() ? mCurIndex + 1 : 0;
        int next = mCurIndex + 1 < mNoticeEntities.size() ? mCurIndex + 1 : 0;
        ((TextView) getNextView().findViewById(R.id.tv_notice_content)).setText(mNoticeEntities.get(next).getMsgTitle());
    }

    public void setNotices(List<NoticeEntity> entities) {
        mNoticeEntities.clear();
        mCurIndex = 0;
        if (entities != null) {
            mNoticeEntities.addAll(entities);
        }
        // An empty list stops the rotation and blanks the shown child.
        if (mNoticeEntities.isEmpty()) {
            stopPlaying();
            ((TextView) getCurrentView().findViewById(R.id.tv_notice_content)).setText(null);
            return;
        }
        ((TextView) getCurrentView().findViewById(R.id.tv_notice_content)).setText(mNoticeEntities.get(0).getMsgTitle());
        // A single notice goes into both children; startPlaying then never rotates it.
        int next = mNoticeEntities.size() > 1 ? 1 : 0;
        ((TextView) getNextView().findViewById(R.id.tv_notice_content)).setText(mNoticeEntities.get(next).getMsgTitle());
        startPlaying();
    }

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            // Posts itself again after each showNext until stopPlaying removes it.
            mHandler.postDelayed(mScrollRunnable, DEFAULT_DURATION);
        }
    };

    /** Fewer than two notices never rotate. */
    public void startPlaying() {
        stopPlaying();
        if (mNoticeEntities.size() < 2) {
            return;
        }
        if (mHandler == null) {
            mHandler = ThreadUtil.getMainHandler();
        }
        mHandler.postDelayed(mScrollRunnable, DEFAULT_DURATION);
    }

    public void stopPlaying() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mScrollRunnable);
        }
    }

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        mOnNoticeClickListener = listener;
    }

    public interface OnNoticeClickListener {
        void onClick(NoticeEntity item);
    }
}
