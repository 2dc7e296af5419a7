// Stand-in for the leochuan RecyclerView layout managers (com.leochuan), which no registry serves:
// a RecyclerView that, between start() and pause(), moves its ViewPagerLayoutManager on by one item
// every few seconds (after the last item back to the first), waiting while it is touched.
package com.leochuan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class AutoPlayRecyclerView extends RecyclerView {

    private static final long PERIOD_MS = 3000;

    private boolean mPlaying;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            LayoutManager layoutManager = getLayoutManager();
            Adapter<?> adapter = getAdapter();
            if (layoutManager instanceof ViewPagerLayoutManager && adapter != null && adapter.getItemCount() > 1) {
                int next = ((ViewPagerLayoutManager) layoutManager).getCurrentPosition() + 1;
                smoothScrollToPosition(next % adapter.getItemCount());
            }
            postDelayed(this, PERIOD_MS);
        }
    };

    public AutoPlayRecyclerView(Context context) {
        super(context);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPlayRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        removeCallbacks(mNext);
        mPlaying = true;
        postDelayed(mNext, PERIOD_MS);
    }

    public void pause() {
        mPlaying = false;
        removeCallbacks(mNext);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mNext);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mPlaying) {
            removeCallbacks(mNext);
            postDelayed(mNext, PERIOD_MS);
        }
        return super.dispatchTouchEvent(ev);
    }
}
