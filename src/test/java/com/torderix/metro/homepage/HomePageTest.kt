package com.torderix.metro.homepage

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
import com.torderix.metro.sharedata.CityManager
import com.torderix.msx.uiwidget.components.notice.NoticeViewForHangzhou
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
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

    @Before
    fun setUp() {
        BizTestSupport.initNetwork()
        Backend.clearReceived()
        CaringManager.switch = false
        CityManager.setCurrentCity(3310, "台州")
    }

    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun activity(): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).also { controller = it }.setup().get()

    private fun host(fragment: Fragment): FragmentActivity {
        val activity = activity()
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

        assertEquals(listOf(4, 16), types(fragment))
        assertEquals("BWTHomePage", Backend.received("POST /bas/appmgt/v1/menu").single().json().get("pageCode").asString)
        // the notice row shows the stand-in's notice
        await { rows(fragment).findViewById<View>(R.id.hp_notice) != null && text(rows(fragment)).contains("运营公告") }
        // the ad spaces the app knows are asked for
        assertTrue(Backend.received("POST /bas/ad/v1/advert/info").isNotEmpty())

        fragment.onHeaderReleased(object : com.scwang.smartrefresh.layout.api.RefreshHeader {}, 0, 0)
        await { Backend.received("POST /bas/appmgt/v1/menu").size == 2 }
        BizTestSupport.settle()
        assertEquals(listOf(4, 16), types(fragment))
    }

    @Test
    fun eachRowTypeBinds() {
        val activity = activity()
        CacheHelper.saveDefaultBanner("SPACE_1", listOf(AdvertInfo().apply { resourceUploadPatch = "android.resource://x/1" }))
        val types = listOf(1, 2, 3, 4, 36, 5, 6, 7, 8, 9, 10, 14, 16, 17, 23, 24, 25, 34, 47, 50, 52)
        val adapter = ContainerAdapter(types.map { group(it, 5) })
        val parent = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        activity.setContentView(FrameLayout(activity).apply { addView(parent) })
        adapter.setNews(Gson().fromJson("[{\"title\":\"N1\",\"url\":\"u1\"}]", Array<com.torderix.metro.basebiz.api.entity.NewsEntity>::class.java).toList())
        adapter.setDelayNotices(Gson().fromJson("{\"notices\":[{\"noticeId\":\"1\",\"title\":\"D1\"}]}", DelayNoticeEntity::class.java))

        val bound = types.indices.map { i ->
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(i)) as BaseViewHolder
            adapter.bindViewHolder(holder, i)
            layOut(holder.itemView)
        }
        for ((i, type) in types.withIndex()) {
            val row = bound[i]
            when (type) {
                2, 3, 4, 36, 34 -> assertEquals("type $type", 5, row.findViewById<RecyclerView>(R.id.menu_container).adapter!!.itemCount)
                6, 7, 8, 9 -> assertEquals("type $type", 5, (row as RecyclerView).adapter!!.itemCount)
                10, 24, 25 -> assertTrue("type $type", text(row).contains("N1"))
                52 -> assertTrue(text(row).contains("D1"))
                else -> assertNotNull("type $type", row)
            }
        }
        // a four-column menu is two rows that scroll sideways, filled column by column: the cell
        // drawn second (the second row's first) holds the fourth of five items
        val menu = bound[types.indexOf(4)].findViewById<RecyclerView>(R.id.menu_container)
        assertEquals("item 4", text(menu.getChildAt(1)))
    }

    @Test
    fun delayNoticesRotateWithTheirOwnBadge() {
        val activity = activity()
        val view = NoticeViewForHangzhou(activity)
        activity.setContentView(view)
        val notices = Gson().fromJson("{\"notices\":[{\"noticeId\":\"1\",\"title\":\"A\"},{\"noticeId\":\"\",\"title\":\"B\"},{\"noticeId\":\"3\",\"title\":\"C\"}]}",
            DelayNoticeEntity::class.java).notices
        view.setNotices(notices)

        val shown = mutableListOf<Pair<String, Boolean>>()
        repeat(4) {
            val switcher = view.findViewById<android.widget.ViewSwitcher>(R.id.scroll_notice_view)
            val current = switcher.currentView
            shown.add(current.findViewById<TextView>(R.id.tv_notice_content).text.toString() to
                    (current.findViewById<View>(R.id.tv_delay_notice_title).visibility == View.VISIBLE))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400))
        }
        assertEquals(listOf("A" to true, "B" to false, "C" to true, "A" to true), shown)
    }

    private fun group(type: Int, count: Int) = ModuleGroupV3().apply {
        appAssociate = type
        adsId = "SPACE_1"
        groupName = "G$type"
        itemList = (1..count).map { n -> ModuleItemV3().apply { itemName = "item $n"; itemCode = "C$n"; itemUrl = "BWTPage$n" } }
    }

    private fun layOut(view: View): View {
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
