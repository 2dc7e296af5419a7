/*
 * Hosts the app's main tabbed screen: it turns each tab definition from MainTabManager into a
 * fragment and wires the fragments into a ViewPagerCompat with a PageIndicator. Intent extras, a
 * url or router extra, and a configured hour window decide which tab opens first; a pending tab
 * index set at creation or on a new intent is switched to later in onResume. A MaintabPresenter
 * handles messages, city modules, command urls and onward navigation, and calls back through the
 * MainTabContract.MainTabView methods such as refreshTab, showLackPermission and
 * showCommandTextDialog. EventBus events for city changes, ticket info, returning to foreground,
 * guides and skins rebuild the tabs or show dialogs. Registration with EventBus, the connectivity
 * receiver, the step service and the screenshot listener follow the activity lifecycle.
 */
package com.torderix.metro.tabindicator.business

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment

import com.solvaza.privacy.widget.permission.PermissionManager
import com.torderix.metro.R
import com.torderix.metro.base.receiver.DeviceStateChangeReceiver
import com.torderix.metro.base.trace.TraceManager
import com.torderix.metro.basebiz.CommBizManager
import com.torderix.metro.basebiz.UpdateManager
import com.torderix.metro.basebiz.business.CaringManager
import com.torderix.metro.homepage.common.api.data.BwtHomePageSpUtil
import com.torderix.metro.homepage.common.api.entity.TimeToQrCodeInfo
import com.torderix.metro.lanuch.BwtAutoModuleRearInitHelper
import com.torderix.metro.logger.Logger
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.event.BackToForegroundEvent
import com.torderix.metro.sharedata.event.CityChangedEvent
import com.torderix.metro.sharedata.event.CommBizEvent
import com.torderix.metro.skinlib.entity.event.BwtChangeSkinEvent
import com.torderix.metro.skinlib.manager.base.BaseSkinFragmentActivity
import com.torderix.metro.stepcount.BwtStepCountManager
import com.torderix.metro.tabindicator.MainTabManager
import com.torderix.metro.tabindicator.TabBean
import com.torderix.metro.tabindicator.bwtonticket.TorderixTicketPopDialog
import com.torderix.metro.tabindicator.util.DataUtil
import com.torderix.metro.tabindicator.util.Utils
import com.torderix.metro.tabindicator.widget.IndicatorFragmentAdapter
import com.torderix.metro.tabindicator.widget.PageIndicator
import com.torderix.metro.tabindicator.widget.ViewPagerCompat
import com.torderix.metro.tools.JumpPermissionUtil
import com.torderix.metro.tools.SPUtil
import com.torderix.metro.tools.StatusBarUtil
import com.torderix.metro.uikit.dialog.BwtAlertDialog
import com.torderix.metro.uikit.guide.GuideShowEvent
import com.torderix.msx.uiwidget.utils.immersiveEnable
import com.torderix.router.RouteConsts
import com.torderix.router.Router
import com.torderix.router.entity.RouteInfo
import com.google.gson.JsonParser

import java.util.ArrayList
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainTabActivity : BaseSkinFragmentActivity(), MainTabContract.MainTabView {
    private var mTabIndicator: PageIndicator? = null
    /**
     * Tab definitions from MainTabManager; index i here matches index i in mFragments, and the
     * whole list is replaced when refreshTab runs.
     */
    private var mTabs: List<TabBean>? = null
    /**
     * Parallel to mTabs: initFragmentInstances appends one fragment per tab, a DefaultFragment
     * when the route cannot be resolved, so the adapter always gets lists of equal length.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Pending tab index to switch to in onResume; 0 means no pending switch and it is reset to 0
     * once the delayed switch runs.
     */
    private var mGoToTab: Int = 0
    /**
     * Set from the gotoridecode extra; when true, onResume replaces mGoToTab with the ride code
     * tab position.
     */
    private var mIsGotoRideCode: Boolean = false
    private var mAdapter: IndicatorFragmentAdapter? = null
    private var mStateReceiver: DeviceStateChangeReceiver? = null
    private var mPermissionDialog: BwtAlertDialog? = null
    private var mPresenter: MaintabPresenter? = null
    /**
     * Set by the city change handler and read once in onRestart to announce the new city.
     */
    private var mAfterChangeCity: Boolean = false
    private var mTicketDialog: TorderixTicketPopDialog? = null

    /**
     * Stays true until the first update check reports back, so onResume and focus changes keep
     * asking for an update check until then.
     */
    private var first: Boolean = true

    /**
     * Limits the command url check to the first time the window gains focus.
     */
    private var isFirstFocus: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {

        ///状态栏透明
        if (immersiveEnable) {
            // Android applies setTheme only to views inflated after it, so it is called before
            // super.onCreate; the status bar call comes after super because it works on the
            // created window.
            setTheme(R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
            StatusBarUtil.setTranslucentForImageView(this, 0, null)
        } else {
            super.onCreate(savedInstanceState)
        }

        BwtAutoModuleRearInitHelper.checkRearInitModule(this)

        window.setBackgroundDrawable(null)

        // Registering here means this activity also receives the CommBizEvent posts that follow;
        // its CommBizEvent handlers ignore every key except BWTTorderixTicket and
        // kBWTChangeCityCodeNotification.
        EventBus.getDefault().register(this)

        EventBus.getDefault().post(CommBizEvent("BWTGetSplash", ""))
        if (UserManager.getInstance(this).isLogin) { //已登录，主动触发刷新用户信息
            CommBizManager.getInstance().refreshUserInfoAsync(this)
        }
        //触发一次banner刷新
        EventBus.getDefault().post(CommBizEvent("BWTRefreshAllBanner", ""))


        // The presenter is attached before the setup below, because refreshMsg, getModule and
        // checkCityChoose may call back into this view.
        mPresenter = MaintabPresenter(this)
        mPresenter?.attachView(this)

        // Order matters: the indicator is needed by loadFragment, fragments are built from the
        // tabs, the adapter needs the fragments, and initTabGoing selects a page on the pager that
        // loadFragment configured.
        mTabIndicator = findViewById<View>(R.id.tab_indicator) as PageIndicator
        initTabEntity()
        initFragmentInstances()
        loadFragment()
        initTabGoing()

        initCustomCityStyle()
        mPresenter?.refreshMsg()

        checkPermission()

        //截图分享监听
        if (MainTabManager.enableScreenShotListener) {
            MainTabManager.initScreenShot(this)
        }
        mPresenter?.checkCityChoose()

        // 注册网络监听广播
        mStateReceiver = DeviceStateChangeReceiver()
        registerReceiver(
            mStateReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )
        // 开启计步服务
        if (MainTabManager.isOpenStepCount) {
            BwtStepCountManager.startStepService(this)
        }
        // 关怀模式提示弹窗
        if (CityManager.getCurrCityId() == 3202) {
            checkCaringDialog()
        }
        //需登录才能进入app
        if (MainTabManager.isNeedJumpLogin) {
            if (!UserManager.getInstance(this).isLogin) {
                Router.getInstance().buildWithUrl(RouteConsts.URL_LOGIN).navigation(this)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets initTabGoing read the new extras through getIntent.
        setIntent(intent)
        initTabGoing()
    }

    /**
     * The layout is chosen from the current city id: 1401 and 4406 have their own layouts, every
     * other id uses the default one.
     */
    override fun getLayoutId(): Int {
        if (CityManager.getCurrCityId() == 1401)
            return R.layout.tab_activity_main_taiyuan
        else if (CityManager.getCurrCityId() == 4406)
            return R.layout.tab_activity_main_foshan
        else
            return R.layout.tab_activity_main
    }

    override fun getPageTitle(): String? {
        return "MainTab"
    }


    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(
            CommBizEvent(
                "BWTTabLife",
                "onresume"
            )
        )
        EventBus.getDefault().post(
            CommBizEvent(
                "BWTRefreshToken",
                ""
            )
        )

        if (MainTabManager.enableScreenShotListener) {
            MainTabManager.startScreenShotListener()
        }


        // Any city id of 86 or below sends the user to the city selection page and skips the tab
        // switch and update check for this resume.
        if (MainTabManager.getCityId() <= 86) {
            //Router方式跳转选择城市
            val routeInfo = Router.getInstance().buildWithName("BWTSelectCityPage")
            routeInfo.navigation(this)
            return
        }

        if (mIsGotoRideCode) {
            mGoToTab = MainTabManager.rideCodeTabPosition
        }

        // Example: mGoToTab 2 and a pager with 4 child views gives a smooth switch to tab 2 after
        // 500 ms, then both pending values are cleared; the update check is skipped on this
        // resume.
        if (mGoToTab > 0) {
            if (mGoToTab < (findViewById<ViewPagerCompat>(R.id.vp_main)?.childCount ?: 0)) {
                //延迟切换标签页
                Handler().postDelayed({
                    findViewById<ViewPagerCompat>(R.id.vp_main)?.setCurrentItem(mGoToTab, true)
                    mGoToTab = 0
                    mIsGotoRideCode = false
                }, 500)
                return
            }

        }
        if (first) {
            checkUpdate()
        }
    }

    /**
     * The command check runs only once, but the ticket check runs on every focus change, both
     * gained and lost.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && isFirstFocus) {
            isFirstFocus = false
            // H5口令弹框
            mPresenter?.checkCommandUrl()
        }

        //检查票务弹窗
        checkShowTorderixTicketDialog("")
        if (first) {
            checkUpdate()
        }
    }

    /**
     * Runs when the user comes back from another activity, such as the city selection page, so
     * other modules hear about the city change once.
     */
    override fun onRestart() {
        super.onRestart()
        //城市切换后通知其他模块
        if (mAfterChangeCity) {
            mAfterChangeCity = false
            EventBus.getDefault().post(
                CommBizEvent(
                    "BWTAfterChangeCity",
                    "${MainTabManager.getCityId()}"
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().post(
            CommBizEvent(
                "BWTTabLife",
                "onpause"
            )
        )
        //截图分享监听
        if (MainTabManager.enableScreenShotListener) {
            MainTabManager.stopScreenShotListener()
        }
    }

    override fun onDestroy() {
        // Teardown mirrors onCreate: the connectivity receiver and step service stop, any ticket
        // dialog is dismissed, and the EventBus subscription ends last.
        unregisterReceiver(mStateReceiver)
        // 关闭计步服务
        if (MainTabManager.isOpenStepCount) {
            BwtStepCountManager.stopStepService(this)
        }
        super.onDestroy()
        if (mTicketDialog != null) {
            mTicketDialog!!.dismiss()
        }
        mTicketDialog = null
        EventBus.getDefault().unregister(this)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key's down action is passed to the presenter, which decides how a
            // double press exits.
            mPresenter?.exitBy2Click()
        }
        return false
    }

    private fun initTabEntity() {
        mTabs = MainTabManager.getTabs(this)
        // An empty tab list is only logged; loadFragment then returns without creating an adapter.
        if (mTabs?.isEmpty() == true) {
            Logger.e(
                "MainTabActivity", this.javaClass.name, "initTabEntity",
                "菜单初始化失败，bwtconfig某一模块初始化失败导致"
            )
        }
    }

    /**
     * Builds one fragment per tab in tab order; only the first tab's url is rewritten before
     * routing.
     */
    private fun initFragmentInstances() {
        mTabs?.let {
            for (i in it.indices) {
                val tabBean = it[i]
                if (i == 0) {
                    //首页fragment要单独处理
                    val uri = Uri.parse(tabBean.routerUrl)
                    val params: Map<String, String>? = Router.getInstance().parseQueryParams(uri)
                    var newUrl: String? = tabBean.routerUrl
                    if (params?.isNotEmpty() == true) {
                        params!!.forEach { param ->
                            if (param.key == "city") {
                                //带city参数时只保留city参数
                                val buffer = StringBuilder()
                                buffer.append(
                                    "msx://" + uri.host + uri.path + "?" + "city" + "=" + param.value
                                )
                                newUrl = buffer.toString()
                                return@forEach
                            }
                        }
                    }
                    // Both the home/wuxi and home/common urls are mapped to the home index with
                    // city=wuxi.
                    if (newUrl?.contains("msx://m.torderix.com/home/wuxi") == true) {
                        newUrl = "msx://m.torderix.com/home/index?city=wuxi"
                    }
                    if (newUrl?.contains("msx://m.torderix.com/home/common") == true) {
                        newUrl = "msx://m.torderix.com/home/index?city=wuxi"
                    }
                    //关怀模式 切换为关怀首页
                    if (newUrl?.startsWith("msx://m.torderix.com/home/index") == true && CaringManager.switch) {
                        newUrl = "msx://m.torderix.com/home/caring"
                    }
                    val routeInfo: RouteInfo?
                    if (newUrl != null && newUrl!!.contains("home")) {
                        routeInfo = Router.getInstance().buildWithUrlByFullUri(newUrl)
                    } else {
                        routeInfo = Router.getInstance().buildWithUrl(newUrl)
                    }
                    if (routeInfo != null && routeInfo.routeClass != null) {
                        val url = routeInfo.routeClass.url
                        // The loop overwrites rideCodeTabPosition, so when several tabs route to a
                        // ridecode url the last one wins; with none, the earlier value is kept.
                        if (!TextUtils.isEmpty(url) && url.contains("ridecode")) {
                            MainTabManager.rideCodeTabPosition = i
                        }

                        val untreatedActivityClass =
                            routeInfo.routeClass.activityClass
                        val untreatedFragment = Utils.getFragment(untreatedActivityClass)
                        // A DefaultFragment returned for a class that Utils reports as an activity
                        // marks the tab bean with isActivity.
                        if (untreatedFragment is DefaultFragment
                            && Utils.isActivity(untreatedActivityClass)
                        ) {
                            it[i].isActivity = true
                        }
                        // Every query param of the routed uri is copied into the fragment
                        // arguments as a string; the live index page also gets a title.
                        var bundle = Bundle()
                        val params2: Map<String, String>? =
                            Router.getInstance().parseQueryParams(routeInfo.uri)
                        if (params2?.isNotEmpty() == true) {
                            params2!!.forEach { param ->
                                bundle.putString(param.key, param.value)
                            }
                        }
                        val fullUri = routeInfo.uri.toString()
                        if (fullUri?.startsWith("msx://m.torderix.com/live/index") == true) {
                            bundle.putString("title", getString(R.string.maintab_live_title))
                        }
                        untreatedFragment.arguments = bundle
                        //添加到list
                        mFragments.add(untreatedFragment)
                    } else {
                        // An unresolved route still adds a DefaultFragment, keeping mFragments
                        // aligned with mTabs.
                        Logger.w(
                            "", "MainTabActivity", "initFragment",
                            "找不到路由：" + Utils.checkRouteInfo(routeInfo)
                        )
                        mFragments.add(DefaultFragment())
                    }
                } else {
                    // Tabs after the first use their router url unchanged; the rest mirrors the
                    // first-tab branch.
                    val routeInfo = Router.getInstance().buildWithUrl(tabBean.routerUrl)
                    if (routeInfo != null && routeInfo.routeClass != null) {
                        val url = routeInfo.routeClass.url
                        if (!TextUtils.isEmpty(url) && url.contains("ridecode")) {
                            MainTabManager.rideCodeTabPosition = i
                        }
                        val untreatedActivityClass =
                            routeInfo.routeClass.activityClass
                        val untreatedFragment = Utils.getFragment(untreatedActivityClass)
                        if (untreatedFragment is DefaultFragment
                            && Utils.isActivity(untreatedActivityClass)
                        ) {
                            it[i].isActivity = true
                        }
                        var bundle = Bundle()
                        val params: Map<String, String>? =
                            Router.getInstance().parseQueryParams(routeInfo.uri)
                        if (params?.isNotEmpty() == true) {
                            params!!.forEach { param ->
                                bundle.putString(param.key, param.value)
                            }
                        }
                        val fullUri = routeInfo.uri.toString()
                        if (fullUri?.startsWith("msx://m.torderix.com/live/index") == true) {
                            bundle.putString("title", getString(R.string.maintab_live_title))
                        }
                        untreatedFragment.arguments = bundle
                        //添加到list
                        mFragments.add(untreatedFragment)
                    } else {
                        Logger.w(
                            "", "MainTabActivity", "initFragment",
                            "找不到路由：" + Utils.checkRouteInfo(routeInfo)
                        )
                        mFragments.add(DefaultFragment())
                    }
                }

            }
        }
    }

    private fun loadFragment() {
        // Without tabs no adapter is created and the pager and indicator are left unconfigured.
        if (mTabs == null) {
            return
        }
        if (mTabs!!.isEmpty()) {
            return
        }
        val tabs = mTabs!!

        mAdapter = IndicatorFragmentAdapter(
            supportFragmentManager, tabs,
            mTabIndicator, mFragments
        )

        findViewById<ViewPagerCompat>(R.id.vp_main).setViewTouchMode(true)
        findViewById<ViewPagerCompat>(R.id.vp_main)?.setAdapter(mAdapter)
        // Set the number of pages that should be retained to either side of
        // the current page in the view hierarchy in an idle state.
        // Pages beyond this limit will be recreated from the adapter when needed.
        findViewById<ViewPagerCompat>(R.id.vp_main)?.setOffscreenPageLimit(tabs.size - 1)
        // The listener reads mTabs at switch time, so after refreshTab it reports names from the
        // new list.
        findViewById<ViewPagerCompat>(R.id.vp_main)?.addOnPageChangeListener(TabChangeListener { position ->
            CityManager.getCurrCityId()
            // The trace event is the resource string plus the 1-based position: position 0 sends
            // the suffix "1".
            TraceManager.getInstance()
                .onEvent(getString(R.string.tab_trace_manager) + (position + 1))

            // 通知外部模块切换的标签
            val tabBean = mTabs!![position]
            EventBus.getDefault().post(
                CommBizEvent(
                    "BWTTabSwith",
                    tabBean.switchName ?: ""
                )
            )

        })
        mTabIndicator?.setViewPager(findViewById<ViewPagerCompat>(R.id.vp_main))
        mTabIndicator?.setTabObjects(tabs)
        mTabIndicator?.notifyDataSetChanged()
    }


    /**
     * Decides the starting tab from the intent and hands url, businessCode and router extras to
     * the presenter or other modules.
     */
    private fun initTabGoing() {

        //确定要进入哪个标签页
        var stringExtra = intent.getStringExtra(MAINTAB_GOTOTAB)
        mIsGotoRideCode = intent.getBooleanExtra(MAINTAB_GOTORIDECODE, false)
        if (!mIsGotoRideCode) {
            mIsGotoRideCode = "1" == intent.getStringExtra(MAINTAB_GOTORIDECODE)
        }
        if (!TextUtils.isEmpty(stringExtra)) {
            var tabNum = 0
            try {
                // A non-numeric gototab value is logged and treated as 0, the first tab.
                tabNum = Integer.parseInt(stringExtra)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

            mGoToTab = tabNum
        }
        // Either the ride code flag or the current hour falling in the configured window sends the
        // user to the ride code tab.
        if (mIsGotoRideCode || needToQrCode()) {
            mGoToTab = MainTabManager.rideCodeTabPosition
        }
        // This switch is immediate and not animated; onResume later repeats it with a delay when
        // mGoToTab is above 0.
        findViewById<ViewPagerCompat>(R.id.vp_main)?.setCurrentItem(mGoToTab)
        //处理传入的url跳转
        val curUri = intent.getStringExtra("url")
        if (!curUri.isNullOrEmpty() && curUri!!.contains("://m.torderix.com/main/tab")) {
            val uri = Uri.parse(curUri)
            val targetTab = uri.getQueryParameter(MAINTAB_GOTOTAB)

            var tabNum = 0
            try {
                tabNum = Integer.parseInt(targetTab)
            } catch (e: NumberFormatException) {

            }
            if (tabNum > 0 && tabNum < (mTabs?.size ?: 0)) {
                findViewById<ViewPagerCompat>(R.id.vp_main).setCurrentItem(tabNum)
            }
        } else {
                // Any other non-null url, even an empty one, is passed to the presenter for
                // navigation.
                curUri?.let {
                    mPresenter?.toNextPage(curUri)
                }

        }
        // A businessCode extra is forwarded to other modules unchanged as a CommBizEvent.
        val aboutCode = intent.getStringExtra("businessCode")
        if (aboutCode != null) {
            EventBus.getDefault().post(
                CommBizEvent(
                    "businessCode",
                    aboutCode
                )
            )
        }
        //使用Router方式跳转
        val routerUrl = intent.getStringExtra("router");
        if (routerUrl != null) {
            mPresenter?.toNextPageRouter(routerUrl)
        }
    }

    /**
     * Returns true when the current hour lies in either inclusive range; with startA 7 and endA 9
     * this covers 7:00 to 9:59. No stored info means false.
     */
    private fun needToQrCode(): Boolean {

        var timeToQrCode: TimeToQrCodeInfo? = DataUtil.getTimeToQrCode(this)
        if (timeToQrCode != null) {
            val instance = Calendar.getInstance()
            val h = instance.get(Calendar.HOUR_OF_DAY)
            if (h in timeToQrCode.startA..timeToQrCode.endA || h in timeToQrCode.startB..timeToQrCode.endB) {
                return true
            }
        }
        return false
    }

    /**
     * Rebuilds both lists from scratch and pushes them to the existing adapter and indicator
     * instead of creating a new adapter.
     */
    override fun refreshTab() {
        mTabs = ArrayList()
        mFragments = ArrayList()
        initTabEntity()
        initFragmentInstances()
        mAdapter?.setTabEntity(mTabs, mFragments)
        mTabIndicator?.setTabObjects(mTabs as ArrayList<TabBean>)
        refreshTabIndicator()
    }

    private fun refreshTabIndicator() {
        mTabIndicator?.notifyDataSetChanged()
    }

    private fun initCustomCityStyle() {
        mPresenter?.getModule()
    }

    /**
     * An empty argument falls back to the stored ticket info; with no info at all nothing happens.
     */
    private fun checkShowTorderixTicketDialog(info: String) {
        var info = info
        if (TextUtils.isEmpty(info)) {
            info = SPUtil.getString(this, "sp_file_bwtonticket", "info")
        }

        if (TextUtils.isEmpty(info)) {
            return
        }

        // A dialog already showing is kept; otherwise a new dialog replaces the old reference.
        if (mTicketDialog != null && mTicketDialog!!.isShowing) {
            return
        }
        mTicketDialog = null
        mTicketDialog = TorderixTicketPopDialog(this)
        mTicketDialog?.setCustomInfo(info)
    }

    /**
     * The first status callback clears first, and first is passed to showUpdateDialog so the first
     * check can be treated differently.
     */
    private fun checkUpdate() {
        UpdateManager.getInstance().checkVersion(this, false, object : UpdateManager.UpdateCallback {
            override fun checkPre() {}

            override fun checkUpdateStatus(hasNewVersion: Boolean) {
                if (hasNewVersion) {
                    UpdateManager.getInstance().showUpdateDialog(this@MainTabActivity, false, first)
                }
                first = false
            }

            override fun checkEnd() {}
        })
    }

    private fun checkCaringDialog() {
        // Only logged-in users are checked; an age that fails to parse stays 0 and shows no
        // prompt.
        if (!UserManager.getInstance(this).isLogin) return

        var userAge = 0
        try {
            val age = UserManager.getInstance(this).userInfo.age
            userAge = Integer.parseInt(age)
        } catch (t: Throwable) {
        }
        val tipsShowed = BwtHomePageSpUtil.getCaringTipShowed(this)
        // The shown flag is saved before the dialog opens, so the prompt appears at most once, and
        // never while caring mode is already on.
        if (userAge >= 60 && !tipsShowed && !CaringManager.switch) {
            BwtHomePageSpUtil.setCaringTipShowed(this)
            CaringManager.showCaringPromptDialog(true, this) {}
        }
    }

    override fun showCommandTextDialog(title: String, content: String, url: String) {
        BwtAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(content)
            .setButtons(resources.getStringArray(R.array.hp_command_share_buttons))
            { dialog, which ->
                if (which == 1) {
                    Router.getInstance().buildWithUrl(url).navigation(this)
                }
            }
            .create()
            .show()
    }

    //回到前台时检查更新和口令
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReturnToForeground(event: BackToForegroundEvent?) {
        //检查app更新
        checkUpdate()
        // H5口令弹框
        mPresenter?.checkCommandUrl()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTorderixTicketEvent(event: CommBizEvent) {
        // Every CommBizEvent reaches this handler and the city code handler below; each acts only
        // on its own key.
        if ("BWTTorderixTicket" == event.key) {
            val ticketInfo = event.content
            if (!TextUtils.isEmpty(ticketInfo)) {
                checkShowTorderixTicketDialog(ticketInfo)
            }
        }
    }

    /**
     * 收到城市变更的事件消息
     *
     * @param cityChangedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChangedEvent(cityChangedEvent: CityChangedEvent?) {

        // A null event is ignored; a city id of 86 or below redirects to city selection before
        // anything is stored.
        if (cityChangedEvent == null) {
            return
        }

        if (MainTabManager.getCityId() <= 86) {
            //Router方式跳转选择城市
            val info = Router.getInstance().buildWithName("BWTSelectCityPage")
            info.navigation(this)
            return
        }
        //根据城市设置实名认证页面
        val cityCode = cityChangedEvent.cityId
        // The real-name route depends on the city: 3202 uses BWTRealNameOpenPage, every other id
        // BWTAuthSelectPage.
        if (cityCode == 3202)
            RouteConsts.setUrlRealName("BWTRealNameOpenPage")
        else
            RouteConsts.setUrlRealName("BWTAuthSelectPage")

        MainTabManager.setCityId(cityCode)
        mPresenter?.getModule()
        // Flags the change for onRestart, then rebuilds the tabs for the new city.
        mAfterChangeCity = true
        refreshTab()
    }

    /**
     * 收到切换城市码的通知
     *
     * @param cityChangedEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCityChangedEvent(cityChangedEvent: CommBizEvent) {
        if (TextUtils.equals(
                cityChangedEvent.key,
                "kBWTChangeCityCodeNotification"
            )
        ) {
            // The content is parsed as a JSON object; a missing or non-numeric cityId falls back
            // to 3202.
            val targetValue = JsonParser().parse(cityChangedEvent.content).asJsonObject
            var cityId = 3202
            try {
                cityId = Integer.parseInt(Utils.parseObjString(targetValue, "cityId"))
            } catch (e: Exception) {
            }

            if (cityId == 3202)
                RouteConsts.setUrlRealName("BWTRealNameOpenPage")
            else
                RouteConsts.setUrlRealName("BWTAuthSelectPage")

            var cityName = ""
            if (targetValue.has("cityName")) {
                cityName = Utils.parseObjString(targetValue, "cityName")
            }
            // The city is stored first, then the shared handler above runs with a built event.
            CityManager.setCurrentCity(cityId, cityName)
            onCityChangedEvent(CityChangedEvent(cityId, cityName, "null"))
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 400 opens the scan page when granted; request 2005 closes the permission dialog
        // when granted.
        if (requestCode == 400) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Router.getInstance().buildWithUrl("msx://m.torderix.com/scan/index")
                    .navigation(this@MainTabActivity)
            }
        } else if (requestCode == 2005) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mPermissionDialog != null) {
                    mPermissionDialog?.dismiss()
                }
            }
        }
    }

    override fun showLackPermission(str: String) {
        // The dialog is kept in a field so a granted 2005 request can dismiss it; its only button
        // opens the app settings.
        mPermissionDialog = BwtAlertDialog.Builder(this).setMessage(str)
            .setButtons(arrayOf("确定")) { dialog, which -> JumpPermissionUtil.goToSetting(this@MainTabActivity) }
            .create()
        mPermissionDialog?.let {
            it.show()
        }
    }

    override fun showOrHideDot(hasUnreadMsgCount: Boolean, function: Int) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideEvent(event: GuideShowEvent?) {
        // Requires mTabIndicator to be set, which happens in onCreate before any guide event is
        // handled.
        mPresenter?.showNCGuide(event, mTabIndicator!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeSkinEvent(event: BwtChangeSkinEvent?) {
        // A skin change only redraws the indicator; the fragments are not rebuilt.
        refreshTabIndicator()
    }

    private fun checkPermission() {
        //检查隐私协议更新并弹出默认权限说明
        PermissionManager.instance.checkPrivacyUpdate(this)
        PermissionManager.instance.showDefaultGroupPermissionDialog(this, null)
    }

    companion object {
        //自定义的extra标签的key
        const val MAINTAB_GOTOTAB = "gototab"
        const val MAINTAB_GOTORIDECODE = "gotoridecode"

        //主页权限弹框的sp文件名与key
        const val SP_HOME_PERMISSION_FILE = "home_permission_file"
        const val SP_HOME_PERMISSION_KEY = "home_permission_key"
    }

    /**
     * Saturation 0 renders the window in gray; false or null restores full color.
     */
    fun setGrayMatrix(isGray: Boolean?) {
        val paint = Paint()
        val cm = ColorMatrix()
        if (isGray == true) {
            cm.setSaturation(0f)
        } else {
            cm.setSaturation(1f)
        }
        paint.setColorFilter(ColorMatrixColorFilter(cm))
        // The filter is applied as the decor view's hardware layer paint, so the whole window is
        // drawn through it.
        window?.decorView?.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

}
