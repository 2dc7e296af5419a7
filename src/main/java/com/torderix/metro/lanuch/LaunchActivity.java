/*
 * Shows the splash view for the splash advert space and, when the view reports it is done, hands
 * control to StartUpManager, which opens the next screen and finishes this one.
 */
package com.torderix.metro.lanuch;

import android.os.Bundle;

import com.torderix.metro.R;
import com.torderix.metro.base.BaseActivity;
import com.torderix.metro.bwtadui.TorderixAdManager;
import com.torderix.metro.bwtadui.splashview.SplashView;

/**
 * The launcher screen: the splash (the own splash advert, else one of the app's splash pictures),
 * then on through {@link StartUpManager#toNextPage}.
 */
public class LaunchActivity extends BaseActivity {
    private static final int SPLASH_SECONDS = 2;

    private SplashView mSplashView;

    @Override
    public int getLayoutId() {
        return R.layout.start_activity_launch;
    }

    @Override
    public String getPageTitle() {
        return "启动页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashView = findViewById(R.id.start_splash_view);
        mSplashView.setSpaceId(TorderixAdManager.SPLASH_SPACE_ID, SPLASH_SECONDS, new SplashView.OnGoToNextListener() {
            @Override
            public void toNext() {
                // The skip text and the timer may both end the splash: only the first goes on.
                if (!isFinishing()) {
                    // StartUpManager.toNextPage always ends with finish(), which is what makes
                    // isFinishing() true for any later call.
                    StartUpManager.toNextPage(LaunchActivity.this);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The splash view receives the activity's resume and pause so that it follows the screen's
        // lifecycle.
        mSplashView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSplashView.onPause();
    }
}
