/*
 * Shows one tab title as a single-line, ellipsized label and animates its text size and colour
 * when the selection changes. init sets the text, the layout limits and the unselected colour.
 * setSelected then starts one of two lazily built ValueAnimators, after cancelling the other so
 * their sizes never overlap, and switches to the select or unselect colour. Colour ids can be
 * replaced at any time, but they only take effect at the next init or selection change.
 */
package com.torderix.metro.uikit.Indicator.itemTab;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torderix.R;
import com.torderix.metro.tools.ResUtils;
import com.torderix.metro.uikit.Indicator.model.TabItemModel;

public class TorderixTabItemTextView extends AppCompatTextView {


    private Context mContext;
    private int index;
    private TabItemModel tabItem;
    /**
     * Both animators read these sizes only when they are first built. With both at 13, the
     * animated range is 0 to 0, so the size stays at 13sp throughout.
     */
    private float minTextSize = 13;
    private float maxTextSize = 13;

    ValueAnimator zoomIn;
    ValueAnimator zoomOut;
    /**
     * In milliseconds. It is read only when each animator is first created, so a later change does
     * not affect an animator that already exists.
     */
    long duration = 150;
    private int mUnSelectColorId = R.color.bwt_business_lib_text_unselect;
    private int mSelectColorId = R.color.bwt_business_lib_text_select;

    public TorderixTabItemTextView(Context context) {
        super(context);
        mContext = context;
    }

    public void init(int index, TabItemModel tabItem) {
        this.tabItem = tabItem;
        this.index = index;
        setText(tabItem.title);
        setSingleLine();
        // Caps the width at about four ems, after which the END ellipsis cuts the title.
        setMaxEms(4);
        setEllipsize(TextUtils.TruncateAt.END);
        setGravity(Gravity.CENTER);
        setTextSize(minTextSize);
        setTextColor(ResUtils.getColor(mContext,mUnSelectColorId));
    }

    public void setSelected(boolean selected) {
        // A call that repeats the current state returns early, so no animation restarts and the
        // colour is not reapplied.
        if (isSelected() == selected) return;
        super.setSelected(selected);
        if (selected) {
            zoomOutAnim();
            changeSelectView();
        } else {
            zoomInAnim();
            changeUnselectView();
        }
    }

    /**
     * Stores the id only; the visible colour changes at the next selection change.
     */
    public void setSelectColor(int selectColorId){
        mSelectColorId = selectColorId;
    }

    public void setUnSelectColor(int unSelectColorId){
        mUnSelectColorId = unSelectColorId;
    }

    private void changeSelectView() {

        setTextColor(ResUtils.getColor(mContext,mSelectColorId));
    }

    private void changeUnselectView() {

        setTextColor(ResUtils.getColor(mContext,mUnSelectColorId));
    }

    private void zoomInAnim() {
        // Cancelling first fires the running animator's onAnimationCancel, which snaps to that
        // animation's end size. This one's start listener then sets its own start size.
        cancelAnim();
        if (zoomIn == null) {
            // Built once and reused. The value runs from 0 to the size gap and is subtracted from
            // maxTextSize, so the text shrinks. For example, with max 16 and min 13, the halfway
            // value 1.5 gives 14.5sp.
            zoomIn = ValueAnimator.ofFloat(0, maxTextSize - minTextSize);
            zoomIn.setDuration(duration);
            zoomIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    setTextSize(maxTextSize - value);
                }
            });
            zoomIn.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    setTextSize(maxTextSize);
                    // Sets the text again with its current content as a spannable buffer, right
                    // after the size change.
                    setText(getText(), TextView.BufferType.SPANNABLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    setTextSize(minTextSize);
                    setText(getText(), TextView.BufferType.SPANNABLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    // A cancel ends at the same size as a normal finish, so an interrupted shrink
                    // still leaves the text at minTextSize.
                    setTextSize(minTextSize);
                    setText(getText(), TextView.BufferType.SPANNABLE);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        zoomIn.start();
    }

    private void zoomOutAnim() {
        cancelAnim();
        if (zoomOut == null) {
            // Mirrors zoomIn, but the value is added to minTextSize, so the text grows toward
            // maxTextSize.
            zoomOut = ValueAnimator.ofFloat(0, maxTextSize - minTextSize);
            zoomOut.setDuration(duration);
            zoomOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    setTextSize(minTextSize + value);
                }
            });
            zoomOut.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    setTextSize(minTextSize);
                    setText(getText(), TextView.BufferType.SPANNABLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    setTextSize(maxTextSize);
                    setText(getText(), TextView.BufferType.SPANNABLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    // A cancelled growth still ends at maxTextSize, the same as a completed one.
                    setTextSize(maxTextSize);
                    setText(getText(), TextView.BufferType.SPANNABLE);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
        zoomOut.start();
    }

    private void cancelAnim() {
        // Either animator may still be null if that direction has never run.
        if (zoomOut != null) {
            zoomOut.cancel();
        }
        if (zoomIn != null) {
            zoomIn.cancel();
        }
    }

    /**
     * Returns the position given to init; it is 0 before init runs.
     */
    public int getIndex() {
        return index;
    }
}
