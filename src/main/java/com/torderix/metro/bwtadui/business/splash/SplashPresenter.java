/*
 * Shows the splash advert and decides when the splash screen hands over to the next screen through
 * the OnGoToNextListener. getAdverts must run first: it stores the listener and clamps the
 * fallback delay. It then loads a locally cached advert image or a random default picture, and
 * either starts a per-second countdown or schedules a single delayed exit. Both the countdown
 * (mRunnable posting to mHandler, which reposts it) and the delayed exit (mNextRunnable) run on
 * mHandler. onPause cancels them and onResume restarts them using the shared flags mStop,
 * mNextPending and mHasClickDetail. detachView drops the handler, after which none of these paths
 * post anything.
 */
package com.torderix.metro.bwtadui.business.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torderix.metro.base.trace.TraceManager;
import com.torderix.metro.basebiz.CommBizManager;
import com.torderix.metro.bwtadui.TorderixAdManager;
import com.torderix.metro.bwtadui.api.entity.AdvertInfo;
import com.torderix.metro.bwtadui.cycleview.SplashView;
import com.torderix.metro.bwtadui.data.BwtAdvertDataHelper;
import com.torderix.metro.bwtadui.utils.BwtAdSplashUtil;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.tools.CommonUtil;
import com.torderix.router.Router;

import java.util.HashMap;
import java.util.Map;

public class SplashPresenter extends SplashContract.Presenter {

    private static final String TAG = "SplashPresenter";
    private Context mContext;
    /**
     * Seconds left in the advert countdown. getAdverts replaces it with the advert's auto-close
     * seconds and mRunnable decrements it once per second. Nothing resets it on pause, so a
     * resumed countdown continues from where it stopped.
     */
    private int mSec = 5;
    /**
     * Seconds that delayToNext waits before leaving; getAdverts clamps it to the range 1..5.
     */
    private int mDelayTime = 1;
    private SplashView.OnGoToNextListener mListener;
    private AdvertInfo mAdvertInfo;
    private boolean mHasClickDetail = false; // 是否点击过详情
    /**
     * Set by onPause and cleared by onResume, which acts only when it is set, so a first resume
     * that follows no pause changes nothing.
     */
    private boolean mStop = false;


    public SplashPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(SplashContract.View view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The queued callbacks are removed while mHandler is still reachable, then mHandler is set
        // to null; after that, delayToNext, startTimerTask and both runnables find no handler and
        // post nothing more.
        mContext = null;
        stopTimer();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mListener = null;
        mHandler = null;
    }

    @Override
    public void onResume() {
        // Two resume paths: with an advert shown, the countdown or delay is rebuilt; without one,
        // only a delayed exit that onPause cancelled is restored.
        if (mAdvertInfo != null && mListener != null) {
            if (mStop) {
                mStop = false;
                // The advert was clicked and opened another screen, so returning from it leaves
                // the splash at once instead of restarting the countdown.
                if (mHasClickDetail) {
                    toNext();
                    return;
                }
                // The countdown resumes from the remaining mSec; for example, paused with 2
                // seconds left, it shows 2 and leaves about two seconds later.
                if (mAdvertInfo.getAutoCloseSecond() > 0) {
                    startTimerTask();
                } else {
                    if (getView() != null) {
                        getView().showSkipView("跳过广告");
                    }
                    delayToNext();
                }
            }
        } else if (mStop && mNextPending) {
            // A delayed exit was still pending when onPause removed it, so it is posted again with
            // the full mDelayTime.
            mStop = false;
            delayToNext();
        }
    }

    @Override
    public void onPause() {
        // Halts the countdown so it cannot reach zero and leave the splash while the screen is in
        // the background. stopTimer removes only mRunnable; the delayToNext runnable is removed here.
        mStop = true;
        stopTimer();
        if (mHandler != null) {
            mHandler.removeCallbacks(mNextRunnable);
        }
    }

    @Override
    public void onClick() {
        // A missing advert gives an empty link, so the click does nothing at all.
        String jumpLink = mAdvertInfo == null ? "" : mAdvertInfo
                .getJumpLink();
        if (!TextUtils.isEmpty(jumpLink)) {
            // 点击时停止其他操作
            mHasClickDetail = true;
            onClickStats();

            if (jumpLink.contains("://")) {
                // Each entry maps a package name to a link prefix. The first prefix the link
                // starts with decides: the link opens through an ACTION_VIEW intent only if that
                // package is installed, and either way the method returns without using the
                // router.
                for (String packageName : CommBizManager.getmSchemePackage
                        ().keySet()) {
                    if (jumpLink.startsWith(CommBizManager
                            .getmSchemePackage()
                            .get(packageName))) {
                        if (CommonUtil.checkApkExist(mContext,
                                packageName)) {
                            Intent intent =
                                    new Intent(
                                            Intent.ACTION_VIEW, Uri.parse
                                            (jumpLink));
                            mContext.startActivity(intent);
                        }
                        return;
                    }
                }

                // A link with "://" that matches no prefix goes to the router as a URL; a link
                // without "://" is treated as a route name instead.
                Router.getInstance()
                        .buildWithUrl(jumpLink)
                        .navigation(mContext);
            } else {
                Router.getInstance()
                        .buildWithName(jumpLink)
                        .navigation(mContext);
            }
        }
    }

    /**
     * 显示统计
     */
    private void onShowStats() {
        if (mAdvertInfo == null) {
            return;
        }
        TorderixAdManager adManager = TorderixAdManager.getInstance();
        // Event type 1 marks a show; onClickStats sends the same three ids with type 2 for a
        // click.
        adManager.addLogs(1,
                mAdvertInfo.getAdvertisementId(),
                mAdvertInfo.getAdspaceCode(),
                mAdvertInfo.getAdMaterielId());
        uploadUmeng(1);
    }

    /**
     * 点击统计
     */
    private void onClickStats() {
        if (mAdvertInfo == null) {
            return;
        }
        TorderixAdManager adManager = TorderixAdManager.getInstance();
        adManager.addLogs(2,
                mAdvertInfo.getAdvertisementId(),
                mAdvertInfo.getAdspaceCode(),
                mAdvertInfo.getAdMaterielId());
        uploadUmeng(2);
    }

    /**
     * Reads mAdvertInfo without a null check; both callers return earlier when it is null. The
     * event name joins the ad space code and the type, so space code X with a click gives "X_2".
     */
    private void uploadUmeng(int eventType) {
        Map<String, Object> params = new HashMap<>();
        params.put("advertisementId", mAdvertInfo.getAdvertisementId());
        params.put("eventType", eventType);
        params.put("adMaterielId", mAdvertInfo.getAdMaterielId());
        TraceManager.getInstance().onEvent(
                mAdvertInfo.getAdspaceCode() + "_" + eventType,
                params);
    }


    @Override
    public void getAdverts(String spaceId, int delayTime,
                           SplashView.OnGoToNextListener listener) {
        try {
            // Delays outside 1..5 fall back to 1: 0 or 7 give 1 second, while 3 stays 3.
            mDelayTime = (delayTime < 1 || delayTime > 5) ? 1 : delayTime;
            mListener = listener;
            // For a current city id of 86 or below no advert is looked up; the splash only waits
            // mDelayTime and moves on.
            if (CityManager.getCurrCityId() <= 86) {
                delayToNext();
                return;
            }

            // Only a locally stored advert is read here, and it counts as cached only when its
            // resource path is non-empty.
            mAdvertInfo = BwtAdvertDataHelper.getSplashAdvert(
                    mContext,
                    spaceId);

            // 有缓存
            if (mAdvertInfo != null &&
                    !TextUtils.isEmpty(mAdvertInfo.getResourceUploadPatch
                            ())) {
                // The countdown length is taken from the advert before the image loads, so
                // startTimerTask in the callback counts from this value.
                mSec = mAdvertInfo.getAutoCloseSecond();
                BwtAdSplashUtil.loadCacheSplash(
                        mContext,
                        mAdvertInfo,
                        new BwtAdSplashUtil.OnSplashListener() {
                            @Override
                            public void load(boolean isSuccess, String
                                    localFilePath, String localFileName) {
                                // A failed load, or a success without a file path, falls back to
                                // the plain delayed exit so the splash still moves on.
                                if (isSuccess) {
                                    if (!TextUtils.isEmpty(localFilePath)) {
                                        if (getView() != null) {
                                            getView().showSingleImg
                                                    (localFilePath,
                                                            localFileName);
                                        }
                                        // 上报show
                                        onShowStats();
                                        // 设置是否可点击关闭
                                        if (mAdvertInfo
                                                .getAutoUserCloseType() ||
                                                mAdvertInfo.getAutoCloseSecond
                                                        () <= 0) {
                                            if (getView() != null) {
                                                getView().showSkipView
                                                        ("跳过广告");
                                            }
                                        }
                                        // 然后开启计时
                                        if (mAdvertInfo.getAutoCloseSecond()
                                                > 0) {
                                            startTimerTask();
                                        } else {
                                            if (getView() != null) {
                                                getView().showSkipView(
                                                        "跳过广告");
                                            }
                                            delayToNext();
                                        }
                                    } else {
                                        delayToNext();
                                    }
                                } else {
                                    delayToNext();
                                }
                            }
                        });
            } else {
                // 没有缓存, 显示默认图, 然后延时进入下一页
                if (TorderixAdManager.getInstance().getSplashPics() != null &&
                        TorderixAdManager.getInstance().getSplashPics().length
                                > 0) {
                    if (getView() != null) {
                        // Math.random returns a value in [0,1), so the index falls in 0..length-1;
                        // with 3 pictures a draw of 0.7 gives 2.1, which is cast to 2.
                        int index = (int) (Math.random() *
                                TorderixAdManager.getInstance().getSplashPics
                                        ().length);
                        if (index < TorderixAdManager.getInstance()
                                .getSplashPics()
                                .length) {
                            getView().showSingleImg(TorderixAdManager.getInstance
                                    ().getSplashPics()[index]);
                        }
                    }
                }
                // Runs whether or not a default picture was shown, so the no-cache path always
                // ends in a timed exit.
                delayToNext();
            }
        } catch (Exception e) {
            // Any exception during lookup or setup still schedules the exit, so the splash does
            // not stay open.
            delayToNext();
            e.printStackTrace();
        }
    }


    @Override
    public void toNext() {
        // Leaves at once without waiting; onResume calls it after the advert was clicked.
        if (mListener != null) {
            mListener.toNext();
        }
    }


    @Override
    public void delayToNext() {
        // After detachView the handler is null, so no exit is scheduled.
        if (mHandler == null) {
            return;
        }
        // Removing before posting keeps at most one delayed exit queued, so repeated calls restart
        // the wait instead of leaving twice.
        mHandler.removeCallbacks(mNextRunnable);
        mNextPending = true;
        mHandler.postDelayed(mNextRunnable, mDelayTime * 1000);
    }

    /**
     * True from the moment delayToNext posts until mNextRunnable runs. onPause removes the
     * runnable but leaves this flag set, which is how onResume knows to post it again.
     */
    private boolean mNextPending = false;

    private final Runnable mNextRunnable = new Runnable() {
        @Override
        public void run() {
            mNextPending = false;
            if (mListener != null) {
                mListener.toNext();
            }
        }
    };


    /**
     * 开始倒计时
     */
    private void startTimerTask() {
        // When no seconds remain, it leaves at once instead of showing a countdown.
        if (mSec <= 0) {
            if (mListener != null) {
                mListener.toNext();
            }
            return;
        } else {
            if (getView() != null) {
                getView().showSkipView("跳过广告 " + mSec);
            }
        }

        if (mHandler != null) {
            // The first tick runs one second after the label shows the full count.
            mHandler.postDelayed(mRunnable, 1000);
        }
    }

    /**
     * 倒计时
     */
    Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            // One tick decrements the count and hands the redraw to mHandler as message 1; the
            // handler posts this runnable again while time remains.
            mSec--;
            if (mHandler != null) {
                mHandler.sendEmptyMessage(1);
            }

        }
    };

    private void stopTimer() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
    }

    /**
     * 处理倒计时消息, 更新跳过按钮, 计时结束后进入下一页
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // With mSec at 3 the labels read 3, 2, 1 and 0 about a second apart. At 0 the
            // listener's toNext is called and no further tick is posted.
            if (msg.what == 1) {
                if (getView() != null) {
                    getView().showSkipView("跳过广告 " + mSec);
                }
                if (mSec <= 0) {
                    if (mListener != null) {
                        mListener.toNext();
                    }
                } else {
                    if (mHandler != null) {
                        mHandler.postDelayed(mRunnable, 1000);
                    }
                }
            }
        }
    };


}
