package com.torderix.metro.homepage.common.base;

import com.torderix.metro.base.mvp.AbstractPresenter;

/**
 * Base of the home page variants' presenters.
 */
public abstract class AbstractHomePagePresenter<V> extends AbstractPresenter<V> {
}
