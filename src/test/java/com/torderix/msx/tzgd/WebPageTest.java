/*
 * Opens the web page activity through its route and exercises its JavaScript bridge under
 * Robolectric. Calls go into the WebControl that the page's WebView registers, the main looper is
 * idled so that the bridge's answer is posted, and the answer is read back from the last script
 * the WebView evaluated. The cashier methods start BwtCashierActivity for a result; the test
 * builds that activity, hands its result code and intent back to the page, and reads the answer
 * the page then gets. The router's statistics are checked through log lines that start with "event
 * ".
 */
package com.torderix.msx.tzgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.torderix.jsbridge.control.WebControl;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.router.Router;
import com.torderix.sdk.cashier.BwtCashierActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Already on the api_h5 path of the test domain, so the url the page loads can be compared to
     * this string as it is.
     */
    private static final String PAGE_URL = "http://127.0.0.1:18089/api_h5/pay.html";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // An empty config is taken to mean that the modules are not yet initialised in this
        // process; a register that is already filled is kept.
        if (BwtAutoModuleRegister.getInstance().getConfig().isEmpty()) {
            BwtAutoModuleRegister.getInstance().initModules(app);
        }
        Router.init(app);
        // Drops logs from earlier work so that only this test's navigations produce "event "
        // lines.
        ShadowLog.clear();
    }

    /** Opens the web page through its route, as the app does. */
    private WebPageActivity openPage() {
        Router.getInstance().buildWithUrl("msx://m.torderix.com/webview/ui?url=" + Uri.encode(PAGE_URL))
                .withString("title", "Pay").navigation(app);
        // navigation only records the started intent on the application; the activity is then
        // built from that intent and run through setup().
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        assertEquals(PAGE_URL, webView(page).getLastLoadedUrl());
        return page;
    }

    private static ShadowWebView webView(WebPageActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.jsbridge_webview));
    }

    /** Calls the bridge's entry as the page's script would, and returns the answer the page gets. */
    private static JSONObject call(WebPageActivity page, String module, String method, String args, String port) throws Exception {
        // The bridge is the object registered under WebControl.JS_INTERFACE and is called
        // directly, as the page's script would call it; idling runs the answer the bridge posts.
        WebControl bridge = (WebControl) webView(page).getJavascriptInterface(WebControl.JS_INTERFACE);
        bridge.call(module, method, args, port);
        shadowOf(Looper.getMainLooper()).idle();
        return lastAnswer(page);
    }

    /**
     * The answer is a script call whose single argument is the JSON, so for a script such as
     * cb({...}) the text between the first '(' and the last ')' is parsed; null comes back when
     * nothing has been evaluated.
     */
    private static JSONObject lastAnswer(WebPageActivity page) throws Exception {
        String js = webView(page).getLastEvaluatedJavascript();
        if (js == null) {
            return null;
        }
        return new JSONObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
    }

    @Test
    public void cashierCallOpensTheCashierAndItsUnpaidResultReachesThePage() throws Exception {
        WebPageActivity page = openPage();
        // The page's "1" for is_need_result reaches the cashier as the string "true", and the call
        // starts the cashier for a result with request code 2099.
        call(page, "cashier", "CallBwtCashierSDK", "{\"biz_order_no\":\"B100\",\"app_id\":\"A1\",\"app_pubkey\":\"K1\",\"is_need_result\":\"1\"}", "p7");

        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(2099, started.requestCode);
        assertEquals(BwtCashierActivity.class.getName(), started.intent.getComponent().getClassName());
        JSONObject params = new JSONObject(started.intent.getStringExtra("bwt_cashier_params"));
        assertEquals("B100", params.getString("biz_order_no"));
        assertEquals("true", params.getString("is_need_result"));

        // Only create() is run; the cashier's result code and intent are read straight after, and
        // the page receives them together with the intent it started.
        ActivityController<BwtCashierActivity> cashier = Robolectric.buildActivity(BwtCashierActivity.class, started.intent).create();
        ShadowActivity shadowCashier = shadowOf(cashier.get());
        shadowOf(page).receiveResult(started.intent, shadowCashier.getResultCode(), shadowCashier.getResultIntent());
        // Idling lets the page post its answer to the script.
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject answer = lastAnswer(page);
        assertEquals("p7", answer.getString("port"));
        assertEquals("success", answer.getString("status"));
        // data holds the result as a JSON string, so it is parsed a second time; it must report
        // pay_status "unpaid" for the order number of the call.
        JSONObject result = new JSONObject(answer.getString("data"));
        assertEquals("unpaid", result.getString("pay_status"));
        assertEquals("B100", result.getString("biz_order_no"));
    }

    @Test
    public void callCashierTakesTheKeysFromTheConfigWhenThePageGivesNone() throws Exception {
        WebPageActivity page = openPage();
        call(page, "cashier", "callCashier", "{\"biz_order_no\":\"B200\",\"app_id\":\"fromPage\"}", "p8");

        JSONObject params = new JSONObject(shadowOf(page).getNextStartedActivityForResult().intent.getStringExtra("bwt_cashier_params"));
        assertEquals("B200", params.getString("biz_order_no"));
        // app_pubkey missing: both keys come from the config's extendAppId and extendPublicKey
        assertEquals("tzgd", params.getString("app_id"));
        assertEquals("", params.getString("app_pubkey"));
    }

    @Test
    public void aRouteInTheStatisticsMapSendsItsEventAnotherSendsNone() {
        // The first route is in the statistics map and logs "event route_hybird"; the second logs
        // no event, so the list must hold exactly one line.
        Router.getInstance().buildWithUrl("msx://m.torderix.com/hybird?url=x").navigation(app);
        Router.getInstance().buildWithUrl("msx://m.torderix.com/home/index").navigation(app);

        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith("event ")) {
                events.add(item.msg);
            }
        }
        assertEquals(Collections.singletonList("event route_hybird"), events);
    }

    @Test
    public void unknownMethodOrBadArgumentsAnswerTheCallWithAFailure() throws Exception {
        WebPageActivity page = openPage();
        // An unknown method is still answered on the caller's port, with status fail.
        JSONObject answer = call(page, "cashier", "refund", "{}", "p1");
        assertEquals("p1", answer.getString("port"));
        assertEquals("fail", answer.getString("status"));

        // Arguments that are not JSON give the same fail answer, and it carries a msg.
        answer = call(page, "cashier", "CallBwtCashierSDK", "not json", "p2");
        assertEquals("p2", answer.getString("port"));
        assertEquals("fail", answer.getString("status"));
        assertNotNull(answer.getString("msg"));
    }
}
