/*
 * Loads a channel interstitial ad and shows it as a centred PopupWindow over a dimmed activity.
 * loadAdObject requests the ad with code 4 and the interstitial's scenes. On success,
 * readyInterstitial sends onAdReceive, builds the popup and creates the image loader, and only
 * then does the adapter callback hear of success. showAdObject preloads the image and answers with
 * onAdReady or onAdFailed. showInterstitial then opens the popup, wires the clicks and loads the
 * picture, which fires onAdExpose. onClick handles the picture and close views; release dismisses
 * the popup and marks the loader expired.
 */
package com.solvaza.top.channel;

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
import com.solvaza.top.InterstitialAd;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterInterstitialAdLoader;
import com.solvaza.top.ad.bean.InterstitialAdInfo;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.channel.bean.ChannelAdPosResult;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.h5.AdSdkH5Helper;
import com.solvaza.top.image.ImageLoaderCallback;
import com.solvaza.top.image.ImageLoaderImp;
import com.solvaza.top.util.ALog;
import com.solvaza.top.util.DisplayUtil;

public class ChannelInterstitialAdLoader extends AdapterInterstitialAdLoader implements InterstitialAdInfo, View.OnClickListener {

    private final String TAG = "ChannelInterstitialAdLoader";
    private ChannelAdPosResult adObject;

    // View
    private PopupWindow popupWindow;
    private ImageView picIv;
    private ImageView closeIv;
    // Utils
    private ImageLoaderImp imageLoaderImp;
    /**
     * Also read by hasExpired, so a released ad counts as expired.
     */
    private boolean isReleased;
    /**
     * Set by showInterstitial once the popup is opened.
     */
    private boolean isShowed;
    private boolean hasStrategy;
    private ChannelReport channelReport;



    /**
     * context must be an Activity. Otherwise the cast throws, the exception is caught and printed,
     * and the window stays as it was.
     */
    private static void setBackgroundAlpha(float bgAlpha, Context context) {
        try {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            // Sets the activity window's alpha and adds the dim-behind flag; 0.7 is used while the
            // popup shows.
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) context).getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void resetBackgroundAlpha(Activity activity) {
        setBackgroundAlpha(1f, activity);
    }

    /**
     * Passes the load outcome and mPosInfo to the adapter callback when one is set.
     */
    private void handleAdLoaderCallback(boolean isSuccess) {
        if (isSuccess) {
            if (mAdLoaderCallback != null) {
                mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
            }
        } else {
            if (mAdLoaderCallback != null) {
                mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
            }
        }
    }
    private void readyInterstitial(){
        // Without a loaded ad and an interstitial, the popup and image loader stay null.
        // showAdObject and showInterstitial then do nothing.
        if (adObject == null ||mInterstitialAd == null) {
            return;
        }
        if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
            // onAdReceive fires here, before the adapter callback hears of success.
            mInterstitialAd.getAdListener().onAdReceive(this);
        }
        View view = View.inflate(mInterstitialAd.getContext(), R.layout.layout_channel_insert, null);
        picIv = view.findViewById(R.id.channel_insert_pic_iv);
        closeIv = view.findViewById(R.id.channel_insert_close_iv);
        DisplayUtil.screenWidth(mInterstitialAd.getContext());
        // The popup takes the size of its content.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(false);
        imageLoaderImp = new ImageLoaderImp(mInterstitialAd.getContext(), TAG);
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.channel.name();
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        // Reads mPosInfo with no null check, so it needs a prior load.
        return mPosInfo.getPosId();
    }

    @Override
    public boolean hasExpired() {
        return isReleased;
    }

    @Override
    public boolean hasShown() {
        return isShowed;
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfo, callback);
        ALog.i(TAG, "thirdPosId:"+posInfo.getThirdPosId());
        // mInterstitialAd is dereferenced for its scenes, so it must be set before loading.
        ChannelAdPosInfoManager.getInstance().requestAd(posInfo, 4, mInterstitialAd.getScenes(), new ChannelRequestCallback() {
            @Override
            void handleResult(ChannelAdPosResult result) {
                adObject = result;
                readyInterstitial();
                handleAdLoaderCallback(true);

            }

            @Override
            void handleError(AdError error) {
                if (error != null) {
                    error.log();
                }
                handleAdLoaderCallback(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.channel_insert_pic_iv) {
            // Each step of a picture click, including the jump page and the click report, runs
            // only while a listener is set.
            if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
                mInterstitialAd.getAdListener().onAdClick(this);

                if (adObject != null) {
                    // Only msx:// deep links are handed to the listener
                    String landingPage = null;
                    if (!TextUtils.isEmpty(adObject.getJumpPage()) && adObject.getJumpPage().startsWith("msx://")) {
                        landingPage = adObject.getJumpPage();
                    }
                    mInterstitialAd.getAdListener().onAdClick(this, landingPage);
                    AdSdkH5Helper.skipH5(v.getContext(), adObject.getJumpPage());
                }
                if (channelReport != null) {
                    channelReport.reportClick();
                }
            }
        } else if (id == R.id.channel_insert_close_iv) {
            if (popupWindow != null) {
                // Dismissing also runs the dismiss listener set in showInterstitial, which
                // restores the window alpha.
                popupWindow.dismiss();
            }
            if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
                mInterstitialAd.getAdListener().onAdClose(this);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        if (imageLoaderImp != null) {
            imageLoaderImp.release();
        }
        // Dismissing a showing popup restores the alpha. Nulling it makes later showInterstitial
        // calls do nothing.
        if (popupWindow !=null) {
            popupWindow.dismiss();
            popupWindow = null;
            picIv = null;
            closeIv = null;
        }
        isReleased = true;
    }

    @Override
    public void showAdObject() {
        hasStrategy = true;
        channelReport = new ChannelReport(adObject);
        // Both exist only after readyInterstitial has run. If either is missing, neither onAdReady
        // nor onAdFailed is sent.
        if (imageLoaderImp !=null && adObject !=null) {
            imageLoaderImp.preLoadImage(adObject.getImgUrl(), new ImageLoaderCallback() {
                @Override
                public void onError() {
                    if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
                        AdError error = new AdError(301, "preload img failed");
                        mInterstitialAd.getAdListener().onAdFailed(error);
                    }
                }

                @Override
                public void onSuccess() {
                    if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
                        mInterstitialAd.getAdListener().onAdReady(ChannelInterstitialAdLoader.this);
                    }
                }
            });

        }

    }

    @Override
    public void showInterstitial(Activity activity) {
        ALog.d(TAG, "showInterstitial");
        View rootView = activity.getWindow().getDecorView();
        // Only an existing popup that is not already showing is opened, so repeated calls do not
        // stack popups.
        if (popupWindow != null && !popupWindow.isShowing()) {
            // Restores full opacity however the popup is dismissed, whether by the close view or
            // by release.
            popupWindow.setOnDismissListener(()-> {
                    resetBackgroundAlpha(activity);
            });
            setBackgroundAlpha(0.7f, activity);
            popupWindow.showAtLocation(rootView, Gravity.CENTER,0, 0);
            // Click listeners are attached only here, so the views take no clicks before the popup
            // is shown.
            if (picIv !=null) {
                picIv.setOnClickListener(this);
            }
            if (closeIv !=null) {
                closeIv.setOnClickListener(this);
            }

            // A popup that exists means readyInterstitial ran, so the image loader and ad are set.
            imageLoaderImp.loadImage(adObject.getImgUrl(), picIv, new ImageLoaderCallback() {
                @Override
                public void onError() {
                    if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
                        AdError error = new AdError(301, "preload img failed");
                        mInterstitialAd.getAdListener().onAdFailed(error);
                    }
                }
                @Override
                public void onSuccess() {
                    if (mInterstitialAd != null && mInterstitialAd.getAdListener() != null) {
                        mInterstitialAd.getAdListener().onAdExpose(ChannelInterstitialAdLoader.this);
                    }
                }
            });
            // Set as soon as the popup opens, before the image load finishes, so it is true even
            // if that load fails.
            isShowed = true;

        }
    }
}
