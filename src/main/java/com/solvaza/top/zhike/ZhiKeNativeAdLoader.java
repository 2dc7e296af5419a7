/*
 * Loads one ZhiKe native ad and drives its display through the SDK's native ad adapter.
 * loadAdObject requests the ad through AdPosLoader; on success, readyNative inflates the layout,
 * wires the click listener and creates the report helper, and only then is the loader callback
 * told of success. showAdObject fills the texts and preloads the image before announcing the ad to
 * the listener. render loads the image and icon into the views and reports exposure. Clicks go to
 * the listener, the H5 helper and the click report, and release drops the views and the image
 * loader.
 */
package com.solvaza.top.zhike;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterNativeAdLoader;
import com.solvaza.top.ad.bean.NativeAdInfo;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.h5.AdSdkH5Helper;
import com.solvaza.top.image.ImageLoaderCallback;
import com.solvaza.top.image.ImageLoaderImp;
import com.solvaza.top.util.ALog;
import com.solvaza.top.view.INativeAdPop;
import com.solvaza.top.zhike.bean.ZhiKeAdPosResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生广告加载器
 */
public class ZhiKeNativeAdLoader extends AdapterNativeAdLoader implements NativeAdInfo, INativeAdPop {

    /**
     * Set only by release and read through isReleased; nothing here resets it.
     */
    private boolean isReleased;

    private boolean hasStrategy;

    /**
     * Result of the successful request; it stays null until handleResult runs, and each view
     * method either checks it or relies on readyNative having used it.
     */
    private ZhiKeAdPosResult adObject;

    private String TAG = ZhiKeNativeAdLoader.class.getSimpleName();

    private View nativeView;
    private ImageView picIv;
    private TextView nameTv;
    private TextView descTv;

    private TextView icTV;
    private ImageView icIV;

    private ImageLoaderImp imageLoader;

    private ZhiKeReport zhiKeReport;

    /**
     * 广告点击
     */
    private View.OnClickListener adClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mNativeAd != null && mNativeAd.getAdListener() != null) {
                mNativeAd.getAdListener().onAdClick(ZhiKeNativeAdLoader.this);
                if (adObject != null) {
                    String jumpPage = null;
                    if (!TextUtils.isEmpty(adObject.getJumpPage()) && adObject.getJumpPage().startsWith("msx://")) {
                        jumpPage = adObject.getJumpPage();
                    }
                    mNativeAd.getAdListener().onAdClick(ZhiKeNativeAdLoader.this, jumpPage);
                    AdSdkH5Helper.skipH5(v.getContext(), adObject.getJumpPage());
                }
            }
            if (zhiKeReport != null) {
                zhiKeReport.reportClick();
            }
        }
    };

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    @Override
    public View getNativePopView() {
        ALog.d(TAG, "getNativePopView");
        // Switches the inflated view to a pop-up form. The title, description and original icon
        // views are hidden, and the icon fields are repointed to the alternate ids, so a later
        // render's updateIcon fills the alternate views. The image is stretched to full width,
        // with its height following its aspect ratio. Returns null before readyNative or after
        // release, since the views are then null.
        if (nativeView != null && picIv != null) {
            nameTv.setVisibility(View.GONE);
            descTv.setVisibility(View.GONE);
            icTV.setVisibility(View.GONE);
            icIV.setVisibility(View.GONE);
            icTV = nativeView.findViewById(R.id.channel_native_ic_tv1);
            icIV = nativeView.findViewById(R.id.channel_native_ic_iv1);

            ViewGroup.LayoutParams layoutParams = picIv.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            picIv.setLayoutParams(layoutParams);
            picIv.setAdjustViewBounds(true); //调整大小
            return nativeView;
        }
        return null;
    }

    private void readyNative() {
        if (mNativeAd != null && adObject != null) {
            // Runs only after a result arrives. The views, image loader and report created here
            // are what showAdObject, render and updateIcon use later, so those calls must follow a
            // successful load.
            nativeView = View.inflate(mNativeAd.getContext(), R.layout.layout_zhike_native, null);
            picIv = nativeView.findViewById(R.id.channel_native_iv);
            nameTv = nativeView.findViewById(R.id.channel_native_name_tv);
            descTv = nativeView.findViewById(R.id.channel_native_desc_tv);
            icTV = nativeView.findViewById(R.id.channel_native_ic_tv);
            icIV = nativeView.findViewById(R.id.channel_native_ic_iv);
            nativeView.setOnClickListener(adClickListener);
            imageLoader = new ImageLoaderImp(mNativeAd.getContext(), TAG);
            zhiKeReport = new ZhiKeReport(adObject);
        }
    }

    private void updateIcon() {
        if (adObject != null && imageLoader != null && nativeView != null) {
            // The text icon view is always shown. The image icon appears only for a non-empty icon
            // URL and is hidden again if its load fails.
            icTV.setVisibility(View.VISIBLE);
            icIV.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(adObject.getIconUrl())) {
                icIV.setVisibility(View.VISIBLE);
                imageLoader.loadImage(adObject.getIconUrl(), icIV, new ImageLoaderCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        icIV.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    @Override
    public String getPlatformPosId() {
        return mPosInfo.getPosId();
    }

    @Override
    public void showAdObject() {
        // Requires a successful load, because nameTv and descTv are dereferenced before any null
        // check. The ad reaches onAdReceive only after the main image preload succeeds. A failed
        // preload reports error 301 instead, and without an image loader no callback is sent at
        // all.
        hasStrategy = true;
        nameTv.setText("" + adObject.getTitle());
        descTv.setText("" + adObject.getDesc());
        List<NativeAdInfo> adInfoList = new ArrayList<>();
        adInfoList.add(this);
        if (imageLoader != null && adObject != null) {
            imageLoader.preLoadImage(adObject.getImgUrl(), new ImageLoaderCallback() {
                @Override
                public void onSuccess() {
                    if (mNativeAd != null && mNativeAd.getAdListener() != null) {
                        mNativeAd.getAdListener().onAdReceive(adInfoList);
                    }
                }

                @Override
                public void onError() {
                    if (mNativeAd != null && mNativeAd.getAdListener() != null) {
                        AdError error = new AdError(301, "preload img failed");
                        mNativeAd.getAdListener().onAdFailed(error);
                    }
                }
            });
        }
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.zhike.name();
    }

    @Override
    public View getNativeExpressAdView(ViewGroup container) {
        ALog.d(TAG, "getNativeExpressAdView");
        return nativeView;
    }


    @Override
    public void render(ViewGroup container) {
        ALog.d(TAG, "render");
        // A hidden container is made visible first. Exposure and the display report happen only
        // when the image actually loads into picIv; a failure goes to onRenderFailed with code
        // 301.
        if (container != null && container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        //加载图片
        if (imageLoader != null && adObject != null && picIv != null) {
            imageLoader.loadImage(adObject.getImgUrl(), picIv, new ImageLoaderCallback() {
                @Override
                public void onSuccess() {
                    if (mNativeAd != null && mNativeAd.getAdListener() != null) {
                        mNativeAd.getAdListener().onAdExpose(ZhiKeNativeAdLoader.this);
                    }
                    if (zhiKeReport != null) {
                        zhiKeReport.reportDisplay();
                    }
                }

                @Override
                public void onError() {
                    if (mNativeAd != null && mNativeAd.getAdListener() != null) {
                        AdError error = new AdError(301, "load img failed");
                        mNativeAd.getAdListener().onRenderFailed(ZhiKeNativeAdLoader.this, error);
                    }

                }
            });
        }
        // Runs whether or not the image branch ran, and does nothing itself unless the views,
        // loader and result all exist.
        updateIcon();
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback adLoaderCallback) {
        super.loadAdObject(posInfo, adLoaderCallback);
        ALog.i(TAG, "thirdPosId:" + posInfo.getThirdPosId());
        List<NativeAdInfo> nativeAdList = new ArrayList<>();
        nativeAdList.add(this);

        // The fixed 2 and the ad's scenes are passed through to AdPosLoader, and the outcome
        // arrives through the ZhiKeRequestCallback subclass below.
        AdPosLoader.getInstance().loadAd(posInfo, 2, mNativeAd.getScenes(), new ZhiKeRequestCallback() {
            @Override
            void handleError(AdError error) {
                if (error != null) {
                    error.log();
                }
                // Errors are only logged and passed to the loader callback; the ad listener is not
                // told on this path.
                handleAdLoaderCallback(false);
            }

            @Override
            void handleResult(ZhiKeAdPosResult adPosResult) {
                // The result is stored and the views prepared before success is signalled, so
                // whatever runs on success finds them ready.
                adObject = adPosResult;
                readyNative();
                handleAdLoaderCallback(true);
            }
        });
    }

    @Override
    public void release() {
        // Clearing the main views makes getNativePopView return null and render skip both its
        // image and icon steps; the icon fields and adObject are kept.
        super.release();
        if (imageLoader != null) {
            imageLoader.release();
        }
        nativeView = null;
        picIv = null;
        nameTv = null;
        descTv = null;
        isReleased = true;
    }

    /**
     * Forwards the outcome together with the stored position info; if no loader callback is set,
     * the outcome is dropped.
     */
    private void handleAdLoaderCallback(boolean success) {
        if (success) {
            if (mAdLoaderCallback != null) {
                mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
            }
        } else {
            if (mAdLoaderCallback != null) {
                mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
            }
        }
    }
}
