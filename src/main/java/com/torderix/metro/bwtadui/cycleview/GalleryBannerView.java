/*
 * Shows the adverts of one ad space, fetched from the server, as a banner. The response picks the
 * display: several adverts go into an auto-playing carousel whose pages shrink away from the
 * center and snap to it, one advert goes into a single image with rounded corners, and none or an
 * error either hide the view or show the default image. setDefaultImage and setNeedAutoClose are
 * read only when the response arrives, so they take effect only if called before it. start and
 * pause control auto-play and whether page changes are logged as shows. Clicks log the advert and
 * open its link through an installed app matched by link prefix or through the router.
 */
package com.torderix.metro.bwtadui.cycleview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer;
import com.torderix.metro.basebiz.CommBizManager;
import com.torderix.metro.bwtadui.TorderixAdManager;
import com.torderix.metro.bwtadui.R;
import com.torderix.metro.bwtadui.api.BannerApi;
import com.torderix.metro.bwtadui.api.entity.AdvertInfo;
import com.torderix.metro.bwtadui.api.entity.AdvertInfoResponse;
import com.torderix.metro.bwtadui.data.BwtAdvertDataHelper;
import com.torderix.metro.bwtadui.data.BwtAdvertSpUtil;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.model.BaseResponse;
import com.torderix.metro.tools.CommonUtil;
import com.torderix.metro.tools.DensityUtil;
import com.torderix.router.Router;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leochuan.AutoPlayRecyclerView;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 画廊式栏目位banner
 */
public class GalleryBannerView extends FrameLayout {

    private AppCompatImageView ivSinglePic;
    private AutoPlayRecyclerView rvBanner;
    private RideTopBannerAdapter adapter;
    // 默认图id
    private int mDefaultId;
    // 无广告或加载失败时, 是否需要直接隐藏
    private boolean mNeedAutoClose = false;
    /**
     * Set by start and cleared by pause; page-change show reports are sent only while it is true.
     */
    private boolean isShowing = false;

    public GalleryBannerView(Context context) {
        this(context, null);
    }

    public GalleryBannerView(Context context,
                             AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryBannerView(Context context,
                             AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.bwtad_widget_gallery_banner, this);
        ivSinglePic = findViewById(R.id.ivSinglePic);
        rvBanner = findViewById(R.id.rvBanner);

        // Item width is 90% of the screen width, and item height keeps a 1026:390 ratio. On a 1080
        // px wide screen this gives width 972, height 972*390/1026 ≈ 369.5 cast to 369, and item
        // space -(int)91.8 = -91.
        double screenWidth = (double) getResources().getDisplayMetrics()
                .widthPixels;
        int itemWidth = (int) (screenWidth * 0.9);
        int itemSpace = -(int) (screenWidth * 0.085);

        ScaleLayoutManager layoutManager = new ScaleLayoutManager(getContext()
                , itemSpace);
        layoutManager.setOnPageChangeListener(
                new ViewPagerLayoutManager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Positions outside the current data are skipped, and so are pages
                        // selected while paused, so shows are logged only for a banner made active
                        // by start.
                        if (position < 0 || position >= adapter
                                .getItemCount() || !isShowing) {
                            return;
                        }

                        AdvertInfo info = adapter.getData().get(position);
                        // 显示统计
                        TorderixAdManager.getInstance().addLogs(
                                1,
                                info.getAdvertisementId(),
                                info.getAdspaceCode(),
                                info.getAdMaterielId());

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

        // Pages away from the center are scaled down to as little as 80% of their size.
        float minScale = 0.8f;
        layoutManager.setMinScale(minScale);

        // 设置中间显示
        CenterSnapHelper helper = new CenterSnapHelper();
        // Snaps scrolling so that one item always settles in the middle.
        helper.attachToRecyclerView(rvBanner);
        adapter = new RideTopBannerAdapter(
                itemWidth,
                (int) (itemWidth * 390f / 1026f));
        rvBanner.setLayoutManager(layoutManager);
        rvBanner.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener
                () {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                // Guards against a click position that lies past the current data list.
                if (position >= adapter.getData().size()) {
                    return;
                }
                AdvertInfo info = GalleryBannerView.this.adapter.getData()
                        .get(position);
                // 处理点击
                clickItem(info);
            }
        });
    }

    /**
     * 设置栏位ID并获取数据
     *
     * @param spaceId 栏位id
     */
    public void setSpaceId(String spaceId) {
        // For a city id of 86 or below nothing is loaded, and the view keeps whatever its layout
        // shows.
        if (CityManager.getCurrCityId() <= 86) {
            return;
        }
        getAdvertsFromServer(spaceId);
    }

    public void setDefaultImage(int defaultImage) {
        // Non-positive ids are ignored, so a default set earlier stays in place. The id is later
        // read by showSingleMode, closeBanner and the adapter.
        if (defaultImage <= 0) {
            return;
        }
        // 保存默认图id
        this.mDefaultId = defaultImage;
    }

    /**
     * 设置无广告或加载失败时, 是否需要直接隐藏
     *
     * @param needAutoClose 是否需要隐藏
     */
    public void setNeedAutoClose(boolean needAutoClose) {
        // Read only when the result is empty or the request fails, by closeBanner.
        mNeedAutoClose = needAutoClose;
    }

    /**
     * Starts auto-play and allows show reports; pause undoes both.
     */
    public void start() {
        rvBanner.start();
        isShowing = true;
    }

    public void pause() {
        rvBanner.pause();
        isShowing = false;
    }


    private void getAdvertsFromServer(String spaceId) {
        int cityId = CityManager.getCurrCityId();
        // The city id is read once here and reused below as part of the cache key for the default
        // image.
        if (cityId <= 86) {
            return;
        }

        if (spaceId == null) {
            return;
        }

        // Only the first element of the result list is used: its default image path is cached per
        // city and space id, and its adverts are converted into the items to show.
        BannerApi.getAdvertInfo(
                new String[]{spaceId})
                .subscribe(new BaseApiResultConsumer<BaseResponse<List<AdvertInfoResponse>>>() {
                    @Override
                    protected void handleResult(BaseResponse<List<AdvertInfoResponse>> response) throws Exception {
                        super.handleResult(response);
                        if (response == null ||
                                response.getResult() == null ||
                                response.getResult().size() <= 0 ||
                                response.getResult().get(0) == null) {
                            // 返回没有广告
                            closeBanner();
                        } else {
                            // 有广告
                            // 缓存默认图片url
                            String defaultImg = response.getResult().get(0)
                                    .getAdspaceDefaultResourcePath();
                            if (!TextUtils.isEmpty(defaultImg)) {
                                // 缓存下来
                                BwtAdvertSpUtil
                                        .saveAdvertDefaultByCityAndSpaceId(
                                                getContext(),
                                                cityId + "",
                                                spaceId,
                                                defaultImg);
                            }

                            List<AdvertInfo> data = BwtAdvertDataHelper
                                    .convert(response.getResult().get(0));

                            // 多个广告显示轮播, 单个广告显示单图
                            if (data.size() > 1) {
                                showMultipleMode(data);
                            } else if (data.size() == 1) {
                                showSingleMode(data.get(0));
                            } else {
                                closeBanner();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 但凡出现错误, 都不显示广告
                        closeBanner();
                        throwable.printStackTrace();
                    }
                });
    }

    private void showSingleMode(AdvertInfo advertInfo) {
        // The single advert goes into the static image view, and the carousel is hidden.
        ivSinglePic.setVisibility(VISIBLE);
        rvBanner.setVisibility(GONE);

        RequestOptions o;
        // When a default image id is set, it serves as the placeholder while loading and as the
        // image on error; otherwise Glide gets plain options.
        if (mDefaultId > 0) {
            o = new RequestOptions()
                    .placeholder(mDefaultId)
                    .error(mDefaultId);
        } else {
            o = new RequestOptions();
        }

        // DiskCacheStrategy.DATA keeps the downloaded source data in the disk cache, not the
        // transformed result.
        RequestBuilder<Drawable> requestBuilder = Glide.with(ivSinglePic).load
                (advertInfo.getResourceUploadPatch())
                .apply(o)
                .diskCacheStrategy(DiskCacheStrategy.DATA);

        // 圆角
        MultiTransformation mt = new MultiTransformation(new RoundedCorners(
                DensityUtil
                        .dp2px(getContext(), 8)));
        // 类型
        requestBuilder.transform(new CenterCrop(), mt).into(ivSinglePic);

        // Clicks are bound to this advert; closeBanner clears this listener again.
        ivSinglePic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItem(advertInfo);
            }
        });
    }

    private void showMultipleMode(List<AdvertInfo> data) {
        ivSinglePic.setVisibility(GONE);
        rvBanner.setVisibility(VISIBLE);

        // Replaces the adapter data with the new list; onPageSelected and item clicks index into
        // it.
        adapter.setNewData(data);
    }

    /**
     * 处理不显示轮播或单图时隐藏或显示默认图的情况
     */
    private void closeBanner() {
        // With auto close the whole view is hidden. Otherwise the single image view stays visible,
        // not clickable, showing the default image if one is set.
        if (mNeedAutoClose) {
            // 直接隐藏
            setVisibility(GONE);
        } else {
            // 显示默认图
            ivSinglePic.setVisibility(VISIBLE);
            rvBanner.setVisibility(GONE);
            // Removes any listener left by showSingleMode, so the fallback image does not open an
            // earlier advert.
            ivSinglePic.setOnClickListener(null);
            if (mDefaultId > 0) {
                // The local default resource is loaded with no disk caching, cropped and then
                // given 8 dp rounded corners like the advert image.
                RequestBuilder<Drawable> requestBuilder =
                        Glide.with(ivSinglePic)
                                .load(mDefaultId)
                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                // 圆角
                MultiTransformation mt = new MultiTransformation(new RoundedCorners(DensityUtil
                        .dp2px(getContext(), 8)));
                // 类型
                requestBuilder.transform(new CenterCrop(), mt).into(ivSinglePic);
            }
        }
    }

    private void clickItem(AdvertInfo info) {
        // 处理点击
        String jumpLink = info.getJumpLink();
        // Only adverts with a non-empty link react. The click is logged with event type 2, then
        // the link is opened the same way as in the splash presenter.
        if (!TextUtils.isEmpty(jumpLink)) {
            // 点击上报
            TorderixAdManager.getInstance().addLogs(
                    2,
                    info.getAdvertisementId(),
                    info.getAdspaceCode(),
                    info.getAdMaterielId());
            if (jumpLink.contains("://")) {
                for (String packageName : CommBizManager.getmSchemePackage
                        ().keySet()) {
                    // The first package whose mapped prefix starts the link decides: an installed
                    // package gets an ACTION_VIEW intent, otherwise nothing opens, and either way
                    // the router is skipped.
                    if (jumpLink.startsWith(CommBizManager
                            .getmSchemePackage()
                            .get(packageName))) {
                        if (CommonUtil.checkApkExist(getContext(),
                                packageName)) {
                            Intent intent =
                                    new Intent(
                                            Intent.ACTION_VIEW, Uri.parse
                                            (jumpLink));
                            getContext().startActivity(intent);
                        }
                        return;
                    }
                }
                // A link with "://" that matches no prefix goes to the router as a URL; a link
                // without "://" goes to it as a route name.
                Router.getInstance()
                        .buildWithUrl(jumpLink)
                        .navigation(getContext());
            } else {
                Router.getInstance()
                        .buildWithName(jumpLink)
                        .navigation(getContext());
            }
        }
    }

    /**
     * An inner, non-static class, so convert can read the view's mDefaultId at bind time.
     */
    public class RideTopBannerAdapter extends BaseQuickAdapter<AdvertInfo,
            BaseViewHolder> {

        private final int width;
        private final int height;

        public RideTopBannerAdapter(int itemWidth, int itemHeight) {
            // Starts with no data; showMultipleMode supplies the list later.
            super(R.layout.bwtad_item_gallery_banner, null);
            this.width = itemWidth;
            this.height = itemHeight;
        }

        @Override
        protected void convert(BaseViewHolder helper, AdvertInfo
                item) {
            // Each bind forces the item container to the size computed in init, so every page has
            // the same width and aspect ratio.
            View cl = helper.getView(R.id.cl);
            ViewGroup.LayoutParams
                    layoutParams = cl.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            cl.setLayoutParams(layoutParams);

            ImageView ivAdv = helper.getView(R.id.iv_adv);

            RequestOptions o;
            if (mDefaultId > 0) {
                o = new RequestOptions()
                        .placeholder(mDefaultId)
                        .error(mDefaultId);
            } else {
                o = new RequestOptions();
            }

            RequestBuilder<Drawable> requestBuilder =
                    Glide.with(ivAdv)
                            .load(item.getResourceUploadPatch())
                            .apply(o)
                            .diskCacheStrategy(DiskCacheStrategy.DATA);

            // 圆角
            MultiTransformation mt = new MultiTransformation(
                    new CenterCrop(),
                    new RoundedCorners(DensityUtil.dp2px(mContext, 8)));
            // 类型
            requestBuilder.transform(mt).into(ivAdv);
        }
    }

}
