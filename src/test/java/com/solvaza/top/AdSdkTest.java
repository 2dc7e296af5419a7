/*
 * Drives the ad SDK end to end under Robolectric against a local Backend stub: each test points
 * the SDK's config host and extension channels at Backend.URL, initialises it, loads one ad
 * position, then checks the callbacks, the views placed on screen and the HTTP requests Backend
 * recorded. Listeners append short strings to a shared event list. waitFor pumps the main looper
 * until a condition holds on that list, on Backend's recorded requests or on SDK state. setUp
 * resets Backend's records and the event list, and gives each test a fresh activity whose content
 * is a FrameLayout used as the ad container.
 */
package com.solvaza.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.solvaza.top.ad.bean.AdInfo;
import com.solvaza.top.ad.bean.InterstitialAdInfo;
import com.solvaza.top.ad.bean.NativeAdInfo;
import com.solvaza.top.ad.bean.UnifiedAdInfo;
import com.solvaza.top.api.ApiManager;
import com.solvaza.top.api.FunctionConfig;
import com.solvaza.top.api.InfoConfigUrl;
import com.solvaza.top.bean.ExtendChannel;
import com.solvaza.top.bwt.widget.EasyBanner;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.h5.AdSdkH5Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    private Activity activity;
    private FrameLayout screen;
    /**
     * Static so that the static waitFor can print the events in its timeout message; the instance
     * field below is the same list, so clearing either one empties both.
     */
    private static final List<String> EVENTS = new ArrayList<>();
    private final List<String> events = EVENTS;

    @Before
    public void setUp() {
        Backend.start();
        // Drops requests recorded by earlier tests, so every received check sees only this test's
        // traffic.
        Backend.clearReceived();
        events.clear();
        // setup drives the activity through create, start and resume, so views added to screen
        // belong to a resumed, visible activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new FrameLayout(activity);
        activity.setContentView(screen);
    }

    /** What the app does at its start: the ad servers' settings, then AdSdk.init. */
    private static void start(String appId) {
        AdSdk sdk = AdSdk.getInstance();
        // Channels are added only while the singleton has no channel list, so a second start call,
        // as in the native test, does not register the three channels twice.
        if (sdk.getExtendChannelList() == null) {
            sdk.addChannel(new ExtendChannel("channel", Backend.URL + "ads/channel/getAd", "ads-channel-key1", null));
            sdk.addChannel(new ExtendChannel("zhike", Backend.URL + "ads/zhike/getAd", "ads-zhike-key-01", null));
            sdk.addChannel(new ExtendChannel("bwt", Backend.URL + "ads/bwt/getAd", "ads-bwt-key", null));
        }
        // Must be set before init, because the config request that init triggers, seen as GET
        // /infoConfig/<appId>, has to reach Backend.
        InfoConfigUrl.setHost(Backend.URL);
        sdk.init(RuntimeEnvironment.getApplication(), appId);
    }

    private static void startWithConfig(String appId, String posId) {
        start(appId);
        // Readiness alone is not enough: the wait also needs config entries for posId. The extra
        // idle then runs any main-thread work that init queued before the ad loads.
        waitFor(() -> ApiManager.isSdkReady() && !FunctionConfig.instance().getPosInfo(posId).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) {
        // At most 500 rounds. Each round advances the Robolectric clock by 20 ms, so one wait
        // covers up to 10 s of simulated time, and the 10 ms real sleep gives work on other
        // threads time to finish.
        for (int i = 0; i < 500; i++) {
            // image loading batches its results with a delay: let the clock run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out; events so far: " + EVENTS);
    }

    private void waitForEvent(String event) {
        waitFor(() -> events.contains(event));
    }

    /**
     * True once Backend has recorded at least one request for route, written as method, a space,
     * then the path.
     */
    private static boolean received(String route) {
        return !Backend.received(route).isEmpty();
    }

    /**
     * Each callback records one string, with the platform where tests check which source served
     * the ad; the two-argument click records its url, so a click without one shows as "click
     * null".
     */
    private BannerAdListener bannerListener() {
        return new BannerAdListener() {
            public void onAdReceive(AdInfo info) { events.add("receive " + info.getPlatform()); }
            public void onAdExpose(AdInfo info) { events.add("expose " + info.getPlatform()); }
            public void onAdClick(AdInfo info) { events.add("click"); }
            public void onAdClick(AdInfo info, String url) { events.add("click " + url); }
            public void onAdClose(AdInfo info) { events.add("close"); }
            public void onAdFailed(AdError error) { events.add("failed " + error); }
        };
    }

    /**
     * Received ads are collected in got so the test can render and click them; receive itself is
     * logged without a platform.
     */
    private NativeAdListener nativeListener(List<NativeAdInfo> got) {
        return new NativeAdListener() {
            public void onAdReceive(List<NativeAdInfo> list) { got.addAll(list); events.add("receive"); }
            public void onAdExpose(NativeAdInfo info) { events.add("expose " + info.getPlatform()); }
            public void onAdClick(NativeAdInfo info) { events.add("click"); }
            public void onAdClick(NativeAdInfo info, String url) { events.add("click " + url); }
            public void onAdClose(NativeAdInfo info) { events.add("close"); }
            public void onRenderFailed(NativeAdInfo info, AdError error) { events.add("render failed " + error); }
            public void onAdFailed(AdError error) { events.add("failed " + error); }
        };
    }

    /**
     * Loads posId into the shared screen frame with the recording listener and returns the ad so
     * the caller can inspect its container.
     */
    private BannerAd banner(String posId) {
        BannerAd ad = new BannerAd(activity, screen);
        ad.setAdId(posId);
        ad.setAdListener(bannerListener());
        ad.loadAd();
        return ad;
    }

    @Test
    public void nativeAdFailsBeforeTheConfigThenShowsAndOpensItsLandingPage() {
        start("ads-unknown");
        // Holds until the config request for this unknown id was seen while the SDK is still not
        // ready.
        waitFor(() -> received("GET /infoConfig/ads-unknown") && !ApiManager.isSdkReady());
        List<NativeAdInfo> got = new ArrayList<>();
        NativeAd ad = new NativeAd(activity);
        ad.setAdId("native");
        ad.setAdListener(nativeListener(got));
        ad.loadAd();
        // No wait comes before this check, so the init error with code 100 must reach the listener
        // during loadAd itself.
        assertEquals(Collections.singletonList("failed AdError{code=100, msg=init error}"), events);

        events.clear();
        // Initialising again with a known app id lets the same NativeAd object load successfully
        // on its second loadAd call.
        startWithConfig("ads-app", "native");
        ad.loadAd();
        waitForEvent("receive");
        assertEquals("channel", got.get(0).getPlatform());
        // Rendering the ad should fire expose with the channel platform and send the display track
        // request.
        AdUtil.showNaiveAdSlideClose(screen, "#ffffff", got.get(0));
        waitForEvent("expose channel");
        assertTrue(received("GET /ads/track/ch_native/display"));

        // Clicking the express view fires the two-argument click with a null url, sends the click
        // track and starts AdSdkH5Activity. Building that activity from the captured intent shows
        // its WebView loading the landing page from Backend.
        got.get(0).getNativeExpressAdView(screen).performClick();
        assertEquals("click null", events.get(events.size() - 1));
        waitFor(() -> received("GET /ads/track/ch_native/click"));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AdSdkH5Activity.class.getName(), page.getComponent().getClassName());
        AdSdkH5Activity h5 = Robolectric.buildActivity(AdSdkH5Activity.class, page).setup().get();
        WebView web = h5.findViewById(R.id.ad_sdk_h5_wv);
        assertEquals(Backend.URL + "ads/landing/ch_native", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void bannerShowsTheFirstSuccessInConfigOrderAndReportsIt() {
        startWithConfig("ads-app", "banner");
        BannerAd ad = new BannerAd(activity, screen);
        // The userid scene must come back as the query string of the bwt request report.
        Map<String, String> scenes = new HashMap<>();
        scenes.put("userid", "u1");
        ad.setScenes(scenes);
        ad.setAdId("banner");
        ad.setAdListener(bannerListener());
        ad.loadAd();
        waitForEvent("expose bwt");
        assertTrue(events.toString(), events.contains("receive bwt"));
        // The banner is wrapped: the container's first child is a group, and that group's first
        // child is the EasyBanner view.
        ViewGroup shown = (ViewGroup) ad.getContainer().getChildAt(0);
        assertTrue(shown.getChildAt(0) instanceof EasyBanner);
        waitFor(() -> received("GET /ads/report/android/bwt/ads-app/banner/display"));
        Backend.Request request = Backend.received("GET /ads/report/android/bwt/ads-app/banner/request").get(0);
        assertEquals("userid=u1", request.query);
        // The bwt ad fetch is a POST that must carry a signature header.
        assertNotNull(Backend.received("POST /ads/bwt/getAd").get(0).headers.get("signature"));
    }

    @Test
    public void interstitialIsReadyThenShownInAPopup() {
        startWithConfig("ads-app", "interstitial");
        List<InterstitialAdInfo> ready = new ArrayList<>();
        InterstitialAd ad = new InterstitialAd(activity);
        ad.setAdId("interstitial");
        ad.setAdListener(new InterstitialAdListener() {
            public void onAdReceive(InterstitialAdInfo info) { events.add("receive"); }
            // onAdReady, not onAdReceive, hands over the info to show. Showing it with AdUtil must
            // return true, expose the zhike ad, send its display track and mark it shown.
            public void onAdReady(InterstitialAdInfo info) { ready.add(info); }
            public void onAdExpose(InterstitialAdInfo info) { events.add("expose " + info.getPlatform()); }
            public void onAdClick(InterstitialAdInfo info) { events.add("click"); }
            public void onAdClick(InterstitialAdInfo info, String url) { events.add("click " + url); }
            public void onAdClose(InterstitialAdInfo info) { events.add("close"); }
            public void onAdFailed(AdError error) { events.add("failed " + error); }
        });
        ad.loadAd();
        waitFor(() -> !ready.isEmpty());
        assertTrue(AdUtil.showInterstitialAd(activity, ready.get(0)));
        waitForEvent("expose zhike");
        waitFor(() -> received("GET /ads/track/zk_insert/display"));
        assertTrue(ready.get(0).hasShown());
    }

    @Test
    public void unifiedAdBindsToItsContainerAndReportsWithPlaceholdersFilled() {
        startWithConfig("ads-app", "unified");
        List<UnifiedAdInfo> got = new ArrayList<>();
        UnifiedAD ad = new UnifiedAD(activity);
        // The scene key here is userId, while every report below is expected with the query
        // userid=u2.
        ad.setScenes(Collections.singletonMap("userId", "u2"));
        ad.setAdId("unified");
        ad.setAdListener(new UnifiedADListener() {
            public void onAdReceive(UnifiedAdInfo info) { got.add(info); }
            public void onAdExpose(UnifiedAdInfo info) { events.add("expose"); }
            public void onAdClick(UnifiedAdInfo info) { events.add("click"); }
            public void onAdClick(UnifiedAdInfo info, String url) { events.add("click " + url); }
            public void onAdFailed(AdError error) { events.add("failed " + error); }
        });
        ad.loadAd();
        waitFor(() -> !got.isEmpty());
        UnifiedADContainer container = new UnifiedADContainer(activity);
        TextView title = new TextView(activity);
        title.setText(got.get(0).getTitle());
        container.addView(title);
        screen.addView(container);
        // After binding, the screen's first child must be a NativeAdContainer. Expose fires on
        // bind, and one click fires both click callbacks in that order, so the exact list holds
        // without a wait.
        got.get(0).bindAdToView(activity, container, Collections.singletonList(title));
        assertTrue(screen.getChildAt(0) instanceof NativeAdContainer);
        title.performClick();
        assertEquals(List.of("expose", "click", "click null"), events);
        // Each of the four gdt report routes is awaited on its own, since they can arrive after
        // the callbacks, and each must carry the scene as its query.
        for (String action : new String[]{"request", "request-success", "display", "click"}) {
            String route = "GET /ads/report/android/gdt/ads-app/unified/" + action;
            waitFor(() -> received(route));
            assertEquals("userid=u2", Backend.received(route).get(0).query);
        }
    }

    @Test
    public void parallelStrategyFailsWhenAllFailOrNoneIsBuilt() {
        startWithConfig("ads-app", "all_fail");
        // The banner's single failure is awaited first, so in the list it always comes before the
        // native one.
        banner("all_fail");
        waitFor(() -> !events.isEmpty());
        NativeAd none = new NativeAd(activity);
        none.setAdId("none_built");
        none.setAdListener(nativeListener(new ArrayList<>()));
        none.loadAd();
        // Both positions, one whose sources all fail and one with no source built, must end with
        // the same code 10 error.
        waitFor(() -> events.size() == 2);
        String failed = "failed AdError{code=10, msg=all third ad no data}";
        assertEquals(List.of(failed, failed), events);
    }

    @Test
    public void waterfallStrategyShowsTheFirstSuccessInConfigOrderAndGdtOnlyAsTheLastResort() {
        // A separate app id whose config serves the waterfall positions.
        startWithConfig("ads-waterfall", "w_banner");
        BannerAd ad = banner("w_banner");
        waitForEvent("expose channel");
        // The channel banner's own image view shows that the channel source's view was placed in
        // the container.
        assertNotNull(ad.getContainer().findViewById(R.id.channel_banner_iv));
        events.clear();
        // This ad loads into the same screen frame as the first banner.
        banner("w_all_fail");
        waitFor(() -> !events.isEmpty());
        assertEquals(List.of("failed AdError{code=10, msg=all third ad no data}"), events);
        // events is not cleared after the failure, so this wait only looks for expose gdt to
        // appear later in the list.
        banner("w_gdt_only");
        waitForEvent("expose gdt");
    }
}
