/*
 * Inflates the bar layout into itself, fills the title from the hosting BaseActivity when there is
 * one, and forwards taps on the back and right views to one listener. Both taps do nothing until
 * setOnTopBarListener is called; the listener is read at click time, so it may be set or replaced
 * after construction.
 */
package com.torderix.metro.uikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torderix.metro.R;
import com.torderix.metro.base.BaseActivity;

/**
 * A screen's top bar: a back button, the title (the screen's page title) and a right-hand action.
 */
public class BwtTopBarView extends FrameLayout {

    public interface OnTopBarListener {
        void onClickBack();

        void onClickRight();
    }

    private final TextView mTitle;
    private OnTopBarListener mListener;

    public BwtTopBarView(Context context) {
        this(context, null);
    }

    public BwtTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this FrameLayout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.bwt_top_bar, this, true);
        mTitle = findViewById(R.id.tv_topbar_title);
        // Only a context that is itself a BaseActivity supplies a page title; otherwise the title
        // stays as the layout sets it until setTitle.
        if (context instanceof BaseActivity) {
            setTitle(((BaseActivity) context).getPageTitle());
        }
        findViewById(R.id.iv_topbar_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickBack();
                }
            }
        });
        findViewById(R.id.tv_topbar_right).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickRight();
                }
            }
        });
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setOnTopBarListener(OnTopBarListener listener) {
        mListener = listener;
    }
}
