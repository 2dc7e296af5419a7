/*
 * attachView and detachView bracket the view's life. Requests added through addDisposable in
 * between are tracked, so detaching cancels them together.
 */
package com.torderix.metro.base.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP presenter base: holds the attached view and the presenter's running requests, which are
 * disposed when the view detaches.
 */
public abstract class AbstractPresenter<V> {
    private V mView;
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        // clear rather than dispose, so the same container still accepts requests after a later
        // attachView.
        mDisposables.clear();
    }

    public V getView() {
        // Null after detachView; callbacks must check before using it.
        return mView;
    }

    protected void addDisposable(Disposable disposable) {
        // Null is ignored.
        if (disposable != null) {
            mDisposables.add(disposable);
        }
    }

    protected void removeDisposable(Disposable disposable) {
        if (disposable != null) {
            mDisposables.remove(disposable);
        }
    }
}
