/*
 * Loads a channel banner ad and shows it as an image in the banner's container. loadAdObject
 * requests the ad with code 3 and stores the result in adObject. readyBanner then inflates the
 * view and the image loader. After that the adapter callback hears of success and the listener
 * gets onAdReceive. showAdObject needs a successful load first: it creates the ChannelReport and
 * calls updateBanner, which loads the image, attaches the view and then runs updateIcon. After
 * release the ad and image loader are dropped, and any later loadAdObject fails.
 */
package com.solvaza.top.channel;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvaza.top.AdSdk;
import com.solvaza.top.BannerAd;
import com.solvaza.top.BannerAdListener;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterBannerAdLoader;
import com.solvaza.top.ad.bean.AdInfo;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.channel.bean.ChannelAdPosResult;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.h5.AdSdkH5Helper;
import com.solvaza.top.image.ImageLoaderCallback;
import com.solvaza.top.image.ImageLoaderImp;
import com.solvaza.top.util.ALog;
import com.solvaza.top.util.DisplayUtil;

public class ChannelBannerAdLoader extends AdapterBannerAdLoader implements AdInfo {

    /**
     * Used both as the log tag and as the tag passed to the image loader.
     */
    private final String TAG = "ChannelBannerAdLoader";
    /**
     * Set by release; while true, loadAdObject reports error 501 and requests nothing.
     */
    private boolean isReleased = false;
    /**
     * Result of the last successful request; null before that and after release.
     */
    private ChannelAdPosResult adObject;

    // View
    private RelativeLayout bannerView;
    /**
     * Built in showAdObject, so clicks before showing send no click report.
     */
    private ChannelReport channelReport;
    // Utils
    private ImageLoaderImp imageLoader;
    private ImageView img;

    /**
     * Width is the screen width and height one third of it, rounded; for example 1080 px gives a
     * height of 360.
     */
    private RelativeLayout.LayoutParams createLayoutParams(){
        int screenWidth = DisplayUtil.screenWidth(AdSdk.getInstance().getContext());
        int height = Math.round(screenWidth / 3f) ;
        return new RelativeLayout.LayoutParams(screenWidth, height);
    }

    /**
     * Passes the load outcome and mPosInfo to the adapter callback, and does nothing when no
     * callback is set.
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
    /**
     * Needs both the banner and a loaded ad. Without them, bannerView, img and imageLoader
     * stay null, and updateBanner and updateIcon then return early.
     */
    private void readyBanner(){
        if(mBannerAd == null || adObject == null){
            return;
        }
        // Inflated with no parent; updateBanner attaches it to the container later.
        bannerView = (RelativeLayout) View.inflate(mBannerAd.getContext(), R.layout.layout_channel_banner, null);
        img = bannerView.findViewById(R.id.channel_banner_iv);
        bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This one-argument onAdClick fires even when adObject is null; the two-argument
                // form below needs a loaded ad.
                if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                    mBannerAd.getAdListener().onAdClick(ChannelBannerAdLoader.this);
                }
                if (adObject != null) {
                    // Only msx:// deep links are handed to the listener
                    String landingPage = null;
                    if (!TextUtils.isEmpty(adObject.getJumpPage()) && adObject.getJumpPage().startsWith("msx://")) {
                        landingPage = adObject.getJumpPage();
                    }
                    if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                        mBannerAd.getAdListener().onAdClick(ChannelBannerAdLoader.this, landingPage);
                    }
                    AdSdkH5Helper.skipH5(v.getContext(), adObject.getJumpPage());


                }
                if (channelReport != null) {
                    channelReport.reportClick();
                }
            }
        });
        // Released in release(); updateIcon also checks that it exists.
        imageLoader = new ImageLoaderImp(mBannerAd.getContext(), TAG);

    }
    private void updateBanner(){
        // A non-null img means readyBanner has run, so the image loader and bannerView exist too.
        if(mBannerAd == null || img == null){
            return;
        }
        final String imgUrl = adObject.getImgUrl();

            // A failed image load reports error 301 through onAdFailed; a successful one counts as
            // the exposure and fires onAdExpose.
            imageLoader.loadImage(imgUrl, img, new ImageLoaderCallback() {
                @Override
                public void onError() {
                    if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                        AdError error = new AdError(301, "loadImage error");
                        ((BannerAdListener)mBannerAd.getAdListener()).onAdFailed(error);
                    }
                }

                @Override
                public void onSuccess() {
                    if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                        ((BannerAdListener)mBannerAd.getAdListener()).onAdExpose(ChannelBannerAdLoader.this);
                    }
                }
            });

        if (mBannerAd!=null && mBannerAd.getContainer()!=null) {
            RelativeLayout container = mBannerAd.getContainer();
            if(container != null)
            {
                // Once the banner is attached, every other child of the container's parent is
                // removed.
                container.addView(bannerView);
                ViewGroup parent = (ViewGroup) container.getParent();
                // The i-- keeps the index on the child that moved down; with children [A,
                // container, B], A goes at i=0, the container is kept at i=0, and B goes at i=1.
                for (int i = 0;i<parent.getChildCount();i++){
                    if(parent.getChildAt(i) != container){
                        parent.removeViewAt(i);
                        i--;
                    }
                }
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
            }
        }
        // Runs after the banner is attached, so the icon views looked up in bannerView already
        // belong to the shown layout.
        updateIcon();

    }
    private void updateIcon() {
        // Needs a loaded ad, the image loader and an inflated bannerView.
        if (adObject == null || imageLoader == null || bannerView == null) {
            return;
        }
        final ImageView iconIv = bannerView.findViewById(R.id.channel_banner_ic_iv);

        TextView iconTv = bannerView.findViewById(R.id.channel_banner_ic_tv);
        // The text label is always shown. The icon image is shown only when an icon URL exists,
        // and hidden again if that image fails to load.
        iconTv.setVisibility(View.VISIBLE);
        iconIv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(adObject.getIconUrl())) {
            iconIv.setVisibility(View.VISIBLE);
            imageLoader.loadImage(adObject.getIconUrl(), iconIv, new ImageLoaderCallback() {
                @Override
                public void onError() {
                    iconIv.setVisibility(View.GONE);
                }
                @Override
                public void onSuccess() {
                }
            });
        }
    }

    @Override
    public String getPlatform() {
        // Null until a load has supplied position info.
        return mPosInfo != null ? mPosInfo.getPosPlatform() : null;
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return mPosInfo != null ? mPosInfo.getThirdPosId() : null;
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        if (isReleased) {
            if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                mBannerAd.getAdListener().onAdFailed(new AdError(501, "ad object already called released()"));
            }
            return;
        }
        super.loadAdObject(posInfo, callback);
        // posInfo is dereferenced here, so it must not be null.
        ALog.i(TAG, "thirdPosId:"+posInfo.getThirdPosId());
        ChannelAdPosInfoManager.getInstance().requestAd(posInfo, 3, null, new ChannelRequestCallback() {
            @Override
            void handleResult(ChannelAdPosResult result) {
                adObject = result;

                // The view is built before success is reported, so it already exists when
                // showAdObject is called after the load.
                readyBanner();
                handleAdLoaderCallback(true);

                if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                    ((BannerAdListener)mBannerAd.getAdListener()).onAdReceive(ChannelBannerAdLoader.this);
                }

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
    public void release() {
        if (adObject != null) {
            adObject = null;
        }
        if (imageLoader != null) {
            imageLoader.release();
        }
        isReleased = true;
    }

    @Override
    public void showAdObject() {
        channelReport = new ChannelReport(adObject);
        updateBanner();
    }
}
