/*
 * Cycles through delay notices in a ViewSwitcher that owns two identical text views, one shown and
 * one hidden. setNotices writes the first notice into the shown view and the second into the
 * hidden one. startPlaying then posts a repeating main-thread task that calls showNext every 3000
 * ms. When each in-animation ends, showNextNotice advances mCurIndex and preloads the hidden view
 * with the notice after it. Scrolling runs only with two or more notices and stops on detach.
 */
package com.torderix.msx.uiwidget.components.notice;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.torderix.metro.tools.ThreadUtil;
import com.torderix.msx.uiwidget.R;
import com.torderix.msx.uiwidget.WidgetConstants;
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity;
import com.torderix.router.Router;

import java.util.ArrayList;
import java.util.List;

public class ScrollNoticeViewForHangzhou extends ViewSwitcher {

    /**
     * Notices in display order; mCurIndex points at the one in the shown view.
     */
    private final List<DelayNoticeEntity.DelayNotice> mNoticeEntities = new ArrayList<>();
    private Handler mHandler;
    private static final int DEFAULT_DURATION = 3000;

    private final int mDuration = DEFAULT_DURATION;
    private int mCurIndex = 0;

    public ScrollNoticeViewForHangzhou(Context context) {
        this(context, null);
    }

    public ScrollNoticeViewForHangzhou(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPlaying();
        mHandler = null;
        super.onDetachedFromWindow();
    }

    private void init(Context context) {
        // Called twice because a ViewSwitcher holds two children that it swaps between.
        createContentLayout(context);
        createContentLayout(context);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.uibiz_notice_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.uibiz_notice_out));
        getInAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs after each switch finishes, so the hidden view is refilled only once it is
                // off screen.
                showNextNotice();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void createContentLayout(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.uibiz_view_scroll_notice_text_hz, null);
        TextView contentTv = contentView.findViewById(R.id.tv_notice_content);
        contentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click reports the notice at mCurIndex to the listener when one is set;
                // otherwise it opens the announcement message list page.
                if (mCurIndex < mNoticeEntities.size()) {
                    DelayNoticeEntity.DelayNotice item = mNoticeEntities.get(mCurIndex);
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

    private void showNextNotice() {
        if (mNoticeEntities.isEmpty()) {
            return;
        }
        TextView nextView = getNextView().findViewById(R.id.tv_notice_content);

        // Trace with notices A, B, C: after setNotices, A is shown, B waits hidden and mCurIndex
        // is 0. The first showNext reveals B; then this line sets mCurIndex to 1 and C is loaded
        // into the hidden view. After C is shown, mCurIndex is 2 and the wrap puts A back into the
        // hidden view.
        mCurIndex = mCurIndex + 1 < mNoticeEntities.size() ? mCurIndex + 1 : 0;
        int nextIndex = mCurIndex + 1 < mNoticeEntities.size() ? mCurIndex + 1 : 0;
        // An empty title yields null from getNoticeText, which leaves the view blank.
        nextView.setText(getNoticeText(mNoticeEntities.get(nextIndex)));
        // The delay title label appears only for notices with a non-empty notice id.
        getNextView().findViewById(R.id.tv_delay_notice_title).setVisibility(TextUtils.isEmpty(mNoticeEntities.get(nextIndex).getNoticeId()) ? View.GONE : View.VISIBLE);
    }

    public void setNotices(List<DelayNoticeEntity.DelayNotice> entities) {
        // Stops the running task and resets the index, so the new list starts from its first item.
        stopPlaying();
        mNoticeEntities.clear();
        mCurIndex = 0;
        if (entities != null && !entities.isEmpty()) {
            mNoticeEntities.addAll(entities);
        }
        if (!mNoticeEntities.isEmpty()) {
            DelayNoticeEntity.DelayNotice item1 = mNoticeEntities.get(mCurIndex);
            // A null first item stops here, leaving the old texts in place and no scrolling.
            if (item1 == null) {
                return;
            }
            ((TextView) (getCurrentView().findViewById(R.id.tv_notice_content))).setText(item1.getTitle());
            getCurrentView().findViewById(R.id.tv_delay_notice_title).setVisibility(TextUtils.isEmpty(item1.getNoticeId()) ? View.GONE : View.VISIBLE);
            int index = mCurIndex + 1 < mNoticeEntities.size() ? mCurIndex + 1 : 0;
            ((TextView) (getNextView().findViewById(R.id.tv_notice_content))).setText(mNoticeEntities.get(index).getTitle());
            getNextView().findViewById(R.id.tv_delay_notice_title).setVisibility(TextUtils.isEmpty(mNoticeEntities.get(index).getNoticeId()) ? View.GONE : View.VISIBLE);
            startPlaying();
        }
    }

    /**
     * 生成公告文本，标题为空时返回null
     */
    private SpannableStringBuilder getNoticeText(DelayNoticeEntity.DelayNotice item) {
        String text = item.getTitle();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return new SpannableStringBuilder(text);
    }

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            showNext();
            // Re-posts itself, so scrolling continues until stopPlaying removes the callback.
            mHandler.postDelayed(mScrollRunnable, mDuration);
        }
    };

    public void startPlaying() {
        stopPlaying();
        // Fewer than two notices need no scrolling; stopPlaying above has already cancelled any
        // earlier task.
        if (mNoticeEntities.size() < 2){
            return;
        }
        // The handler is cleared on detach, so it is fetched again here when playing restarts.
        if (mHandler == null){
            mHandler = ThreadUtil.getMainHandler();
        }
        mHandler.postDelayed(mScrollRunnable, DEFAULT_DURATION);
    }

    public void stopPlaying() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mScrollRunnable);
        }
    }


    public interface OnNoticeClickListener {
        void onClick(DelayNoticeEntity.DelayNotice item);
    }

    private OnNoticeClickListener mOnNoticeClickListener;

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        mOnNoticeClickListener = listener;
    }
}
