/*
 * Opens SettingActivity for a signed-in user and checks each row: its content, the page it opens,
 * the dialogs it raises and the shared state it changes. setUp runs its steps in order:
 * MineTestSupport.start, a one-time Fresco setup, login, then event registration. open() then
 * builds the activity and waits for the menu adapter to fill. row and tap find views by layout
 * position: row climbs from a title text to its row, and tap picks a dialog button by index. A
 * layout change to either one breaks every test that uses it.
 */
package com.torderix.metro.mine

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.torderix.metro.R
import com.torderix.metro.basebiz.BizTestSupport
import com.torderix.metro.basebiz.business.CaringManager
import com.torderix.metro.basebiz.event.CleanCacheEvent
import com.torderix.metro.mine.common.business.views.MineSettingMenuAdapter
import com.torderix.metro.mine.common.business.views.SettingActivity
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.tools.FingerPrintSpHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast

/** The settings page, opened as the mine tab's header opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SettingActivityTest {
    private val cleanEvents = mutableListOf<CleanCacheEvent>()
    private val subscriber = object {
        @Subscribe
        fun onClean(e: CleanCacheEvent) { cleanEvents.add(e) }
    }
    private lateinit var controller: ActivityController<SettingActivity>
    private val app get() = BizTestSupport.application()

    @Before
    fun setUp() {
        // After the shared start, Fresco is set up only if no earlier test in this process has
        // done it, since it may be initialised once; native code is disabled so the pipeline needs
        // no native libraries.
        MineTestSupport.start()
        // the image pipeline as the application sets it up
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app, ImagePipelineConfig.newBuilder(app)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .experiment().setNativeCodeDisabled(true).build())
        // Login comes before open() in every test, since the masked phone row, the logout entry
        // and the fingerprint flag all use the signed-in user.
        MineTestSupport.login()
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
        if (::controller.isInitialized) controller.destroy()
    }

    private fun open(): SettingActivity {
        controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        // The menu is bound asynchronously, so rows are only searched after data exists.
        BizTestSupport.await { adapter().data.isNotEmpty() }
        return controller.get()
    }

    private fun adapter() = controller.get().findViewById<RecyclerView>(R.id.recyclerview).adapter as MineSettingMenuAdapter

    /**
     * The title TextView sits two levels below the row's root, so clicks and content lookups go
     * through its grandparent; a missing title fails at !!.
     */
    private fun row(title: String) = MineTestSupport.withText(controller.get().findViewById(R.id.recyclerview), title)!!.parent.parent as View

    /**
     * Buttons are indexed left to right inside dialog_button; these tests use 0 to cancel and 1 to
     * confirm.
     */
    private fun tap(dialog: Dialog, button: Int) =
        (dialog.findViewById<ViewGroup>(R.id.dialog_button).getChildAt(button) as Button).performClick()

    @Test
    fun rowsOfTheSettingPageAndTheUserAgreement() {
        val activity = open()

        // No fingerprint row appears here, because the default device has no fingerprint set up;
        // fingerprintRowWhereTheDeviceHasOne sets one up and finds the row.
        assertEquals(listOf("账号与安全", "手机号", "检查更新", "清除缓存", "关怀模式", "用户协议", "关于我们"), adapter().data.map { it.module_name })
        // The signed-in phone number is masked in the middle, keeping its first three and last
        // four digits.
        assertEquals("138****0000", row("手机号").findViewById<TextView>(R.id.iv_mine_setting_content).text.toString())
        assertEquals(View.VISIBLE, row("关怀模式").findViewById<View>(R.id.sb_mine_setting).visibility)
        assertTrue(MineTestSupport.withText(activity.findViewById(R.id.recyclerview), "退出登录") != null)

        row("用户协议").performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.torderix.msx.tzgd.WebPageActivity", opened.component!!.className)
        assertEquals("用户协议", opened.getStringExtra("title"))
    }

    @Test
    fun checkUpdateOffersTheNewVersionOrSaysThereIsNone() {
        val activity = open()

        row("检查更新").performClick()
        // The check is asynchronous, so the test waits for a dialog whose title starts with the
        // new-version text.
        BizTestSupport.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_title)?.text?.startsWith("发现新版本") == true }

        // Changes the versionCode the package manager reports for this app; the same row then
        // reports that no update is available.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName).versionCode = 1
        row("检查更新").performClick()
        BizTestSupport.await { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
    }

    @Test
    fun clearCacheShowsItsProgressAndAsksForTheClearing() {
        open()
        row("清除缓存").performClick()

        // The page does no clearing itself here: it posts exactly one CleanCacheEvent and shows
        // the progress dialog.
        assertEquals(1, cleanEvents.size)
        assertEquals("正在清除缓存…", shadowOf(ShadowDialog.getLatestDialog() as android.app.ProgressDialog).message.toString())
    }

    @Test
    fun caringSwitchKeepsTheModeOnCancelAndSetsItOnConfirm() {
        open()
        val switch = row("关怀模式").findViewById<SwitchCompat>(R.id.sb_mine_setting)

        switch.performClick()
        // Button 0 cancels, so the switch returns unchecked and the mode stays off.
        tap(ShadowDialog.getLatestDialog(), 0)
        assertFalse(switch.isChecked)
        assertFalse(CaringManager.switch)

        switch.performClick()
        tap(ShadowDialog.getLatestDialog(), 1)
        assertTrue(CaringManager.switch)
        // CaringManager.switch is shared static state, so it is reset for the tests that run after
        // this one.
        CaringManager.switch = false
    }

    @Test
    fun fingerprintRowWhereTheDeviceHasOne() {
        // The feature flag, hardware and one enrolled fingerprint are all set before open(), so
        // the page builds the fingerprint row.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        open()

        val switch = row("指纹登录").findViewById<SwitchCompat>(R.id.sb_mine_setting)
        switch.performClick()
        assertEquals("开启指纹登录", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        // Simulates a successful scan; the page then stores the enabled flag under the user's
        // phone number and dismisses its dialog.
        fingerprints.authenticationSucceeds()
        assertTrue(FingerPrintSpHelper.isFingerPrintEnable(app, "13800000000"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun logoutAsksThenLogsOutOnTheServerAndClosesThePage() {
        val activity = open()

        MineTestSupport.withText(activity.findViewById(R.id.recyclerview), "退出登录")!!.performClick()
        // Button 1 confirms the logout.
        tap(ShadowDialog.getLatestDialog(), 1)

        // The server logout request is awaited first; then the user is signed out locally and the
        // page is finishing.
        BizTestSupport.await { Backend.received("POST /bas/user/v1/logout").isNotEmpty() }
        assertFalse(UserManager.getInstance(app).isLogin)
        assertTrue(activity.isFinishing)
    }
}
