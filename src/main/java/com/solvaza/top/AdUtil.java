/*
 * Static helpers that place ad views in a caller's container and show interstitial or native ads.
 * Each show method first rejects null, finishing or used-up input and returns false, so callers
 * can fall back. For native ads, the view is fetched from the NativeAdInfo and added with params
 * that centre it in a FrameLayout, RelativeLayout or LinearLayout; any other container type gets
 * its default params. The ad is then rendered into the container, and the container is made
 * visible.
 */
package com.solvaza.top;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solvaza.top.ad.bean.InterstitialAdInfo;
import com.solvaza.top.ad.bean.NativeAdInfo;
import com.solvaza.top.util.ALog;
import com.solvaza.top.view.NativeAdPopup;
import com.solvaza.top.view.SlideLRLayout;

public class AdUtil {


    /**
     * 将广告加入容器中
     */
    public static void addAdViewToAdContainer(ViewGroup adContainer, View adView) {
        // Does nothing when either argument is null.
        if (adContainer == null || adView == null) return;
        //加入上级布局
        ViewGroup.MarginLayoutParams layoutParams = null;
        // The container type picks the params class, because addView needs params its parent
        // understands; wrap-content plus centring keeps the ad at its own size in the middle.
        // Example: a FrameLayout gets FrameLayout.LayoutParams with Gravity.CENTER.
        if (adContainer instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        } else if (adContainer instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
        } else if (adContainer instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        }
        //有特殊布局时单独处理，否则直接加入上级布局
        if (layoutParams != null) {
            adContainer.addView(adView, layoutParams);
        } else {
            // Reached for any other container type, so addView falls back to that container's
            // default params.
            adContainer.addView(adView);
        }
    }

    public static boolean checkInterstitialAd(InterstitialAdInfo adInfo) {
        // True only for a non-null ad that reports itself neither shown nor expired.
        if (adInfo == null || adInfo.hasShown() || adInfo.hasExpired()) {
            return false;
        }
        return true;
    }

    /**
     * 显示插屏广告
     *
     * @param activity 调用显示广告的Activity
     * @return 返回是否显示成功
     */
    public static boolean showInterstitialAd(Activity activity, InterstitialAdInfo adInfo) {
        // A finishing activity is rejected, so no ad is started over a closing screen.
        if (activity == null || activity.isFinishing() || !checkInterstitialAd(adInfo)) {
            return false;
        }
        //显示广告
        adInfo.showInterstitial(activity);
        return true;
    }


    /**
     * 显示插屏广告
     *
     * @param fragment 调用显示广告的Fragment
     * @return 返回是否显示成功
     */
    public static boolean showInterstitialAd(Fragment fragment, InterstitialAdInfo adInfo) {
        if (fragment == null || !checkInterstitialAd(adInfo)) {
            return false;
        }
        // A fragment that is not attached returns null here, and the call then returns false.
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        //显示广告
        adInfo.showInterstitial(activity);
        return true;
    }

    /**
     * 显示Native广告
     *
     * @param adContainer 广告容器
     * @return 返回是否显示成功
     */
    public static boolean showNaiveAd(ViewGroup adContainer, NativeAdInfo adInfo) {
        // Released ads are rejected before any view is requested from them.
        if (adContainer == null || adInfo == null || adInfo.isReleased()) {
            return false;
        }
        //获取广告view
        View adView = adInfo.getNativeExpressAdView(adContainer);
        // With no view, nothing has been added yet, so the container is left unchanged.
        if (adView == null) {
            return false;
        }
        //加入上级布局
        ViewGroup.MarginLayoutParams layoutParams = null;
        // Same centring as addAdViewToAdContainer, with the addView call inside each branch.
        if (adContainer instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            adContainer.addView(adView, layoutParams);
        } else if (adContainer instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            adContainer.addView(adView, layoutParams);
        } else if (adContainer instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            adContainer.addView(adView, layoutParams);
        } else {
            //未指定上级布局时
            adContainer.addView(adView);
        }
        //显示广告
        adInfo.render(adContainer);
        //显示容器
        if (adContainer.getVisibility() != View.VISIBLE) {
            // The container is made visible only after the view has been added and rendered, so a
            // hidden container appears with the finished ad.
            adContainer.setVisibility(View.VISIBLE);
        }
        return true;
    }

    /**
     * 显示Native广告
     *
     * @param adContainer 广告容器
     * @return 返回是否显示成功
     */
    public static boolean showNaiveAdSlideClose(final ViewGroup adContainer, String color, NativeAdInfo mNativeExpressAd) {
        // Same null and released checks as showNaiveAd.
        if (adContainer == null || mNativeExpressAd == null || mNativeExpressAd.isReleased()) {
            return false;
        }
        //获取广告view
        View adView = mNativeExpressAd.getNativeExpressAdView(adContainer);
        if (adView == null) {
            return false;
        }
        //可左右滑动的布局
        SlideLRLayout slideLRLayout = new SlideLRLayout(adContainer.getContext());
        //监听child状态
        ALog.d("AdUtil", "adContainer start ChildCount=" + adContainer.getChildCount());
        // The callback only logs the container's child count when the slide layout reports its
        // child hidden, for comparison with the count logged before the ad was added.
        slideLRLayout.setStampCallback(new SlideLRLayout.StampCallback() {
            @Override
            public void onChildHidden() {
                ALog.d("AdUtil", "adContainer end ChildCount=" + adContainer.getChildCount());
            }
        });
        // The ad fills the slide layout and is centred in it.
        FrameLayout.LayoutParams slideParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        slideParams.gravity = Gravity.CENTER;

        slideLRLayout.addView(adView, slideParams);
        // A background colour is applied only for a non-empty string starting with '#', such as
        // "#FFFFFF"; Color.parseColor throws IllegalArgumentException for a malformed value such
        // as "#GG".
        if (!TextUtils.isEmpty(color)) {
            if (color.startsWith("#")) {
                adView.setBackgroundColor(Color.parseColor(color));
            }

        }
        //加入上级布局
        ViewGroup.MarginLayoutParams layoutParams = null;
        // Unlike showNaiveAd, the wrapper uses match-parent params, so it spans the whole
        // container instead of wrapping the ad.
        if (adContainer instanceof FrameLayout) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            adContainer.addView(slideLRLayout, layoutParams);
        } else if (adContainer instanceof RelativeLayout) {
            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            adContainer.addView(slideLRLayout, layoutParams);
        } else if (adContainer instanceof LinearLayout) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            adContainer.addView(slideLRLayout, layoutParams);
        } else {
            //未指定上级布局时
            adContainer.addView(slideLRLayout);
        }

        //显示广告
        mNativeExpressAd.render(adContainer);
        //显示容器
        if (adContainer.getVisibility() != View.VISIBLE) {
            adContainer.setVisibility(View.VISIBLE);
        }
        return true;
    }


    /**
     * 显示Native广告
     *
     * @param activity 调用显示广告的Activity
     */
    public static void showNativeAdConvenient(Activity activity, NativeAdInfo adInfo) {
        // Also rejects a destroyed activity, which the interstitial helpers do not check; adInfo
        // is handed to the new NativeAdPopup as given.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        //显示广告
        new NativeAdPopup(activity).show(adInfo);
    }

    /**
     * 显示Native广告
     *
     * @param fragment 调用显示广告的Fragment
     */
    public static void showNativeAdConvenient(Fragment fragment, NativeAdInfo adInfo) {
        // Delegates to the Activity overload, which repeats the finishing and destroyed checks.
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        showNativeAdConvenient(fragment.getActivity(), adInfo);
    }

}
