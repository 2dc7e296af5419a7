/*
 * Drives CommBizManager against the Backend and checks both what it sends and what it reports.
 * setUp starts the network, clears the recorded requests, sets city 3310 and switches on the new
 * user and menu APIs. It then registers a subscriber whose two handlers append
 * UserInfoRefreshEvent and ModuleGroupUpdateEvent to events. tearDown unregisters it so the
 * default EventBus keeps no stale subscriber across tests. Each test starts a call, waits with
 * await on recorded requests or events, then asserts on request headers and bodies, stored state
 * and posted events.
 */
package com.torderix.metro.basebiz

import backend.Backend
import com.torderix.metro.basebiz.BizTestSupport.await
import com.torderix.metro.basebiz.event.ModuleGroupUpdateEvent
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.event.UserInfoRefreshEvent
import com.torderix.router.Router
import com.torderix.router.RouterFileManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class CommBizManagerTest {

    private val context = BizTestSupport.application()
    /**
     * Filled by the subscriber whenever EventBus delivers, and read by await polling from the test
     * thread. Tests clear it or pop from it between phases.
     */
    private val events = mutableListOf<Any>()
    private val subscriber = object {
        @Subscribe
        fun onUserInfo(e: UserInfoRefreshEvent) { events.add(e) }

        @Subscribe
        fun onModuleGroups(e: ModuleGroupUpdateEvent) { events.add(e) }
    }

    @Before
    fun setUp() {
        BizTestSupport.initNetwork()
        // Requests recorded during setup or earlier tests are dropped, so the single() calls and
        // size counts below see only this test's calls.
        Backend.clearReceived()
        CityManager.setCurrentCity(3310, "台州")
        CommBizManager.getInstance().setNewUserApi(true)
        CommBizManager.getInstance().setNewMenuApi(true)
        EventBus.getDefault().register(subscriber)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(subscriber)
    }

    @Test
    fun refreshUserInfoGoesThroughTheGatewaySignedAndPostsTheChange() {
        UserManager.getInstance(context).setTokenAndLoginStatus("token-1", true)

        CommBizManager.getInstance().refreshUserInfoAsync(context)
        await { events.any { it is UserInfoRefreshEvent } }

        assertEquals("乘客", UserManager.getInstance(context).userInfo.nickname)
        val request = Backend.received("POST /bas/user/v1/info").single()
        // The gateway app id from the release or debug appInfo section. It is expected both as the
        // appid header and as the HMAC key.
        val appId = BizTestSupport.appInfo("extendAppId")!!
        assertEquals(appId, request.headers["appid"])
        assertEquals("0200", request.headers["version"])
        assertEquals("token-1", request.headers["token"])
        // The expected sign is HMAC-SHA256, keyed with the app id, over the app id followed by the
        // timestamp header and then the raw body. It is written as two lowercase hex digits per
        // byte, so the 32-byte MAC becomes 64 characters.
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(appId.toByteArray(), "HmacSHA256")) }
        val expected = mac.doFinal((appId + request.headers["timestamp"] + request.body).toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(expected, request.headers["sign"])

        // The same info again changes nothing, so no second event.
        events.clear()
        CommBizManager.getInstance().refreshUserInfoAsync(context)
        // Waiting for the second request is not enough on its own. settle gives any event posted
        // after the reply time to arrive before the test asserts that none did.
        await { Backend.received("POST /bas/user/v1/info").size == 2 }
        BizTestSupport.settle()
        assertTrue(events.isEmpty())
    }

    @Test
    fun moduleGroupsComeFromTheServerThenFromTheCacheWhenUnchanged() {
        CommBizManager.getInstance().getModuleInfoByPageIdV3(context, "BWTHomePage", false)
        await { events.isNotEmpty() }
        val fresh = events.removeAt(0) as ModuleGroupUpdateEvent
        // The first answer comes from the server. The first menu request carries an empty
        // updateTime because nothing has been stored yet.
        assertFalse(fresh.isCache)
        assertEquals(3, fresh.moduleGroups.size)
        assertEquals(4, fresh.moduleGroups[1].itemList.size)
        assertEquals("#FFFFFF", fresh.resultV3.pageBgColor)
        assertEquals("", Backend.received("POST /bas/appmgt/v1/menu")[0].json().get("updateTime").asString)

        CommBizManager.getInstance().getModuleInfoByPageIdV3(context, "BWTHomePage", false)
        await { events.isNotEmpty() }
        val cached = events.removeAt(0) as ModuleGroupUpdateEvent
        assertTrue(cached.isCache)
        // The second request sends the updateTime kept from the first reply. The answer is flagged
        // as cache but still carries the same three groups and page colour.
        assertEquals("2026/12/01 08:00:00", Backend.received("POST /bas/appmgt/v1/menu")[1].json().get("updateTime").asString)
        assertEquals(listOf("1000", "1001", "1002"), cached.moduleGroups.map { it.groupId })
        assertEquals("#FFFFFF", cached.resultV3.pageBgColor)
    }

    @Test
    fun aNewerRouteTableIsDownloadedCheckedAndUsed() {
        val files = RouterFileManager.getInstance()
        // Precondition: no route table has been downloaded yet, so the current version is "0".
        assertEquals("0", files.currentRouterFileVersion)
        try {
            CommBizManager.getInstance().newDownloadRouteFile(context)
            // The receipt is the last request of the download flow. Once it is seen, the table has
            // been fetched and checked.
            await { Backend.received("POST /bas/appmgt/v1/hot-update/receipt").isNotEmpty() }
            val receipt = Backend.received("POST /bas/appmgt/v1/hot-update/receipt").single().json()
            assertEquals("2", receipt.get("version").asString)
            assertEquals(1, receipt.get("status").asInt)
            assertEquals("2", files.currentRouterFileVersion)
            // the new table names the news list page, which the bundled one lacks
            assertEquals("com.torderix.msx.tzgd.WebPageActivity", Router.getInstance().buildWithName("BWTNewsMorePage").routeClass!!.activityClass)

            // the table in use is the latest: nothing to download
            CommBizManager.getInstance().newDownloadRouteFile(context)
            // A second check is made with version "2" in use. Waiting for the second check request
            // and then settling shows that no further receipt is sent.
            await { Backend.received("POST /bas/appmgt/v1/hot-update/check").size == 2 }
            BizTestSupport.settle()
            assertEquals(1, Backend.received("POST /bas/appmgt/v1/hot-update/receipt").size)
        } finally {
            // Deleting the download directory and re-initialising the Router brings back the
            // bundled table. Later tests then route through it even if an assertion above failed.
            File(files.defaultDownloadPath).deleteRecursively()
            Router.init(context)
        }
    }

    @Test
    fun uploadSendsTheDecodedFileAndRejectsANameOutsideTheCache() {
        // Set from the callback, and polled by await together with failure.
        var answer: Map<String, String>? = null
        var failure: String? = null
        val callBack = object : CommBizManager.IUploadResultCallBack {
            override fun uploadSuccess(data: Map<String, String>) { answer = data }
            override fun uploadFail(message: String) { failure = message }
        }

        // file holds Base64 text. fileName and fileType come back joined as name.ext, so the
        // answer's fileName is photo.png.
        CommBizManager.getInstance().uploadGateway(
            mutableMapOf<String, Any>("file" to "aGVsbG8=", "fileName" to "photo", "fileType" to "png", "bizType" to "avatar"), callBack)
        await { answer != null || failure != null }

        assertEquals("photo.png", answer!!["fileName"])
        assertEquals("avatar", answer!!["bizType"])
        assertNotNull(answer!!["fileId"])
        // The uploaded body must contain the decoded text, not the Base64 form.
        assertTrue(Backend.received("POST /file/v1/upload").single().body.contains("hello"))
        // The temporary file under cacheDir, used to build the upload, no longer exists
        // afterwards.
        assertFalse(File(context.cacheDir, "photo.png").exists())

        CommBizManager.getInstance().uploadMsx(mutableMapOf<String, Any>("file" to "aGVsbG8=", "fileName" to "../photo"), callBack)
        // Asserted without any await, so a name with a parent-directory segment is reported to
        // uploadFail before uploadMsx returns.
        assertEquals("file name is invalid, please check", failure)
    }
}
