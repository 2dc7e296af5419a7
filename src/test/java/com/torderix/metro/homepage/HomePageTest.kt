/*
 * Checks the home page's container fragments, its row adapter and its widgets (urgency notices,
 * the switch-city dialog and the weather cache) against the Backend. Every test sets city 3310
 * after starting the network. Activities are built through activity(), which keeps the last
 * controller so tearDown can pause, stop and destroy it. Fragments are hosted in
 * android.R.id.content with commitNow. Their rows are read from the rv_content list as each
 * ModuleGroupV3's itemType. Text checks flatten a view tree to its strings.
 */
package com.torderix.metro.homepage

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntityForNanjing
import com.torderix.metro.sharedata.event.CityChangedEvent
import com.torderix.msx.uiwidget.components.notice.NoticeViewForNanjing
import com.torderix.msx.uiwidget.components.weather.BwtWeatherHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chad.library.adapter.base.BaseViewHolder
import com.torderix.metro.R
import com.torderix.metro.basebiz.BizTestSupport
import com.torderix.metro.basebiz.BizTestSupport.await
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.basebiz.business.CaringManager
import com.torderix.metro.bwtadui.api.cache.CacheHelper
import com.torderix.metro.bwtadui.api.entity.AdvertInfo
import com.torderix.metro.homepage.newui.ContainerAdapter
import com.torderix.metro.homepage.newui.ContainerFragment
import com.torderix.metro.mine.MineTestSupport
import com.torderix.metro.sharedata.CityManager
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    private val context: Context = BizTestSupport.application()

    @Before
    fun setUp() {
        BizTestSupport.initNetwork()
        Backend.clearReceived()
        CityManager.setCurrentCity(3310, "台州")
    }

    /**
     * Only the most recently built activity is torn down.
     */
    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun activity(): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()

    private fun host(fragment: Fragment): FragmentActivity {
        val activity = activity()
        // commitNow attaches the fragment synchronously, so requireView works as soon as host
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun rows(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.rv_content)

    private fun types(fragment: Fragment): List<Int> =
        (rows(fragment).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as ModuleGroupV3).itemType }

    @Test
    fun homePageShowsTheStandInsModuleGroupsAndReloadsOnPull() {
        val fragment = ContainerFragment()
        host(fragment)
        await { types(fragment).isNotEmpty() }

        // The menu reply's three groups show as row types 1, 4 and 16, and the page asked for is
        // BWTHomePage.
        assertEquals(listOf(1, 4, 16), types(fragment))
        assertEquals("BWTHomePage", Backend.received("POST /bas/appmgt/v1/menu").single().json().get("pageCode").asString)
        // the notice row shows the stand-in's notice
        await { rows(fragment).findViewById<View>(R.id.hp_notice) != null && text(rows(fragment)).contains("运营公告") }
        // the ad spaces the app knows are asked for
        assertTrue(Backend.received("POST /bas/ad/v1/advert/info").isNotEmpty())

        // Releasing the header with an empty RefreshHeader reloads. A second menu request goes out
        // and the rows keep the same three types.
        fragment.onHeaderReleased(object : com.scwang.smartrefresh.layout.api.RefreshHeader {}, 0, 0)
        await { Backend.received("POST /bas/appmgt/v1/menu").size == 2 }
        BizTestSupport.settle()
        assertEquals(listOf(1, 4, 16), types(fragment))
    }

    @Test
    fun aSignedInUsersOneSidedTripsAreTold() {
        MineTestSupport.login()
        host(ContainerFragment())
        // login stores the token and the user before the fragment is created, so its start sees a
        // signed-in user and a dialog with the searched text shows.
        await { ShadowDialog.getShownDialogs().any { text(it.window!!.decorView).contains("您有1条异常行程") } }
    }

    @Test
    fun eachRowTypeBinds() {
        val activity = activity()
        // The default banner for SPACE_1 is stored first, because every group built by group()
        // names SPACE_1 as its ads space.
        CacheHelper.saveDefaultBanner("SPACE_1", listOf(AdvertInfo().apply { resourceUploadPatch = "android.resource://x/1" }))
        // One group of five items per row type, in this order. A type's list index is also its
        // adapter position.
        val types = listOf(1, 2, 3, 4, 36, 5, 6, 7, 8, 9, 10, 14, 16, 17, 23, 24, 25, 34, 47, 50, 52)
        val adapter = ContainerAdapter(types.map { group(it, 5) })
        val parent = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(parent) })
        // News and delay notices are set before binding, so the news rows (10, 24, 25) and the
        // delay row (52) have text to show.
        adapter.setNews(Gson().fromJson("[{\"title\":\"N1\",\"url\":\"u1\"}]", Array<com.torderix.metro.basebiz.api.entity.NewsEntity>::class.java).toList())
        adapter.setDelayNotices(Gson().fromJson("{\"notices\":[{\"noticeId\":\"1\",\"title\":\"D1\"}]}", DelayNoticeEntity::class.java))

        // Each row is created with the view type the adapter reports for its position, then bound,
        // then measured and laid out at 1080 px. This gives child views real positions for the
        // checks below.
        val bound = types.indices.map { i ->
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(i)) as BaseViewHolder
            adapter.bindViewHolder(holder, i)
            layOut(holder.itemView)
        }
        for ((i, type) in types.withIndex()) {
            val row = bound[i]
            when (type) {
                // Menu-style rows hold an inner menu_container that shows all five items. Rows 6
                // to 9 are themselves RecyclerViews.
                2, 3, 4, 36, 34 -> assertEquals("type $type", 5, row.findViewById<RecyclerView>(R.id.menu_container).adapter!!.itemCount)
                6, 7, 8, 9 -> assertEquals("type $type", 5, (row as RecyclerView).adapter!!.itemCount)
                10, 24, 25 -> assertTrue("type $type", text(row).contains("N1"))
                52 -> assertTrue(text(row).contains("D1"))
                else -> assertNotNull("type $type", row)
            }
        }
        // a four-column menu is two rows that scroll sideways, filled column by column: the cell
        // drawn second (the second row's first) holds the fourth of five items, and the third
        // (the first row's second) stands beside the first, each a third of the row
        val menu = bound[types.indexOf(4)].findViewById<RecyclerView>(R.id.menu_container)
        assertEquals("item 4", text(menu.getChildAt(1)))
        // The row is 1080 px wide, so a third is 360 px. The first column starts at 0 and the
        // second at 360, and each cell is 360 wide.
        assertEquals(listOf(0, 360), listOf(menu.getChildAt(0).left, menu.getChildAt(2).left))
        assertEquals(360, menu.getChildAt(2).width)
    }

    @Test
    fun urgencyNoticesTurnEveryThreeSecondsAndATapHandsOnTheShownOne() {
        val activity = activity()
        val view = NoticeViewForNanjing(activity)
        activity.setContentView(view)
        val tapped = mutableListOf<String?>()
        view.setMListener { tapped.add(it?.msgTitle) }
        view.setNotices(Gson().fromJson("[{\"msgTitle\":\"A\"},{\"msgTitle\":\"B\"},{\"msgTitle\":\"C\"}]",
            Array<NoticeEntityForNanjing>::class.java).toList())

        val shown = mutableListOf<String>()
        // Text is read, then 3 s pass, four times over: A, B, C, then A again as the list wraps.
        // The fourth wait leaves B on screen, which is the notice the tap reports.
        repeat(4) {
            shown.add(text(view))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        }
        assertEquals(listOf("A", "B", "C", "A"), shown)
        view.findViewById<View>(R.id.tv_notice_content).performClick()
        assertEquals(listOf<String?>("B"), tapped)

        view.stopPlaying()
        // After stopPlaying, another 3 s go by without a turn, so B stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals("B", text(view))
    }

    @Test
    fun switchCityDialogOffersTheLocatedCityAndSwitchesToIt() {
        // The current city is reset to id 0 so the fragment's start offers the city stored as
        // located. That name carries a suffix the supported-list entry lacks, yet the dialog still
        // resolves to entry 3201.
        CityManager.setCurrentCity(0, "")
        context.getSharedPreferences("bwt_city", Context.MODE_PRIVATE).edit().putString("location_city_name", "南京市").commit()
        context.getSharedPreferences("bwt_city_list", Context.MODE_PRIVATE).edit().putString("support_city_list",
            "[{\"cityId\":3202,\"cityName\":\"无锡\",\"isShow\":1,\"betaStatus\":1}," +
                "{\"cityId\":3201,\"cityName\":\"南京\",\"routeUrl\":\"msx://m.torderix.com/home/index?city=nanjing\",\"isShow\":1,\"betaStatus\":1}]").commit()
        val changed = mutableListOf<CityChangedEvent>()
        val subscriber = object {
            @Subscribe
            fun onCity(e: CityChangedEvent) { changed.add(e) }
        }
        EventBus.getDefault().register(subscriber)
        try {
            host(ContainerFragment())
            shadowOf(Looper.getMainLooper()).idle()

            // The dialog is picked by its message mentioning the city, and exactly one such dialog
            // must be shown.
            val dialog = ShadowDialog.getShownDialogs().single { text(it.findViewById(R.id.tv_dialog_msg)).contains("南京") }
            val message = dialog.findViewById<TextView>(R.id.tv_dialog_msg).text as Spanned
            // The message has exactly one coloured span, and it covers the quoted city name.
            val span = message.getSpans(0, message.length, ForegroundColorSpan::class.java).single()
            assertEquals("“南京”", message.subSequence(message.getSpanStart(span), message.getSpanEnd(span)).toString())
            (dialog.findViewById<LinearLayout>(R.id.dialog_button).getChildAt(1)).performClick()

            assertEquals(3201, CityManager.getCurrCityId())
            assertEquals("msx://m.torderix.com/home/index?city=nanjing", changed.single().routeUrl)
        } finally {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @Test
    fun nanjingCaringPageShowsItsRowsAndTurnsGreyWhenTheServerSaysSo() {
        // A current activity must exist before caring is switched on, because the switch finishes
        // the current activity.
        BizTestSupport.currentActivity()
        CaringManager.switch = true
        CityManager.setCurrentCity(3201, "南京")
        try {
            val fragment = com.torderix.metro.homepage.newui.nanjing.ContainerFragment()
            host(fragment)
            await { types(fragment).isNotEmpty() }

            val pages = Backend.received("POST /bas/appmgt/v1/menu").map { it.json().get("pageCode").asString }
            // The caring fragment asks for both the caring page and the grey page menus. The grey
            // state is seen as the root view's hardware layer.
            assertTrue(pages.containsAll(listOf("BWTCaringHomePage", "BWTGrayPage")))
            assertEquals(listOf(1, 4, 51, 61, 62), types(fragment))
            await { fragment.requireView().layerType == View.LAYER_TYPE_HARDWARE }
            // the urgency notices (the first three) fill the caring notice board
            rows(fragment).scrollToPosition(3)
            await { text(rows(fragment)).contains("元旦假期运营安排") }
            assertTrue(!text(rows(fragment)).contains("站台门调试通知"))
        } finally {
            // An activity is fetched again before caring is switched off. This way the flag is
            // reset for later tests even when an assertion failed.
            BizTestSupport.currentActivity()
            CaringManager.switch = false
        }
    }

    @Test
    fun weatherIsServedFromTheCacheUntilItsSixHourSlotHasPassed() {
        val cache = context.getSharedPreferences("uibiz_weather_cache", Context.MODE_PRIVATE)
        // The cached weather and its store time are keyed by a suffix of the city id. A store time
        // of now falls inside the current slot, so the cached weather is returned.
        cache.edit().putString("uibiz_weather_cache_prefix_3310", "{\"cityId\":\"3310\",\"weather\":\"晴\",\"temperature\":\"20\"}")
            .putLong("uibiz_weather_cache_time_prefix_3310", System.currentTimeMillis()).commit()
        assertEquals("晴", BwtWeatherHelper.getWeatherInfo(context)?.weather)

        // stored more than twelve hours ago: before the current slot began at any hour (the night
        // slot, from yesterday 18:00 to 06:00, is twelve hours long), so it is fetched again
        cache.edit().putLong("uibiz_weather_cache_time_prefix_3310", System.currentTimeMillis() - 12 * 3600_000L - 60_000L).commit()
        assertNull(BwtWeatherHelper.getWeatherInfo(context))
        // no time stored: fetched
        cache.edit().remove("uibiz_weather_cache_time_prefix_3310").commit()
        assertNull(BwtWeatherHelper.getWeatherInfo(context))

        // fetched: the asked city's weather; none for a city the weather service has no data for
        CityManager.setCurrentCity(3201, "南京")
        // On a cache miss, getWeatherInfo also fetches in the background, and the reply for 3201
        // is written to that city's cache entry.
        BwtWeatherHelper.getWeatherInfo(context)
        await { cache.getString("uibiz_weather_cache_prefix_3201", "")!!.contains("小雨") }
        CityManager.setCurrentCity(3202, "无锡")
        BwtWeatherHelper.getWeatherInfo(context)
        // The weather request for city 3202 carries city=320200. settle then lets its reply be
        // handled, and no cache entry is written for it.
        await { Backend.received("GET /v3/weather/weatherInfo").any { it.query.contains("city=320200") } }
        BizTestSupport.settle()
        assertFalse(cache.contains("uibiz_weather_cache_prefix_3202"))
    }

    /**
     * appAssociate sets the row type. There are count items named item 1 onward, with codes C1
     * onward and urls BWTPage1 onward.
     */
    private fun group(type: Int, count: Int) = ModuleGroupV3().apply {
        appAssociate = type
        adsId = "SPACE_1"
        groupName = "G$type"
        itemList = (1..count).map { n -> ModuleItemV3().apply { itemName = "item $n"; itemCode = "C$n"; itemUrl = "BWTPage$n" } }
    }

    private fun layOut(view: View): View {
        // Exactly 1080 px wide and at most 4000 px high, so each row's height follows its content.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        return view
    }

    /** The texts a view shows, its children's joined by spaces. */
    private fun text(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).map { text(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }
}
