/*
 * Requests a banner ad through AdPosLoader and, once a result arrives, builds a clickable banner
 * view from layout_zhike_banner, along with an image loader and a ZhiKeReport. On showAdObject it
 * loads the ad image, adds the view to the banner's container, and sets up the ad flag and icon.
 * Within loadAdObject, the result is stored and readyBanner builds these pieces before the adapter
 * callback and onAdReceive fire, so showAdObject is meant to follow a successful load. Clicks and
 * successful image loads go both to the banner's listener and to ZhiKeReport.
 */
package com.solvaza.top.zhike;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvaza.top.AdSdk;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterBannerAdLoader;
import com.solvaza.top.ad.bean.AdInfo;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.h5.AdSdkH5Helper;
import com.solvaza.top.image.ImageLoaderCallback;
import com.solvaza.top.image.ImageLoaderImp;
import com.solvaza.top.util.ALog;
import com.solvaza.top.util.DisplayUtil;
import com.solvaza.top.zhike.bean.ZhiKeAdPosResult;

public class ZhiKeBannerAdLoader extends AdapterBannerAdLoader implements AdInfo {

    private String TAG = "ZhiKeBannerAdLoader";

    /**
     * Set only by release; once true, every later loadAdObject fails at once with code 501.
     */
    private boolean isReleased = false;
    private ZhiKeReport zhiKeReport;
    /**
     * Result of the last successful load, read by readyBanner, the click handler, updateBanner and
     * updateIcon, and cleared by release.
     */
    private ZhiKeAdPosResult adObject;

    private ImageLoaderImp imageLoader;

    /**
     * Built in readyBanner together with img; while img is null, updateBanner returns without
     * doing anything.
     */
    private RelativeLayout bannerView;
    private ImageView img;

    /**
     * Full screen width and a third of it as height, rounded: a 1080-pixel-wide screen gives 1080
     * by 360.
     */
    private RelativeLayout.LayoutParams createLayoutParams() {
        int screenWidth = DisplayUtil.screenWidth(AdSdk.getInstance().getContext());

        return new RelativeLayout.LayoutParams(
                screenWidth,
                Math.round(screenWidth/3.0f)
        );
    }

    /**
     * Passes the load outcome with mPosInfo to the adapter callback, doing nothing when no
     * callback is set.
     */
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
    public boolean isReleased() {
        return isReleased;
    }


    @Override
    public String getPlatform() {
        // Both id getters return null while mPosInfo is null.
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
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        // This failure goes only to the banner's listener; the adapter callback passed in is never
        // told.
        if(isReleased){
            if(mBannerAd != null && mBannerAd.getAdListener() != null){
                mBannerAd.getAdListener().onAdFailed(new AdError(501,"ad object already called released()"));
            }
            return;
        }

        super.loadAdObject(posInfo, callback);

        ALog.i(TAG, "thirdPosId:" + posInfo.getThirdPosId());
        // 3 = banner position type
        AdPosLoader.getInstance().loadAd(posInfo, 3, null,
                new ZhiKeRequestCallback() {

            @Override
            void handleResult(ZhiKeAdPosResult result) {
                // adObject must be set first, because readyBanner returns without building
                // anything while it is null.
                adObject = result;

                // The view, loader and report are built before any success callback, so a caller
                // that shows the ad from onAdReceive finds them ready.
                readyBanner();
                handleAdLoaderCallback(true);
                if(mBannerAd != null && mBannerAd.getAdListener() != null){
                    mBannerAd.getAdListener().onAdReceive(ZhiKeBannerAdLoader.this);
                }
            }

            @Override
            void handleError(AdError error) {
                // Errors are only logged and reported as failure to the adapter callback; the
                // banner's listener gets no onAdFailed here.
                if(error != null){
                    error.log();
                }

                handleAdLoaderCallback(false);
            }
        });
    }

    private void readyBanner() {
        // Without a banner or a result nothing is built, and later showAdObject returns early
        // because img stays null.
        if(mBannerAd == null || adObject == null){
            return;
        }

        bannerView = (RelativeLayout) View.inflate(
                mBannerAd.getContext(),R.layout.layout_zhike_banner,null);
        img = bannerView.findViewById(R.id.channel_banner_iv);
        bannerView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 先把自己的点击回调出去
                if(mBannerAd != null && mBannerAd.getAdListener() != null){
                    mBannerAd.getAdListener().onAdClick(ZhiKeBannerAdLoader.this);
                }

                if(adObject != null){
                    String jumpPage = null;
                    if(!TextUtils.isEmpty(adObject.getJumpPage())
                            && adObject.getJumpPage().startsWith("msx://")){
                        jumpPage = adObject.getJumpPage();
                    }
                    if(mBannerAd != null && mBannerAd.getAdListener() != null){
                        mBannerAd.getAdListener().onAdClick(ZhiKeBannerAdLoader.this,jumpPage);
                    }
                    AdSdkH5Helper.skipH5(view.getContext(), adObject.getJumpPage());
                }
                // The click is reported whenever a report exists, even after release has cleared
                // adObject.
                if (zhiKeReport != null) {
                    zhiKeReport.reportClick();
                }
            }
        });

        // Each successful load replaces the loader and report from any earlier load.
        imageLoader = new ImageLoaderImp(mBannerAd.getContext(),TAG);
        zhiKeReport = new ZhiKeReport(adObject);
    }

    @Override
    public void showAdObject() {
        updateBanner();
    }

    @Override
    public void release() {
        // Once adObject is cleared, the click handler and updateIcon skip their ad-dependent work.
        if(adObject != null){
            adObject = null;
        }

        if(imageLoader != null){
            imageLoader.release();
        }

        isReleased = true;
    }

    private void updateBanner() {
        if(mBannerAd == null || img == null) return;

        // The image loads asynchronously: onAdExpose and reportDisplay wait for its success, while
        // the view is attached to the container right away below.
        String imageUrl = adObject.getImgUrl();
        imageLoader.loadImage(imageUrl, img, new ImageLoaderCallback() {
            @Override
            public void onError() {
                if(mBannerAd != null && mBannerAd.getAdListener() != null){
                    mBannerAd.getAdListener().onAdFailed(new AdError(301,"loadImage error"));
                }
            }

            @Override
            public void onSuccess() {
                if(mBannerAd != null && mBannerAd.getAdListener() != null){
                    mBannerAd.getAdListener().onAdExpose(ZhiKeBannerAdLoader.this);
                }

                if (zhiKeReport != null) {
                    zhiKeReport.reportDisplay();
                }
            }
        });

        if(mBannerAd != null && mBannerAd.getContainer() != null){
            RelativeLayout container = mBannerAd.getContainer();

            // With no container, the banner is never attached, but the image and icon are still
            // loaded into the detached view.
            if(container != null){
                container.addView(bannerView);
                // Every sibling of the container inside its parent is removed, and i-- keeps the
                // index on the child that moves into the emptied slot. With children [A,
                // container, B], A goes at 0, i returns to 0 to find the container, then B goes at
                // 1.
                ViewGroup parent = (ViewGroup) container.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) != container) {
                        parent.removeViewAt(i);
                        i--;
                    }
                }

                // A hidden container is made visible so the new banner can be seen.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
            }
        }

        updateIcon();
    }

    /**
     * The ad flag text is always shown, and the icon only when its URL is non-empty; a failed icon
     * load hides it again.
     */
    private void updateIcon() {
        if(adObject == null || imageLoader == null || bannerView == null){
            return;
        }

        TextView tvAdFlag = bannerView.findViewById(R.id.channel_banner_ic_tv);
        ImageView icon = bannerView.findViewById(R.id.channel_banner_ic_iv);

        tvAdFlag.setVisibility(View.VISIBLE);
        icon.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(adObject.getIconUrl())) {
            icon.setVisibility(View.VISIBLE);
            imageLoader.loadImage(adObject.getIconUrl(), icon, new ImageLoaderCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    icon.setVisibility(View.GONE);
                }
            });
        }
    }
}
