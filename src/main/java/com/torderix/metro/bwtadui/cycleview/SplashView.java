/*
 * Shows the splash advert as a FrameLayout that carries out SplashContract.View for a
 * SplashPresenter it creates itself. setSpaceId builds the presenter on first use and starts
 * loading; the presenter then calls back showSingleImg and showSkipView. Taps on the picture and
 * on the skip text go straight to the presenter, and the host must forward onResume and onPause.
 */
package com.torderix.metro.bwtadui.cycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torderix.metro.bwtadui.R;
import com.torderix.metro.bwtadui.business.splash.SplashContract;
import com.torderix.metro.bwtadui.business.splash.SplashPresenter;

import java.io.File;

/**
 * The splash advert driven by business.splash.SplashPresenter: the cached advert's picture (a tap
 * opens its link) or a default picture, and the skip text with the countdown.
 */
public class SplashView extends FrameLayout implements SplashContract.View {

    private SplashPresenter mPresenter;
    private final ImageView mIvAd;
    private final TextView mTvSkip;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children directly to this
        // FrameLayout.
        inflate(context, R.layout.bwtad_splash_view_new, this);
        mIvAd = findViewById(R.id.ivAd);
        mTvSkip = findViewById(R.id.tvSkip);
        mTvSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.toNext();
            }
        });
        mIvAd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onClick();
            }
        });
    }

    /**
     * The presenter is built and attached once; later calls reuse it and just ask for the adverts
     * again.
     */
    public void setSpaceId(String spaceId, int delayTime, OnGoToNextListener listener) {
        if (mPresenter == null) {
            mPresenter = new SplashPresenter(getContext());
            mPresenter.attachView(this);
        }
        mPresenter.getAdverts(spaceId, delayTime, listener);
    }

    /**
     * Before the first setSpaceId there is no presenter, so lifecycle calls are ignored.
     */
    public void onResume() {
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    public void onPause() {
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void showSkipView(String text) {
        mTvSkip.setVisibility(VISIBLE);
        mTvSkip.setText(text);
    }

    @Override
    public void showSingleImg(String localFilePath, String localFileName) {
        // The splash root appears only once a picture has been chosen, from a file or from a
        // drawable.
        findViewById(R.id.rlSplashRoot).setVisibility(VISIBLE);
        // Glide is tied to this view, so the load follows the view's lifecycle and goes into
        // mIvAd.
        Glide.with(this).load(new File(localFilePath)).into(mIvAd);
    }

    @Override
    public void showSingleImg(int drawableId) {
        findViewById(R.id.rlSplashRoot).setVisibility(VISIBLE);
        mIvAd.setImageResource(drawableId);
    }

    public interface OnGoToNextListener {
        void toNext();
    }
}
