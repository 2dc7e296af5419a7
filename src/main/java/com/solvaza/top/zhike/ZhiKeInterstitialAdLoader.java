/*
 * Requests an interstitial ad through AdPosLoader with the interstitial's scenes and shows it as a
 * PopupWindow centred on an activity while the window behind is dimmed. A successful load runs
 * readyInterstitial, which builds the popup, an image loader and a ZhiKeReport. showAdObject then
 * preloads the image and reports onAdReady, and showInterstitial opens the popup and loads the
 * image into it. Picture clicks notify the listener, open the jump page and report the click,
 * while the close button dismisses the popup. Dismissal restores the window alpha, and release
 * tears the popup down.
 */
package com.solvaza.top.zhike;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterInterstitialAdLoader;
import com.solvaza.top.ad.bean.InterstitialAdInfo;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.h5.AdSdkH5Helper;
import com.solvaza.top.image.ImageLoaderCallback;
import com.solvaza.top.image.ImageLoaderImp;
import com.solvaza.top.util.ALog;
import com.solvaza.top.util.DisplayUtil;
import com.solvaza.top.zhike.bean.ZhiKeAdPosResult;

public class ZhiKeInterstitialAdLoader extends AdapterInterstitialAdLoader implements InterstitialAdInfo, View.OnClickListener{

    private String TAG = "ZhiKeInterstitialAdLoader";

    private PopupWindow popupWindow;
    private ImageView picIv;
    private ImageView closeIv;
    /**
     * Set as soon as showInterstitial opens the popup and never cleared; hasShown returns it.
     */
    private boolean isShowed;
    private boolean isReleased;
    private boolean hasStrategy;
    private ZhiKeAdPosResult adObject;

    private ImageLoaderImp imageLoaderImp;

    private ZhiKeReport zhiKeReport;

    private void handleAdLoaderCallback(boolean succeed) {
        if (succeed) {
            if(mAdLoaderCallback != null){
                mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
            }
        } else {
            if(mAdLoaderCallback != null){
                mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
            }
        }
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.zhike.name();
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        // Requires mPosInfo to be set, since it is read here without a null check.
        return mPosInfo.getPosId();
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfo,callback);

        ALog.i(TAG, "thirdPosId:" + posInfo.getThirdPosId());

        // 4 = interstitial position type
        AdPosLoader.getInstance().loadAd(posInfo, 4,
                mInterstitialAd.getScenes(),new ZhiKeRequestCallback() {

            @Override
            void handleResult(ZhiKeAdPosResult result) {
                adObject = result;

                // readyInterstitial fires onAdReceive and builds the popup before the adapter
                // callback is told of success.
                readyInterstitial();
                handleAdLoaderCallback(true);
            }

            @Override
            void handleError(AdError error) {
                if(error != null){
                    error.log();
                }

                // Only the adapter callback learns of the failure; the interstitial's listener is
                // not told.
                handleAdLoaderCallback(false);
            }
        });
    }

    private void readyInterstitial() {
        if (adObject == null || mInterstitialAd == null) {
            return;
        }

        if(mInterstitialAd != null && mInterstitialAd.getAdListener() != null){
            mInterstitialAd.getAdListener().onAdReceive(this);
        }

        View content = View.inflate(mInterstitialAd.getContext(),
                R.layout.layout_zhike_insert, null);
        picIv = content.findViewById(R.id.channel_insert_pic_iv);
        closeIv = content.findViewById(R.id.channel_insert_close_iv);

        // Only the popup content is inflated here; the popup itself is sized by WRAP_CONTENT
        // below.
        DisplayUtil.screenWidth(mInterstitialAd.getContext());

        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(content);
        // Outside touches are not set to close the popup, so it closes through the close button or
        // release.
        popupWindow.setOutsideTouchable(false);

        imageLoaderImp = new ImageLoaderImp(mInterstitialAd.getContext(), TAG);
        zhiKeReport = new ZhiKeReport(adObject);
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    @Override
    public boolean hasExpired() {
        // Expiry is tied to release, so an ad that has not been released never counts as expired.
        return isReleased;
    }

    @Override
    public void showAdObject() {
        hasStrategy = true;

        // Without a successful load, neither onAdReady nor onAdFailed fires from this call.
        if(imageLoaderImp != null && adObject != null){
            imageLoaderImp.preLoadImage(adObject.getImgUrl(), new ImageLoaderCallback() {
                @Override
                public void onError() {
                    if(mInterstitialAd != null && mInterstitialAd.getAdListener() != null){
                        AdError error = new AdError(301, "preload img failed");
                        mInterstitialAd.getAdListener().onAdFailed(error);
                    }
                }

                @Override
                public void onSuccess() {
                    if(mInterstitialAd != null && mInterstitialAd.getAdListener() != null){
                        mInterstitialAd.getAdListener().onAdReady(ZhiKeInterstitialAdLoader.this);
                    }
                }
            });
        }
    }

    @Override
    public void showInterstitial(Activity activity) {
        ALog.d(TAG, "showInterstitial");

        // The activity's decor view serves as the anchor for centring the popup.
        View contentView = activity.getWindow().getDecorView();

        // With no popup (no successful load, or after release) or one already showing, nothing
        // happens, so repeated calls neither reopen nor re-dim.
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }

        // The listener is set before showing, so any dismissal, whether from the close button or
        // from release, restores alpha 1.0.
        popupWindow.setOnDismissListener(() -> resetBackgroundAlpha(activity));

        setBackgroundAlpha(0.7f, activity);

        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        if (picIv != null) {
            picIv.setOnClickListener(this);
        }

        if(closeIv != null){
            closeIv.setOnClickListener(this);
        }

        // The load is asynchronous: onAdExpose and reportDisplay wait for success, while isShowed
        // is set straight away. adObject and imageLoaderImp must be non-null here.
        imageLoaderImp.loadImage(adObject.getImgUrl(), picIv, new ImageLoaderCallback() {
            @Override
            public void onError() {
                if(mInterstitialAd != null && mInterstitialAd.getAdListener() != null){
                    AdError error = new AdError(301, "preload img failed");
                    mInterstitialAd.getAdListener().onAdFailed(error);
                }
            }

            @Override
            public void onSuccess() {
                if(mInterstitialAd != null && mInterstitialAd.getAdListener() != null){
                    mInterstitialAd.getAdListener().onAdExpose(ZhiKeInterstitialAdLoader.this);
                }

                if (zhiKeReport != null) {
                    zhiKeReport.reportDisplay();
                }
            }
        });
        isShowed = true;

    }

    @Override
    public boolean hasShown() {
        return isShowed;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Every action for a picture click, including skipH5 and reportClick, runs only while the
        // interstitial and its listener exist.
        if (id == R.id.channel_insert_pic_iv) {
            if(mInterstitialAd != null && mInterstitialAd.getAdListener() != null){
                mInterstitialAd.getAdListener().onAdClick(this);

                if(adObject != null){
                    String jumpPage = null;
                    if(!TextUtils.isEmpty(adObject.getJumpPage())
                            && adObject.getJumpPage().startsWith("msx://")){
                        jumpPage = adObject.getJumpPage();
                    }
                    mInterstitialAd.getAdListener().onAdClick(this,jumpPage);
                    AdSdkH5Helper.skipH5(view.getContext(), adObject.getJumpPage());
                }

                if (zhiKeReport != null) {
                    zhiKeReport.reportClick();
                }
            }
        } else if (id == R.id.channel_insert_close_iv) {
            // Dismissing runs the dismiss listener, which restores the alpha before onAdClose is
            // sent.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }

            if(mInterstitialAd != null && mInterstitialAd.getAdListener() != null){
                mInterstitialAd.getAdListener().onAdClose(this);
            }
        }
    }

    /**
     * Expects an Activity; a failed cast or any other exception is printed and leaves the window
     * unchanged. FLAG_DIM_BEHIND is added on every call, including the reset to 1.0.
     */
    private static void setBackgroundAlpha(float bgAlpha, Context mContext) {
        try {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) mContext).getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void resetBackgroundAlpha(Activity activity) {
        setBackgroundAlpha(1.0f, activity);
    }

    @Override
    public void release() {
        super.release();

        if(imageLoaderImp != null){
            imageLoaderImp.release();
        }

        // A showing popup is dismissed, which restores the alpha, and the references are dropped
        // so later showInterstitial calls return early.
        if(popupWindow != null){
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
            picIv = null;
            closeIv = null;
        }

        // From here both isReleased and hasExpired report true.
        isReleased = true;
    }

}
