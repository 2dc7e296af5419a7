// Stand-in for the leochuan RecyclerView layout managers (com.leochuan), which no registry serves:
// makes a RecyclerView with a ViewPagerLayoutManager stop with an item centred, a fling moving on
// by one item in its direction.
package com.leochuan;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends RecyclerView.OnFlingListener {

    private RecyclerView mRecyclerView;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            ViewPagerLayoutManager layoutManager = layoutManager();
            if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager != null) {
                int dx = layoutManager.getOffsetToPosition(layoutManager.getCurrentPosition());
                if (dx != 0) {
                    recyclerView.smoothScrollBy(dx, 0);
                }
            }
        }
    };

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
            mRecyclerView.setOnFlingListener(null);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.setOnFlingListener(this);
            recyclerView.addOnScrollListener(mScrollListener);
        }
    }

    private ViewPagerLayoutManager layoutManager() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView == null ? null : mRecyclerView.getLayoutManager();
        return layoutManager instanceof ViewPagerLayoutManager ? (ViewPagerLayoutManager) layoutManager : null;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        ViewPagerLayoutManager layoutManager = layoutManager();
        if (layoutManager == null || layoutManager.getItemCount() == 0 || velocityX == 0) {
            return false;
        }
        float position = layoutManager.getFractionalPosition();
        int target = velocityX > 0 ? (int) Math.floor(position) + 1 : (int) Math.ceil(position) - 1;
        target = Math.max(0, Math.min(target, layoutManager.getItemCount() - 1));
        mRecyclerView.smoothScrollBy(layoutManager.getOffsetToPosition(target), 0);
        return true;
    }
}
