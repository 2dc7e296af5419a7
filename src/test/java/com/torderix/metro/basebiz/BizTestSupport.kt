/*
 * Helpers for the Robolectric tests. They start the Backend and register the app's modules so
 * network calls reach it, read values from the module config, build a started activity, and pump
 * the main looper until asynchronous work arrives. initNetwork must run before a test drives the
 * network layer. await and settle both idle the main looper in 20 ms steps, because replies posted
 * to it only run when it is idled.
 */
package com.torderix.metro.basebiz

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.torderix.metro.base.BaseApplication
import com.torderix.modulemanager.BwtAutoModuleRegister
import com.torderix.modulemanager.BwtConfigPath
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Wiring shared by the network and business tests. */
object BizTestSupport {

    /**
     * Appends each segment, in order, to an empty BwtConfigPath. For example, key("appInfo",
     * section, name) nests name under section, and section under appInfo.
     */
    fun key(vararg path: String): String = path.fold(BwtConfigPath()) { p, s -> p.appPath(s) }.toString()

    /** A value of the app's module config, in its release or debug section. */
    fun appInfo(name: String): String? =
        BwtAutoModuleRegister.getInstance().config[key("appInfo", BwtAutoModuleRegister.getReleaseOrDebug(), name)]

    /**
     * Starts the stand-in, then registers the modules of the app's config as the start does: the
     * network layer among them.
     */
    fun initNetwork() {
        // The Backend is started before the modules are registered against the application, and
        // CommBizManager is then given that same context.
        Backend.start()
        val context = application()
        BwtAutoModuleRegister.getInstance().initModules(context)
        CommBizManager.getInstance().setApplicationContext(context)
    }

    /** The manifest's application, started as the app starts. */
    fun application(): BaseApplication = RuntimeEnvironment.getApplication() as BaseApplication

    /** A started activity that the application's helper reports as the current one. */
    fun currentActivity(): Activity {
        application()
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    @JvmStatic
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // The deadline is checked before each idle. A condition still false after 10 s fails
            // with "timed out" instead of hanging, and a condition already true on entry returns
            // without idling at all.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Idles the main looper for half a second, for answers that post nothing. */
    fun settle() {
        // 25 rounds of idle plus a 20 ms sleep give about 500 ms for replies to be posted and run,
        // when there is no condition to wait for.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
