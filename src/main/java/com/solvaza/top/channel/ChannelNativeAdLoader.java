/*
 * Adapts one channel ad response into a native ad view for the host native ad. loadAdObject asks
 * ChannelAdPosInfoManager for an ad; on success it stores the response, inflates a layout and
 * looks up its views, then tells the loader callback. showAdObject sends display reports, fills in
 * the title and description, and preloads the main image before announcing the ad to the listener.
 * render loads the image and icon into the views and reports exposure once the image arrives;
 * clicks go to the listener, open the jump page and send click reports.
 */
package com.solvaza.top.channel;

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
import com.solvaza.top.channel.bean.ChannelAdPosResult;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.h5.AdSdkH5Helper;
import com.solvaza.top.image.ImageLoaderCallback;
import com.solvaza.top.image.ImageLoaderImp;
import com.solvaza.top.util.ALog;
import com.solvaza.top.view.INativeAdPop;

import java.util.ArrayList;
import java.util.List;

public class ChannelNativeAdLoader extends AdapterNativeAdLoader implements
        NativeAdInfo, INativeAdPop {
    private String TAG = "ChannelNativeAdLoader";

    /**
     * Response from the last successful load; it stays null until then.
     */
    private ChannelAdPosResult adObject;
    private ImageLoaderImp imageLoader;


    private ViewGroup nativeView;
    private ImageView picIv;
    private TextView nameTv;
    private TextView descTv;
    private TextView icTV;
    private ImageView icIV;

    private boolean hasStrategy;
    private boolean isReleased;
    /**
     * Created in showAdObject; constructing it already sends the display reports, and clicks later
     * use it for click reports.
     */
    private ChannelReport channelReport;

    /**
     * Forwards the load outcome to the adapter callback, if one was given, with the same position
     * info.
     */
    private void handleAdLoaderCallback(boolean success) {
        if (success) {
            if (mAdLoaderCallback != null)
                mAdLoaderCallback.onLoadAdObjectSucceed(mPosInfo);
        } else {
            if (mAdLoaderCallback != null)
                mAdLoaderCallback.onLoadAdObjectFailed(mPosInfo);
        }
    }

    /**
     * Runs only when both the host native ad and the response exist.
     */
    private void readyNative() {
        // The host supplies the Context for inflation and for the image loader, and the response
        // is what the views show. If either is missing, every view field and the image loader stay
        // null.
        if (mNativeAd != null && adObject != null) {
            nativeView = ((ViewGroup) View.inflate(mNativeAd.getContext(),
                    R.layout.layout_channel_native, null));
            picIv = nativeView.findViewById(R.id.channel_native_iv);
            nameTv = nativeView.findViewById(R.id.channel_native_name_tv);
            descTv = nativeView.findViewById(R.id.channel_native_desc_tv);
            icTV = nativeView.findViewById(R.id.channel_native_ic_tv);
            icIV = nativeView.findViewById(R.id.channel_native_ic_iv);
            // The whole root view is the click target, not individual child views.
            nativeView.setOnClickListener(adClickListener);
            imageLoader = new ImageLoaderImp(mNativeAd.getContext(), TAG);
        }
    }

    /**
     * Each click notifies the listener twice, first with only the ad and then with the filtered
     * jump page. It then opens the raw jump page through the H5 helper and sends click reports
     * every time, with no deduplication.
     */
    private View.OnClickListener adClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mNativeAd != null
                    && mNativeAd.getAdListener() != null) {
                mNativeAd.getAdListener().onAdClick(
                        ChannelNativeAdLoader.this);
                if (adObject != null) {
                    // only jump pages with the msx:// scheme are passed on to the listener
                    String jumpPage = null;
                    if (null != adObject.getJumpPage() && !TextUtils.isEmpty(adObject.getJumpPage()) && adObject.getJumpPage().startsWith("msx://")) {
                        jumpPage = adObject.getJumpPage();
                    }
                    mNativeAd.getAdListener()
                            .onAdClick(ChannelNativeAdLoader.this, jumpPage);

                    AdSdkH5Helper.skipH5(v.getContext(), adObject.getJumpPage());
                }
            }
            // Click reports need showAdObject to have run first; before that channelReport is null
            // and nothing is sent.
            if (channelReport != null)
                channelReport.reportClick();
        }
    };

    /**
     * The text label is shown by default and the image icon is hidden. The image view is shown
     * only when an icon URL is present, and it is hidden again if loading fails, leaving the label
     * visible.
     */
    private void updateIcon() {
        if (adObject != null && imageLoader != null && nativeView != null) {
            icTV.setVisibility(View.VISIBLE);
            icIV.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(adObject.getIconUrl())) {
                icIV.setVisibility(View.VISIBLE);
                imageLoader.loadImage(adObject.getIconUrl(), icIV,
                        new ImageLoaderCallback() {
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
    public View getNativeExpressAdView(ViewGroup container) {
        ALog.d(TAG, "getNativeExpressAdView");
        return nativeView;
    }

    /**
     * Switches the inflated layout to its pop-up form. It hides the name, description and first
     * icon views and repoints the icon fields to the alternate icon views, so a later render or
     * icon update targets those. Returns null if the ad never loaded.
     */
    @Override
    public View getNativePopView() {
        ALog.d(TAG, "getNativePopView");
        if (nativeView != null && picIv != null) {
            nameTv.setVisibility(View.GONE);
            descTv.setVisibility(View.GONE);
            icTV.setVisibility(View.GONE);
            icIV.setVisibility(View.GONE);

            icTV = nativeView.findViewById(R.id.channel_native_ic_tv1);
            icIV = nativeView.findViewById(R.id.channel_native_ic_iv1);

            // Stretches the main image to full width; with adjustViewBounds its height follows the
            // bitmap's aspect ratio.
            ViewGroup.LayoutParams layoutParams = picIv.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            picIv.setLayoutParams(layoutParams);
            picIv.setAdjustViewBounds(true);

            return nativeView;
        }
        return null;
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
        // Reads mPosInfo, so the result is only meaningful after loadAdObject.
        return mPosInfo.getPosId();
    }

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    /**
     * Requires mNativeAd to be set, since its scenes are read for the request.
     */
    @Override
    public void loadAdObject(PosInfoBean posInfo, AdapterAdLoaderCallback callback) {
        super.loadAdObject(posInfo, callback);
        ALog.i(TAG, "thirdPosId:" + posInfo.getThirdPosId());
        List<NativeAdInfo> list = new ArrayList();
        list.add(this);

        ChannelAdPosInfoManager.getInstance().requestAd(posInfo, 2,
                mNativeAd.getScenes(), new ChannelRequestCallback() {
                    @Override
                    void handleResult(ChannelAdPosResult result) {
                        adObject = result;
                        readyNative();
                        handleAdLoaderCallback(true);
                    }

                    @Override
                    void handleError(AdError e) {
                        // Logs the error, then tells the loader callback of the failure; the host
                        // listener is not called here.
                        if (e != null)
                            e.log();
                        handleAdLoaderCallback(false);
                    }
                });
    }

    /**
     * Marks the loader released, releases the image loader and drops references to the root, image
     * and text views.
     */
    @Override
    public void release() {
        super.release();
        if (imageLoader != null)
            imageLoader.release();
        nativeView = null;
        picIv = null;
        nameTv = null;
        descTv = null;
        isReleased = true;
    }

    @Override
    public void render(ViewGroup container) {
        ALog.d(TAG, "render");
        // A hidden container is made visible before content is loaded into it.
        if (container != null && container.getVisibility() != View.VISIBLE) {
            container.setVisibility(View.VISIBLE);
        }
        // Exposure is reported only when the main image actually loads. A failed load reports a
        // render failure with code 301 instead.
        if (imageLoader != null && adObject != null && picIv != null)
            imageLoader.loadImage(adObject.getImgUrl(), picIv,
                    new ImageLoaderCallback() {
                        @Override
                        public void onSuccess() {

                            if (mNativeAd != null
                                    && mNativeAd.getAdListener() != null) {
                                mNativeAd.getAdListener().onAdExpose(
                                        ChannelNativeAdLoader.this);
                            }
                        }

                        @Override
                        public void onError() {

                            if (mNativeAd != null
                                    && mNativeAd.getAdListener() != null) {
                                AdError adError = new AdError(301, "load img failed");
                                mNativeAd.getAdListener().onRenderFailed(
                                        ChannelNativeAdLoader.this, adError);
                            }
                        }
                    });
        // The icon update runs whether or not the main image load was started.
        updateIcon();
    }

    /**
     * Expects a successful load, because nameTv, descTv and adObject are used without null checks.
     * Creating the ChannelReport sends the display reports here, before the image is preloaded.
     */
    @Override
    public void showAdObject() {
        hasStrategy = true;
        channelReport = new ChannelReport(adObject);
        // Concatenating with an empty string turns a null title or description into the text
        // "null".
        nameTv.setText("" + adObject.getTitle());
        descTv.setText("" + adObject.getDesc());
        List<NativeAdInfo> list = new ArrayList();
        list.add(this);
        // The ad is announced through onAdReceive only after its main image has preloaded. If
        // preloading fails, the listener gets onAdFailed with code 301.
        if (imageLoader != null && adObject != null)
            imageLoader.preLoadImage(adObject.getImgUrl(),
                    new ImageLoaderCallback() {
                        @Override
                        public void onSuccess() {
                            if (mNativeAd != null
                                    && mNativeAd.getAdListener() != null) {
                                mNativeAd.getAdListener().onAdReceive(list);
                            }
                        }

                        @Override
                        public void onError() {

                            if (mNativeAd != null
                                    && mNativeAd.getAdListener() != null) {
                                AdError adError = new AdError(301, "preload img failed");
                                mNativeAd.getAdListener().onAdFailed(adError);
                            }
                        }
                    });
    }
}
