/*
 * Drives the mine tab fragment inside a plain FragmentActivity and checks what its list, header
 * and dialogs show for a signed-out and a signed-in user, and where its clicks lead. open()
 * resolves the fragment from the mine route, attaches it synchronously and waits for the adapter
 * to fill; list, adapter and figure then read the resulting views. MineTestSupport.start must run
 * in setUp before any fragment is opened. The subscriber collects permission events for the whole
 * test, so it is registered in setUp and unregistered in tearDown. Requests are checked through
 * Backend.received, and waits go through BizTestSupport.await rather than fixed sleeps.
 */
package com.torderix.metro.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.torderix.metro.R
import com.torderix.metro.basebiz.BizTestSupport
import com.torderix.metro.homepage.common.util.permission.PermissionEventV3
import com.torderix.metro.mine.common.business.views.SettingActivity
import com.torderix.metro.mine.newui.NewMineAdapter
import com.torderix.metro.mine.suzhou.component.ScoreTextView
import com.torderix.metro.tabindicator.util.Utils
import com.torderix.metro.tools.SPUtil
import com.torderix.metro.tools.TimeUtil
import com.torderix.msx.uiwidget.components.minetopview.MineTopView
import com.torderix.msx.uiwidget.components.top.TopView
import com.torderix.router.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** The mine tab, as the main screen makes it from its route, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class NewMineFragmentTest {
    /**
     * Filled by subscriber in the order events are posted; itemClicksAreRoutedOrAskForPermission
     * compares it as a whole list, so any extra event posted while the fragment opens would break
     * that test.
     */
    private val permissionEvents = mutableListOf<PermissionEventV3>()
    private val subscriber = object {
        @Subscribe
        fun onPermission(e: PermissionEventV3) { permissionEvents.add(e) }
    }
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        MineTestSupport.start()
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
        // controller is assigned only inside open(), so a test that fails before opening would
        // otherwise throw UninitializedPropertyAccessException here and hide the real failure.
        if (::controller.isInitialized) controller.destroy()
    }

    private fun open(): Fragment {
        // setup() drives the activity through create, start and resume, so the fragment added
        // below goes straight to the resumed state.
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        // The route only names a class, and Utils.getFragment turns that class into the fragment
        // instance, so the test gets the fragment the route leads to.
        val fragment = Utils.getFragment(Router.getInstance().buildWithUrl("msx://m.torderix.com/mine/index").routeClass.activityClass)
        // commitNow attaches synchronously, so requireView() works as soon as open() returns; a
        // plain commit would leave the view null until the looper ran.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The list is filled from asynchronous requests, so every caller of open() can rely on at
        // least one group already being bound.
        BizTestSupport.await { adapter(fragment).data.isNotEmpty() }
        return fragment
    }

    private fun list(fragment: Fragment) = fragment.requireView().findViewById<RecyclerView>(R.id.mine_rv_content)

    private fun adapter(fragment: Fragment) = list(fragment).adapter as NewMineAdapter

    /**
     * Returns null when no MineTopView exists, which is the signed-out case. Otherwise it finds
     * the cell whose label equals name and reads its value view; for example, the label "余额" gives
     * "12.30" in the signed-in test. The !! fails the test if the label is missing.
     */
    private fun figure(fragment: Fragment, name: String): String? {
        val figures = MineTestSupport.find(fragment.requireView(), MineTopView::class.java) ?: return null
        val cell = MineTestSupport.withText(figures, name)!!.parent as View
        return cell.findViewById<TextView>(R.id.uibiz_tv_mine_top_content).text.toString()
    }

    @Test
    fun loggedOutTheHeaderAsksToLogInAndTheGroupsAreSortedIntoRows() {
        val fragment = open()

        // Item types are listed in display order, so a change in how the groups are sorted into
        // rows shows up here as a list mismatch.
        assertEquals(listOf(2, 46, 12, 11, 24), adapter(fragment).data.map { it.itemType })
        val top = fragment.requireView().findViewById<TopView>(R.id.mine_top_view)
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.mine_tv_top_unlogin).visibility)
        // INVISIBLE rather than GONE, so the phone line still takes up its space in the header.
        assertEquals(View.INVISIBLE, top.findViewById<View>(R.id.mine_tv_top_phone).visibility)
        assertEquals("美好出行，从这里开始", top.findViewById<TextView>(R.id.mine_tv_top_slogan).text.toString())
        assertNull(MineTestSupport.find(fragment.requireView(), MineTopView::class.java))
        assertNull(MineTestSupport.withText(fragment.requireView(), activity.getString(R.string.mine_auth_entry)))
        // no accounts are listed without a token, so no balance is told
        BizTestSupport.await { Backend.received("POST /bas/account/v1/balance/accounts").isNotEmpty() }
        BizTestSupport.settle()
        assertNull(ShadowDialog.getLatestDialog())

        // the header's settings icon opens the settings page
        top.findViewById<View>(R.id.uibiz_iv_left).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun itemClicksAreRoutedOrAskForPermission() {
        val fragment = open()
        val view = fragment.requireView()

        MineTestSupport.click(view, "扫一扫")
        MineTestSupport.click(view, "附近站点")
        // Both items post a permission event instead of navigating; the key tells them apart, and
        // itemName carries the clicked title.
        assertEquals(listOf("scan" to "扫一扫", "permission" to "附近站点"), permissionEvents.map { it.key to it.content.itemName })
        // nextStartedActivity consumes the queued intent, so null here proves that neither click
        // started anything.
        assertNull(shadowOf(activity).nextStartedActivity)

        MineTestSupport.click(view, "设置")
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun loggedInTheHeaderShowsTheUserAndTheFiguresOfTheStandIn() {
        MineTestSupport.login()
        val fragment = open()

        // The two figures come from separate requests, so waiting on only one could read the other
        // before it arrives; the ride count is read only after both are in.
        BizTestSupport.await { figure(fragment, "余额") == "12.30" && figure(fragment, "优惠券") == "5" }
        assertEquals("8", figure(fragment, "乘车次数"))
        val coupon = MineTestSupport.withText(fragment.requireView(), "优惠券")!!.parent as View
        assertEquals(View.VISIBLE, coupon.findViewById<View>(R.id.uibiz_iv_mine_top_dot).visibility)
        val top = fragment.requireView().findViewById<TopView>(R.id.mine_top_view)
        assertEquals("乘客", top.findViewById<TextView>(R.id.mine_tv_top_phone).text.toString())
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.mine_iv_top_green).visibility)
        assertNotNull(MineTestSupport.withText(fragment.requireView(), activity.getString(R.string.mine_auth_entry)))

        // the low balance is told once a day
        val reminder = ShadowDialog.getLatestDialog()
        // The reminder is read without waiting, so it must already be showing once the figures
        // have arrived.
        assertEquals("您的余额已不足20元，请及时充值", reminder.findViewById<TextView>(R.id.tv_dialog_msg).text.toString())
        // The reminder is recorded under today's date joined with a fixed suffix, so a second open
        // on the same day finds the key, while the next day gives a different key.
        val key = TimeUtil.getDateFormat(Date(), "yyyy-MM-dd") + "-100001"
        assertEquals("hasremaind", SPUtil.getString(activity, "bwt_hp_sp", key))
    }

    @Test
    fun pullingReloadsAndTheEyeHidesTheBusinessBalances() {
        // start takes 3402 here, and with it the adapter builds a topViewWh card holding the two
        // score views.
        MineTestSupport.start(3402)
        MineTestSupport.login()
        val fragment = open()
        BizTestSupport.await { adapter(fragment).topViewWh != null }
        // Counted before the pull, so the later wait can tell a fresh menu request from the ones
        // open() already caused.
        val menus = Backend.received("POST /bas/appmgt/v1/menu").size

        MineTestSupport.pull(fragment.requireView().findViewById(R.id.refresh_layout))
        val card = adapter(fragment).topViewWh
        val left = card.findViewById<ScoreTextView>(R.id.mine_score_left_score)
        val right = card.findViewById<ScoreTextView>(R.id.mine_score_right_score)
        // Joins the whole part with the fraction only when the fraction view is visible; for
        // example, "12" and ".50" give "12.50", while "-15" shows no fraction.
        fun shown(score: View) = score.findViewById<TextView>(R.id.tv_big_number).text.toString() +
            (score.findViewById<TextView>(R.id.tv_small_number).takeIf { it.visibility == View.VISIBLE }?.text ?: "")
        BizTestSupport.await { shown(left) == "-15" }
        assertEquals("12.50", shown(right))
        BizTestSupport.await { Backend.received("POST /bas/appmgt/v1/menu").size > menus }

        val eye = card.findViewById<ImageView>(R.id.iv_eye)
        eye.performClick()
        // The eye state is read with a default of true, so false here proves that the click wrote
        // it rather than it being unset.
        assertEquals(false, SPUtil.getBoolean(activity, "bwt_user", "isEyeOpen", true))
        assertEquals("--", shown(left))
        assertEquals("--", shown(right))
        eye.performClick()
        assertEquals("12.50", shown(right))
    }
}
