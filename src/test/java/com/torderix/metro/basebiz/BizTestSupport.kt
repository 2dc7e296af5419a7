package com.torderix.metro.basebiz

import android.app.Activity
import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.torderix.metro.base.ActivityLifecycleHelper
import com.torderix.metro.base.BaseApplication
import com.torderix.metro.network.BwtHttpManager
import com.torderix.modulemanager.BwtAutoModuleRegister
import com.torderix.modulemanager.BwtConfigPath
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Wiring shared by the network and business tests. */
object BizTestSupport {

    fun key(vararg path: String): String = path.fold(BwtConfigPath()) { p, s -> p.appPath(s) }.toString()

    /** The module config's network part, its domains at the stand-in. */
    val config: Map<String, String> by lazy {
        val env = BwtAutoModuleRegister.getReleaseOrDebug()
        mapOf(
            key("appInfo", env, "apiDomain") to Backend.URL,
            key("appInfo", "apiServerModulePath") to "MSX/",
            key("appInfo", env, "appId") to "msx-app",
            key("appInfo", env, "extendApiDomain") to Backend.URL,
            key("appInfo", env, "extendAppId") to "gateway-app",
            key("appInfo", env, "extendLocalApiDomain") to Backend.URL,
            key("appInfo", env, "extendLocalAppId") to "gateway-local-app"
        )
    }

    /** Starts the stand-in and hands the config to the network layer, as the app's start does. */
    fun initNetwork() {
        Backend.start()
        val context = application()
        BwtHttpManager.getInstance().init(context, config)
        CommBizManager.getInstance().setApplicationContext(context)
    }

    /**
     * The application as BaseApplication. Until the manifest names the app's application class,
     * a BaseApplication on this test's application context, whose helper sees its activities.
     */
    fun application(): BaseApplication {
        val application = RuntimeEnvironment.getApplication()
        if (application is BaseApplication) return application
        val current = BaseApplication.getINSTANCE()
        if (current != null && current.baseContext === application) return current
        val app = BaseApplication()
        BaseApplication::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, application)
        val helper = ActivityLifecycleHelper()
        BaseApplication::class.java.getDeclaredField("mHelper").apply { isAccessible = true }.set(app, helper)
        application.registerActivityLifecycleCallbacks(helper)
        return app
    }

    /** A started activity that the application's helper reports as the current one. */
    fun currentActivity(): Activity {
        application()
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Idles the main looper for half a second, for answers that post nothing. */
    fun settle() {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
