// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves: a layout
// around one content view (e.g. a RecyclerView). Pulling the content down while it is at its top
// shows the header; releasing it past the header's height starts a refresh (onHeaderReleased, then
// onRefresh), and finishRefresh closes the header again. A RefreshHeader or RefreshFooter child is
// used as header or footer; without a header child a plain progress header is shown. Load-more is
// turned off wherever the app uses this layout, so there is no pull-up here.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private View mContent;
    private View mHeaderView;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private OnMultiPurposeListener mListener;
    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private float mDownY;
    private int mDownSpinner;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
                mHeaderView = child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            // With no header child the library asks its default header creator for an animated
            // header, whereas this stub shows a bare progress bar.
            DefaultHeader header = new DefaultHeader(getContext());
            mHeader = header;
            mHeaderView = header;
            addView(header);
        }
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mListener = listener;
        return this;
    }

    /** Load-more is not offered here: every caller turns it off. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    public RefreshFooter getRefreshFooter() {
        return mFooter;
    }

    /** Closes the header delayed ms from now, if a refresh is running then. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                if (mListener != null) {
                    // Always reports success here, as the library's finishRefresh(delayed) does,
                    // but only through the listener: no header callbacks run, since RefreshHeader
                    // declares none in this stub.
                    mListener.onHeaderFinish(mHeader, true);
                }
                setState(RefreshState.RefreshFinish);
                animateSpinner(0, RefreshState.None);
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** Ends a load-more; none ever runs here (see setEnableLoadMore). */
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return this;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mListener != null) {
            mListener.onStateChanged(this, old, state);
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        mHeaderView.setTranslationY(spinner);
        if (mListener != null) {
            mListener.onHeaderMoving(mHeader, dragging, spinner / (float) mHeaderHeight, spinner,
                    mHeaderHeight, maxDragHeight());
        }
    }

    private int maxDragHeight() {
        return (int) (mHeaderHeight * MAX_DRAG_RATE);
    }

    private void animateSpinner(int to, final RefreshState endState) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
                if (animation.getAnimatedFraction() >= 1f && endState != null) {
                    setState(endState);
                }
            }
        });
        mAnimator.start();
    }

    private void startRefresh() {
        setState(RefreshState.RefreshReleased);
        if (mListener != null) {
            mListener.onHeaderReleased(mHeader, mHeaderHeight, maxDragHeight());
        }
        setState(RefreshState.Refreshing);
        if (mListener != null) {
            mListener.onRefresh(this);
            mListener.onHeaderStartAnimator(mHeader, mHeaderHeight, maxDragHeight());
        }
        animateSpinner(mHeaderHeight, null);
    }

    private boolean canPull() {
        return mState == RefreshState.None && (mContent == null || !mContent.canScrollVertically(-1));
    }

    /**
     * Drags are taken only by intercepting touches here, whereas the library also implements
     * nested scrolling, so content that scrolls through nested scrolling may not pass its
     * overscroll to the header.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && canPull()) {
                    mDragging = true;
                    mDownY = ev.getY();
                    mDownSpinner = mSpinner;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDownSpinner = mSpinner;
                mDragging = canPull();
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    return false;
                }
                int spinner = mDownSpinner + (int) ((ev.getY() - mDownY) * DRAG_RATE);
                spinner = Math.max(0, Math.min(spinner, maxDragHeight()));
                moveSpinner(spinner, true);
                setState(spinner == 0 ? RefreshState.None
                        : spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else {
                    animateSpinner(0, RefreshState.None);
                }
                return true;
            default:
                return mDragging;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childHeight = child == mContent ? contentHeight : child == mHeaderView ? mHeaderHeight
                    : child.getLayoutParams().height >= 0 ? child.getLayoutParams().height : mHeaderHeight;
            child.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mHeaderView) {
                child.layout(left, top - h, left + w, top);
            } else if (child == mContent) {
                child.layout(left, top, left + w, top + h);
            } else {
                // the footer (and any other child) waits below the content
                int bottom = b - t - getPaddingBottom();
                child.layout(left, bottom, left + w, bottom + h);
            }
        }
    }

    /** The header shown when the layout has no RefreshHeader child: a spinning progress. */
    private static class DefaultHeader extends FrameLayout implements RefreshHeader {
        DefaultHeader(Context context) {
            super(context);
            ProgressBar progress = new ProgressBar(context);
            int size = (int) (32 * context.getResources().getDisplayMetrics().density);
            addView(progress, new LayoutParams(size, size, Gravity.CENTER));
        }
    }
}
