/*
 * Presenter for the home container. It registers on EventBus in attachView and, unless the current
 * city id is 86 or below, starts the first load: module config through CommBizManager, ads,
 * service messages and the red dot. Module results come back as ModuleGroupUpdateEvent, and
 * onModuleGroupRefresh runs them through menu updates, filtering, the placeholder choice, per-type
 * follow-up requests and ad-space id caching before the view gets them. Each request type keeps
 * one Disposable field, which is removed before that request is sent again. Login, logout,
 * permission, unread-count and menu-edit events either reload the data or show dialogs.
 */
package com.torderix.metro.homepage.newui

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.torderix.metro.R
import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer
import com.torderix.metro.basebiz.CommBizManager
import com.torderix.metro.basebiz.api.entity.HomeMessagesResponse
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.NewsEntity
import com.torderix.metro.basebiz.api.entity.NewsTagEntity
import com.torderix.metro.basebiz.event.ModuleGroupUpdateEvent
import com.torderix.metro.basebiz.event.NoticeUpdateEvent
import com.torderix.metro.basebiz.util.RouterUtil
import com.torderix.metro.bwtadui.api.BannerApi
import com.torderix.metro.bwtadui.api.cache.CacheHelper
import com.torderix.metro.bwtadui.api.entity.AdvertInfo
import com.torderix.metro.bwtadui.api.entity.AdvertInfoResponse
import com.torderix.metro.city.entity.SupportCityDesc
import com.torderix.metro.city.entity.SupportCityInfo
import com.torderix.metro.homepage.HomePageManager
import com.torderix.metro.homepage.common.api.bas.HomePageApi
import com.torderix.metro.homepage.common.api.data.BwtHomePageSpUtil
import com.torderix.metro.homepage.common.api.entity.TripResult
import com.torderix.metro.homepage.common.api.entity.bas.UnilateralCount
import com.torderix.metro.homepage.common.util.permission.PermissionEventV3
import com.torderix.metro.homepage.menuedit.HomeBusinessDataHelper
import com.torderix.metro.homepage.menuedit.HomeMenusChangedEvent
import com.torderix.metro.logger.Logger
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.event.CityChangedEvent
import com.torderix.metro.sharedata.event.CommBizEvent
import com.torderix.metro.sharedata.event.LoginSuccEvent
import com.torderix.metro.sharedata.event.LogoutEvent
import com.torderix.metro.sharedata.model.BaseResponse
import com.torderix.metro.sharedata.sp.SharePreference
import com.torderix.metro.tabindicator.MainTabManager
import com.torderix.metro.tabindicator.util.DataUtil
import com.torderix.metro.tools.BwtPermissionUtil
import com.torderix.metro.tools.CommonUtil
import com.torderix.metro.tools.ScreenUtil
import com.torderix.metro.tools.TimeUtil
import com.torderix.metro.tools.ToastUtil
import com.torderix.metro.uikit.dialog.BwtAlertDialog
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity
import com.torderix.router.RouteConsts
import com.torderix.router.Router

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 数据装卸
 */
class ContainerPresenter(private val mContext: Context) : ContainerContract.Presenter() {
    /**
     * One subscription per request type, so a repeat call can drop the earlier one through
     * removeDisposable before it subscribes again.
     */
    private var mUserTripDisposable: Disposable? = null
    private var mDelayNoticeDisposable: Disposable? = null
    private var mNewsDisposable: Disposable? = null
    private var mNewsTagDisposable: Disposable? = null
    private var mAdDisposable: Disposable? = null
    private var mHomeMessageListDisposable: Disposable? = null

    /**
     * Set to true when a module event for PAGE_URL arrives, even if it carries no groups.
     */
    private var loadMenu: Boolean = false
    /**
     * Set to true when the ad request finishes, on both success and failure.
     */
    private var loadAd: Boolean = false

    /**
     * Registration happens before the city check, so the event handlers are live even when no
     * first request is made. A city id of 86 or below stops after registration.
     */
    override fun attachView(view: ContainerContract.View) {
        super.attachView(view)
        EventBus.getDefault().register(this)

        if (CityManager.getCurrCityId() <= 86) {
            return
        }

        requestData(false)
    }

    /**
     * getHomeData only starts the module load; its result arrives later in onModuleGroupRefresh.
     * Only the module config request uses isForce.
     */
    private fun requestData(isForce: Boolean) {
        getHomeData(isForce)
        getAdInfo()
        getHomeMessageList()
        refreshRedDot()
    }

    /**
     * Unregisters the subscriber that attachView registered, before the base presenter detaches
     * the view.
     */
    override fun detachView() {
        EventBus.getDefault().unregister(this)
        super.detachView()
    }

    /**
     * A null tag id does nothing. Any other id reloads the news list filtered by that tag.
     */
    override fun onNewsTagClick(tagId: String?) {
        tagId?.apply {
            getNews(this)
        }
    }

    override fun refreshHome(isForce: Boolean) {
        requestData(isForce)
    }

    /**
     * 刷新小红点
     */
    private fun refreshRedDot() {
        // The initial red-dot state comes from the stored read status. After that,
        // onMsgCountChange updates it from unread-count events.
        view?.setReddotShow(SharePreference.getInstance().getMsgReadStatus())
    }

    /**
     * The stored key joins today's date and the user id. A new day, or another user on the same
     * day, gives a new key and a new trip check. With first = true the check always runs and the
     * key is recorded. Otherwise the check runs only when the key differs from the stored one.
     * Logged-out users are skipped entirely.
     */
    override fun checkUserTrip(first: Boolean) {
        if (UserManager.getInstance(mContext).isLogin) {
            val dateStr: String = TimeUtil.getDateFormat(Date(), "yyyy-MM-dd")
            val userId: String = UserManager.getInstance(mContext).userInfo.userId
            val sp: String = dateStr + "-" + userId
            if (first) {
                getUserTrip() // 启动时去一次
                BwtHomePageSpUtil.setAppOpenDate(mContext, sp)
            } else if (sp != BwtHomePageSpUtil.getAppOpenDate(mContext)) { // 新的一天首次登录 去一次
                BwtHomePageSpUtil.setAppOpenDate(mContext, sp)
                getUserTrip()
            }
        }
    }

    /**
     * The response is not returned here. onModuleGroupRefresh takes it from a
     * ModuleGroupUpdateEvent whose pageUrl equals PAGE_URL.
     */
    private fun getHomeData(isForce: Boolean) {
        CommBizManager.getInstance().getModuleInfoByPageIdV3(mContext, PAGE_URL, isForce)
    }

    /**
     * 消息模块 - 标签
     */
    private fun getMessageTag() {
        // On failure, showNewsTag receives null, so the view is told there are no tags.
        removeDisposable(mNewsTagDisposable)
        mNewsTagDisposable =
            BannerApi.getNewsTagList(CityManager.getCurrCityId().toString())
                .subscribe(object : BaseApiResultConsumer<BaseResponse<List<NewsTagEntity>>>() {
                    override fun accept(newsTagEntityBaseApiResult: BaseResponse<List<NewsTagEntity>>) {
                        view?.showNewsTag(newsTagEntityBaseApiResult.result)
                    }
                }, Consumer {
                    view?.showNewsTag(null)
                })
    }

    /**
     * 消息列表
     */
    private fun getNews(tagId: String) {
        // checkTargetItem calls this with an empty tag id, and onNewsTagClick calls it with the
        // chosen tag. Errors clear the list with null and are logged with the throwable text.
        removeDisposable(mNewsDisposable)
        mNewsDisposable =
            BannerApi.getHomeList("INDEX", CityManager.getCurrCityId().toString(), tagId)
                .subscribe(object : BaseApiResultConsumer<BaseResponse<List<NewsEntity>>>() {
                    override fun accept(newsEntityBaseApiResult: BaseResponse<List<NewsEntity>>) {
                        view?.showNews(newsEntityBaseApiResult.result)
                    }
                }, Consumer { throwable ->
                    view?.showNews(null)
                    Logger.i(
                        "home_list",
                        ContainerPresenter::class.java.name,
                        "getNews",
                        String.format("getNews error %1\$s, msg:%2\$s", throwable.toString(), throwable.message)
                    )
                })
        addDisposable(mNewsDisposable)
    }

    /**
     * 服务通知
     * */
    fun getHomeMessageList(){
        // Service messages are requested only when the current city id is 3201. In every other
        // city this returns before any request.
        if (CityManager.getCurrCityId() != 3201) {
            return
        }

        removeDisposable(mHomeMessageListDisposable)
        // getHomeMessageList may give null, and the safe call then stores null. Both failure and a
        // null result field reach showHomeMessages as null.
        mHomeMessageListDisposable = HomePageApi.getHomeMessageList()?.subscribe(object : BaseApiResultConsumer<BaseResponse<HomeMessagesResponse>>() {
            override fun accept(homeMessagesResponse: BaseResponse<HomeMessagesResponse>?) {
                view?.showHomeMessages(homeMessagesResponse?.result)
            }
        }, Consumer {
            view?.showHomeMessages(null)
        })
        addDisposable(mHomeMessageListDisposable)
    }

    /**
     * 公告信息
     */
    private fun getNotices() {
        // No result is handled here. onNotices shows notices whenever a NoticeUpdateEvent arrives.
        CommBizManager.getInstance().getNotice("2", "0")
    }

    /**
     * 延误信息
     */
    private fun getDelayNotice() {
        // Either the delay notice or, on failure, null goes to showDelayNotices.
        removeDisposable(mDelayNoticeDisposable)
        mDelayNoticeDisposable =
            HomePageApi.getDelayNotice()
                ?.subscribe(object : BaseApiResultConsumer<BaseResponse<DelayNoticeEntity>>() {
                    override fun accept(delayNoticeBaseApiResult: BaseResponse<DelayNoticeEntity>) {
                        view?.showDelayNotices(delayNoticeBaseApiResult.result)
                    }
                }, Consumer { view?.showDelayNotices(null) })
        addDisposable(mDelayNoticeDisposable)
    }

    /**
     * The space ids are whatever saveAdIds last stored. The module load runs in parallel, so ids
     * from the current response may not be stored yet when this request is sent.
     */
    private fun getAdInfo() {
        removeDisposable(mAdDisposable)
        val spaceIds: Array<String> = CacheHelper.getAdSpaceIds(mContext)
        mAdDisposable = BannerApi.getAdvertInfo(spaceIds)
            .subscribe(object : BaseApiResultConsumer<BaseResponse<List<AdvertInfoResponse>>>() {
                // On success, the response is cached per space id, loaded into the in-memory map
                // and checked for a missing default ad. Only then is the view told to show ads.
                override fun accept(listAdBaseApiResult: BaseResponse<List<AdvertInfoResponse>>) {
                    // 存缓存
                    CacheHelper.saveAdCacheBySpaceId(
                        mContext,
                        spaceIds,
                        listAdBaseApiResult.result
                    )
                    CacheHelper.saveAdToMap(listAdBaseApiResult.result)
                    loadAd = true
                    checkDefaultAd(listAdBaseApiResult.result)
                    view?.showAds()
                }
            }, Consumer {
                // On failure, the cached response for the same space ids is used. Without a cache,
                // nothing is shown, though loadAd is still set. checkDefaultAd(null) always treats
                // this case as having no ad and stores the default banner.
                val cacheList: List<AdvertInfoResponse>? =
                    CacheHelper.getAdCacheBySpaceId(mContext, spaceIds)
                loadAd = true
                if (cacheList != null) {
                    CacheHelper.saveAdToMap(cacheList)
                    checkDefaultAd(null)
                    view?.showAds()
                }
            })
        addDisposable(mAdDisposable)
    }

    /**
     * A null or empty list returns early, so the previously stored ids stay in place. Groups whose
     * source is "sy_gg" or "2" contribute their adsId. Because this runs after check, only groups
     * that check kept can contribute.
     */
    private fun saveAdIds(moduleGroupV3s: List<ModuleGroupV3?>?) {
        if (moduleGroupV3s == null || moduleGroupV3s.isEmpty()) {
            return
        }
        val adSpaceIds: MutableList<String> = ArrayList()
        for (moduleGroupV3 in moduleGroupV3s) {
            if (TextUtils.equals("sy_gg", moduleGroupV3!!.source) || TextUtils.equals("2", moduleGroupV3.source)) {
                adSpaceIds.add(moduleGroupV3.adsId)
            }
        }
        CacheHelper.setAdSpaceIds(mContext, adSpaceIds)
    }

    /**
     * Description:检查默认广告
     */
    private fun checkDefaultAd(adList: List<AdvertInfoResponse?>?) {
        // The method looks for the first response whose adspaceCode equals
        // MainTabManager.defaultAds. If none matches, resourcePath becomes null and noAd becomes
        // true. If one matches but has no advertisements, noAd is true and its default resource
        // path is kept. A null list also counts as no ad.
        var resourcePath: String? = ""
        var noAd = false
        if (adList != null) {
            val adInfoResponse: AdvertInfoResponse? =
                adList.firstOrNull { it?.adspaceCode == MainTabManager.defaultAds }

            adInfoResponse.apply {
                resourcePath = this?.adspaceDefaultResourcePath

                this?.advertisements.apply {
                    noAd = this == null || this.isEmpty()
                }
            }
        } else {
            noAd = true
        }

        // With no ad, a single placeholder AdvertInfo is stored as the default banner under
        // defaultAds. When ads exist, nothing is stored.
        if (noAd) {
            // The background color is the configured defaultAdColor. If that is empty, the app's
            // primary color resource is used.
            var color = MainTabManager.defaultAdColor
            if (TextUtils.isEmpty(color)) {
                color = mContext.getString(R.color.bwt_primary_ui_color)
            }
            val adInfos: MutableList<AdvertInfo> = arrayListOf<AdvertInfo>()
            val adInfo = AdvertInfo()
            adInfo.bgColor = color
            if (resourcePath.isNullOrEmpty()){
                adInfo.resourceUploadPatch = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.packageName + "/" + R.mipmap.hp_ic_banner_default_top
            }else{
                adInfo.resourceUploadPatch = resourcePath
            }
            adInfo.defaultId = R.mipmap.hp_ic_banner_default_top
            adInfos.add(adInfo)

            CacheHelper.saveDefaultBanner(
                MainTabManager.defaultAds,
                adInfos
            )
        }
    }

    /**
     * A callback registered with HomePageManager takes over the whole check, and no request is
     * made here.
     */
    fun getUserTrip() {
        if (HomePageManager.getGetUserTripCallback() != null) {
            HomePageManager.getGetUserTripCallback().getUserTrip(mContext)
            return
        }
        removeDisposable(mUserTripDisposable)
        // The new API shows a dialog only when count is above 0. Button index 1 opens the trip
        // page. Errors are ignored by the empty consumer.
        if (HomePageManager.isNewApi()) {
            mUserTripDisposable = HomePageApi.getUserTrip("01")
                .subscribe(
                    { baseApiResult: BaseResponse<UnilateralCount?> ->
                        val count: Int = baseApiResult.result!!.count
                        if (count > 0) {
                            BwtAlertDialog.Builder(mContext)
                                .setTitle(
                                    mContext.resources.getString(R.string.hp_dialog_title)
                                )
                                .setMessage(
                                    mContext.getString(
                                        R.string.hp_newui_trip_warning,
                                        count
                                    )
                                )
                                .setButtons(
                                    mContext.resources.getStringArray(R.array.hp_common_button)
                                ) { dialog: DialogInterface?, which: Int ->
                                    if (1 == which) {
                                        Router.getInstance()
                                            .buildWithUrl(RouteConsts.URL_MY_TRIP)
                                            .navigation(mContext)
                                    }
                                }.create().show()
                        }
                    }
                ) { }
        } else {
            // The old API sends the user id and shows a dialog only for errcode "1103" or "1104",
            // using the server's errmsg as the text. Button index 1 opens the trip page, and
            // errors are ignored.
            mUserTripDisposable =
                com.torderix.metro.homepage.common.api.HomePageApi.getUserTrip(
                    UserManager.getInstance(mContext).userInfo.userId
                )
                    .subscribe({ baseApiResult: BaseResponse<TripResult?> ->
                        // 需要弹框提醒
                        if ("1103" == baseApiResult.errcode || "1104" == baseApiResult.errcode) {
                            val tripNo = baseApiResult.result!!.tripNo
                            BwtAlertDialog.Builder(mContext)
                                .setTitle(
                                    mContext.resources.getString(R.string.hp_dialog_title)
                                )
                                .setMessage(baseApiResult.errmsg)
                                .setButtons(
                                    mContext.resources.getStringArray(R.array.hp_common_button)
                                ) { dialog: DialogInterface?, which: Int ->
                                    if (1 == which) {
                                        Router.getInstance()
                                            .buildWithUrl(RouteConsts.URL_MY_TRIP)
                                            .navigation(mContext)
                                    }
                                }.create().show()
                        }
                    }) { }
        }
        // Both branches store their subscription in the same field, so the next call can remove
        // it.
        addDisposable(mUserTripDisposable)
    }

    /**
     * This runs only while no city is chosen (id 0). A missing location name, or no cached city
     * list, goes straight to the city list page.
     */
    override fun checkLocationCity() {
        if (CityManager.getCurrCityId() == 0) {
            val locationCity = CityManager.getLocationCityName()
            if (!TextUtils.isEmpty(locationCity)) {
                val supportCityInfos = BwtHomePageSpUtil.getCachedCityList(mContext)
                if (supportCityInfos == null || supportCityInfos.isEmpty()) {
                    toCityListPage()
                } else {
                    var locationCityInfo: SupportCityInfo? = null
                    // A city matches on an exact name, or when the location ends with "市" and
                    // equals the city name plus "市". For example, a location "X市" matches a city
                    // named "X". All cities are scanned, so the last match wins.
                    for (cityInfo in supportCityInfos) {
                        if (!TextUtils.isEmpty(locationCity)) {
                            if (locationCity == cityInfo.cityName
                                || locationCity.endsWith("市") && locationCity == cityInfo.cityName + "市"
                            ) {
                                locationCityInfo = cityInfo
                            }
                        }
                    }
                    remindInstallCustomApp(locationCity, locationCityInfo)
                }
            } else {
                toCityListPage()
            }
        }
    }

    /**
     * With no matching city, the city list opens only if still no city is chosen. A match with
     * isShow 0 is handled as a separate app. Otherwise, betaStatus 0 sends the user to the city
     * list, and any other value offers a city switch.
     */
    private fun remindInstallCustomApp(locationCity: String, locationCityInfo: SupportCityInfo?) {
        if (locationCityInfo == null) { //当前市无数据
            if (CityManager.getCurrCityId() == 0) {
                toCityListPage()
            }
        } else {
            if (locationCityInfo.isShow == 0) { //自定义APP形式
                // If the description JSON cannot be parsed, there is no dialog and the city list
                // opens instead.
                val descInfo = SupportCityDesc.parseJson(locationCityInfo.cityDesc)
                if (descInfo != null) {
                    showInstallCustomAppDialog(descInfo)
                } else {
                    toCityListPage()
                }
            } else {
                if (locationCityInfo.betaStatus == 0) {
                    toCityListPage()
                } else {
                    showSwitchCityDialog(locationCityInfo)
                }
            }
        }
    }

    /**
     * Whether the package is installed decides both the button labels and what button index 1
     * does: launch the app, or open androidUrl in a browser. The other button opens the city list
     * only while no city is chosen.
     */
    private fun showInstallCustomAppDialog(descInfo: SupportCityDesc) {
        val appPackage: String = descInfo.androidBundelID
        val isInstalled: Boolean = CommonUtil.isAppInstalled(mContext, appPackage)
        BwtAlertDialog.Builder(mContext)
            .setButtons(
                mContext.resources.getStringArray(
                    if (isInstalled) R.array.startup_open_custom_app_dialog_buttons else R.array.startup_install_custom_app_dialog_buttons
                )
            ) { dialog: DialogInterface?, which: Int ->
                if (which == 1) {
                    if (isInstalled) {
                        val customAppIntent = mContext.packageManager
                            .getLaunchIntentForPackage(descInfo.androidBundelID)
                        // getLaunchIntentForPackage can return null, for example for a package
                        // with no launcher activity. In that case nothing starts.
                        customAppIntent?.let {
                            mContext.startActivity(customAppIntent)
                        }
                    } else {
                        CommonUtil.launchBrowser(mContext, descInfo.androidUrl)
                    }
                } else {
                    if (CityManager.getCurrCityId() == 0) {
                        toCityListPage()
                    }
                }
            }.setMessage(descInfo.appDesc)
            .create().show()
    }

    /**
     * Today's date is saved as the last time this dialog was shown, before the dialog itself
     * appears.
     */
    private fun showSwitchCityDialog(locationCityInfo: SupportCityInfo) {
        val dateStr: String = TimeUtil.getCurrDate("yyyy-MM-dd")
        SharePreference.getInstance().setLastShowSwitchCityDialogTime(dateStr)
        val message = "系统检测到您当前所在城市为“" + locationCityInfo.cityName + "”,\n是否前往？"
        val ssb = SpannableString(message)
        // Index 13 is the opening quote mark, so the span end of 13 + name length + 2 colors the
        // quote, the city name and the closing quote. For example, a two-character name gives a
        // span from 13 to 17.
        ssb.setSpan(
            ForegroundColorSpan(
                -12017921
            ), 13, 13 + locationCityInfo.cityName.length + 2, 0
        )
        BwtAlertDialog.Builder(mContext).setMessage(ssb)
            .setButtons(arrayOf<CharSequence>("取消", "前往")) { dialog: DialogInterface?, which: Int ->
                if (which == 1) {
                    // "前往" (index 1) makes the city current and posts CityChangedEvent with its
                    // id, name and routeUrl. Cancel opens the city list only while no city is
                    // chosen.
                    CityManager.setCurrentCity(
                        locationCityInfo.cityId,
                        locationCityInfo.cityName
                    )
                    EventBus.getDefault().post(
                        CityChangedEvent(
                            locationCityInfo.cityId, locationCityInfo.cityName,
                            locationCityInfo.routeUrl
                        )
                    )
                } else {
                    if (CityManager.getCurrCityId() == 0) {
                        toCityListPage()
                    }
                }
            }.create().show()
    }

    private fun toCityListPage() {
        // The select-city page is reached by route name, not by URL.
        Router.getInstance().buildWithName("BWTSelectCityPage").navigation(mContext)
    }

    /**
     * 公告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotices(noticeEvent: NoticeUpdateEvent) {
        // Notice entities from the event go to the view unchanged.
        view?.showNotices(noticeEvent.noticeEntities)
    }

    /**
     * 模块请求数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModuleGroupRefresh(moduleEvent: ModuleGroupUpdateEvent) {
        // Events for other pages are ignored. refreshFinish is called on both the failure path and
        // the success path.
        if (!TextUtils.equals(PAGE_URL, moduleEvent.pageUrl)) {
            return
        }

        loadMenu = true

        var moduleV3s: MutableList<ModuleGroupV3> = mutableListOf()

        if (moduleEvent.moduleGroups == null || moduleEvent.moduleGroups.size < 1) {
            view?.showFailView()
        } else {
            // The event's own list is used and changed in place. Order matters here: checkMenu
            // needs the unfiltered list, because check removes type 38. checkBannerType relies on
            // check having overwritten appAssociate with the item type. saveAdIds sees only the
            // groups that were kept.
            moduleV3s = moduleEvent.moduleGroups
            checkMenu(moduleV3s)
            moduleV3s = check(moduleV3s)
            checkBannerType(moduleV3s)
            checkTargetItem(moduleV3s)
            saveAdIds(moduleV3s)
            view?.showHomeComponents(moduleV3s)
        }

        view?.refreshFinish()
    }

    /**
     * 刷新Toolbar & 菜单
     */
    private fun checkMenu(moduleV3s: List<ModuleGroupV3>) {
        // Type 38 sets the toolbar's right icons from its items. Type 4 pushes the server menus to
        // HomeBusinessDataHelper.
        for (moduleGroup: ModuleGroupV3 in moduleV3s) {
            if (moduleGroup.getItemType() == 38) {
                view?.setToolbarRightIcon(moduleGroup.getItemList())
            } else if (moduleGroup.getItemType() == 4){
                HomeBusinessDataHelper.getInstance().updateMenusFromService(mContext, moduleGroup)
            }
        }
    }

    /**
     * Each kept group can start a follow-up request. Types 25 and 10 both load untagged news. A
     * repeated type sends its request again, and the earlier subscription for that request is
     * removed first.
     */
    private fun checkTargetItem(moduleV3s: List<ModuleGroupV3>) {
        for (moduleGroup: ModuleGroupV3 in moduleV3s) {
            if (moduleGroup.itemType == 24) {
                getMessageTag()
            } else if (moduleGroup.itemType == 25 ||
                moduleGroup.itemType == 10
            ) {
                getNews("")
            } else if (moduleGroup.itemType == 16) {
                getNotices()
            } else if (moduleGroup.itemType == 52) {
                getDelayNotice()
            }
        }
    }

    /**
     * The iterator lets groups be removed during the loop. The returned list is the same object
     * that was passed in.
     */
    private fun check(data: MutableList<ModuleGroupV3>): MutableList<ModuleGroupV3> {
        val iterator = data.listIterator()
        while (iterator.hasNext()) {
            val entity = iterator.next()
            // For the QR-time module type, the remark of the first item is saved. An empty item
            // list saves nothing.
            if (entity.getItemType() == MainTabManager.moduleGroupTimeToQrCode) {
                if (entity.getItemList().isNotEmpty()) {
                    DataUtil.saveTimeToQrcode(
                        mContext,
                        entity.getItemList().get(0).getRemark()
                    )
                }
            }

            // The server's appAssociate value 22 is read here, before it is overwritten below. The
            // Wi-Fi status is shown only in city 3202 and is true when the group has any items.
            if (entity.getAppAssociate() == 22) {
                val hasWifi: Boolean = !entity.getItemList().isEmpty()
                if (CityManager.getCurrCityId() == 3202) {
                    view?.showWifiStatus(hasWifi, entity.getItemList().firstOrNull()?.getRemark())
                }
            }
            // From here on, appAssociate holds the item type, and checkBannerType reads it that
            // way.
            entity.setAppAssociate(entity.getItemType())
            // 只保留首页支持的模块类型
            if (entity.getItemType() < 1 ||
                (entity.getItemType() > 10
                        && entity.getItemType() != 14
                        && entity.getItemType() != 17
                        && entity.getItemType() != 23
                        && entity.getItemType() != 24
                        && entity.getItemType() != 16
                        && entity.getItemType() != 36
                        && entity.getItemType() != 52
                        && entity.getItemType() != 25
                        && entity.getItemType() != 34
                        && entity.getItemType() != 50
                        && entity.getItemType() != 47)
            ) {
                iterator.remove()
            }
        }
        return data
    }

    /**
     * 如果有头图，则隐藏无头图时占位的Toolbar,
     * 否则显示占位的Toolbar
     */
    private fun checkBannerType(data: List<ModuleGroupV3>?) {
        // A null or empty list, or a first group whose type is not 1, shows the placeholder
        // toolbar.
        if (data == null || data.isEmpty() || data[0].appAssociate != 1) {
            view?.setTabPlaceHolderShow(true)
        } else {
            view?.setTabPlaceHolderShow(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(loginSuccEvent: LoginSuccEvent) {
        // The user trip check runs with first = false, so it is fetched at most once per user per
        // day. The module config is then reloaded with force.
        if (UserManager.getInstance(mContext).isLogin) {
            checkUserTrip(false)
            getHomeData(true) // 登录后刷新数据
        }
    }

    /**
     * This handler runs on a background thread and forces a module reload.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onLogoutEvent(event: LogoutEvent) {
        getHomeData(true)
    }

    /**
     * The "permission" key expects a remark of the form "permission;message", split at the first
     * ';'. For example, "A;B" gives permission A and message B. Without ';', the whole remark is
     * the permission and the message is the permission_none string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(permissionEvenet: PermissionEventV3) {
        // 首页配置信息，区分点击逻辑
        if (permissionEvenet.key == "permission") {
            var permission: String = permissionEvenet.content.remark
            var message: String = mContext.getString(R.string.permission_none)
            if (permission.contains(";")) {
                permission = permissionEvenet.content.remark
                    .substring(0, permissionEvenet.content.remark.indexOf(";"))
                message = permissionEvenet.content.remark
                    .substring(permissionEvenet.content.remark.indexOf(";") + 1)
            }
            val finalPermission = permission
            val finalMessage: String = message
            // Granting opens the module item's route. An always-denied result shows a dialog whose
            // button index 1 opens app settings. A one-time denial does nothing.
            BwtPermissionUtil.requestPermission(view?.getCurActivity(), object :
                BwtPermissionUtil.IPermissionWithStatusCallback {
                override fun onGranted(permissions: List<String>) {
                    RouterUtil.navigateByModuleItemV3(mContext, permissionEvenet.content)
                }

                override fun onAlwaysDenied(permissions: List<String>) {
                    BwtAlertDialog.Builder(mContext)
                        .setMessage(finalMessage)
                        .setButtons(mContext.resources.getStringArray(R.array.hp_setting_button)) { dialog: DialogInterface?, which: Int ->
                            if (which == 1) {
                                CommonUtil.openSetting(mContext)
                            }
                        }.create().show()
                }

                override fun onDenied(permissions: List<String>) {}
            }, System.currentTimeMillis(), finalPermission)
        } else if (permissionEvenet.key == "scan") {
            // The "scan" key asks only for the camera permission and shows a toast when it is
            // denied. Any other key is ignored.
            BwtPermissionUtil.requestPermission(view?.getCurActivity(), object : BwtPermissionUtil.IPermissionCallback {
                override fun onGranted(permissions: List<String>) {
                    RouterUtil.navigateByModuleItemV3(mContext, permissionEvenet.content)
                }

                override fun onDenied(permissions: List<String>) {
                    val toastMsg = "使用该功能需去设置页开启相关权限～"
                    ToastUtil.showToast(mContext, toastMsg)
                }
            }, Manifest.permission.CAMERA)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgCountChange(commBizEvent: CommBizEvent) {
        // Only the "BWTUnreadMsgCount" key is handled. Content that does not parse as a number
        // counts as 0. For example, "3" shows the dot, while "abc" or "0" hides it.
        if (TextUtils.equals(
                "BWTUnreadMsgCount",
                commBizEvent.key
            )
        ) {
            var msgCount: Int = 0
            try {
                msgCount =
                    commBizEvent.content.toInt()
            } catch (ignore: NumberFormatException) {
            }
            view?.setReddotShow(msgCount > 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeMenusChanged(menusChangedEvent: HomeMenusChangedEvent) {
        // The stored cache time is cleared before the forced module reload that follows.
        com.torderix.metro.basebiz.CacheHelper.clearCacheTime(mContext)
        getHomeData(true)
    }

    override fun initWifiBtnLocation() {
        // Only y is clamped; x is used as stored. A value below 100 becomes 100, and a value above
        // the screen height becomes the height minus 100. For example, with a height of 2000, a
        // stored 2050 becomes 1900, a stored 1950 stays as it is, and a stored 40 becomes 100.
        val x = BwtHomePageSpUtil.getHpWifiLocation(mContext)
        var y = BwtHomePageSpUtil.getHpWifiY(mContext)
        if (100 > y) {
            y = 100
        } else if (ScreenUtil.getScreenHeight(mContext) < y) {
            y = ScreenUtil.getScreenHeight(mContext) - 100
        }
        view?.showWifiLocation(x, y)
    }

    companion object {
        /**
         * The same page id is used to request module config and to filter ModuleGroupUpdateEvent.
         */
        private val PAGE_URL = "BWTHomePage"
    }
}
