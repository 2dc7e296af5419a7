/*
 * Splits a rotating ad-space banner into a passive view and a presenter. The view only draws what
 * the presenter decides: a cycling pager or a single advert, the close button, and which page is
 * current. The presenter is told about lifecycle, touch state and sizes, runs the page timers, and
 * logs shows and clicks.
 */
package com.torderix.metro.bwtadui.business.banner;

import com.torderix.metro.base.mvp.AbstractPresenter;
import com.torderix.metro.bwtadui.api.entity.AdvertInfo;

import java.util.List;

/**
 * The rotating banner of an ad space: its view, and the presenter that loads its adverts, turns
 * the pages and logs shows and clicks.
 */
public interface BannerContract {

    interface View {
        void closeBanner();

        void showCloseButton(String adspaceCode);

        void setCurrentItem(int position, boolean smoothScroll);

        void showCycleView(List<AdvertInfo> advertInfos);

        void showSingleView(AdvertInfo advertInfo);
    }

    /**
     * Drives the view through AbstractPresenter's attached View and is fed the pager's scroll and
     * release state so the timer can tell a user swipe from its own page turn.
     */
    abstract class Presenter extends AbstractPresenter<View> {
        public abstract void onResume();

        public abstract void onPause();

        public abstract void onDestory();

        public abstract void checkNeedClose(AdvertInfo advertInfo);

        public abstract void setImageSize(int viewSize);

        public abstract void setCloseAble(boolean closeAble);

        public abstract void setWheel(boolean wheel);

        public abstract void setCurrentPosition(int currentPosition);

        public abstract void setIsScrolling(boolean scrolling);

        public abstract void setReleaseTime(long releaseTime);

        public abstract void startCycleTimeTask();

        public abstract void startSingleTimeTask();

        public abstract void stopCycleTimeTask();

        public abstract void onClick(AdvertInfo data);

        public abstract void onShow(AdvertInfo data);

        public abstract void getAdverts(String spaceId);

        /**
         * getAdverts takes one space id, while this takes an array, the shape that CacheHelper and
         * BannerApi.getAdvertInfo use.
         */
        public abstract void getAdvertsFromServer(String[] spaceId);
    }
}
