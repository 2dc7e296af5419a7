/*
 * Splits the splash advert into a view that shows a picture and the skip countdown, and a
 * presenter that loads the advert, handles taps and moves on.
 */
package com.torderix.metro.bwtadui.business.splash;

import com.torderix.metro.base.mvp.AbstractPresenter;
import com.torderix.metro.bwtadui.cycleview.SplashView;

/**
 * The splash advert (the Java one, with SplashView of cycleview): its view and its presenter.
 */
public interface SplashContract {

    interface View {
        void showSkipView(String text);

        /**
         * One overload shows a cached picture file, the other a bundled drawable used as the
         * default picture.
         */
        void showSingleImg(String localFilePath, String localFileName);

        void showSingleImg(int drawableId);
    }

    abstract class Presenter extends AbstractPresenter<View> {
        public abstract void onResume();

        public abstract void onPause();

        public abstract void onClick();

        /**
         * The listener is what the presenter calls when the splash ends.
         */
        public abstract void getAdverts(String spaceId, int delayTime, SplashView.OnGoToNextListener listener);

        public abstract void toNext();

        public abstract void delayToNext();
    }
}
