/*
 * A FrameLayout that stacks a ViewPager with a row of dots along the bottom. setAdapter copies the
 * items, rebuilds one dot per item and installs an adapter that builds pages through the caller's
 * ItemViewFactory. A listener added in the constructor moves the enabled dot as pages change. Auto
 * scrolling is a Runnable that reposts itself on a main-thread Handler, and recycle removes it
 * along with the listeners.
 */
package com.solvaza.top.bwt.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvaza.top.bwt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a ViewPager over the given items, a row of dots for the current page, and
 * optional auto scrolling. The page shown first counts as selected.
 */
public class EasyBanner<T> extends FrameLayout {

    public enum IndicatorStyle {DOTS, NONE}

    public interface ItemClickListener<T> {
        void onItemClick(int position, T item);
    }

    public interface ItemViewFactory<T> {
        View createView(Context context, int index);

        void bindView(Context context, View view, int index, T item);
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept apart from the pager's own list so that setAdapter can tell these listeners about page
     * 0. Setting an adapter does not report page 0 as a selection.
     */
    private final List<ViewPager.OnPageChangeListener> pageListeners = new ArrayList<>();
    private ItemClickListener<T> itemClickListener;
    private List<T> items = new ArrayList<>();
    private long autoScrollInterval;

    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            // With one item or none, the runnable stops reposting, so a later setAdapter needs
            // setAutoScrollInterval to be called again.
            if (items.size() > 1) {
                // Wraps past the end: with 3 items, page 2 goes to (2 + 1) % 3 = 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
                handler.postDelayed(this, autoScrollInterval);
            }
        }
    };

    public EasyBanner(Context context) {
        this(context, null);
    }

    public EasyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setEnabled(i == position);
                }
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageListeners.add(listener);
        // Also registered on the pager, so the listener hears real page changes as well.
        pager.addOnPageChangeListener(listener);
    }

    public void setAdapter(final ItemViewFactory<T> factory, List<T> list) {
        // A copy, so later changes to the caller's list do not reach the pager; a null list
        // throws.
        items = new ArrayList<>(list);
        indicator.removeAllViews();
        // 6 dp in pixels. At density 2.75, 16.5 rounds to 17, giving side margins of 8 and
        // vertical margins of 17.
        int dot = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            View v = new View(getContext());
            v.setBackgroundResource(R.drawable.slide_lr_layout_select);
            // The first dot starts enabled to match page 0, because the constructor's listener is
            // not called for it.
            v.setEnabled(i == 0);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
            lp.setMargins(dot / 2, dot, dot / 2, dot);
            indicator.addView(v, lp);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so the view is the key.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                View view = factory.createView(container.getContext(), position);
                factory.bindView(container.getContext(), view, position, items.get(position));
                // The position is fixed per page, and the item is read at click time from the
                // current list.
                view.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, items.get(position));
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // An empty list announces no page.
        if (!items.isEmpty()) {
            for (ViewPager.OnPageChangeListener l : pageListeners) {
                l.onPageSelected(0);
            }
        }
    }

    /**
     * Scrolls to the next page every interval ms; 0 stops.
     */
    public void setAutoScrollInterval(long interval) {
        autoScrollInterval = interval;
        // Removing the pending run first keeps repeated calls from stacking runnables. An interval
        // of 0 or less leaves scrolling off.
        stopAutoScroll();
        if (interval > 0) {
            handler.postDelayed(scroller, interval);
        }
    }

    public void setIndicatorStyle(IndicatorStyle style) {
        indicator.setVisibility(style == IndicatorStyle.NONE ? GONE : VISIBLE);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(scroller);
    }

    public void recycle() {
        stopAutoScroll();
        // This also drops the constructor's dot listener, so the dots no longer follow the pages
        // afterwards.
        pager.clearOnPageChangeListeners();
        pageListeners.clear();
        itemClickListener = null;
    }
}
