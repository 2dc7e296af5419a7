/*
 * Drives a banner ad view. getAdvertsFromServer requests ads for a space id and uses only the
 * first response entry. It takes the carousel interval from that entry's first ad, asks the view
 * for a cycling or a single display, and closes the banner on empty data or errors. Auto-scrolling
 * is a loop: mRunnable decides from mReleaseTime whether a page advance is due, and the handler
 * built in startCycleTimeTask moves the page and reposts the runnable. That handler must exist
 * before onResume, onPause or stopCycleTimeTask have any effect, and onDestory drops it. Shows are
 * logged with type 1 and clicks with type 2, and a click routes to an installed app or the in-app
 * router.
 */
package com.torderix.metro.bwtadui.business.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer;
import com.torderix.metro.basebiz.CommBizManager;
import com.torderix.metro.bwtadui.TorderixAdManager;
import com.torderix.metro.bwtadui.api.BannerApi;
import com.torderix.metro.bwtadui.api.entity.AdvertInfo;
import com.torderix.metro.bwtadui.api.entity.AdvertInfoResponse;
import com.torderix.metro.bwtadui.api.entity.AdvertInfoResult;
import com.torderix.metro.bwtadui.cycleview.CycleViewPagerHandler;
import com.torderix.metro.bwtadui.data.BwtAdvertDataHelper;
import com.torderix.metro.bwtadui.data.BwtAdvertSpUtil;
import com.torderix.metro.logger.Logger;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.model.BaseResponse;
import com.torderix.metro.tools.CommonUtil;
import com.torderix.router.Router;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class BannerPresenter extends BannerContract.Presenter {

    private static final String TAG = "BannerPresenter";
    // 是否是轮播
    private boolean mIsWheel = true;
    // 最小轮播时间间隔
    private final int MIN_CAROUSEL_TIME = 3000;
    /**
     * Delay between carousel ticks in milliseconds; the server's carousel interval in seconds
     * replaces it multiplied by 1000, so an interval of 5 gives 5000.
     */
    private int mTime = MIN_CAROUSEL_TIME;
    /**
     * Time of the last page advance, resume or user release reported through setReleaseTime;
     * mRunnable measures elapsed time from it so the page does not move right after a manual
     * swipe.
     */
    private long mReleaseTime = 0;
    private Context mContext;
    private boolean mPause;
    private static final int WHEEL = 100;// 转动
    private static final int WHEEL_WAIT = 101;// 等待
    /**
     * While true, the handler keeps the timer running but leaves the page where it is.
     */
    private boolean mScrolling = false;
    private int mCurrentPosition = 0;
    private boolean mClosedAble = false;
    /**
     * Number of pages; while it is 0 the handler ignores tick messages and does not repost, which
     * ends the timer loop.
     */
    private int mViewSize;
    private CycleViewPagerHandler mHandler;

    public BannerPresenter(Context context) {
        mContext = context;
        mPause = false;
        mHandler = null;
    }

    @Override
    public void attachView(BannerContract.View mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
        // With the context gone, mRunnable's mContext check fails, so any pending tick does
        // nothing instead of reaching a detached view.
        mContext = null;
    }

    /**
     * False when the server interval is under 3000 ms; for example 2 seconds gives 2000, the
     * runnable then never sends a message, and auto-scroll stops.
     */
    private boolean isCarousel() {
        return MIN_CAROUSEL_TIME <= mTime;
    }

    @Override
    public void onResume() {
        mPause = false;
        if (mHandler != null) {
            // Restarting the release clock means the first tick after resume comes a full interval
            // later; removing first keeps a single pending runnable.
            mReleaseTime = System.currentTimeMillis();
            mHandler.removeCallbacks(mRunnable);
            mHandler.postDelayed(mRunnable, mTime);
        }
    }

    @Override
    public void onPause() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onDestory() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            // With the handler null, later onResume and stopCycleTimeTask calls do nothing, and a
            // later startCycleTimeTask builds a fresh handler.
            mHandler = null;
        }
    }

    @Override
    public void checkNeedClose(AdvertInfo advertInfo) {
        // Does nothing unless the banner was made closeable through setCloseAble and an ad is
        // given. An ad without an id closes the banner at once. For ads with the user-close flag,
        // a close already stored for the current city and ad space closes the banner; otherwise
        // the close button is offered.
        if (this.mClosedAble && null != advertInfo) {
            if (TextUtils.isEmpty(advertInfo.getAdvertisementId())) {
                getView().closeBanner();
                return;
            }
            if (advertInfo.getAutoUserCloseType()){
                boolean isClosed = BwtAdvertSpUtil.isSpaceIdClose(mContext,
                        CityManager.getCurrCityId(), advertInfo.getAdspaceCode());
                if (isClosed) {
                    getView().closeBanner();
                } else {
                    getView().showCloseButton(advertInfo.getAdspaceCode());
                }
            }
        }
    }

    @Override
    public void setImageSize(int viewSize) {
        this.mViewSize = viewSize;
    }

    @Override
    public void setCloseAble(boolean closeAble) {
        this.mClosedAble = closeAble;
    }

    @Override
    public void setWheel(boolean wheel) {
        this.mIsWheel = wheel;
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    @Override
    public void setIsScrolling(boolean scrolling) {
        this.mScrolling = scrolling;
    }

    @Override
    public void setReleaseTime(long releaseTime) {
        this.mReleaseTime = releaseTime;
    }

    @Override
    public void startCycleTimeTask() {
        // The handler is created once and reused; each message reads mViewSize, mScrolling and
        // mCurrentPosition as the view last set them.
        if (mHandler == null)
            mHandler = new CycleViewPagerHandler(mContext) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == WHEEL && mViewSize != 0 && mHandler != null) {
                        if (!mScrolling) {
                            int max = mViewSize;
                            // After the last page it jumps back to the first without animation.
                            int position = mCurrentPosition + 1;
                            // For example, with 5 pages and current position 4, position becomes 5
                            // and the view goes back to page 0.
                            if (position == max) {
                                getView().setCurrentItem(0, false);
                            } else
                                getView().setCurrentItem(position, true);
                        }
                        // Reset even while scrolling, so the next tick is measured from now and
                        // the loop keeps going.
                        mReleaseTime = System.currentTimeMillis();
                        mHandler.removeCallbacks(mRunnable);
                        mHandler.postDelayed(mRunnable, mTime);

                    } else if (msg.what == WHEEL_WAIT && mViewSize != 0 && mHandler != null) {
                        mHandler.removeCallbacks(mRunnable);
                        mHandler.postDelayed(mRunnable, mTime);
                    }

                }
            };
        // Without wheeling the handler still exists, so onResume can later post the runnable,
        // which then sees mIsWheel false and stops.
        if (mIsWheel)
            mHandler.postDelayed(mRunnable, mTime);
    }
    @Override
    public void startSingleTimeTask() {
    }

    @Override
    public void stopCycleTimeTask() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // If any condition fails the loop stops, since nothing else reposts the runnable from
            // here.
            if (isCarousel() && mContext != null && mIsWheel
                    && !mPause && mHandler != null) {
                long duration = System.currentTimeMillis() - mReleaseTime;
                // The 500 ms slack lets a tick that fires slightly early still advance. For
                // example, with mTime 3000, a release 1000 ms ago gives 1000 < 2500 and only
                // waits, while a release 2600 ms ago advances.
                if (duration > mTime - 500) {
                    mHandler.sendEmptyMessage(WHEEL);
                } else {
                    mHandler.sendEmptyMessage(WHEEL_WAIT);
                }
            }
        }
    };

    /**
     * 点击轮播
     */
    @Override
    public void onClick(AdvertInfo data) {
        if (data == null) return;


        String url = data.getJumpLink();

        if (!TextUtils.isEmpty(url)) {
            // The click is logged with type 2 before any navigation, and only for ads that have a
            // link.
            TorderixAdManager.getInstance().addLogs(2, data.getAdvertisementId(),
                    data.getAdspaceCode(), data.getAdMaterielId());

            // Links with a scheme are checked against a map whose keys are tested as installed
            // apks and whose values are scheme prefixes. The first prefix that matches opens the
            // link with ACTION_VIEW only if that apk is installed, and returns either way, so the
            // router runs only when no prefix matches. Links without "://" go to the router as
            // names.
            if (url.contains("://")) {
                Map<String, String> schemePack = CommBizManager.getmSchemePackage();

                for (String key : schemePack.keySet()){
                    String scheme = schemePack.get(key);
                    if (url.startsWith(scheme)) {
                        if (CommonUtil.checkApkExist(mContext, key)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            mContext.startActivity(intent);
                        }
                        return;
                    }
                }

                Router.getInstance().buildWithUrl(url).navigation(mContext);
            } else {
                Router.getInstance().buildWithName(url).navigation(mContext);
            }
        }
    }

    /**
     * 展示上报
     */
    @Override
    public void onShow(AdvertInfo data) {
        if (data == null) return;

        // Type 1 marks a show, as type 2 marks a click in onClick.
        TorderixAdManager.getInstance().addLogs(1, data.getAdvertisementId(),
                data.getAdspaceCode(), data.getAdMaterielId());
    }

    /**
     * 使用spaceId获取banner数据
     */
    @Override
    public void getAdverts(String spaceId) {
        int cityId = CityManager.getCurrCityId();
        // Same city check as getAdvertsFromServer: no request is made when the current city id is
        // 86 or below.
        if (cityId <= 86) return;

        getAdvertsFromServer(new String[]{spaceId});
    }

    @Override
    public void getAdvertsFromServer(String[] spaceId) {
        final int cityId = CityManager.getCurrCityId();
        if (cityId <= 86) return;

        if (spaceId == null || spaceId.length == 0) return;

        addDisposable(BannerApi.getAdvertInfo(spaceId)
                .subscribe(new BaseApiResultConsumer<BaseResponse<List<AdvertInfoResponse>>>() {
                    @Override
                    protected void handleResult(BaseResponse<List<AdvertInfoResponse>> advertInfoResponse) throws Exception {
                        super.handleResult(advertInfoResponse);
                        // Only the first response element is used; a missing or empty result
                        // closes the banner.
                        if (advertInfoResponse == null || advertInfoResponse.getResult() == null
                                || advertInfoResponse.getResult().size() <= 0 || advertInfoResponse.getResult().get(0) == null) {
                            getView().closeBanner();
                            new AdvertInfoResult().setCacheTime(System.currentTimeMillis());
                            return;
                        }
                        // 缓存默认展示资源地址
                        String defaultResourceUrl = advertInfoResponse.getResult().get(0).getAdspaceDefaultResourcePath();
                        if (!TextUtils.isEmpty(defaultResourceUrl)) {
                            // Stored under the city and the first space id only, even when several
                            // ids were requested.
                            BwtAdvertSpUtil.saveAdvertDefaultByCityAndSpaceId(mContext, cityId + "", spaceId[0], defaultResourceUrl);
                        }
                        List<AdvertInfo> advertInfos = BwtAdvertDataHelper.convert(advertInfoResponse.getResult().get(0));
                        if (null == advertInfos || advertInfos.isEmpty()) {
                            getView().closeBanner();
                            new AdvertInfoResult().setCacheTime(System.currentTimeMillis());
                            return;
                        }
                        AdvertInfoResult adv =  new AdvertInfoResult();
                        adv.setCacheTime(System.currentTimeMillis());
                        adv.setAdvertInfos(advertInfos);
                        adv.setUpdateInterval(advertInfos.get(0).getUpdateInterval());
                        // Set before the view is told what to show, so a timer posted afterwards
                        // uses the new interval.
                        mTime = advertInfos.get(0).getCarouselInterval() * 1000;
                        // Two or more ads get the cycling view; a single ad gets the static view.
                        if (advertInfos.size() > 1) {
                            getView().showCycleView(advertInfos);
                        } else {
                            getView().showSingleView(advertInfos.get(0));
                        }
                    }


                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the request stream hides the banner and is only logged at
                        // debug level.
                        getView().closeBanner();
                        Logger.d(TAG, getClass().getName(), "getAdvertsFromServer", "getAdvertsFromServer--> Consumer "
                                + throwable.getMessage());
                    }
                }));
    }


}
