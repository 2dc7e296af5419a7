// Stand-in for the leochuan RecyclerView layout managers (com.leochuan), which no registry serves:
// a horizontal pager. Items of one size (the first item's) stand side by side, itemSpace apart (a
// negative space makes neighbours overlap), with the current item centred; the nearer to the centre
// an item is, the later it is drawn. A subclass sets each item's look from its distance to the
// centre. Scrolling to a position centres that item; the current position is reported when
// scrolling stops.
package com.leochuan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    private final int mItemSpace;
    private int mItemWidth;
    private int mItemHeight;
    /** How far the pager has scrolled: position * interval() when that position is centred. */
    private int mOffset;
    private int mPendingPosition = RecyclerView.NO_POSITION;
    private int mSelectedPosition;
    private OnPageChangeListener mOnPageChangeListener;

    public ViewPagerLayoutManager(Context context, int itemSpace) {
        mItemSpace = itemSpace;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** Sets the look of an item whose centre is targetOffset px right of the pager's centre. */
    protected abstract void setItemViewProperty(View itemView, float targetOffset);

    /** The distance between the centres of two neighbouring items. */
    protected int interval() {
        return Math.max(1, mItemWidth + mItemSpace);
    }

    public int getCurrentPosition() {
        if (getItemCount() == 0) {
            return 0;
        }
        int position = Math.round(mOffset / (float) interval());
        return Math.max(0, Math.min(position, getItemCount() - 1));
    }

    /** The scroll (in px) that centres the given position. */
    public int getOffsetToPosition(int position) {
        return position * interval() - mOffset;
    }

    /** The position at the pager's centre, with the fraction of the way to the next one. */
    float getFractionalPosition() {
        return mOffset / (float) interval();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        if (mItemWidth == 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            mItemWidth = getDecoratedMeasuredWidth(first);
            mItemHeight = getDecoratedMeasuredHeight(first);
            recycler.recycleView(first);
        }
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            mOffset = mPendingPosition * interval();
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        mOffset = clampOffset(mOffset);
        layoutItems(recycler);
    }

    private int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, (getItemCount() - 1) * interval()));
    }

    private void layoutItems(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int space = getWidth() - getPaddingLeft() - getPaddingRight();
        int centreX = getPaddingLeft() + space / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mItemHeight) / 2;
        int reach = space / 2 + mItemWidth;
        List<Integer> visible = new ArrayList<>();
        for (int i = 0; i < getItemCount(); i++) {
            if (Math.abs(i * interval() - mOffset) <= reach) {
                visible.add(i);
            }
        }
        // farthest first, so the centred item is drawn on top
        Collections.sort(visible, (a, b) -> Math.abs(b * interval() - mOffset) - Math.abs(a * interval() - mOffset));
        for (int position : visible) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int targetOffset = position * interval() - mOffset;
            int left = centreX + targetOffset - width / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            setItemViewProperty(view, targetOffset);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int target = clampOffset(mOffset + dx);
        int consumed = target - mOffset;
        mOffset = target;
        layoutItems(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        recyclerView.smoothScrollBy(getOffsetToPosition(position), 0);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE && getItemCount() > 0) {
            int position = getCurrentPosition();
            if (position != mSelectedPosition) {
                mSelectedPosition = position;
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }
        }
    }
}
