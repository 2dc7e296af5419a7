/*
 * Drives the oifi bridge module through a WebPageActivity as a page script would, checking sound
 * listening, its record-audio permission flow, footprint records and the silent mode settings
 * screen. openPage() navigates the router to the web view route and builds the activity from the
 * intent it queued. call() invokes the bridge's JavaScript interface directly, and lastAnswer()
 * parses the callback the bridge last evaluated in the web view. setUp runs first because routing
 * and the bridge both rely on the registered modules. The main looper is idled after each call
 * because answers are posted to it.
 */
package com.torderix.metro.oifi;

import static com.torderix.metro.basebiz.BizTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.provider.Settings;
import android.view.ViewGroup;

import com.soundbus.swsdk.SoundSdk;
import com.torderix.jsbridge.JSBridgeManager;
import com.torderix.jsbridge.control.WebControl;
import com.torderix.metro.oifi.business.oifisetting.OifiSettingActivity;
import com.torderix.metro.oifi.data.SpUtil;
import com.torderix.metro.oifi.event.OifiSilentModeEvent;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.metro.sharedata.model.BwtUserInfo;
import com.torderix.metro.uikit.dialog.BwtAlertDialog;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.msx.tzgd.WebPageActivity;
import com.torderix.router.Router;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OifiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> events = new ArrayList<>();
    private ActivityController<WebPageActivity> pageController;

    @Before
    public void setUp() {
        // Modules are registered once per process, and an empty config shows they have not been
        // registered yet.
        if (BwtAutoModuleRegister.getInstance().getConfig().isEmpty()) {
            BwtAutoModuleRegister.getInstance().initModules(app);
        }
        Router.init(app);
        JSBridgeManager.setMultichannel(true);
    }

    private WebPageActivity openPage() {
        // The page URL is encoded so that its own slashes and colon survive as a single query
        // value.
        Router.getInstance().buildWithUrl("msx://m.torderix.com/webview/ui?url=" + Uri.encode("http://127.0.0.1:18089/api_h5/oifi.html"))
                .navigation(app);
        // Robolectric only records started activities, so the queued intent is taken and the
        // activity is built from it, keeping the extras the route put there.
        pageController = Robolectric.buildActivity(WebPageActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return pageController.get();
    }

    private static ShadowWebView webView(WebPageActivity page) {
        return shadowOf((WebView) page.findViewById(com.torderix.msx.tzgd.R.id.jsbridge_webview));
    }

    /** Calls the bridge's entry as the page's script would, and returns the page's last answer. */
    private static JSONObject call(WebPageActivity page, String method, String args, String port) throws Exception {
        ((WebControl) webView(page).getJavascriptInterface(WebControl.JS_INTERFACE)).call("oifi", method, args, port);
        // The bridge answers through the main looper, so the answer exists only after the looper
        // is idled.
        idle();
        return lastAnswer(page);
    }

    private static JSONObject lastAnswer(WebPageActivity page) throws Exception {
        String js = webView(page).getLastEvaluatedJavascript();
        // The answer is the argument of the last evaluated call, taken between its first '(' and
        // last ')'; for example, cb({"status":"success"}) gives {"status":"success"}. null means
        // nothing has been evaluated yet.
        return js == null ? null : new JSONObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
    }

    @Test
    public void startAnswersEachReceivedSoundUntilStop() throws Exception {
        Backend.start();
        Backend.clearReceived();
        UserManager users = UserManager.getInstance(app);
        BwtUserInfo user = new BwtUserInfo();
        user.setUserId("rider-out");
        users.updateOrSaveUserInfo(user);
        users.setTokenAndLoginStatus("token", true);
        // Granted up front so that start goes straight to recording;
        // deniedRecordAudioFailsTheStartAndOffersTheSettings covers the denied case.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WebPageActivity page = openPage();
        try {
            // start gives no answer of its own, since answers come only when a sound is heard, so
            // the page has evaluated nothing yet.
            assertEquals(null, call(page, "start", "{}", "p1"));
        } finally {
            // The user is signed out right after start, yet the poll below still carries the id
            // that was signed in when listening began.
            users.logout();
        }
        assertTrue(SoundSdk.getInstance().isRecording());
        // the signed-in user's station status is polled
        await(() -> !Backend.received("POST /userStatus").isEmpty());
        assertEquals("rider-out", Backend.received("POST /userStatus").get(0).json().get("userId").getAsString());

        // hear() delivers a received sound; its content comes back with the sid appended as a
        // __sid__ query parameter, and the answer goes to the start call's port.
        SoundSdk.getInstance().hear("{\"content\":\"https://station.example/a\",\"sid\":\"42\"}");
        idle();
        JSONObject answer = lastAnswer(page);
        assertEquals("p1", answer.getString("port"));
        assertEquals("success", answer.getString("status"));
        assertEquals("https://station.example/a?__sid__=42", new JSONObject(answer.getString("data")).getString("content"));
        // Text that is not sound JSON is answered with fail on the same port.
        SoundSdk.getInstance().hear("not a sound");
        idle();
        assertEquals("fail", lastAnswer(page).getString("status"));

        answer = call(page, "stop", "{}", "p2");
        assertEquals("success", answer.getString("status"));
        assertFalse(SoundSdk.getInstance().isRecording());

        // a second start (the SDK is already initialised) listens again
        call(page, "start", "{}", "p4");
        // After the second start, answers go to its port p4 rather than p1.
        SoundSdk.getInstance().hear("{\"content\":\"https://station.example/b\"}");
        idle();
        assertEquals("p4", lastAnswer(page).getString("port"));
        // closing the page stops listening
        pageController.pause().stop().destroy();
        // Destroying the page stops recording without an explicit stop call.
        assertFalse(SoundSdk.getInstance().isRecording());
    }

    @Test
    public void deniedRecordAudioFailsTheStartAndOffersTheSettings() throws Exception {
        // The permission library reaches its bridge through a bound service, and Robolectric binds
        // no real services, so this intent is mapped to a BridgeService set up by hand.
        Intent bridge = new Intent(app.getPackageName() + ".andpermission.bridge").setPackage(app.getPackageName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bridge, new ComponentName(app, BridgeService.class),
                Robolectric.setupService(BridgeService.class).onBind(bridge));
        WebPageActivity page = openPage();
        ((WebControl) webView(page).getJavascriptInterface(WebControl.JS_INTERFACE)).call("oifi", "start", "{}", "p3");

        // The request runs asynchronously through the bridge service, which then starts
        // BridgeActivity.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        BridgeActivity asking = Robolectric.buildActivity(BridgeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // The denial is fed back the way the system would answer the permission dialog.
        asking.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        await(() -> ShadowDialog.getLatestDialog() instanceof BwtAlertDialog);
        // The failed start answers on its own port with the permission error text.
        JSONObject answer = lastAnswer(page);
        assertEquals("p3", answer.getString("port"));
        assertEquals("fail", answer.getString("status"));
        assertEquals(app.getString(R.string.bwtoifi_open_record_permission_error), answer.getString("msg"));

        ViewGroup buttons = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button);
        // The second dialog button opens this app's details in the system settings.
        buttons.getChildAt(1).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void footprintRecordsAreAddedListedByPageEditedAndRemoved() throws Exception {
        WebPageActivity page = openPage();
        // Starts from an empty store, so the page counts below do not depend on records left by
        // other tests.
        call(page, "removeUserAllFootprintData", "{}", "f0");
        String two = "[{\"title\":\"Gate A\",\"content\":\"a\",\"time\":1000},{\"title\":\"Gate B\",\"content\":\"b\",\"time\":2000}]";
        assertEquals("success", call(page, "addDataWithContents", new JSONObject().put("contents", two).toString(), "f1").getString("status"));

        // Pages start at 0 and list the newest record first by time, so page 0 of size 1 holds the
        // record with time 2000.
        JSONArray first = contents(call(page, "selectFootprintData", "{\"page\":\"0\",\"size\":\"1\"}", "f2"));
        assertEquals(1, first.length());
        assertEquals("Gate B", first.getJSONObject(0).getString("title"));
        JSONObject older = contents(call(page, "selectFootprintData", "{\"page\":\"1\",\"size\":\"1\"}", "f3")).getJSONObject(0);
        assertEquals("Gate A", older.getString("title"));

        // The edit sends the record back as it was read, changing only readStatus, and the next
        // select shows the change.
        older.put("readStatus", 1);
        String one = new JSONArray().put(older).toString();
        assertEquals("success", call(page, "editDataWithContents", new JSONObject().put("contents", one).toString(), "f4").getString("status"));
        assertEquals(1, contents(call(page, "selectFootprintData", "{\"page\":\"1\",\"size\":\"1\"}", "f5")).getJSONObject(0).getInt("readStatus"));
        assertEquals("success", call(page, "removeDataWithContents", new JSONObject().put("contents", one).toString(), "f6").getString("status"));
        // Removing a record that no longer exists fails.
        assertEquals("fail", call(page, "removeDataWithContents", new JSONObject().put("contents", one).toString(), "f7").getString("status"));
        // Of the two records added, only the newer one remains.
        assertEquals(1, contents(call(page, "selectFootprintData", "{\"page\":\"0\",\"size\":\"5\"}", "f8")).length());
    }

    private static JSONArray contents(JSONObject answer) throws Exception {
        return new JSONObject(answer.getString("data")).getJSONArray("contents");
    }

    @Test
    public void settingsSaveTheChosenModeAndPostTheEvent() {
        EventBus.getDefault().register(this);
        try {
            Router.getInstance().buildWithUrl("msx://m.torderix.com/oifi/setting").navigation(app);
            OifiSettingActivity screen = Robolectric.buildActivity(OifiSettingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            // Mode 1 is what the screen reads before any choice is saved.
            assertEquals(1, SpUtil.getMode(screen));
            screen.findViewById(R.id.ll_jingmo).performClick();
            // Idled so that the choice's posted work runs before confirm is pressed.
            idle();
            screen.findViewById(R.id.btn_confirm).performClick();

            // Confirm stores mode 0, posts one OifiSilentModeEvent to onEvent, shows the saved
            // toast and closes the screen.
            assertEquals(0, SpUtil.getMode(screen));
            assertEquals(1, events.size());
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        } finally {
            // The test object itself is the subscriber, so it is unregistered even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(OifiSilentModeEvent event) {
        events.add(event);
    }

    /**
     * Runs every task queued on the main looper up to this point.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
