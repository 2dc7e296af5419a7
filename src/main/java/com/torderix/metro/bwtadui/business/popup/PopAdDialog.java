/*
 * Shows one pop-up ad as a centered dialog image. The constructor turns the ad space size into a
 * target size, treating half its width and height as dp. initDialog then shrinks that target to
 * fit the screen, loads the image with rounded corners, and wires the image and close-button
 * clicks. The exposure log and the per-city pop-up show records are written in initDialog, which
 * runs from the constructor, so they are recorded when the dialog is built rather than when show
 * is called. A null ad skips all of this and makes show do nothing.
 */
package com.torderix.metro.bwtadui.business.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torderix.metro.basebiz.CommBizManager;
import com.torderix.metro.bwtadui.TorderixAdManager;
import com.torderix.metro.bwtadui.R;
import com.torderix.metro.bwtadui.api.entity.AdvertInfo;
import com.torderix.metro.bwtadui.data.BwtAdvertSpUtil;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.tools.CommonUtil;
import com.torderix.metro.tools.DensityUtil;
import com.torderix.metro.tools.ScreenUtil;
import com.torderix.router.Router;

import java.util.Map;

public class PopAdDialog extends Dialog {
    private final AdvertInfo mAdvertInfo;
    private final String mClassName;
    private int mBitmapWidth;
    private int mBitmapHeight;

    public PopAdDialog(Context context, AdvertInfo info, String className) {
        super(context, R.style.BwtAlertDialogStyle);
        this.mAdvertInfo = info;
        this.mClassName = className;
        // With no ad, initDialog is skipped, since it reads mAdvertInfo throughout.
        if (mAdvertInfo == null) return;
        int dialogWidth = mAdvertInfo.getAdspaceWide();
        int dialogHeigh = mAdvertInfo.getAdspaceHigh();

        // 取广告位尺寸的一半作为dp值换算成像素
        mBitmapWidth = DensityUtil.dp2px(getContext(), dialogWidth / 2.0f);
        mBitmapHeight = DensityUtil.dp2px(getContext(), dialogHeigh / 2.0f);
        initDialog();
    }

    @Override
    public void show() {
        // Keeps an empty dialog from appearing, since a null ad left no content view set.
        if (mAdvertInfo == null) return;

        super.show();
    }

    public void initDialog() {
        setContentView(R.layout.bwtad_dialog_img);

        // A margin of 40 makes the window the screen width minus 40 dp.
        windowDeploy(this, Gravity.CENTER, R.style.BwtCenterAlphaAnimation, 40);
        ImageView imageView = (ImageView) findViewById(R.id.sdv_main);

        Glide.with(getContext()).load(mAdvertInfo.getResourceUploadPatch())
                .transform(new RoundedCorners(DensityUtil.dp2px(getContext(), 5)))
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickImage();
            }
        });

        /**   处理图片适配屏幕   **/
        // 屏幕宽，屏幕高
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // 弹窗最大宽度，即屏幕宽度减去边距
        int defaultDialogMargin = 40;
        int dialogWidth = screenWidth - DensityUtil.dp2px(getContext(), defaultDialogMargin);

        // 图片宽，高
        int imgWidth = mBitmapWidth;
        int imgHeight = mBitmapHeight;

        // 弹窗预留的其余高度
        int dialogTitleHeight = 98;
        int dialogOtherHeight = DensityUtil.dp2px(getContext(), dialogTitleHeight);

        // 状态栏高度
        int heightStatusBar = ScreenUtil.getStatusBarHeight(getContext());

        // Fit to width first, keeping the ratio: for example, a 1200x900 px image with a 960 px
        // limit becomes 960x720.
        if (imgWidth > dialogWidth) {
            imgHeight = (int) ((float) imgHeight * dialogWidth / imgWidth);
            imgWidth = dialogWidth;
        }

        // Then fit to the height left after the status bar and the reserved 98 dp: for example,
        // 960x1600 with 1500 px available becomes 900x1500.
        if (imgHeight > screenHeight - heightStatusBar - dialogOtherHeight) {
            imgWidth = imgWidth * (screenHeight - heightStatusBar - dialogOtherHeight)
                     / imgHeight;
            imgHeight = screenHeight - heightStatusBar - dialogOtherHeight;
        }

        // Sizes of zero or less, as from an ad space with no size, fall back to MATCH_PARENT so
        // the view does not end up zero-sized.
        if (imgWidth <= 0) {
            imgWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (imgHeight <= 0) {
            imgHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        final RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.ll_parent);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgWidth, imgHeight);
        parentLayout.setLayoutParams(lp);

        final ImageView closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Taps outside the dialog do not close it; the close button and a handled image click do.
        setCanceledOnTouchOutside(false);
        //曝光汇报
        TorderixAdManager.getInstance().addLogs(1, mAdvertInfo.getAdvertisementId(),
                mAdvertInfo.getAdspaceCode(),
                mAdvertInfo.getAdMaterielId());
        // These records are written for every dialog built, even one never shown: one keyed by
        // city, ad space and ad id, and one by city and the page class name.
        BwtAdvertSpUtil.addPopupShow(getContext(), CityManager.getCurrCityId() + "",
                mAdvertInfo.getAdspaceCode(),mAdvertInfo.getAdvertisementId());
        BwtAdvertSpUtil.addPopUpShowPage(getContext(),
                CityManager.getCurrCityId()+"",mClassName );
    }

    private void onClickImage() {
        //跳转页面
        String jumpLink = mAdvertInfo.getJumpLink();
        // An ad without a link ignores the click, and the dialog stays open.
        if (!TextUtils.isEmpty(jumpLink)) {
            //点击广告上点
            TorderixAdManager.getInstance().addLogs(2, mAdvertInfo.getAdvertisementId(),
                    mAdvertInfo.getAdspaceCode(), mAdvertInfo.getAdMaterielId());

            if (jumpLink.contains("://")) {
                Map<String, String> schemePack = CommBizManager.getmSchemePackage();

                for (String key : schemePack.keySet()) {
                    String scheme = schemePack.get(key);

                    // Entries with no scheme are skipped rather than passed to startsWith.
                    if (scheme == null) continue;

                    // A matching scheme returns before dismiss, so the dialog stays open after
                    // handing off to the installed app, and also when that app is missing.
                    if (jumpLink.startsWith(scheme)) {
                        if (CommonUtil.checkApkExist(getContext(), key)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpLink));
                            getContext().startActivity(intent);
                        }
                        return;
                    }
                }

                Router.getInstance().buildWithUrl(jumpLink).navigation(getContext());
            } else {
                Router.getInstance().buildWithName(jumpLink).navigation(getContext());
            }

            // Reached only after router navigation.
            dismiss();
        }
    }

    /**
     * Sets the animation, clears decor padding and sets the gravity. When margin is positive the
     * width becomes the screen width minus margin dp; otherwise the window keeps its width. A
     * dialog with no window is left unchanged.
     */
    public static void windowDeploy(Dialog dialog,
                                    int gravity, int bubbleAnim, int margin) {

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setWindowAnimations(bubbleAnim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        if (margin > 0) {
            wl.width = dialog.getContext().getResources()
                    .getDisplayMetrics().widthPixels
                    - DensityUtil.dp2px(dialog.getContext(), margin);
        }
        wl.gravity = gravity;
        window.setAttributes(wl);

    }
}
