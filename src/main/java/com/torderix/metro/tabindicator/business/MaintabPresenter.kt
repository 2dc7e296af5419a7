/*
 * Coordinates the main tab screen: it warns about rooted devices on attach, turns clipboard
 * command text into a dialog, refreshes the tab bar config against a cache, runs a two-step tab
 * guide, and offers a city switch or a city app based on the located city. RxJava requests are
 * handed to the base presenter through addDisposable. The location flow runs checkCityChoose,
 * whose callback calls receLocationCity, which then picks either remindInstallCustomApp or
 * showSwitchCityAlert. A stored date string limits that flow to once per day. The held Activity is
 * cleared in detachView, so methods that dereference it need to run between attachView and
 * detachView.
 */
package com.torderix.metro.tabindicator.business

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker

import com.torderix.maplocation.TorderixLocation
import com.torderix.metro.R
import com.torderix.metro.base.BaseApplication
import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer
import com.torderix.metro.city.entity.SupportCityDesc
import com.torderix.metro.city.entity.SupportCityInfo
import com.torderix.metro.homepage.common.api.bas.HomePageApi
import com.torderix.metro.homepage.newui.taiyuan.HomePageCacheHelper
import com.torderix.metro.network.exception.ApiException
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.event.CityChangedEvent
import com.torderix.metro.sharedata.event.CommBizEvent
import com.torderix.metro.sharedata.model.BaseResponse
import com.torderix.metro.sharedata.sp.SharePreference
import com.torderix.metro.tabindicator.MainTabManager
import com.torderix.metro.tabindicator.api.TabbarApi
import com.torderix.metro.tabindicator.api.TabbarsEntity
import com.torderix.metro.tabindicator.util.DataUtil
import com.torderix.metro.tabindicator.widget.PageIndicator
import com.torderix.metro.tools.ClipboardUtil
import com.torderix.metro.tools.CommonUtil
import com.torderix.metro.tools.SPUtil
import com.torderix.metro.tools.StringUtil
import com.torderix.metro.tools.TimeUtil
import com.torderix.metro.uikit.dialog.BwtAlertDialog
import com.torderix.metro.uikit.guide.BwtGuideView
import com.torderix.metro.uikit.guide.GuideShowEvent
import com.torderix.router.Router

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus

/**
 * Holds the Activity as a nullable var so detachView can release it; dialogs, preferences, guides
 * and navigation all go through it.
 */
class MaintabPresenter(private var mContext: Activity?) : MainTabContract.Presenter() {

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at zero, so
     * the first press always shows the hint.
     */
    private var mBackPressTime = 0L

    /**
     * The current tab bar request, kept so getModule can remove it from tracking before starting a
     * new one.
     */
    private var tabDisposable: Disposable? = null

    override fun attachView(view: MainTabContract.MainTabView) {
        super.attachView(view)
        // The warning shows only while the stored flag is true, which is also the default when
        // unset. Choosing to continue stores false so it never shows again, while choosing to exit
        // leaves the flag so the warning returns on the next attach.
        if (CommonUtil.isRoot() && SPUtil.getBoolean(mContext, "basebiz", "bwt_root_warn", true)) {
            BwtAlertDialog.Builder(mContext).apply {
                setMessage("您的手机已被ROOT，存在使用风险，请谨慎操作")
                setButtons(arrayOf<CharSequence>("退出应用", "知道了，继续使用")) { dialog, which ->
                    when (which) {
                        0 -> BaseApplication.getINSTANCE().helper.exit()
                        1 -> SPUtil.put(mContext, "basebiz", "bwt_root_warn", false)
                    }
                }
            }.create().show()
        }
    }

    override fun detachView() {
        super.detachView()
        // Drops the Activity reference after the base detach so the presenter no longer keeps it
        // reachable.
        this.mContext = null
    }

    /**
     * 检查剪贴板的命令口令
     */
    override fun checkCommandUrl() {
        // A global switch in MainTabManager turns clipboard reading off entirely.
        if (!MainTabManager.isEnableGetClipboard) {
            return
        }
        // Posting to the decor view defers the read to a later turn of the main thread's message
        // queue instead of running it inside the caller.
        mContext!!.window.decorView.post {
            val clipboardContent = ClipboardUtil.getClipboardContent(mContext)
            if (!TextUtils.isEmpty(clipboardContent)) {
                // Only text containing at least two euro signs is sent to the server; for example
                // "abc€xyz€123" matches and "abc€xyz" does not. Because matches needs the whole
                // string and the dot excludes line breaks, text containing a newline never
                // matches.
                if (clipboardContent.matches(Regex(".*€.*€.*"))) {
                    addDisposable(HomePageApi.parseCommandText(clipboardContent).subscribe({
                        val commandUrl = it.result
                        // The clipboard is cleared only once a non-empty URL comes back, so a
                        // later check does not find and parse the same command again.
                        if (commandUrl != null && !TextUtils.isEmpty(commandUrl.url)) {
                            ClipboardUtil.clearClipboardContent(mContext)
                            view.showCommandTextDialog(commandUrl.digest, commandUrl.des, commandUrl.url)
                        }
                    }, {
                        // A failed parse leaves the clipboard as it is and shows nothing.
                    }))
                }
            }
        }
    }

    override fun getModule() {
        // The cached lastPublishTime is sent so the server can report whether anything changed;
        // with no cache or an empty time, an empty string is sent.
        val cachedTabbar = HomePageCacheHelper.getTabbarCache(mContext)
        var lastPublishTime = ""
        if (cachedTabbar != null && !TextUtils.isEmpty(cachedTabbar.lastPublishTime)) {
            lastPublishTime = cachedTabbar.lastPublishTime
        }
        // Removes the previous request from the tracked set before tabDisposable is replaced.
        removeDisposable(tabDisposable)
        tabDisposable = TabbarApi.queryTabbars(lastPublishTime).subscribe(
            object : BaseApiResultConsumer<BaseResponse<TabbarsEntity>>() {
                override fun handleResult(response: BaseResponse<TabbarsEntity>) {
                    // When no update is needed, the thrown ApiException ends this handler; RxJava
                    // passes exceptions thrown in onNext to the error consumer below, which
                    // applies the cached tab bar instead.
                    if (!response.result.needUpdate()) {
                        throw ApiException("4000", "")
                    }
                    val entity = response.result
                    // A fresh result is cached before it is applied, so the next query sends its
                    // publish time.
                    HomePageCacheHelper.saveTabbarCache(mContext!!, entity)
                    saveTabbarData(entity)
                }
            },
            Consumer {
                // Only ApiException failures fall back to the cache; any other error leaves the
                // current tab module as it was.
                if (it is ApiException) {
                    saveTabbarData(HomePageCacheHelper.getTabbarCache(mContext))
                }
            })
        addDisposable(tabDisposable)
    }

    /**
     * 保存Tabbar图标数据
     */
    fun saveTabbarData(result: TabbarsEntity?) {
        // A null entity, such as an empty cache on the fallback path, is ignored.
        if (result != null) {
            MainTabManager.saveTabModule(mContext, result)
        }
    }

    /**
     * 按顺序显示Tab引导
     */
    override fun showNCGuide(event: GuideShowEvent?, pageIndicator: PageIndicator) {
        // Guides show only when DataUtil allows them, and the event's showOrder picks the step;
        // orders other than 2 and 3 do nothing.
        if (event != null && DataUtil.isShowNCGuide(mContext)) {
            when (event.showOrder) {
                2 -> {
                    // When the status for this key is false, step 2 shows nothing and posts a new
                    // event for order 3 with the next guide name, so the chain moves on.
                    if (!DataUtil.getNCGuideStatus(mContext, event.guideKey)) {
                        EventBus.getDefault().post(GuideShowEvent(DataUtil.getNCNextGuideName(event.showOrder), event.showOrder + 1))
                        return
                    }
                    val btnKnow = ImageView(mContext)
                    btnKnow.setImageResource(R.mipmap.ic_guide_nc_know)
                    // Tapping the confirm image records the live guide key; the image is also
                    // registered as a dismiss view.
                    btnKnow.setOnClickListener { DataUtil.saveNCGuideStatus(mContext, "guide_nc_live") }
                    val btnSkip = createSkipTextView()

                    // The overlay targets tab index 1; if the indicator has no view there, the
                    // method returns without showing anything.
                    BwtGuideView.Builder(mContext)
                        .addTarget(pageIndicator.getTabContentView(1) ?: return)
                        .setTargetPadding(-20)
                        .addImage(R.mipmap.ic_guide_nc_live, 5f, 7.8f, 0.8f, false)
                        .setMaskColor("#7F000000")
                        .setDuration(300, 300)
                        .setDismissView(btnSkip).addFloatView(btnSkip).addShowView(btnSkip, 150, 80, 9f, 1f)
                        .setDismissView(btnKnow).addFloatView(btnKnow).addShowView(btnKnow, 342, 132, 5f, 6f)
                        .addShowcaseListener(object : BwtGuideView.ShowcaseListener {
                            override fun onDisplay(showcaseView: BwtGuideView) {
                            }

                            override fun onDismiss(showcaseView: BwtGuideView) {
                            }
                        })
                        .build().show()
                }
                3 -> {
                    // Step 3 is the last one, so a false status ends the chain without posting a
                    // further event.
                    if (!DataUtil.getNCGuideStatus(mContext, event.guideKey)) {
                        return
                    }

                    val btnKnow = ImageView(mContext)
                    btnKnow.setImageResource(R.mipmap.ic_guide_nc_know)
                    // The confirm tap does nothing here; the mine guide key is recorded in
                    // onDismiss below instead.
                    btnKnow.setOnClickListener { }
                    val btnSkip = createSkipTextView()

                    // The overlay targets tab index 2 and returns silently if that tab view is
                    // missing.
                    BwtGuideView.Builder(mContext)
                        .addTarget(pageIndicator.getTabContentView(2) ?: return)
                        .addImage(R.mipmap.ic_guide_nc_mine, 5f, 8f, 1.2f, false)
                        .setTargetPadding(-20)
                        .setDuration(300, 300)
                        .setMaskColor("#7F000000")
                        .setDismissView(btnSkip).addFloatView(btnSkip).addShowView(btnSkip, 150, 80, 9f, 1f)
                        .setDismissView(btnKnow).addFloatView(btnKnow).addShowView(btnKnow, 342, 132, 5f, 6f)
                        .addShowcaseListener(object : BwtGuideView.ShowcaseListener {
                            override fun onDisplay(showcaseView: BwtGuideView) {
                            }

                            override fun onDismiss(showcaseView: BwtGuideView) {
                                // Marks the final guide as seen once this overlay closes.
                                DataUtil.saveNCGuideStatus(mContext, "guide_nc_mine")
                            }
                        })
                        .build().show()
                }
                else -> {
                }
            }
        }
    }

    override fun showSwitchCityAlert(cityInfo: SupportCityInfo) {
        // The alert appears only for a city with betaStatus 0 and only when a current city name
        // exists to compare with.
        if (cityInfo.betaStatus == 0 && !StringUtil.isEmpty(CityManager.getCurrCityName())) {
            val msg = """
            您所选城市为“${CityManager.getCurrCityName()}”,
            是否切换到您当前所在城市“${cityInfo.cityName}”？
            """.trimIndent()
            val texts = SpannableString(msg)
            val span = ForegroundColorSpan(0xFF489EFF.toInt())
            // The span colours the current name together with its quotes: it starts at index 6,
            // after the six-character lead text, and covers 2 plus the name length. For a
            // two-character name it spans indices 6 to 9, the opening quote, both characters and
            // the closing quote.
            texts.setSpan(span, 6, 6 + 2 + CityManager.getCurrCityName().length, 0)
            BwtAlertDialog.Builder(mContext).setMessage(texts).setButtons(arrayOf<CharSequence>("取消", "切换")) { _, which ->
                if (which == 1) {
                    // The city is saved before the event is posted, so subscribers reading
                    // CityManager already see the new city.
                    CityManager.setCurrentCity(cityInfo.cityId, cityInfo.cityName)
                    EventBus.getDefault().post(CityChangedEvent(cityInfo.cityId, cityInfo.cityName, cityInfo.routeUrl))
                }
            }.create().show()
        }
    }

    override fun remindInstallCustomApp(cityDesc: SupportCityDesc) {
        val androidBundelID = cityDesc.androidBundelID
        // Whether the city's own app is installed decides both the second button's label and its
        // action.
        val isAppInstalled = CommonUtil.isAppInstalled(mContext, androidBundelID)
        BwtAlertDialog.Builder(mContext).setMessage(cityDesc.appDesc)
            .setButtons(arrayOf<CharSequence>("取消", if (isAppInstalled) "立即打开" else "去下载")) { _, which ->
                if (which == 1) {
                    if (isAppInstalled) {
                        val customAppIntent = Intent(Intent.ACTION_MAIN)
                        customAppIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                        // Starts a fixed activity class in the other package, then finishes this
                        // Activity and exits the process with System.exit(0).
                        customAppIntent.component = ComponentName(androidBundelID, "com.torderix.metro.lanuch.LanuchActivity")
                        customAppIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        mContext!!.startActivity(customAppIntent)
                        mContext!!.finish()
                        System.exit(0)
                    } else {
                        // The default download link is the store prefix followed by this app's own
                        // package name.
                        var url = "$DOWNLOAD_URL_YINGYONGBAO_NO_PKGNAME${mContext!!.packageName}"
                        // A build whose BUGLY_APP_CHANNEL metadata equals the checked channel
                        // value uses fixed store pages instead: one for the bundle ID checked here
                        // and another for every other city app.
                        if ("huawei" == CommonUtil.getMetadata(mContext, "BUGLY_APP_CHANNEL")) {
                            if ("cn.com.thit.wxmetro" == androidBundelID) {
                                url = DOWNLOAD_URL_HUAWEI_WUXI
                            } else {
                                url = DOWNLOAD_URL_HUAWEI_QUANGUOBAN
                            }
                        }
                        CommonUtil.launchBrowser(mContext, url)
                    }
                }
            }.create().show()
    }

    override fun receLocationCity(locationCity: String) {
        val lastRemindTime = SharePreference.getInstance().lastShowSwitchCityDialogTime
        val currDate = TimeUtil.getCurrDate("yyyy-MM-dd")
        // Same once-per-day gate as checkCityChoose: if the stored date equals today's yyyy-MM-dd
        // string, the call ends.
        if (!StringUtil.isEmpty(lastRemindTime) && lastRemindTime == currDate) {
            return
        }
        // The date is stored before the city list is searched, so even a call that finds no match
        // uses up today's prompt.
        SharePreference.getInstance().lastShowSwitchCityDialogTime = currDate
        val cityList: List<SupportCityInfo> = com.torderix.metro.city.utils.DataUtil.getCachedCityList(mContext) ?: return
        var informCity: SupportCityInfo? = null
        // A city matches by exact name or, when the located name ends in 市, by its name plus 市;
        // for example a located "X市" matches a cached "X". The first match in list order wins.
        for (cityInfo in cityList) {
            if (locationCity == cityInfo.cityName) {
                informCity = cityInfo
                break
            }
            if (locationCity.endsWith("市")) {
                if (locationCity == "${cityInfo.cityName}市") {
                    informCity = cityInfo
                    break
                }
            }
        }
        if (informCity == null || StringUtil.isEmpty(informCity.cityName)) return

        // A city with isShow 0 leads to the install-or-open prompt if its cityDesc parses; any
        // other city leads to the switch alert only when its id differs from the current one.
        if (informCity.isShow() == 0) {
            val cityDesc = SupportCityDesc.parseJson(informCity.cityDesc) ?: return
            remindInstallCustomApp(cityDesc)
        } else if (informCity.cityId != MainTabManager.getCityId()) {
            showSwitchCityAlert(informCity)
        }
    }

    override fun toNextPage(mNextUrl: String) {
        // Empty URLs are ignored; this method routes by URL, while toNextPageRouter routes by
        // registered name.
        if (TextUtils.isEmpty(mNextUrl)) return
        Router.getInstance().buildWithUrl(mNextUrl).navigation(mContext)
    }

    override fun toNextPageRouter(routerUrl: String) {
        if (TextUtils.isEmpty(routerUrl)) return;
        Router.getInstance().buildWithName(routerUrl).navigation(mContext)
    }

    override fun checkScreenShotPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, both storage permissions are requested with request code 2005,
            // and the result arrives through the Activity's permission callback.
            ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 2005);
            if (PermissionChecker.checkSelfPermission(mContext!!, Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_DENIED) {
                ActivityCompat.checkSelfPermission(mContext!!, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    override fun checkCityChoose() {
        val lastRemindTime = SharePreference.getInstance().lastShowSwitchCityDialogTime
        val currDate = TimeUtil.getCurrDate("yyyy-MM-dd")
        if (!StringUtil.isEmpty(lastRemindTime) && lastRemindTime == currDate) {
            return
        }
        // The callback passes the located city name to receLocationCity and ignores a null
        // location; it is registered before startLocation is called.
        TorderixLocation.getInstance(mContext)
            .registerLocationCallBack {
                if (it != null) {
                    receLocationCity(it.city)
                }
            }
        TorderixLocation.getInstance(mContext).startLocation()
    }

    override fun refreshMsg() {
        // Posts a shared event asking other components to refresh the unread message count; this
        // presenter does not count messages itself.
        EventBus.getDefault().post(CommBizEvent("BWTRefreshUnreadMsgCount", ""))
    }

    override fun exitBy2Click() {
        // A second press within 2000 ms of the hint sends the task to the background rather than
        // finishing it. For example, presses at t=0 and t=1500 ms background the app, while a
        // press at t=2500 ms shows the hint again and resets the timer.
        if (System.currentTimeMillis() - mBackPressTime > 2000) {
            view.toastMessage("再按一次退出程序")
            mBackPressTime = System.currentTimeMillis()
        } else {
            mContext!!.moveTaskToBack(true)
        }
    }

    /**
     * Builds the skip label used by both guide steps. Tapping it saves all four guide keys, and it
     * also acts as the overlay's dismiss view.
     */
    private fun createSkipTextView(): TextView {
        val skipView = TextView(mContext)
        skipView.setTextSize(16f)
        skipView.setTextColor(Color.WHITE)
        skipView.text = mContext!!.resources.getString(R.string.tab_skip)
        skipView.gravity = Gravity.CENTER
        skipView.setOnClickListener {
            DataUtil.saveNCGuideStatus(mContext, "guide_nc_station")
            DataUtil.saveNCGuideStatus(mContext, "guide_nc_time")
            DataUtil.saveNCGuideStatus(mContext, "guide_nc_live")
            DataUtil.saveNCGuideStatus(mContext, "guide_nc_mine")
        }
        return skipView
    }

    companion object {
        private const val PAGE_URL: String = "BWTTabBar"
        /**
         * Store link prefix; remindInstallCustomApp appends a package name to it.
         */
        const val DOWNLOAD_URL_YINGYONGBAO_NO_PKGNAME = "http://a.app.qq.com/o/simple.jsp?pkgname="
        const val DOWNLOAD_URL_HUAWEI_WUXI = "http://app.hicloud.com/app/C100006359"
        const val DOWNLOAD_URL_HUAWEI_QUANGUOBAN = "http://app.hicloud.com/app/C100076317"
    }
}
