/*
 * Runs the main tab screen against the backend, with the city set through CityManager before each
 * launch. Each launch records how many tab bar requests Backend has received and waits for one
 * more, so a test only continues after the screen's own request was answered and handled. setUp
 * resets the tab manager's city, its static tab cache, the located city and the dialog time, so
 * every test starts from the same state. Controllers are kept and destroyed after each test.
 */
package com.torderix.metro.tabindicator

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.torderix.metro.R
import com.torderix.metro.basebiz.BizTestSupport
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.tabindicator.business.MainTabActivity
import com.torderix.metro.tabindicator.business.MoreFeatureActivity
import com.torderix.metro.tabindicator.util.DataUtil
import com.torderix.metro.tabindicator.widget.PageIndicator
import com.torderix.metro.tabindicator.widget.ViewPagerCompat
import com.torderix.maplocation.TorderixLocation
import com.torderix.metro.sharedata.sp.SharePreference
import com.torderix.metro.tools.SPUtil
import com.torderix.router.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The main screen: its tabs (bundled, then the server's), tab switching, back, the city switch; the more-features page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class MainTabActivityTest {
    private val TABBAR = "POST /bas/appmgt/v1/tabbar"
    private val launched = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        BizTestSupport.initNetwork()
        // as in a new process: no city given to the tab manager, no tabs read
        MainTabManager.setCityId(3202)
        (MainTabManager::class.java.getDeclaredField("sTabMap").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // With no located city there is no offer to switch unless a test sets one; the stored
        // dialog time is emptied so an earlier offer does not carry over.
        TorderixLocation.setLocatedCity(null)
        SharePreference.getInstance().lastShowSwitchCityDialogTime = ""
    }

    /** Closes the screens, which leave the event bus, as the app would. */
    @After
    fun tearDown() {
        launched.forEach { it.pause().stop().destroy() }
    }

    private fun launch(city: Int, name: String, intent: Intent? = null): ActivityController<MainTabActivity> {
        CityManager.setCurrentCity(city, name)
        // The count is taken before setup, so the wait below is for this screen's own request.
        val asked = Backend.received(TABBAR).size
        val controller = Robolectric.buildActivity(MainTabActivity::class.java, intent).setup()
        // Added before waiting so tearDown destroys it even if the wait fails.
        launched.add(controller)
        tabBarAnswered(asked)
        return controller
    }

    /** Waits until the screen's tab bar request is answered and the answer handled. */
    private fun tabBarAnswered(asked: Int) {
        BizTestSupport.await { Backend.received(TABBAR).size > asked }
        // Lets the handling of the answer finish after the request count has risen.
        BizTestSupport.settle()
    }

    private fun titles(activity: MainTabActivity): List<String> {
        val indicator = activity.findViewById<View>(R.id.tab_indicator) as PageIndicator
        // Tries indexes 0, 1, 2 and on until getTabContentView returns null past the last tab.
        return generateSequence(0) { it + 1 }.map { indicator.getTabContentView(it) }.takeWhile { it != null }
            .map { (it!!.findViewById<TextView>(R.id.tab_tab_bottom_title)).text.toString() }.toList()
    }

    private fun pager(activity: MainTabActivity) = activity.findViewById<ViewPagerCompat>(R.id.vp_main)

    @Test
    fun bundledTabsOfTheCitySwitchByTapAndByExtra() {
        // The goto-tab extra "1" selects the second tab at start; a tab tap and a later url with
        // gototab=2 move the pager the same way.
        val controller = launch(3202, "无锡", Intent().putExtra(MainTabActivity.MAINTAB_GOTOTAB, "1"))
        val activity = controller.get()
        assertEquals(listOf("首页", "乘车码", "直播", "我的"), titles(activity))
        assertEquals(4, pager(activity).adapter!!.count)
        assertEquals(1, pager(activity).currentItem)

        (activity.findViewById<View>(R.id.tab_indicator) as PageIndicator).getTabContentView(3)!!.performClick()
        assertEquals(3, pager(activity).currentItem)

        controller.newIntent(Intent().putExtra("url", "msx://m.torderix.com/main/tab?gototab=2"))
        assertEquals(2, pager(activity).currentItem)
    }

    @Test
    fun serverTabBarReplacesTheBundledOne() {
        // The first start in 3310 shows the bundled three tabs while the server's answer is
        // fetched and stored; the next start shows the server's four.
        assertEquals(listOf("首页", "乘车码", "我的"), titles(launch(3310, "台州").get()))

        val activity = launch(3310, "台州").get()
        assertEquals(listOf("首页", "乘车码", "出行", "我的"), titles(activity))
        // the ride code tab came without colours: the bundled tab's fill them
        val rideCode = MainTabManager.getTabs(activity)!![1]
        assertEquals("#E63C3C", rideCode.colorSel)
        assertTrue(rideCode.isBig)
    }

    @Test
    fun backTwiceLeaves() {
        val activity = launch(3310, "台州").get()
        // The first back press only warns; the second moves the task to the back.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(shadowOf(activity).isTaskMovedToBack)
    }

    @Test
    fun cityOfTheDevicesPositionIsOfferedAndSwitchedTo() {
        // A stored city list where only 3202 has a route URL, with the located city set so the
        // screen offers to switch away from the current 3310.
        SPUtil.put(BizTestSupport.application(), com.torderix.metro.city.utils.DataUtil.SP_FILE, com.torderix.metro.city.utils.DataUtil.KEY_CITY_LIST,
            """[{"cityId":3310,"cityName":"台州","betaStatus":0,"isShow":1},{"cityId":3202,"cityName":"无锡","betaStatus":0,"isShow":1,"routeUrl":"msx://m.torderix.com/home/index?city=wuxi"}]""")
        TorderixLocation.setLocatedCity("无锡市")
        val activity = launch(3310, "台州").get()

        // Picks the offer by its message, since other dialogs may have been shown; its single
        // coloured span covers the current city's name in quotes.
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(R.id.tv_dialog_msg)?.text?.contains("无锡") == true }
        val message = dialog.findViewById<TextView>(R.id.tv_dialog_msg).text as Spanned
        val span = message.getSpans(0, message.length, ForegroundColorSpan::class.java).single()
        assertEquals("“台州”", message.subSequence(message.getSpanStart(span), message.getSpanEnd(span)).toString())
        val buttons = dialog.findViewById<ViewGroup>(R.id.dialog_button)
        // The count is taken before the click, which starts the new city's tab bar request.
        val asked = Backend.received(TABBAR).size
        (buttons.getChildAt(1) as Button).performClick()

        assertEquals(3202, CityManager.getCurrCityId())
        assertEquals(3202, MainTabManager.getCityId())
        assertEquals(listOf("首页", "乘车码", "直播", "我的"), titles(activity))
        assertEquals(4, pager(activity).adapter!!.count)
        // Index 3 exists only among the new city's four tabs, so reaching it shows the pager's
        // adapter was rebuilt.
        pager(activity).currentItem = 3 // a tab that the first city had not
        assertEquals(3, pager(activity).currentItem)
        // the new city's tab bar is asked for and kept for the next start
        tabBarAnswered(asked)
        // The answered tab bar is stored per city: four beans for 3202.
        assertEquals(4, DataUtil.getTabBeans(activity, 3202)!!.size)
    }

    @Test
    fun moreFeaturesPageListsItsGroups() {
        val from = BizTestSupport.currentActivity()
        // Navigating from the current activity only records the intent; the page is built from it.
        Router.getInstance().buildWithUrl("msx://m.torderix.com/home/more").navigation(from)
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(MoreFeatureActivity::class.java, intent).setup().also { launched.add(it) }.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
        // The groups arrive asynchronously, and two are expected.
        BizTestSupport.await { list.adapter!!.itemCount == 2 }
        // An unspecified measure and a 4000-pixel-tall layout ensure the first row is bound with
        // its group's items added.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("出行服务", row.findViewById<TextView>(R.id.tv_group_name).text.toString())
        assertEquals(2, row.findViewById<ViewGroup>(R.id.ll_group_items).childCount)
    }
}
