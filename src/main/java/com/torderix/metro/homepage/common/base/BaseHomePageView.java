/*
 * Lets a presenter reach the hosting Activity without knowing the view's concrete type.
 */
package com.torderix.metro.homepage.common.base;

import android.app.Activity;

/**
 * What every home page variant's view offers its presenter.
 */
public interface BaseHomePageView {
    Activity getCurActivity();
}
