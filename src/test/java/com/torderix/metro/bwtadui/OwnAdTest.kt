/*
 * Exercises the advert UI (splash, banner, popup) and the log upload against the Backend. setUp
 * points city 3310 at the new ad API. It swaps RxJava's computation scheduler for a TestScheduler,
 * so countdowns advance only when the test moves the clock. It also installs a Router interceptor
 * that records each route. tearDown removes both the interceptor and the scheduler. The splash
 * tests first get an advert and its picture cached by posting BWTGetSplash. They then start a
 * SplashView and move the Rx clock and the main looper forward together.
 */
package com.torderix.metro.bwtadui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.torderix.metro.basebiz.BizTestSupport
import com.torderix.metro.basebiz.BizTestSupport.await
import com.torderix.metro.bwtadui.api.entity.UpdateAdvertInfo
import com.torderix.metro.bwtadui.data.BwtAdvertDataHelper
import com.torderix.metro.bwtadui.data.BwtAdvertSpUtil
import com.torderix.metro.bwtadui.data.db.DataHelper
import com.torderix.metro.bwtadui.newui.AdBanner
import com.torderix.metro.bwtadui.splashview.SplashView
import com.torderix.metro.bwtadui.utils.BwtAdSplashUtil
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.event.CommBizEvent
import com.torderix.router.Router
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OwnAdTest {

    private val context = BizTestSupport.application()
    /**
     * Virtual time: work scheduled on the computation scheduler runs only on triggerActions or
     * advanceTimeBy.
     */
    private val clock = TestScheduler()
    private val routes = mutableListOf<String>()
    /**
     * Counts the splash listener's toNext calls. Each splash test expects exactly one.
     */
    private var nexts = 0
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        BizTestSupport.initNetwork()
        Backend.clearReceived()
        CityManager.setCurrentCity(3310, "台州")
        TorderixAdManager.getInstance().setApiNew(true)
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Each route is recorded as its URI followed by its bundle map, so assertions can search
        // the string for a link.
        Router.getInstance().setInterceptor { routes.add(it.uri.toString() + it.bundleMaps); true }
        activity = BizTestSupport.currentActivity()
    }

    @After
    fun tearDown() {
        Router.getInstance().setInterceptor(null)
        RxJavaPlugins.reset()
    }

    /** The main tab's start fetches the splash advert and its picture for the next start. */
    private fun splashOfNextStart(): SplashView {
        EventBus.getDefault().post(CommBizEvent("BWTGetSplash", ""))
        // A poll succeeds only once a splash advert is stored and loadCacheSplash reports its
        // picture as cached. While no advert is stored, the poll stays false.
        await {
            var cached = false
            BwtAdvertDataHelper.getSplashAdvert(context, TorderixAdManager.SPLASH_SPACE_ID)?.let {
                BwtAdSplashUtil.loadCacheSplash(context, it) { ok, _, _ -> cached = ok }
            }
            cached
        }
        val splash = SplashView(activity)
        activity.setContentView(splash)
        return splash
    }

    private fun start(splash: SplashView) {
        splash.setSpaceId(TorderixAdManager.SPLASH_SPACE_ID, 1, object : SplashView.OnGoToNextListener {
            override fun toNext() {
                nexts++
            }
        })
        val skip = splash.findViewById<TextView>(R.id.tvSkip)
        // triggerActions runs whatever is due at the current virtual time without moving it
        // forward. It repeats until the skip label becomes visible.
        await {
            clock.triggerActions()
            skip.visibility == View.VISIBLE
        }
    }

    private fun tick(seconds: Long) {
        // Both clocks move by the same span, so Rx timers and main-looper posts that fall due
        // within it all run.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)
    }

    @Test
    fun splashShowsTheCachedAdvertWithItsHintAndGoesOnAfterItsCountdown() {
        val splash = splashOfNextStart()
        start(splash)

        val skip = splash.findViewById<TextView>(R.id.tvSkip)
        assertEquals("跳过广告 3", skip.text.toString())
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.rlSwipeToDetail).visibility)
        // With a countdown of 3, the listener has not fired after 2 s and fires once on the third
        // second.
        tick(2)
        assertEquals(0, nexts)
        tick(1)
        assertEquals(1, nexts)
    }

    @Test
    fun splashGoesOnAtSkip() {
        val splash = splashOfNextStart()
        start(splash)

        splash.findViewById<TextView>(R.id.tvSkip).performClick()
        assertEquals(1, nexts)
    }

    @Test
    fun splashTapRoutesTheLinkAndGoesOnWhenTheAppComesBack() {
        splashOfNextStart()
        val advert = BwtAdvertDataHelper.getSplashAdvert(context, TorderixAdManager.SPLASH_SPACE_ID)!!
        // The stored advert is rewritten with jumpWay "3" for city 3310 before a new SplashView
        // starts, so the tap below takes that path.
        advert.jumpWay = "3"
        BwtAdvertSpUtil.addSplash(context, "3310", TorderixAdManager.SPLASH_SPACE_ID, advert)
        val splash = SplashView(activity)
        start(splash)

        splash.findViewById<View>(R.id.ivAd).performClick()
        assertTrue(routes.single().contains("https://m.torderix.com/ad/spring"))
        // After a tap the countdown no longer ends the splash. 3 s pass with no toNext, and only
        // the pause and resume pair moves it on.
        tick(3)
        assertEquals(0, nexts)
        splash.onPause()
        splash.onResume()
        assertEquals(1, nexts)
    }

    @Test
    fun bannerTurnsItsPagesAtTheSpaceInterval() {
        val banner = AdBanner(activity)
        activity.setContentView(banner)
        banner.setSpaceId("MSX_BN_00000")
        // The pager is looked up among the banner's direct children. single() fails if there is
        // none, or more than one.
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<ViewPager>().single()
        await { pager.adapter!!.count == 3 }

        // With three pages, the first 3 s leave page 0 and the fourth second turns to page 1.
        tick(3)
        assertEquals(0, pager.currentItem)
        tick(1)
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun singleBannerClosedByTheUserStaysClosedInItsCity() {
        val banner = AdBanner(activity)
        activity.setContentView(banner)
        banner.setSpaceId("MSX_BN_00001")
        // Child 2 is used as the close control. It becomes visible only once the advert has
        // loaded.
        val close = banner.getChildAt(2)
        await { close.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.getChildAt(1).visibility)

        close.performClick()
        assertEquals(View.GONE, banner.visibility)
        // A new banner for the same space, never attached, hides itself and its close control,
        // because the closed state was stored for city 3310.
        val again = AdBanner(activity)
        again.setSpaceId("MSX_BN_00001")
        await { again.visibility == View.GONE }
        assertEquals(View.GONE, again.getChildAt(2).visibility)
        assertTrue(BwtAdvertSpUtil.isSpaceIdClose(context, 3310, "MSX_BN_00001"))
    }

    @Test
    fun popupShowsOncePerPage() {
        EventBus.getDefault().post(CommBizEvent("BWTGetSplash", ""))
        // Whatever dialog shows after BWTGetSplash is taken to be the popup.
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        val popup = ShadowDialog.getLatestDialog()
        popup.dismiss()
        // Once the popup has been shown, a log of type 1 for space MSX_TC_00000 is stored.
        assertTrue(DataHelper.getInstance().getLogs(context).any { it.type == 1 && it.adspaceCode == "MSX_TC_00000" })

        EventBus.getDefault().post(CommBizEvent("BWTGetSplash", ""))
        BizTestSupport.settle()
        // A second BWTGetSplash shows nothing new, so the latest dialog is still the first one.
        assertSame(popup, ShadowDialog.getLatestDialog())

        // BWTAfterChangeCity, even to the same city 3310, lets the popup show again as a new
        // dialog.
        EventBus.getDefault().post(CommBizEvent("BWTAfterChangeCity", "3310"))
        await { ShadowDialog.getLatestDialog() !== popup }
        assertNotSame(popup, ShadowDialog.getLatestDialog())
    }

    @Test
    fun logUploadSendsBatchesOfAHundredAndClearsWhatWasSent() {
        // it % 2 + 1 alternates types 1 and 2, giving 75 logs of each and 150 in all.
        repeat(150) { TorderixAdManager.getInstance().addLogs(it % 2 + 1, "AD$it", "MSX_BN_00000", "M$it") }
        val logs = DataHelper.getInstance().getLogs(context)
        assertEquals(150, logs.size)

        // 150 logs in batches of at most 100 give one batch of 100 and one of 50. The request
        // order is not assumed, so the sizes are sorted before comparing. The local store must end
        // up empty.
        BwtAdvertDataHelper.updateLogs(context, logs, null)
        await { DataHelper.getInstance().getLogs(context).isEmpty() }
        val batches = Backend.received("POST /bas/ad/v1/advert/logs")
            .map { it.json().getAsJsonArray("logs").size() }
        assertEquals(listOf(100, 50), batches.sorted().reversed())
    }
}
