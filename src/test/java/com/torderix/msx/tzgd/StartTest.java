/*
 * Drives the app's start under Robolectric against the local Backend: the manifest's application
 * and the modules it starts, the router interceptor that moves web links onto the configured
 * domain, and the first-start agreement flow through the guide, the main tab screen and a second
 * launch. Each next screen is found through the intent the current one started, and start() builds
 * it and keeps its controller in started so tearDown can take it down. Backend.start and
 * clearReceived must come before the first launch, since request counts such as the
 * privacy-version checks add up from that point.
 */
package com.torderix.msx.tzgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.solvaza.privacy.widget.permission.CommTipsDialog;
import com.solvaza.privacy.widget.policy.AgreementPopDialog;
import com.torderix.metro.basebiz.BizTestSupport;
import com.torderix.metro.bwtadui.newui.AdBanner;
import com.torderix.metro.lanuch.BwtAutoModuleRearInitHelper;
import com.torderix.metro.lanuch.LaunchActivity;
import com.torderix.metro.lanuch.intro.IntroActivity;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.push.BwtIntentService;
import com.torderix.metro.tabindicator.business.MainTabActivity;
import com.torderix.newsdk.qrcode.SdkConfig;
import com.torderix.router.RouteInterceptor;
import com.torderix.router.Router;
import com.torderix.router.entity.RouteInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Base url that the gateway and the ride-code SDK are expected to use; it ends in a slash
     * because the interceptor cases append paths such as "api_h5/news.html" straight onto it.
     */
    private static final String DOMAIN = "http://127.0.0.1:18089/";
    /**
     * Backend records requests under a "METHOD path" key, so this string is what received() is
     * asked for.
     */
    private static final String PRIVACY_VERSION = "POST /bas/appmgt/v1/privacy/version";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Controllers of the screens built by start(); the LaunchActivity built in
     * startFromTheLauncher is not added, so it is never taken down here.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Closes the screens, which leave the event bus, as the app would. */
    @After
    public void tearDown() {
        // Runs the lifecycle in its real order, pause before stop before destroy, for every screen
        // the test opened.
        for (ActivityController<? extends Activity> c : started) c.pause().stop().destroy();
    }

    @Test
    public void theManifestsApplicationStartsItsModules() {
        assertTrue(app instanceof MsxApplication);
        // the network and ride-code modules of the module config, made and initialised with it
        assertSame(app, BwtHttpManager.getInstance().getApplicationContext());
        // The same manager instance holds the context and the "Gateway" config, and both the
        // gateway's base url and the SDK's config must equal DOMAIN.
        assertEquals(DOMAIN, BwtHttpManager.getInstance().getHttpConfig("Gateway").getBaseUrl());
        assertEquals(DOMAIN, SdkConfig.getConfig());
    }

    @Test
    public void theInterceptorPutsWebPagesOnTheConfiguredDomain() {
        RouteInterceptor interceptor = Router.getInstance().getInterceptor();
        assertEquals(DOMAIN + "api_h5/news.html?id=1", intercepted(interceptor,
                web("msx://m.torderix.com/webview/ui", "https://h5.example.org/x/api_h5/news.html?id=1")));
        assertEquals(DOMAIN + "app-h5/pay/", intercepted(interceptor,
                web("msx://m.torderix.com/hybird", "https://gw.example.org/app-h5/pay/")));
        // encoded links: taken from the extras when the route has no url parameter
        RouteInfo encoded = Router.getInstance().buildWithUrl("msx://m.torderix.com/webview")
                .withString("url", "https%3A%2F%2Fh5.example.org%2Fapi_h5%2Fa.html");
        // The link stays percent-encoded, so the prefix is replaced by the encoded DOMAIN and the
        // tail keeps its escapes: "...%2Fapi_h5%2Fa.html" becomes Uri.encode(DOMAIN) +
        // "api_h5%2Fa.html".
        assertEquals(Uri.encode(DOMAIN) + "api_h5%2Fa.html", intercepted(interceptor, encoded));
        // web() encodes the link once more and the route decodes it once, so the interceptor sees
        // lower-case escapes and must match them as well; the tail keeps "%2f" as given.
        assertEquals(Uri.encode(DOMAIN) + "app-h5%2fb", intercepted(interceptor,
                web("msx://m.torderix.com/mine/greentravel", "https%3a%2f%2fgw.example.org%2fapp-h5%2fb")));
        // other pages and other routes keep their links
        assertEquals("https://h5.example.org/other.html", intercepted(interceptor,
                web("msx://m.torderix.com/webview/wk", "https://h5.example.org/other.html")));
        // A link that contains api_h5 is left alone on this route, so the rewrite depends on the
        // route as well as on the link.
        assertEquals("https://h5.example.org/api_h5/a.html", intercepted(interceptor,
                web("msx://m.torderix.com/privacy/setting", "https://h5.example.org/api_h5/a.html")));
    }

    @Test
    public void aFirstStartAsksForTheAgreementOnceAndThenRunsTheDeferredInitOnce() {
        Backend.start();
        Backend.clearReceived();
        Activity intro = startFromTheLauncher();
        assertTrue(intro instanceof IntroActivity);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementPopDialog);
        // Before agreeing, no start of BwtIntentService is queued.
        assertEquals(0, pushStarts());

        // Agrees, then presses the left button of the next dialog shown; the stored flag and the
        // push start are only checked after both clicks.
        agreement.findViewById(com.solvaza.privacy.R.id.login_btn_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.solvaza.privacy.R.id.tv_dialog_left).performClick();
        assertTrue(app.getSharedPreferences("login_sp", Context.MODE_PRIVATE).getBoolean("login_sp_agreement_key_new", false));
        // pushStarts drains the queue, so 1 means exactly one push-service start since the last
        // count, and the 0 after the rear init means it started none more.
        assertEquals(1, pushStarts());
        BwtAutoModuleRearInitHelper.checkRearInitModule(intro);
        assertEquals(0, pushStarts());
        // the ad module's deferred init starts the ad SDK, which reads its config
        long end = System.currentTimeMillis() + 10_000;
        while (Backend.received("GET /infoConfig/ads-app").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, Backend.received("GET /infoConfig/ads-app").size());

        // leaving the guide opens the main tab screen: no agreement update to tell, the home banner
        intro.findViewById(R.id.tv_skip).performClick();
        // The guide's skip starts the next screen through an intent, which start() builds and
        // keeps for tearDown.
        Activity main = start(shadowOf(intro).getNextStartedActivity());
        assertTrue(main instanceof MainTabActivity);
        privacyChecked(2); // the report of the agreement, the main tab screen's check
        ViewPager banner = find(find(main.getWindow().getDecorView(), AdBanner.class), ViewPager.class);
        BizTestSupport.await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);

        // Clears the dialog record so that the check below only sees dialogs of the second launch.
        ShadowDialog.reset();
        assertTrue(startFromTheLauncher() instanceof MainTabActivity);
        assertFalse(ShadowDialog.getLatestDialog() instanceof AgreementPopDialog);
        // received() is not cleared, so the count is cumulative: the two checks so far plus the
        // second launch's one.
        privacyChecked(3);
    }

    /** Waits for the privacy-version check's answers; none of them prompts an agreement update. */
    private void privacyChecked(int checks) {
        // Waits for exactly this many recorded requests, lets pending work settle, then checks
        // that no dialog shown during the whole test is a CommTipsDialog.
        BizTestSupport.await(() -> Backend.received(PRIVACY_VERSION).size() == checks);
        BizTestSupport.INSTANCE.settle();
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof CommTipsDialog);
    }

    /** The first view of this type under the root, depth first. */
    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself is tested first; a view that is not a group fails the loop condition at
        // once, and null means no match anywhere in the subtree.
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private Activity startFromTheLauncher() {
        // setup() takes the splash through create, start and resume; idling the main looper for
        // three seconds of looper time lets its delayed work run.
        Activity splash = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // a later start shows the city's splash advert, which counts down its seconds
        BizTestSupport.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return start(shadowOf(splash).getNextStartedActivity());
    }

    private Activity start(Intent next) {
        // The intent must name an explicit component, whose class is loaded and built with that
        // intent; a class that can't be loaded fails the test as an AssertionError.
        assertNotNull(next);
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            started.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private int pushStarts() {
        int starts = 0;
        // Each call takes every queued service start off the list, so a count covers only the time
        // since the previous call; starts of other services are consumed but not counted.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (BwtIntentService.class.getName().equals(started.getComponent().getClassName())) {
                starts++;
            }
        }
        return starts;
    }

    private static RouteInfo web(String route, String url) {
        // The link is encoded so that it travels as the single url query parameter of the route.
        return Router.getInstance().buildWithUrl(route + "?url=" + Uri.encode(url));
    }

    private static String intercepted(RouteInterceptor interceptor, RouteInfo route) {
        // The interceptor must return false so that navigation would go on; its rewrite is read
        // back from the route's bundle maps.
        assertFalse(interceptor.onIntercept(route));
        return route.getBundleMaps().get("url");
    }
}
