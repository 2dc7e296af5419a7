/*
 * Lets a native ad supply its own view to NativeAdPopup.
 */
package com.solvaza.top.view;

import android.view.View;

/**
 * A native ad that lays itself out differently inside NativeAdPopup.
 */
public interface INativeAdPop {

    View getNativePopView();
}
