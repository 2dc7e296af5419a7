package com.solvaza.privacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.torderix.metro.base.BaseApplication;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.router.Router;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** The wiring the app's start does for the privacy module: stand-in, modules of the module config (network included), router. */
final class PrivacyTestSupport {
    private PrivacyTestSupport() {
    }

    static void start() {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        if (!(app instanceof BaseApplication)) {
            // no application class in the manifest until the start lands: the app's instance the tools read
            BaseApplication base = new BaseApplication();
            shadowOf(base).callAttach(app);
            BaseApplication.INSTANCE = base;
        }
        BwtAutoModuleRegister.getInstance().initModules(app);
        Router.init(app);
    }

    static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
