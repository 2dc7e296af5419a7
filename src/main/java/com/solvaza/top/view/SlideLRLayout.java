/*
 * A frame layout that wraps one child and lets the user drag it sideways. It removes the child and
 * itself from the view tree when a drag ends past a threshold or an optional timer fires.
 * dispatchTouchEvent treats a move as horizontal when its x offset exceeds 1.2 times its y offset,
 * and then shifts the child's left and right edges directly; a short or cancelled drag snaps the
 * child back to its stored bounds. Two small indicator images are added 600 ms after the child
 * attaches. Removal notifies the StampCallback once and then clears it.
 */
package com.solvaza.top.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solvaza.top.R;

public class SlideLRLayout extends FrameLayout {

    /**
     * First child, captured in onAttachedToWindow and set to null by release when this layout or
     * the child detaches.
     */
    private View child;
    private ImageView img1, img2;

    //left slide
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    /**
     * -1 until the first touch down; they hold the child's bounds from that down and are used to
     * put the child back.
     */
    private int childFirstLeft = -1;//child初始left
    private int childFirstRight = -1;//child初始right

    /**
     * Non-null only from showTime until release; while it exists a second timer cannot be started.
     */
    private Handler handler;

    private boolean isMove;

    private StampCallback stampCallback;

    private String TAG = "SlideLRLayout--";

    /**
     * Minimum horizontal travel in pixels from the down point for a release to remove the child.
     */
    private float slideDistance = 50f;//滑动距离 关闭view

    public SlideLRLayout(Context context) {
        this(context, null);
    }

    public SlideLRLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLRLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Resets the child's edges before detaching it, then removes this layout from its parent and
     * fires the callback; clearing the callback keeps a second call from notifying again.
     */
    private void hideChild() {
        Log.d(TAG, "hideChild");

        if (img1 != null) {
            img1.setVisibility(View.GONE);
            removeView(img1);
        }
        if (img2 != null) {
            img2.setVisibility(View.GONE);
            removeView(img2);
        }
        if (child != null) {
            child.setVisibility(View.GONE);
            child.setLeft(childFirstLeft);
            child.setRight(childFirstRight);
            removeView(child);
        }

        if (getParent()!=null) {
            ((ViewGroup)getParent()).removeView(this);
        }

        if (stampCallback!=null){
            stampCallback.onChildHidden();
            stampCallback = null;
        }
    }

    private void initIndicatorView() {
        Log.d(TAG, "initIndicatorView");
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The null check keeps repeated attach events from adding the indicators twice.
                if (img1==null && img2 ==null) {
                    img1 = new ImageView(getContext());
                    img1.setEnabled(true);
                    img1.setBackgroundResource(R.drawable.slide_lr_layout_select);
                    // Sizes and margins are raw pixels: two 24x24 images at the bottom right, 90
                    // and 60 px from the right edge, one enabled and one disabled, so the selector
                    // drawable can draw them differently.
                    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(24, 24);
                    layoutParams1.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                    layoutParams1.rightMargin = 90;
                    layoutParams1.bottomMargin = 30;
                    addView(img1, layoutParams1);

                    img2 = new ImageView(getContext());
                    img2.setEnabled(false);
                    img2.setBackgroundResource(R.drawable.slide_lr_layout_select);
                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(24, 24);
                    layoutParams2.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                    layoutParams2.rightMargin = 60;
                    layoutParams2.bottomMargin = 30;
                    addView(img2, layoutParams2);
                }
            }
        },600);
    }

    private void recoverChild() {
        Log.d(TAG, "recoverChild");
        if (child != null) {
            child.setLeft(childFirstLeft);
            child.setRight(childFirstRight);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d(TAG, "ACTION_DOWN");
            // Claims the gesture on every down so the parent cannot intercept before the direction
            // is known.
            getParent().requestDisallowInterceptTouchEvent(true);
            // The bounds are re-read on every down with a child present, unless the stored left is exactly 0.
            if (childFirstLeft != 0 && child != null) {
                childFirstLeft = child.getLeft();
                childFirstRight = child.getRight();
            }
            downX = event.getX();
            downY = event.getY();
            isMove = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            Log.d(TAG, "ACTION_MOVE");
            // Offsets are measured from the down point, and the child's left is set to offsetX
            // itself: a drag of -80 px puts the child at left -80 and right width minus 80.
            int offsetX = (int) (event.getX() - downX);
            int offsetY = (int) (event.getY() - downY);
            // E.g. dx 60 and dy 40 gives 60 > 48, so the child follows the finger; with dy 55 the
            // parent may intercept and scroll vertically instead.
            if (Math.abs(offsetX) > Math.abs(offsetY) * 1.2 && child != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
                int childWidth = child.getWidth();

                int childLeft = offsetX;
                int childRight = childWidth + childLeft;

                child.setLeft(childLeft);
                child.setRight(childRight);
                isMove = true;
            } else {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            Log.d(TAG, "ACTION_CANCEL");
            recoverChild();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "ACTION_UP");
            // Only a release after a horizontal move can remove the child: ending 60 px from the
            // down point beats the default 50 and hides it, while anything shorter snaps it back.
            if (isMove) {
                float offsetX = event.getX() - downX;
                if (Math.abs(offsetX) > slideDistance) {
                    hideChild();
                } else {
                    recoverChild();
                }
            } else {
                recoverChild();
            }
        }

        lastX = event.getX();
        lastY = event.getY();

        // The event is still passed on to the children, so taps on the child keep working.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only the child at index 0 when this layout attaches is tracked; children added later are
        // not.
        child = getChildAt(0);
        if (child != null) {
            child.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Log.d(TAG, "child onViewAttachedToWindow");
                    initIndicatorView();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Log.d(TAG, "child onViewDetachedFromWindow");
                    release();
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "onDetachedFromWindow");
        release();
    }

    /**
     * Cancels a pending timeout and drops the child, so later touches stop moving it.
     */
    private void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        child = null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setSlideDistance(float slideDistance) {
        // Values outside [70, 0.6 × width) are ignored without notice: on a 300 px wide layout the
        // upper bound is 180, and before layout, when width is 0, every value is rejected.
        if (slideDistance >= 70 && slideDistance < getWidth() * 0.6) {
            this.slideDistance = slideDistance;
        }
    }

    public void setStampCallback(StampCallback stampCallback){
        this.stampCallback = stampCallback;
    }

    public void showTime(int second){
        // Only durations above 2 seconds start a timer, and only while no handler exists;
        // showTime(5) hides the child after 5000 ms.
        if (handler == null && second>2) {
            handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg != null && msg.what == 0) {
                        hideChild();
                    }
                    return false;
                }
            });
            handler.sendEmptyMessageDelayed(0, second*1000);
        }
    }

    public interface StampCallback{
        void onChildHidden();
    }

}
