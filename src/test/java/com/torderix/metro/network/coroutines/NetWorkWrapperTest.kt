/*
 * Checks how the coroutine network wrapper treats failed responses: which error codes it handles
 * itself through logout or dialogs, and which it hands back to the caller. answer() builds a
 * request block that returns a failed BaseResponse with the given code and message. failWith()
 * runs a block through async on a MainScope and waits until the error callback fires. Dialogs and
 * toasts are read right after failWith returns, so they are already shown by the time the callback
 * has run.
 */
package com.torderix.metro.network.coroutines

import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.torderix.metro.basebiz.BizTestSupport
import com.torderix.metro.basebiz.BizTestSupport.await
import com.torderix.metro.network.exception.ApiException
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.event.TokenOverdueEvent
import com.torderix.metro.sharedata.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class NetWorkWrapperTest {

    /**
     * The JSON sets isSuccessfull to false, so every block made here fails with the given errcode
     * and errmsg; the cast is unchecked because fromJson returns the raw BaseResponse type.
     */
    private fun answer(code: String, message: String): suspend CoroutineScope.() -> BaseResponse<Any>? = {
        Gson().fromJson("""{"isSuccessfull":false,"errcode":"$code","errmsg":"$message"}""", BaseResponse::class.java) as BaseResponse<Any>
    }

    /**
     * Returns the ApiException passed to the error callback; await fails the test if the callback
     * never fires.
     */
    private fun failWith(block: suspend CoroutineScope.() -> BaseResponse<Any>?): ApiException {
        var error: ApiException? = null
        block.async(MainScope(), null) { error = it }
        await { error != null }
        return error!!
    }

    @Test
    fun expiredTokenLogsOutAndAsksToLogInAgain() {
        val activity = BizTestSupport.currentActivity()
        CityManager.setCurrentCity(3310, "台州")
        // A signed-in token is set so the test can see the wrapper sign the user out.
        UserManager.getInstance(activity).setTokenAndLoginStatus("token-1", true)
        val overdue = mutableListOf<TokenOverdueEvent>()
        val subscriber = object {
            @Subscribe
            fun on(e: TokenOverdueEvent) { overdue.add(e) }
        }
        EventBus.getDefault().register(subscriber)

        val error = failWith(answer("0005", "token expired"))

        // Unregistered before the assertions, so a failed check cannot leave the subscriber
        // attached for later tests.
        EventBus.getDefault().unregister(subscriber)
        // isHandled is true because the wrapper acted on the code itself: it signed out, posted
        // one TokenOverdueEvent and showed the login dialog.
        assertTrue(error.isHandled)
        assertFalse(UserManager.getInstance(activity).isLogin)
        assertEquals(1, overdue.size)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        assertEquals("重新登录", dialog.titleView.text.toString())
    }

    @Test
    fun versionNotAllowedShowsTheUpgradeDialogWithBothButtons() {
        val activity = BizTestSupport.currentActivity()

        val error = failWith(answer("0088", "请升级到新版本"))

        assertTrue(error.isHandled)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("请升级到新版本", dialog.contentView!!.text.toString())
        // The upgrade dialog offers both actions, so the negative button is visible too.
        assertEquals(View.VISIBLE, dialog.getActionButton(DialogAction.NEGATIVE).visibility)
        // The positive button starts a view intent whose address ends with this app's package
        // name.
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("http://a.app.qq.com/o/simple.jsp?pkgname=" + activity.packageName, intent.dataString)
    }

    @Test
    fun otherErrorsAreLeftToTheCaller() {
        BizTestSupport.currentActivity()

        val uncoded = failWith(answer("", "服务繁忙"))
        // The wrapper does not handle an empty code, yet it still shows the message as a toast.
        assertFalse(uncoded.isHandled)
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast())

        // A thrown IOException becomes an ApiException with code "999" and a fixed network
        // message, not the exception's own text.
        val network = failWith { throw IOException("connection reset") }
        assertEquals("999", network.code)
        assertEquals("网络异常，请重试", network.message)
    }
}
