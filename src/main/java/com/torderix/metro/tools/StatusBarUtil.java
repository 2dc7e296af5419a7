/*
 * Lets an activity's content draw behind a shaded status bar and pushes one chosen view below it.
 */
package com.torderix.metro.tools;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays the window under a translucent status bar, for pages with an image at the top.
 */
public class StatusBarUtil {
    /**
     * @param alpha            0 (clear) to 255 (black) for the status bar's shade
     * @param needOffsetView   a view moved down by the status bar's height, or null
     */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and system bar backgrounds enabled because
        // setStatusBarColor only takes effect under that combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Only the alpha varies: 0 gives a clear bar, 102 about a 40% black shade.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        if (needOffsetView != null) {
            // Adds the status bar height to the existing top padding, so each call shifts the view
            // down again.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                    needOffsetView.getPaddingTop() + ScreenUtil.getStatusBarHeight(activity),
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }
}
