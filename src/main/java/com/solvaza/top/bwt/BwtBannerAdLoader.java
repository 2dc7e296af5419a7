/*
 * Loads and shows a rotating image banner for one ad position. loadAdObject requests the position;
 * on success it keeps the result and prepares the banner view and its listeners. showAdObject
 * later places that view in the host container and binds one image per returned item. Clicks, page
 * selections and the request itself are reported through BwtReporter and forwarded to the banner's
 * ad listener. release stops the banner and marks the loader so that later loads fail at once.
 */
package com.solvaza.top.bwt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.solvaza.top.AdSdk;
import com.solvaza.top.ad.adapter.AdapterAdLoaderCallback;
import com.solvaza.top.ad.adapter.AdapterBannerAdLoader;
import com.solvaza.top.ad.bean.AdInfo;
import com.solvaza.top.ad.report.BaseReport;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.bwt.bean.BwtAdPosInfo;
import com.solvaza.top.bwt.bean.BwtAdPosResult;
import com.solvaza.top.bwt.widget.EasyBanner;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.image.ImageLoaderCallback;
import com.solvaza.top.image.ImageLoaderImp;
import com.solvaza.top.util.ALog;
import com.solvaza.top.util.DisplayUtil;

import java.util.List;

public class BwtBannerAdLoader extends AdapterBannerAdLoader implements AdInfo {
    private String TAG = BwtBannerAdLoader.class.getSimpleName();

    private boolean isReleased;

    private BwtReporter bwtReport;

    private ImageLoaderImp imageLoader;

    private BwtAdPosResult adObject;

    private EasyBanner<BwtAdPosInfo> easyBanner;

    private RelativeLayout bannerView;

    @Override
    public boolean isReleased() {
        return isReleased;
    }

    @Override
    public void release() {
        if (adObject != null) {
            adObject = null;
        }
        if (easyBanner != null) {
            easyBanner.stopAutoScroll();
            easyBanner.recycle();
        }
        if (imageLoader != null) {
            imageLoader.release();
        }
        isReleased = true;
    }

    @Override
    public void onPaused() {
        super.onPaused();
    }

    @Override
    public void onResumed() {
        super.onResumed();
    }

    @Override
    public int getPlatformIcon() {
        return R.drawable.ad_sdk_icon_bwt;
    }

    @Override
    public String getPlatform() {
        // Both platform getters return null until mPosInfo is set.
        if (mPosInfo != null) {
            return mPosInfo.getPosPlatform();
        }
        return null;
    }

    @Override
    public String getPlatformPosId() {
        if (mPosInfo != null) {
            return mPosInfo.getThirdPosId();
        }
        return null;
    }

    /***************************************** adObj *********************************************/

    @Override
    public void loadAdObject(final PosInfoBean bean, AdapterAdLoaderCallback callback) {
        // 已调用 release() 时直接回调失败
        if (isReleased) {
            if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                AdError error = new AdError(501, "ad object already called released()");
                mBannerAd.getAdListener().onAdFailed(error);
            }
            return;
        }
        // From here on, the request, the reporter and the platform getters read mPosInfo rather
        // than bean.
        super.loadAdObject(bean, callback);

        ALog.i(TAG, "thirdPosId:" + bean.getThirdPosId());

        BwtAdRequester.getInstance().requestAdPos(mPosInfo, new BwtRequestCallback() {
            @Override
            void onAdPosResult(BwtAdPosResult result) {
                // The result is stored before readyBanner runs, because readyBanner builds nothing
                // while adObject is null.
                adObject = result;

                readyBanner();

                // The success order is: banner prepared, loader callback told, request-success
                // reported, then the ad listener gets onAdReceive.
                handleAdLoaderCallback(true);
                if (bwtReport != null) {
                    bwtReport.doReport(BaseReport.action_adObj_request_success);
                }
                if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                    mBannerAd.getAdListener().onAdReceive(BwtBannerAdLoader.this);
                }
            }

            @Override
            void onError(AdError error) {
                if (error != null) {
                    error.log();
                }
                // Failures reach only the loader callback; the banner's ad listener is not told
                // here.
                handleAdLoaderCallback(false);
            }
        });

        // The reporter is created after the request is sent, and then the request event is
        // reported. The success path reads bwtReport only when its callback runs.
        bwtReport = new BwtReporter(mPosInfo);
        bwtReport.setScenes(mBannerAd.getScenes());
        if (bwtReport != null) {
            bwtReport.doReport(BaseReport.action_adObj_request);
        }
    }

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
     * Builds the banner view from the layout and wires its listeners without attaching it
     * anywhere; startBwtBanner and updatePic attach it later.
     */
    private void readyBanner() {
        if (mBannerAd != null && adObject != null) {

            bannerView = (RelativeLayout) View.inflate(mBannerAd.getContext(), R.layout.layout_bwt_banner, null);
            easyBanner = bannerView.findViewById(R.id.bwt_banner_ic_banner);
            easyBanner.setOnItemClickListener(new EasyBanner.ItemClickListener<BwtAdPosInfo>() {
                @Override
                public void onItemClick(int position, BwtAdPosInfo bwtAdPosInfo) {
                    if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                        // The listener gets two click calls: a plain one, then one with the jump
                        // link of the item at that position. A position outside the list is
                        // caught, and only its stack trace is printed.
                        mBannerAd.getAdListener().onAdClick(BwtBannerAdLoader.this);
                        if (adObject != null) {
                            try {
                                BwtAdPosInfo info = adObject.getBwtAdPosInfos().get(position);
                                if (info != null) {
                                    mBannerAd.getAdListener().onAdClick(BwtBannerAdLoader.this, info.getJumpLink());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (bwtReport != null) {
                        bwtReport.doReport(BaseReport.action_adObj_click);
                    }
                }
            });
            easyBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Each page selection counts as an exposure and is reported as a display, so
                    // an auto-scrolling banner reports repeatedly.
                    if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                        mBannerAd.getAdListener().onAdExpose(BwtBannerAdLoader.this);
                    }
                    if (bwtReport != null) {
                        bwtReport.doReport(BaseReport.action_adObj_display);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The image loader is created here, so updatePic relies on readyBanner having already
            // run.
            imageLoader = new ImageLoaderImp(mBannerAd.getContext(), TAG);
        }
    }

    /**
     * Runs only with a prepared banner and a non-empty item list; otherwise showAdObject does
     * nothing.
     */
    private void startBwtBanner() {
        if (mBannerAd != null && adObject != null && adObject.getBwtAdPosInfos() != null && adObject.getBwtAdPosInfos().size() != 0) {
            List<BwtAdPosInfo> bwtAdPosInfos = adObject.getBwtAdPosInfos();
            RelativeLayout container = mBannerAd.getContainer();
            if (container != null) {
                container.addView(bannerView);
                // 移除父布局中除广告容器外的其他子 View
                ViewGroup parent = (ViewGroup) container.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) != container) {
                        parent.removeViewAt(i);
                        i--;
                    }
                }
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
            }
            // Each page is a center-cropped ImageView, and its picture is loaded when the page is
            // bound.
            easyBanner.setAdapter(new EasyBanner.ItemViewFactory<BwtAdPosInfo>() {
                @Override
                public View createView(Context ctx, int index) {
                    ImageView imageView = new ImageView(ctx);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return imageView;
                }

                @Override
                public void bindView(Context ctx, View view, int index, BwtAdPosInfo bwtAdPosInfo) {
                    updatePic(bwtAdPosInfo, (ImageView) view);
                }
            }, bwtAdPosInfos);

            // Several items auto-scroll at the banner's auto-refresh interval, given in seconds;
            // for example, 5 becomes 5000 ms. A single item only hides the indicator.
            if (bwtAdPosInfos.size() > 1) {
                if (adObject.getUpdateInterval() <= 120) {
                    adObject.getUpdateInterval();
                }
                int autoRefreshInterval = mBannerAd.getAutoRefreshInterval();
                easyBanner.setAutoScrollInterval((long) (autoRefreshInterval * 1000));
            } else {
                easyBanner.setIndicatorStyle(EasyBanner.IndicatorStyle.NONE);
            }
        }
    }

    /**
     * Every image result reaches the ad listener. A failure arrives as onAdFailed with error 501,
     * and a success as another onAdReceive, so one load can produce several receive calls.
     */
    private void updatePic(BwtAdPosInfo bwtAdPosInfo, ImageView imageView) {
        imageLoader.loadImage(bwtAdPosInfo.getPicUrl(), imageView, new ImageLoaderCallback() {
            @Override
            public void onError() {
                if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                    AdError error = new AdError(501, "loadImage error");
                    mBannerAd.getAdListener().onAdFailed(error);
                }
            }

            @Override
            public void onSuccess() {
                if (mBannerAd != null && mBannerAd.getAdListener() != null) {
                    mBannerAd.getAdListener().onAdReceive(BwtBannerAdLoader.this);
                }
            }
        });

        // bannerView is added with screen-sized params only when the container is empty, so a view
        // already placed by startBwtBanner is not added twice.
        if (mBannerAd != null && mBannerAd.getContainer() != null) {
            if (mBannerAd.getContainer().getChildCount() == 0) {
                mBannerAd.getContainer().removeAllViews();
                mBannerAd.getContainer().addView(bannerView, createLayoutParams());
            }
            if (mBannerAd.getContainer().getVisibility() != View.VISIBLE) {
                mBannerAd.getContainer().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Width is the screen width and height is a third of it, rounded; for example, a screen 1080
     * px wide gives 360 px.
     */
    private RelativeLayout.LayoutParams createLayoutParams() {
        Context context = AdSdk.getInstance().getContext();
        int screenWidth = DisplayUtil.screenWidth(context);
        int height = Math.round(screenWidth / 3f);
        return new RelativeLayout.LayoutParams(screenWidth, height);
    }

    /**
     * 显示广告
     */
    @Override
    public void showAdObject() {
        // Shows only what loadAdObject already prepared, so calling it before a successful load
        // does nothing.
        startBwtBanner();
    }

}
