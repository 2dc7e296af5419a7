/*
 * Drives the home page by fetching the module layout, ads, news, notices, scrolling messages and
 * trip reminders, then passing each result to ContainerContract.View after checking getView() for
 * null. attachView registers the presenter on EventBus and, when the current city id is above 86,
 * starts requestData. The module layout does not come back from that call: it arrives later as a
 * ModuleGroupUpdateEvent, whose handler filters the groups, saves ad space ids and may start tag
 * and news requests. Login, logout, permission and unread-count events also come in through
 * EventBus, so detachView has to run to unregister. When no city is selected, the location logic
 * chooses between the city list page, a custom-app dialog and a switch-city dialog.
 */
package com.torderix.metro.homepage.newui.nanjing

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.core.content.ContextCompat

import com.torderix.metro.R
import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer
import com.torderix.metro.basebiz.CommBizManager
import com.torderix.metro.basebiz.api.bas.CommonBizApi
import com.torderix.metro.basebiz.api.entity.HomeMessagesResponse
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.basebiz.api.entity.NewsEntity
import com.torderix.metro.basebiz.api.entity.NewsTagEntity
import com.torderix.metro.basebiz.api.entity.bas.ModuleGroupEntity
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntityForNanjing
import com.torderix.metro.basebiz.business.CaringManager
import com.torderix.metro.basebiz.event.ModuleGroupUpdateEvent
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
import com.torderix.metro.homepage.common.base.BaseHomePageView
import com.torderix.metro.homepage.common.util.permission.PermissionEventV3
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
import com.torderix.router.RouteConsts
import com.torderix.router.Router

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Each request kind has its own Disposable field, so a repeat call can pass the previous
 * subscription to removeDisposable before subscribing again. mContext serves as the source of
 * resources and as the host for dialogs and navigation.
 */
class ContainerPresenter(
    private val mContext: Context
) : ContainerContract.Presenter() {
    //广告是否已经返回
    private var loadAd: Boolean = false

    //功能菜单是否已经返回
    private var loadMenu: Boolean = false
    private var mNewsDisposable: Disposable? = null

    private var mAdDisposable: Disposable? = null
    private var mUserTripDisposable: Disposable? = null
    private var mUrgencyNoticeDisposable: Disposable? = null
    private var mNewsTagDisposable: Disposable? = null
    private var mHomeMessageListDisposable: Disposable? = null
    /**
     * The page id is fixed when the presenter is built, from CaringManager.switch.
     * onModuleGroupRefresh ignores events whose pageUrl differs, so a later change of the switch
     * is not seen by this instance.
     */
    private val PAGE_URL = if (CaringManager.switch) "BWTCaringHomePage" else "BWTHomePage"

    public override fun attachView(view: ContainerContract.View) {
        super.attachView(view)
        // Registration happens before the city check, so the event handlers stay active even when
        // the initial requests are skipped.
        EventBus.getDefault().register(this)
        // With a current city id of 86 or below, neither requestData nor the gray-mode request
        // runs here.
        if (CityManager.getCurrCityId() <= 86) {
            return
        }
        requestData(false)

        getIfGrayMatrix()
    }

    /**
     * The requests are independent of each other. The module layout result is handled by
     * onModuleGroupRefresh, and that handler may call getNews again after this first untagged
     * request.
     */
    private fun requestData(isForce: Boolean) {
        //功能菜单,广告,新闻资讯,公告,滚动信息,红点
        getHomeData(isForce)
        getAdInfo()
        getNews("")
        getUrgencyNotice()
        getHomeMessageList()
        refreshRedDot()
    }

    /**
     * Unregistering before the base detach means no EventBus handler reaches this presenter once
     * it is detached.
     */
    public override fun detachView() {
        EventBus.getDefault().unregister(this)
        super.detachView()
    }

    /**
     * A null tag is ignored and leaves the current news list in place.
     */
    public override fun onNewsTagClick(tagId: String?) {
        if (tagId != null) {
            getNews(tagId)
        }
    }

    public override fun refreshHome(isForce: Boolean) {
        requestData(isForce)
    }

    /**
     * Reads the stored msgReadStatus flag. onMsgCountChange later sets the same red dot from a
     * live unread count.
     */
    private fun refreshRedDot() {
        if (getView() != null) {
            getView()!!.setReddotShow(SharePreference.getInstance().msgReadStatus)
        }
    }

    /*注：以下为出行提示*/
    public override fun checkUserTrip(first: Boolean) {
        // The key joins today's date with the user id. With first false, the trip request
        // therefore runs at most once per day per user: a second call on the same day finds the
        // same stored key and skips, while a new day or another user produces a new key. With
        // first true, the request always runs and the key is overwritten. When nobody is logged
        // in, nothing happens.
        if (UserManager.getInstance(mContext).isLogin) {
            val dateStr = TimeUtil.getDateFormat(Date(), "yyyy-MM-dd")
            val openDate = dateStr + "-" + UserManager.getInstance(mContext).userInfo.userId
            if (first) {
                getUserTrip()
                BwtHomePageSpUtil.setAppOpenDate(mContext, openDate)
            } else {
                if (openDate != BwtHomePageSpUtil.getAppOpenDate(mContext)) {
                    BwtHomePageSpUtil.setAppOpenDate(mContext, openDate)
                    getUserTrip()
                }
            }
        }
    }

    private fun getHomeData(isForce: Boolean) {
        // isForce is passed through unchanged. The layout is not returned here;
        // onModuleGroupRefresh handles ModuleGroupUpdateEvent posts whose pageUrl equals PAGE_URL.
        CommBizManager.getInstance().getModuleInfoByPageIdV3(mContext, PAGE_URL, isForce)
    }

    private val BWTGrayPage = "BWTGrayPage"

    /**
     * 获取是否是灰白内容,true 启动矩阵
     */
    private fun getIfGrayMatrix() {
        // Reads the gray flag from the module group of page BWTGrayPage and passes it to
        // setGrayMatrix. A failed response, a null result or a null flag leaves the view
        // unchanged.
        CommonBizApi.getModuleGroup(BWTGrayPage, null).subscribe(
            object : BaseApiResultConsumer<BaseResponse<ModuleGroupEntity>?>() {
                public override fun accept(response: BaseResponse<ModuleGroupEntity>?) {
                    if (response != null && response.isSuccessfull) {
                        val gray = response.result
                        if (gray != null && gray.gray != null) {
                            val booleanValue: Boolean = gray.gray
                            if (getView() != null) {
                                getView()!!.setGrayMatrix(booleanValue)
                            }
                        }
                    }
                }
            },
            Consumer { throwable: Throwable ->
                val s = throwable.message
                // Errors that carry no message are dropped without logging.
                if (s != null) {
                    Log.e(
                        this.javaClass.simpleName,
                        s
                    )
                }
            })
    }

    //--------------------获取新闻--------------------------//

    /**
     * 获取消息tag
     */
    private fun getMessageTag() {
        // The tag list result is passed on as it is, including a null result. On failure the view
        // receives null as well.
        removeDisposable(mNewsTagDisposable)
        mNewsTagDisposable = BannerApi.getNewsTagList(CityManager.getCurrCityId().toString())
            .subscribe(
                object : BaseApiResultConsumer<BaseResponse<List<NewsTagEntity>>>() {
                    public override fun accept(response: BaseResponse<List<NewsTagEntity>>) {
                        if (getView() != null) {
                            getView()!!.showNewsTag(response.result)
                        }
                    }
                },
                Consumer { throwable: Throwable? ->
                    if (getView() != null) {
                        getView()!!.showNewsTag(null)
                    }
                })
    }

    /**
     * 获取新闻资讯
     */
    private fun getNews(tagId: String?) {
        // Starting a new request releases the previous one through removeDisposable, so after a
        // tag click followed by a refresh only the latest news subscription is tracked. Requests
        // use position INDEX and the current city id.
        removeDisposable(mNewsDisposable)
        mNewsDisposable =
            BannerApi.getHomeList("INDEX", CityManager.getCurrCityId().toString(), tagId)
                .subscribe(
                    object : BaseApiResultConsumer<BaseResponse<List<NewsEntity>>>() {
                        public override fun accept(response: BaseResponse<List<NewsEntity>>) {
                            if (getView() != null) {
                                getView()!!.showNews(response.result)
                            }
                        }
                    },
                    Consumer<Throwable> { throwable: Throwable ->
                        if (getView() != null) {
                            getView()!!.showNews(null)
                        }
                        // On failure the view is given null first, then the throwable and its
                        // message are logged under home_list.
                        Logger.i(
                            "home_list",
                            ContainerPresenter::class.java.name,
                            "getNews",
                            String.format(
                                "getNews error %1\$s, msg:%2\$s",
                                throwable.toString(),
                                throwable.message
                            )
                        )
                    })
        addDisposable(mNewsDisposable)
    }

    /**
     * 南京 - 主页滚动信息
     */
    fun getHomeMessageList() {
        // Runs only when the current city id is 3201. For any other city no request is made and
        // the view is not touched.
        if (CityManager.getCurrCityId() != 3201) {
            return
        }
        removeDisposable(mHomeMessageListDisposable)
        // HomePageApi.getHomeMessageList may return null. In that case nothing is requested and
        // mHomeMessageListDisposable becomes null.
        mHomeMessageListDisposable = HomePageApi
            .getHomeMessageList()
            ?.subscribe(object : BaseApiResultConsumer<BaseResponse<HomeMessagesResponse>?>() {
                override fun accept(response: BaseResponse<HomeMessagesResponse>?) {
                    if (getView() != null) {
                        getView()!!.showHomeMessages(response?.result)
                    }
                }
            }, Consumer<Throwable> {
                if (getView() != null) {
                    getView()!!.showHomeMessages(null)
                }
            })
        addDisposable(mHomeMessageListDisposable)
    }

    /**
     * 获取公告信息（现仅南京)
     */
    private fun getUrgencyNotice() {
        // Same city rule as getHomeMessageList: only city id 3201 requests notices.
        if (CityManager.getCurrCityId() != 3201) {
            return
        }
        removeDisposable(mUrgencyNoticeDisposable)
        mUrgencyNoticeDisposable =
            HomePageApi.getNoticeList()
                ?.subscribe(object :
                    BaseApiResultConsumer<BaseResponse<List<NoticeEntityForNanjing>>>() {
                    override fun accept(response: BaseResponse<List<NoticeEntityForNanjing>>) {
                        // Keeps at most the first three notices. Five returned items become the
                        // first three, two stay two, and a null result is passed on as null.
                        var result = response.result
                        if (result != null) {
                            result = result.take(3)
                        }
                        if (getView() != null) {
                            getView()!!.showNotices(result)
                        }
                    }
                }, Consumer<Throwable> {
                    if (getView() != null) {
                        getView()!!.showNotices(null)
                    }
                })
        addDisposable(mUrgencyNoticeDisposable)
    }

    /**
     * 根据广告位id获取广告信息,失败时使用缓存
     */
    private fun getAdInfo() {
        // The space ids come from CacheHelper, where saveAdIds wrote them during an earlier module
        // update. The same ids key both the saved response and the cached fallback.
        removeDisposable(mAdDisposable)
        val ids = CacheHelper.getAdSpaceIds(mContext)
        mAdDisposable =
            BannerApi.getAdvertInfo(ids).subscribe(object :
                BaseApiResultConsumer<BaseResponse<List<AdvertInfoResponse>>>() {
                public override fun accept(response: BaseResponse<List<AdvertInfoResponse>>) {
                    // A successful response is cached per space id for later failures and loaded
                    // into the ad map. checkDefaultAd then adds a placeholder if the default slot
                    // is still empty.
                    CacheHelper.saveAdCacheBySpaceId(mContext, ids, response.result)
                    CacheHelper.saveAdToMap(response.result)
                    loadAd = true
                    checkDefaultAd()
                    if (getView() != null) {
                        getView()!!.showAds()
                    }
                }
            }, Consumer<Throwable?> {
                // On failure the last cached response is used instead. If there is no cache,
                // showAds is not called, but loadAd is still set true.
                val adInfoResponses = CacheHelper.getAdCacheBySpaceId(mContext, ids)
                loadAd = true
                if (adInfoResponses != null) {
                    CacheHelper.saveAdToMap(adInfoResponses)
                    checkDefaultAd()
                    if (getView() != null) {
                        getView()!!.showAds()
                    }
                }
            })
        addDisposable(mAdDisposable)
    }

    /**
     * Collects adsId from groups whose source is sy_gg or 2, then appends each DEFAULT_ADS id not
     * already present. For example, ids [X, MSX_BN_00001] become [X, MSX_BN_00001, MSX_BN_00000,
     * MSX_BN_00003]. Ids from groups are not deduplicated among themselves. A null or empty list
     * leaves the stored ids as they were.
     */
    private fun saveAdIds(groups: List<ModuleGroupV3>?) {
        if (groups == null || groups.isEmpty()) {
            return
        }
        val ids: MutableList<String> = ArrayList()
        for (group in groups) {
            if (TextUtils.equals("sy_gg", group.source) || TextUtils.equals(
                    "2",
                    group.source
                )
            ) { //广告位item,广告位标识
                ids.add(group.adsId)
            }
        }
        //加上默认的三个广告位id
        for (id in DEFAULT_ADS) {
            if (!ids.contains(id)) {
                ids.add(id)
            }
        }
        CacheHelper.setAdSpaceIds(mContext, ids)
    }

    /**
     * When the map holds no ads for MainTabManager.defaultAds, stores one placeholder AdvertInfo
     * built from the default drawable, the banner mipmap and a background color. The color falls
     * back to a resource string when defaultAdColor is empty. Ads already present in that slot are
     * left alone.
     */
    private fun checkDefaultAd() {
        val ads = CacheHelper.getAdListFromMap(MainTabManager.defaultAds)
        if (ads == null || ads.isEmpty()) {
            var defaultBgColor = MainTabManager.defaultAdColor
            if (TextUtils.isEmpty(defaultBgColor)) {
                defaultBgColor = mContext.getString(0 + R.color.colorPrimary)
            }
            val defaultAd: MutableList<AdvertInfo> = ArrayList()
            val info = AdvertInfo()
            info.bgColor = defaultBgColor
            info.resourceUploadPatch =
                "android.resource://" + mContext.packageName + "/" + R.drawable.uibiz_default_placeholder
            info.defaultId = R.mipmap.hp_ic_banner_default_top
            defaultAd.add(info)
            CacheHelper.saveDefaultBanner(MainTabManager.defaultAds, defaultAd)
        }
    }

    /**
     * 获取行程
     */
    fun getUserTrip() {
        // HomePageManager.isNewApi() chooses between two back ends. In both, button index 1 of
        // hp_common_button opens the trip page, and request errors are ignored.
        removeDisposable(mUserTripDisposable)
        if (HomePageManager.isNewApi()) {
            mUserTripDisposable =
                HomePageApi.getUserTrip("01")
                    .subscribe(Consumer { response ->
                        val unilateralCount = response.result
                        val count =unilateralCount.count
                        if (count > 0) {
                            val title = mContext.resources.getString(R.string.hp_dialog_title)
                            val message = mContext.getString(R.string.hp_newui_trip_warning, count)
                            val btn = mContext.resources.getStringArray(R.array.hp_common_button)
                            BwtAlertDialog.Builder(mContext)
                                .setTitle(title)
                                .setMessage(message)
                                .setButtons(btn,
                                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                                        if (1 == which) {
                                            Router.getInstance()
                                                .buildWithUrl(RouteConsts.URL_MY_TRIP)
                                                .navigation(mContext)
                                        }
                                    })
                                .create().show()
                        }
                    }, Consumer { throwable -> })
        } else {
            mUserTripDisposable =
                com.torderix.metro.homepage.common.api.HomePageApi.getUserTrip(
                    UserManager.getInstance(
                        mContext
                    ).userInfo.userId
                )
                    .subscribe(Consumer { response ->
                        if ("1103" == response.errcode || "1104" == response.errcode) {
                            val result = response.result
                            val tripNo = result.tripNo
                            val title = mContext.resources.getString(R.string.hp_dialog_title)
                            val message = response.errmsg
                            val btn = mContext.resources.getStringArray(R.array.hp_common_button)
                            BwtAlertDialog.Builder(mContext)
                                .setTitle(title)
                                .setMessage(message)
                                .setButtons(btn,
                                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                                        if (1 == which) {
                                            Router.getInstance()
                                                .buildWithUrl(RouteConsts.URL_MY_TRIP)
                                                .navigation(mContext)
                                        }
                                    })
                                .create().show()
                        }
                    }, Consumer { throwable -> })
        }
        addDisposable(mUserTripDisposable)
    }

    //定位开城相关业务逻辑
    override fun checkLocationCity() {
        // Runs only while no city is selected, that is while the current city id is 0. An empty
        // location name or an empty cached city list sends the user to the city list page.
        if (CityManager.getCurrCityId() == 0) {
            val locationCity = CityManager.getLocationCityName()
            //定位失败
            if (TextUtils.isEmpty(locationCity)) {
                toCityListPage()
                return
            }

            val cityList = BwtHomePageSpUtil.getCachedCityList(mContext)
            if (cityList == null || cityList.isEmpty()) {
                toCityListPage()
                return
            }
            var locationCityInfo: SupportCityInfo? = null
            for (supportCityInfo in cityList) {
                if (!TextUtils.isEmpty(locationCity)) {
                    // A city matches when the names are equal, or when the cached name plus 市
                    // equals the location, so location 南京市 matches cached 南京. The loop has no
                    // break, so the last matching city wins.
                    if ((locationCity == supportCityInfo.cityName) || (locationCity!!.endsWith("市") && locationCity == supportCityInfo.cityName + "市")) {
                        locationCityInfo = supportCityInfo
                    }
                }
            }
            remindInstallCustomApp(locationCity, locationCityInfo)
        }
    }

    /**
     * Decision order: if no supported city matched, go to the city list while no city is set. A
     * city with isShow 0 gets the custom-app dialog when its cityDesc parses, otherwise the city
     * list. betaStatus 0 also leads to the city list. Any other city gets the switch dialog.
     */
    private fun remindInstallCustomApp(
        locationCity: String,
        locationCityInfo: SupportCityInfo?
    ) {
        if (locationCityInfo == null) {
            if (CityManager.getCurrCityId() == 0) {
                toCityListPage()
            }
            return
        }
        if (locationCityInfo.isShow == 0) { //未开城
            val descInfo: SupportCityDesc? =
                SupportCityDesc.parseJson(locationCityInfo.cityDesc)
            if (descInfo != null) {
                showInstallCustomAppDialog(descInfo)
            } else {
                toCityListPage()
            }
        } else if (locationCityInfo.betaStatus == 0) {
            toCityListPage()
        } else {
            showSwitchCityDialog(locationCityInfo)
        }
    }

    private fun showInstallCustomAppDialog(
        descInfo: SupportCityDesc
    ) {
        // Whether the app named by androidBundelID is installed decides both the button labels and
        // what button 1 does: launch that app, or open androidUrl in a browser.
        val appInstalled = CommonUtil.isAppInstalled(
            mContext,
            descInfo.androidBundelID
        )
        val builder = BwtAlertDialog.Builder(mContext)
        val buttons: Array<String>
        if (appInstalled) {
            buttons = mContext.resources.getStringArray(R.array.startup_open_custom_app_dialog_buttons)
        } else {
            buttons = mContext.resources.getStringArray(R.array.startup_install_custom_app_dialog_buttons)
        }
        builder.setButtons(buttons,
            DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                if (which == 1) {
                    if (appInstalled) {
                        val launchIntent =
                            mContext.packageManager.getLaunchIntentForPackage(
                                descInfo.androidBundelID
                            )
                                ?: return@OnClickListener
                        mContext.startActivity(launchIntent)
                    } else {
                        CommonUtil.launchBrowser(mContext, descInfo.androidUrl)
                    }
                } else {
                    // Any other button falls back to the city list while no city is selected.
                    if (CityManager.getCurrCityId() == 0) {
                        toCityListPage()
                    }
                }
            })
            .setMessage(descInfo.appDesc)
            .create().show()
    }

    private fun showSwitchCityDialog(locationCityInfo: SupportCityInfo) {
        val date = TimeUtil.getCurrDate("yyyy-MM-dd")
        // Today's date is stored before the dialog appears, whether or not the user accepts.
        SharePreference.getInstance().setLastShowSwitchCityDialogTime(date)
        val content =
            "系统检测到您当前所在城市为“" + locationCityInfo.cityName + "”,\n是否前往？"
        val builder = SpannableString(content)
        // The prefix before the opening quote is 13 characters, so the span starts at that quote
        // and ends just after the closing quote. For 南京 it covers indices 13 to 16, coloring “南京”
        // including both quotes.
        builder.setSpan(
            ForegroundColorSpan(-0xb76101),
            13,
            13 + locationCityInfo.cityName.length + 2,
            0
        )
        BwtAlertDialog.Builder(mContext)
            .setMessage(builder)
            .setButtons(arrayOf<CharSequence?>("取消", "前往"),
                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                    if (which == 1) {
                        // Accepting sets the current city and posts CityChangedEvent with the
                        // city's routeUrl. Declining falls back to the city list if no city is
                        // set.
                        CityManager.setCurrentCity(
                            locationCityInfo.cityId,
                            locationCityInfo.cityName
                        )
                        EventBus.getDefault().post(
                            CityChangedEvent(
                                locationCityInfo.cityId,
                                locationCityInfo.cityName,
                                locationCityInfo.routeUrl
                            )
                        )
                    } else {
                        if (CityManager.getCurrCityId() == 0) {
                            toCityListPage()
                        }
                    }
                }
            )
            .create().show()
    }

    private fun toCityListPage() {
        // Navigates by the page name BWTSelectCityPage, with mContext as the host.
        Router.getInstance().buildWithName("BWTSelectCityPage").navigation(mContext)
    }

    /*注意：以下为EventBus事件相关*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModuleGroupRefresh(moduleGroupUpdate: ModuleGroupUpdateEvent) {
        // The steps run in a fixed order. check filters and rewrites the groups in place, so
        // checkBannerType and checkTargetItem see only the kept groups, with appAssociate already
        // equal to itemType. saveAdIds then stores ids for the next getAdInfo.
        if (TextUtils.equals(PAGE_URL, moduleGroupUpdate.pageUrl)) { //模块加载完成才执行后续请求
            loadMenu = true
            // A null or empty group list shows the fail view, but refreshFinish and the background
            // color still run after it.
            if (moduleGroupUpdate.moduleGroups == null || moduleGroupUpdate.moduleGroups.size < 1) {
                if (getView() != null) {
                    getView()!!.showFailView()
                }
            } else {
                val moduleGroups = moduleGroupUpdate.moduleGroups
                val moduleGroupsList = check(moduleGroups) //模块过滤
                checkBannerType(moduleGroupsList)
                checkTargetItem(moduleGroupsList)
                saveAdIds(moduleGroupsList)
                if (getView() != null) {
                    getView()!!.showHomeComponents(moduleGroupsList)
                }
            }
            //刷新结束
            if (getView() != null) {
                getView()!!.refreshFinish()
            }
            // A null or empty pageBgColor resets the background to hp_bg_color and ends the
            // handler.
            val pageBgColor = moduleGroupUpdate.resultV3.pageBgColor
            if (pageBgColor == null || pageBgColor.isEmpty()) {
                if (getView() != null) {
                    getView()!!.setPageBackgroundColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.hp_bg_color
                        )
                    )
                }
                return
            }
            try {
                // A leading # is added when missing, so FF0000 becomes #FF0000. A value that
                // Color.parseColor rejects is logged, and the background stays as it was.
                val color =
                    if ("#" == pageBgColor.substring(0, 1)) pageBgColor else "#$pageBgColor"
                if (getView() != null) {
                    getView()!!.setPageBackgroundColor(Color.parseColor(color))
                }
            } catch (e: Exception) {
                Log.e("TAG", "parse color throw exception:$e")
            }
        }
    }

    /**
     * 检查更新返回的模块,决定是否单独请求数据
     *
     * @param moduleGroupV3s 模块数据
     */
    private fun checkTargetItem(moduleGroupV3s: List<ModuleGroupV3>) {
        // Each group of type 24 starts a tag request, and each group of type 25 or 10 starts a
        // news request with an empty tag. A layout with two such groups therefore issues the
        // request twice, with removeDisposable running before each.
        for (m in moduleGroupV3s) {
            if (m.itemType == 24) { //消息
                getMessageTag()
            } else if (m.itemType == 25 || m.itemType == 10) { //资讯
                getNews("")
            }
        }
    }

    /**
     * Walks the list once, edits it in place and returns the same list. The side effects run
     * before the filter, so a group's QR refresh time, its title bar image for type 53, or its
     * wifi status is applied even when that group is then removed.
     */
    private fun check(data: MutableList<ModuleGroupV3>): MutableList<ModuleGroupV3> {
        val iterator: MutableListIterator<ModuleGroupV3> = data.listIterator()
        while (iterator.hasNext()) {
            val entity = iterator.next()
            //获取闸机QR刷新时间
            if (entity.itemType == MainTabManager.moduleGroupTimeToQrCode) {
                if (!entity.itemList.isEmpty()) {
                    val itemV3: ModuleItemV3 =
                        entity.itemList[0]
                    // Only the remark of the first item is saved as the QR refresh time. A group
                    // with no items saves nothing.
                    DataUtil.saveTimeToQrcode(mContext, itemV3.remark)
                }
            }
            if (53 == entity.itemType) {
                if (getView() != null) {
                    getView()!!.setTitleBarBackground(entity.groupBgImg)
                }
            }

            // appAssociate is read here before it is overwritten below. Wifi status is shown only
            // when the current city id is 3202: it is true when the group has items, and carries
            // the first item's remark.
            if (entity.appAssociate == 22) {
                val itemV3: List<ModuleItemV3> = entity.itemList
                val wifiStatus = !itemV3.isEmpty()
                if (CityManager.getCurrCityId() == 3202) {
                    if (getView() != null) {
                        getView()!!.showWifiStatus(wifiStatus, itemV3.firstOrNull()?.remark)
                    }
                }
            }
            // appAssociate 统一使用 itemType
            entity.appAssociate = entity.itemType
            // 排除没有匹配到的类型
            if (entity.itemType < 1 || (!(entity.itemType <= 10 || entity.itemType == 14 || entity.itemType == 17 || entity.itemType == 23 || entity.itemType == 24
                        || entity.itemType == 51 || entity.itemType == 25 || entity.itemType == 34
                        || entity.itemType == 50 || entity.itemType == 54 || entity.itemType == 56
                        || entity.itemType == 57 || entity.itemType == 55 || entity.itemType == 61
                        || entity.itemType == 62) && entity.itemType != 47)
            ) {
                // A group is removed when its itemType is below 1, or when it lies outside 1 to
                // 10, is not in the listed set and is not 47. For example, 5 and 47 stay, while 0,
                // 12 and 53 are removed.
                iterator.remove()
            }
        }
        return data
    }

    private fun checkBannerType(entities: List<ModuleGroupV3>?) {
        if (entities == null || entities.isEmpty()) {
            return
        }
        // Only the first group is checked. Because check has copied itemType into appAssociate,
        // this hides the tab placeholder exactly when the first group's itemType is 1.
        val moduleGroupV3: ModuleGroupV3 = entities[0]
        // appAssociate为1的模块为banner
        if (moduleGroupV3.appAssociate == 1) {
            if (getView() != null) {
                getView()!!.setTabPlaceHolderShow(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(loginSuccess: LoginSuccEvent?) {
        // checkUserTrip(false) limits the trip dialog to once per day per user. The module layout
        // is refetched with force set to true.
        if (UserManager.getInstance(mContext).isLogin) {
            checkUserTrip(false)
            getHomeData(true)
            getUrgencyNotice()
            getHomeMessageList()
        }
    }

    /**
     * EventBus delivers this handler on a background thread, per ThreadMode.BACKGROUND. It forces
     * a module refetch and reloads notices and messages, which only request anything for city id
     * 3201.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onLogoutEvent(event: LogoutEvent?) {
        getHomeData(true)
        getUrgencyNotice()
        getHomeMessageList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionEvent(permissionEvent: PermissionEventV3) {
        if ("permission" == permissionEvent.key) { //跳转申请权限
            // The remark may carry a permission part and a message, split at the first semicolon:
            // A;B;C gives A to requestPermission and B;C as the message. Without a semicolon the
            // message is the permission_none string.
            var remark: String = permissionEvent.content.remark
            var permissionMsg = mContext.getString(R.string.permission_none)
            if (remark.contains(";")) {
                permissionMsg = remark.substring(remark.indexOf(";") + 1)
                remark = remark.substring(0, remark.indexOf(";"))
            }

            // The activity argument is null when no view is attached. When permissions are
            // granted, the event's module item is opened. A plain denial does nothing. A permanent
            // denial shows the message, and button 1 opens the system settings.
            BwtPermissionUtil.requestPermission(
                if (getView() != null) getView()!!.curActivity else null,
                object : BwtPermissionUtil.IPermissionWithStatusCallback {
                    override fun onGranted(permissions: MutableList<String?>?) {
                        RouterUtil.navigateByModuleItemV3(mContext, permissionEvent.content)
                    }

                    override fun onDenied(permissions: MutableList<String?>) {}
                    override fun onAlwaysDenied(permissions: MutableList<String?>) {
                        BwtAlertDialog.Builder(mContext).setMessage(permissionMsg)
                            .setButtons(
                                mContext.resources.getStringArray(R.array.hp_setting_button),
                                DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                                    if (which == 1) {
                                        CommonUtil.openSetting(mContext)
                                    }
                                }).create().show()
                    }
                },
                System.currentTimeMillis(),
                remark
            )
        } else if ("scan" == permissionEvent.key) {
            // The scan key asks only for the camera permission. Denial shows a toast rather than a
            // settings dialog.
            BwtPermissionUtil.requestPermission(
                if (getView() != null) getView()!!.curActivity else null,
                object : BwtPermissionUtil.IPermissionCallback {
                    override fun onGranted(permissions: MutableList<String?>?) {
                        RouterUtil.navigateByModuleItemV3(mContext, permissionEvent.content)
                    }

                    override fun onDenied(permissions: MutableList<String?>?) {
                        ToastUtil.showToast(mContext, "使用该功能需去设置页开启相关权限～")
                    }
                },
                Manifest.permission.CAMERA
            )
        }
    }

    /**
     * 未读消息数变化,刷新红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgCountChange(event: CommBizEvent) {
        if (TextUtils.equals("BWTUnreadMsgCount", event.key)) {
            var unreadCount = 0
            try {
                // A count that is not a number is treated as 0 and hides the red dot: content 3
                // shows the dot, abc hides it.
                unreadCount = event.content.toInt()
            } catch (e: NumberFormatException) {
                // ignore
            }
            if (getView() != null) {
                getView()!!.setReddotShow(unreadCount > 0)
            }
        }
    }

    override fun initWifiBtnLocation() {
        // y is clamped: values below 100 become 100, and values above the screen height become the
        // screen height minus 100. With a screen height of 2000, 2100 gives 1900 while 1950 is
        // kept. x is passed on unchanged.
        var x = BwtHomePageSpUtil.getHpWifiLocation(mContext)
        var y = BwtHomePageSpUtil.getHpWifiY(mContext)
        if (100 > y) {
            y = 100
        } else if (ScreenUtil.getScreenHeight(mContext) < y) {
            y = ScreenUtil.getScreenHeight(mContext) - 100
        }
        if (getView() != null) {
            getView()!!.showWifiLocation(x, y)
        }
    }

    companion object {
        /**
         * saveAdIds appends each of these ad space ids to the stored list unless it is already
         * there.
         */
        val DEFAULT_ADS = arrayOf(
            "MSX_BN_00000",
            "MSX_BN_00001",
            "MSX_BN_00003"
        )
    }
}
