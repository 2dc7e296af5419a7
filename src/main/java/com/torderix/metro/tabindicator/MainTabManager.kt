/*
 * Holds process-wide tab bar state in one singleton: a base tab config per city read once by init,
 * a per-city cache of resolved tabs, and plain flags read by other code. getTabs needs init to run
 * first and resolves tabs from the cache, then from locally saved tabs merged with base icons and
 * colors, then from the base config. saveTabModule turns a server TabbarsEntity into TabBean
 * objects, fills gaps from the base config and stores them through DataUtil for a later getTabs.
 * initScreenShot must run before start or stop, which do nothing until then; each screenshot it
 * reports posts a "ScreenShot" CommBizEvent on the default EventBus.
 */
package com.torderix.metro.tabindicator

import android.content.Context
import android.text.TextUtils

import com.torderix.metro.R
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.event.CommBizEvent
import com.torderix.metro.tabindicator.api.TabbarsEntity
import com.torderix.metro.tabindicator.util.DataUtil
import com.torderix.metro.tabindicator.util.ScreenShotListenManager
import com.torderix.metro.tabindicator.util.TabConfigUtil

import org.greenrobot.eventbus.EventBus

/**
 * 该类负责Tab配置信息的管理
 */
object MainTabManager {

    /**
     * 3202 acts as the "not set" value, so calling setCityId(3202) also makes getCityId defer to
     * CityManager.
     */
    private var cityId = 3202 //当前城市id
    /**
     * Base config keyed by city id, with key 0 used as the fallback when a city has no entry; it
     * stays null until init runs.
     */
    private var sTabConfigMap: Map<Int, List<TabBean>>? = null
    /**
     * Filled only when getTabs builds tabs from locally saved data; results taken from the base
     * config are not cached and are resolved again on each call.
     */
    private val sTabMap = HashMap<Int, List<TabBean>>()
    private var mScreenShotListener: ScreenShotListenManager? = null
    @JvmStatic
    var isOpenStepCount: Boolean = false //是否处于开启计步状态
    @JvmStatic
    var isNeedJumpLogin: Boolean = false //是否需要跳转登录页面
    @JvmStatic
    var enableScreenShotListener: Boolean = true //是否开启截屏监听
    @JvmStatic
    var defaultAds: String = "MSX_BN_00000"
    @JvmStatic
    var defaultAdColor: String = ""
    @JvmStatic
    var isEnableGetSplashAd: Boolean = true  //是否启用获取开屏广告
    @JvmStatic
    var isEnableGetClipboard: Boolean = true  //是否启用获取剪贴板内容
    internal val moduleGroupTimeToQrCode = 23
    @JvmStatic
    var rideCodeTabPosition = -1   //乘车码所在的tab位置

    /**
     * 获取城市id
     * 如果cityId没有初始化(默认值是3202)，则以定位城市为准
     * 否则，以初始化的cityId为准
     *
     * @return 城市id
     */
    @JvmStatic
    fun getCityId(): Int {
        // For example, after setCityId(3201) this returns 3201; with no call it returns
        // CityManager's current city on every call.
        return if (cityId == 3202) CityManager.getCurrCityId() else cityId
    }

    /**
     * 初始化城市信息，如果没有初始化，将会以定位城市信息为准
     *
     * @param cityId 城市id
     */
    @JvmStatic
    fun setCityId(cityId: Int) {
        this.cityId = cityId
    }

    /**
     * 初始化方法
     *
     * @param context 上下文
     */
    @JvmStatic
    fun init(context: Context?) {
        sTabConfigMap = TabConfigUtil.readTabConfig(context)
    }

    /**
     * 获取当前城市的tab配置
     *
     * @param context 上下文
     * @return 当前城市的tab配置(建议由init()方法初始化tab配置)
     */
    @JvmStatic
    fun getTabs(context: Context?): List<TabBean>? {
        // getTabs throws here when init was not called, even before the cache is read.
        if (sTabConfigMap == null) {
            throw IllegalStateException("please call init method first!")
        }
        var tabs: List<TabBean>? = sTabMap[getCityId()]
        val defaultTabs = sTabConfigMap!![getCityId()]
        // A cached non-empty list is returned as is, so tabs saved later by saveTabModule only
        // reach callers for a city whose cache entry is still missing.
        if (tabs == null || tabs.isEmpty()) { //如果当前城市没有获取到配置信息，就从本地拿默认的
            tabs = DataUtil.getTabBeans(context, getCityId())
            if (tabs != null && tabs.isNotEmpty()) {
                // Saved tabs are matched to base tabs by index: with 5 saved tabs and 4 base tabs,
                // tabs 0 to 3 take their base icons and isBig, and tab 4 gets the home icons.
                for (i in tabs.indices) {
                    if (defaultTabs != null && i < defaultTabs.size) {
                        tabs[i].defaultIconSel = defaultTabs[i].defaultIconSel
                        tabs[i].defaultIconUnsel = defaultTabs[i].defaultIconUnsel
                        // isBig is always taken from the base tab here, replacing the saved value,
                        // while colors are filled only where empty.
                        tabs[i].isBig = defaultTabs[i].isBig
                        //填补另外两个颜色配置，防止接口没传过来
                        if (TextUtils.isEmpty(tabs[i].colorSel)) {
                            tabs[i].colorSel = defaultTabs[i].colorSel
                        }
                        if (TextUtils.isEmpty(tabs[i].colorUnsel)) {
                            tabs[i].colorUnsel = defaultTabs[i].colorUnsel
                        }
                    } else {
                        //如果获取到的配置信息数量多于代码中的，则用默认icon代替
                        tabs[i].defaultIconSel = R.mipmap.tab_ic_tab_home_sel
                        tabs[i].defaultIconUnsel = R.mipmap.tab_ic_tab_home_un
                    }
                }
                // The cache keeps the same list whose items were just modified.
                sTabMap[getCityId()] = tabs
            } else { //如果本地也没有保存配置信息，采用json文件中配置的
                if (defaultTabs == null || defaultTabs.isEmpty()) {
                    // Key 0 is tried only when the city has no base entry of its own.
                    tabs = sTabConfigMap!![0]
                }
                if (tabs == null || tabs.isEmpty()) {
                    // Ends as the city's base tabs, or an empty list when neither the city nor key
                    // 0 has any.
                    tabs = defaultTabs ?: ArrayList()
                }
            }
        }

        return tabs
    }

    /**
     * 保存tab配置信息
     *
     * @param context
     */
    @JvmStatic
    fun saveTabModule(context: Context?, tabInfo: TabbarsEntity) {
        val cityId = MainTabManager.getCityId()
        // Uses !! instead of getTabs' explicit check, so calling this before init fails with a
        // NullPointerException.
        val defaultTabs = sTabConfigMap!![cityId]
        val tabItems = tabInfo.menuGroups
        if (tabItems != null && tabItems.isNotEmpty()) {
            val tabs = ArrayList<TabBean>()
            for (i in tabItems.indices) {
                var defaultItem: TabBean? = null
                if (defaultTabs != null && i < defaultTabs.size) {
                    defaultItem = defaultTabs[i]
                }
                val menuItem = tabItems[i]
                var tabName = ""
                var nextUrl = ""
                var defaultName = ""
                var iconSel = ""
                var iconUnsel = ""
                var colorSel = ""
                var colorUnsel = ""
                var isBig = false
                // If reading any field throws, the fields read before it keep their values and the
                // catch block fills the rest from the base tab at the same index; isBig then stays
                // false unless it was already read.
                try {
                    tabName = menuItem.title
                    nextUrl = menuItem.routeUrl
                    defaultName = menuItem.title
                    iconSel = menuItem.selectImg
                    iconUnsel = menuItem.unselectImg
                    colorSel = menuItem.selectColor
                    colorUnsel = menuItem.unselectColor
                    // Only the value 1 marks a big tab; any other value means a normal one.
                    isBig = menuItem.isBig == 1
                    // Colors are made to start with '#', e.g. "FF0000" becomes "#FF0000"; "" stays empty for the default below.
                    if (colorSel.isNotEmpty() && !colorSel.startsWith("#")) colorSel = "#$colorSel"
                    if (colorUnsel.isNotEmpty() && !colorUnsel.startsWith("#")) colorUnsel = "#$colorUnsel"

                    // The display name falls back to the base switchName and the route name to
                    // routerName, while the server title feeds both.
                    if (defaultItem != null) {
                        if (TextUtils.isEmpty(defaultName)) {
                            defaultName = defaultItem.switchName ?: ""
                        }
                        if (TextUtils.isEmpty(iconSel)) {
                            iconSel = defaultItem.iconSel ?: ""
                        }
                        if (TextUtils.isEmpty(iconUnsel)) {
                            iconUnsel = defaultItem.iconUnsel ?: ""
                        }
                        if (TextUtils.isEmpty(colorSel)) {
                            colorSel = defaultItem.colorSel ?: ""
                        }
                        if (TextUtils.isEmpty(colorUnsel)) {
                            colorUnsel = defaultItem.colorUnsel ?: ""
                        }
                        if (TextUtils.isEmpty(tabName)) {
                            tabName = defaultItem.routerName ?: ""
                        }
                        if (TextUtils.isEmpty(nextUrl)) {
                            nextUrl = defaultItem.routerUrl ?: ""
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (defaultItem != null) {
                        if (TextUtils.isEmpty(defaultName)) {
                            defaultName = defaultItem.switchName ?: ""
                        }
                        if (TextUtils.isEmpty(iconSel)) {
                            iconSel = defaultItem.iconSel ?: ""
                        }
                        if (TextUtils.isEmpty(iconUnsel)) {
                            iconUnsel = defaultItem.iconUnsel ?: ""
                        }
                        if (TextUtils.isEmpty(colorSel)) {
                            colorSel = defaultItem.colorSel ?: ""
                        }
                        if (TextUtils.isEmpty(colorUnsel)) {
                            colorUnsel = defaultItem.colorUnsel ?: ""
                        }
                        if (TextUtils.isEmpty(tabName)) {
                            tabName = defaultItem.routerName ?: ""
                        }
                        if (TextUtils.isEmpty(nextUrl)) {
                            nextUrl = defaultItem.routerUrl ?: ""
                        }
                    }
                } finally {
                    // With neither a server title nor a base routerName, the route name becomes
                    // "未知".
                    if (TextUtils.isEmpty(tabName)) {
                        tabName = "未知"
                    }
                    if (TextUtils.isEmpty(nextUrl)) {
                        nextUrl = ""
                    }
                }
                // Argument order maps defaultName to switchName, tabName to routerName and nextUrl
                // to routerUrl.
                tabs.add(TabBean(defaultName, tabName, nextUrl, iconSel, iconUnsel, colorSel, colorUnsel, isBig))
            }
            if (tabs.isNotEmpty()) {
                // Only the saved copy is written; the in-memory cache is left as it was.
                DataUtil.saveTabBeans(context, tabs, getCityId())
            }
        }
    }

    /**
     * 初始化截屏监听
     *
     * @param context
     */
    @JvmStatic
    fun initScreenShot(context: Context?) {
        // Each call creates a new listener and overwrites the reference to the previous one.
        mScreenShotListener = ScreenShotListenManager.newInstance(context)
        mScreenShotListener?.setListener { EventBus.getDefault().post(CommBizEvent("ScreenShot", "")) }
    }

    /**
     * 开始截屏监听
     */
    @JvmStatic
    fun startScreenShotListener() {
        mScreenShotListener?.startListen()
    }

    /**
     * 停止截屏监听
     */
    @JvmStatic
    fun stopScreenShotListener() {
        mScreenShotListener?.stopListen()
    }
}
