/*
 * Shows a native ad centered over an activity in a popup window, with a close button that appears
 * after a short delay. The constructor binds the popup to the activity's decor view through a weak
 * reference. show then inflates the layout, asks the ad object for its view, sizes the popup by ad
 * platform and displays it. Any dismissal, whether from the button or not, restores the window's
 * opacity, releases the ad and cancels the pending delayed step. show does nothing once the
 * activity has been collected.
 */
package com.solvaza.top.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.R;
import com.solvaza.top.ad.bean.NativeAdInfo;
import com.solvaza.top.util.DisplayUtil;

import java.lang.ref.WeakReference;

public class NativeAdPopup implements PopupWindow.OnDismissListener, View.OnClickListener {

    private PopupWindow popupWindow;
    /**
     * Weak so the popup does not keep the activity alive; every use checks the referent for null.
     */
    private WeakReference<Context> activityRef;
    private NativeAdInfo nativeAdInfo;

    /**
     * Created in the constructor together with popupWindow, and only when a decor view was found.
     */
    private Handler handler;

    public NativeAdPopup(Activity activity) {
        if (activity!=null) {
            this.activityRef = new WeakReference<>(activity);
            View decorView = getActivityView();
            if (decorView != null) {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    popupWindow = null;
                }

                popupWindow = new PopupWindow(decorView);

                handler = new Handler();

            }
        }
    }

    private View getActivityView() {
        try {
            if (activityRef != null && activityRef.get() != null) {
                return ((Activity) activityRef.get()).getWindow().getDecorView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void setWindowAlpha(float bgAlpha, Context context) {
        try {
            // lp.alpha applies to the whole activity window, so 0.7 leaves it 70% opaque and 1.0
            // restores it; the cast assumes the context is an Activity, and failures are only
            // printed.
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) context).getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(NativeAdInfo nativeAdInfo) {
        if (nativeAdInfo!=null && activityRef!=null && activityRef.get()!=null) {
            this.nativeAdInfo = nativeAdInfo;
            Context context = activityRef.get();
            ViewGroup inflate = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_native_ad_pop, null);
            View decorView = getActivityView();
            if (inflate!=null && decorView!=null) {
                // The ad builds its view for the inflated container; a null view means nothing is
                // shown at all.
                View expressAdView = nativeAdInfo.getNativeExpressAdView(inflate);
                if (expressAdView != null) {
                    DisplayUtil.screenWidth(context);
                    // 123 dp converted to pixels is the fixed height used only for non-gdt ads
                    // that do not implement INativeAdPop.
                    int popupHeight = DisplayUtil.dp2px(123);

                    // The close button starts hidden and is revealed by the delayed task below, so
                    // it cannot be tapped during the first 300 ms.
                    inflate.findViewById(R.id.layout_native_ad_pop_close_iv).setVisibility(View.GONE);
                    inflate.findViewById(R.id.layout_native_ad_pop_close_iv).setOnClickListener(this);

                    // gdt ads and INativeAdPop ads get wrap-content height; for INativeAdPop the
                    // view from getNativePopView replaces the express view.
                    if (nativeAdInfo.getPlatform().equals(AdPlatforms.gdt.name())) {
                        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                    } else {
                        if (!(nativeAdInfo instanceof INativeAdPop)) {
                            popupWindow.setHeight(popupHeight);
                        } else {
                            //自定义广告类型--》获取可显示的view
                            View nativePopView = ((INativeAdPop) nativeAdInfo).getNativePopView();
                            expressAdView = nativePopView;
                            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                        }
                    }

                    // Index 0 makes the ad view the first child, ahead of the layout's own views
                    // such as the close button.
                    inflate.addView(expressAdView, 0);

                    nativeAdInfo.render(inflate);

                    popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                    popupWindow.setContentView(inflate);
                    popupWindow.setOnDismissListener(this);
                    //点击外面是否取消
                    popupWindow.setOutsideTouchable(false);
                    // 设置弹窗位于屏幕的位置
                    popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);


                    // The button reveal and the dimming both wait 300 ms; onDismiss removes this
                    // task if the popup closes first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //展示关闭按钮
                            inflate.findViewById(R.id.layout_native_ad_pop_close_iv).setVisibility(View.VISIBLE);
                            setWindowAlpha(0.7f, context);
                        }
                    }, 300);

                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.layout_native_ad_pop_close_iv){
            if (popupWindow!=null && popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void onDismiss() {
        // Restores full opacity, releases the ad and drops the pending reveal task, which would
        // otherwise dim the window after the popup has closed.
        if (activityRef!=null && activityRef.get()!=null) {
            setWindowAlpha(1.0f, activityRef.get());
        }

        if (nativeAdInfo!=null){
            nativeAdInfo.release();
        }

        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }

    }
}
