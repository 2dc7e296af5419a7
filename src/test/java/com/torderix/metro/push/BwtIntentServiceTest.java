/*
 * Drives push message handling end to end under Robolectric: each test feeds a JSON message
 * through the push service and checks what comes out, meaning the notification posted, the intent
 * behind it, activities started directly and events posted on the default EventBus. Setup installs
 * a route table whose URLs open the stub activities nested here. It then runs the push module's
 * services and fixes the static active flag to false and the push source to Msx, which single
 * tests later change. Both subscribers append to one list, so the order of events can be asserted
 * as a single string.
 */
package com.torderix.metro.push;

import static com.torderix.metro.push.PushTestSupport.app;
import static com.torderix.metro.push.PushTestSupport.push;
import static com.torderix.metro.push.PushTestSupport.runStartedServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.torderix.metro.base.BaseModule;
import com.torderix.metro.sharedata.event.CommBizEvent;
import com.torderix.metro.sharedata.event.PushEvent;
import com.torderix.metro.tools.SPUtil;
import com.torderix.router.RouteConsts;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BwtIntentServiceTest {
    /**
     * Empty activities that the route table points at, so a test can tell which page a
     * notification or start would open by the component's class name.
     */
    public static class BicyclePage extends Activity {}
    public static class WebPage extends Activity {}
    public static class MessagePage extends Activity {}
    public static class TripPage extends Activity {}

    /**
     * Filled by both subscribers in arrival order; its toString gives the bracketed,
     * comma-separated form the assertions compare against.
     */
    private final List<Object> events = new ArrayList<>();
    private NotificationManager nm;

    @Subscribe
    public void on(CommBizEvent event) {
        events.add(event.key + ":" + event.content);
    }

    @Subscribe
    public void on(PushEvent event) {
        events.add("push " + event.type + ":" + event.title);
    }

    @Before
    public void setUp() throws Exception {
        // Nested classes have binary names with a dollar sign, such as
        // com.torderix.metro.push.BwtIntentServiceTest$BicyclePage, which is the form component
        // class names and Class.forName use.
        String p = getClass().getName() + "$";
        // Each line pairs either a URL with the activity class it opens, or a name with the URL it
        // stands for; the station test later sees the in-station page address expanded with query
        // parameters.
        PushTestSupport.routes("msx://m.torderix.com/bicycle/return " + p + "BicyclePage\n"
                + "msx://m.torderix.com/webview/ui " + p + "WebPage\n"
                + "msx://m.torderix.com/trip/detail " + p + "TripPage\n"
                + "BWTMessageTypePage msx://m.torderix.com/message/type\n"
                + "msx://m.torderix.com/message/type " + p + "MessagePage\n"
                + "BWTInStationADPush msx://m.torderix.com/webview/ui?url=https%3A%2F%2Fm.torderix.com%2Fin.html\n"
                + "BWTOutStationADPush msx://m.torderix.com/webview/ui?url=https%3A%2F%2Fm.torderix.com%2Fout.html\n");
        // Services started by the module only run when runStartedServices drains them, and push()
        // throws unless the push service is up.
        new PushModule().rearInit(app());
        runStartedServices();
        nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        EventBus.getDefault().register(this);
        // Both are static and single tests change them, so they are reset before every test.
        BaseModule.IS_ACTIVE = false;
        BwtPushManager.setPushType(BwtPushManager.Msx);
    }

    @After
    public void tearDown() {
        // The default bus outlives the test instance; without this, every finished test object
        // would stay subscribed and keep receiving events.
        EventBus.getDefault().unregister(this);
    }

    /** The one notification shown since the last call; null when none. */
    private Notification shown() {
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // Cancelling everything after reading means the next call sees only notifications posted
        // in between; more than one since the last call fails the test.
        nm.cancelAll();
        assertTrue("at most one notification", all.size() <= 1);
        return all.isEmpty() ? null : all.get(0);
    }

    private static Intent target(Notification n) {
        // The Intent saved in the notification's PendingIntent, the one a tap would fire.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static String text(Notification n, String key) {
        // String.valueOf turns a missing extra into the text null, so a wrong key fails as a
        // readable mismatch rather than a NullPointerException.
        return String.valueOf(n.extras.getCharSequence(key));
    }

    @Test
    public void clientIdIsStoredAsPushToken() throws Exception {
        // By the time setup's services have run, the client id reported by the push SDK must
        // already be saved as the push token.
        String clientId = PushManager.getInstance().getClientid(app());
        assertTrue(clientId.length() > 0);
        assertEquals(clientId, SPUtil.getString(app(), "bwt_share_data", "push_token", ""));
    }

    @Test
    public void ticketMessagesPostTheTicketEventOnly() throws Exception {
        // Seeds stored ticket info so type 10 can be seen replacing it: an empty result rather
        // than the default x shows it was written as an empty string.
        SPUtil.put(app(), "sp_file_bwtonticket", "info", "old");
        push("{\"type\":9,\"title\":\"T\",\"content\":\"c\",\"customInfo\":\"{\\\"ticketNo\\\":\\\"7\\\"}\"}");
        push("{\"type\":10,\"title\":\"T\",\"content\":\"c\",\"customInfo\":\"{\\\"ticketNo\\\":\\\"7\\\"}\"}");
        // Type 9 posts the ticket event with customInfo as content, and type 10 posts it with
        // empty content; neither posts a PushEvent or shows a notification.
        assertEquals("[BWTTorderixTicket:{\"ticketNo\":\"7\"}, BWTTorderixTicket:]", events.toString());
        assertEquals("", SPUtil.getString(app(), "sp_file_bwtonticket", "info", "x"));
        assertNull(shown());
    }

    @Test
    public void notificationsOpenTheirPages() throws Exception {
        // Type 6 shows a plain notification opening the bicycle page, and posts the PushEvent
        // followed by the return-bicycle event.
        push("{\"type\":6,\"title\":\"Bike\",\"content\":\"Returned\"}");
        Notification n = shown();
        assertEquals("Bike", text(n, Notification.EXTRA_TITLE));
        assertEquals("Returned", text(n, Notification.EXTRA_TEXT));
        assertEquals(BicyclePage.class.getName(), target(n).getComponent().getClassName());
        assertEquals("[push 6:Bike, BWTReturnBicyclePush:]", events.toString());

        // Type 11 uses the big-text style and has no tap target.
        push("{\"type\":11,\"title\":\"Notice\",\"content\":\"A long text\"}");
        n = shown();
        assertEquals("A long text", text(n, Notification.EXTRA_BIG_TEXT));
        assertNull(n.contentIntent);

        // Type 7 carries JSON in its content: the tips become the text, and the tap opens the web
        // page on the trip URL with the message title. An inner type of 10 shows nothing.
        push("{\"type\":7,\"title\":\"Trip\",\"content\":\"{\\\"type\\\":1,\\\"tips\\\":\\\"Fare 2 yuan\\\"}\"}");
        n = shown();
        assertEquals("Fare 2 yuan", text(n, Notification.EXTRA_TEXT));
        assertEquals(WebPage.class.getName(), target(n).getComponent().getClassName());
        assertEquals(RouteConsts.URL_MY_TRIP, target(n).getStringExtra("url"));
        assertEquals("Trip", target(n).getStringExtra("title"));
        push("{\"type\":7,\"title\":\"Trip\",\"content\":\"{\\\"type\\\":10,\\\"tips\\\":\\\"x\\\"}\"}");
        assertNull(shown());

        // A top-level url field is routed through the table, and its query parameter id arrives as
        // a string extra.
        push("{\"type\":103,\"title\":\"Go\",\"content\":\"Your trip\",\"url\":\"msx://m.torderix.com/trip/detail?id=42\"}");
        n = shown();
        assertEquals(TripPage.class.getName(), target(n).getComponent().getClassName());
        assertEquals("42", target(n).getStringExtra("id"));
    }

    @Test
    public void routeNowAndStationTrips() throws Exception {
        // With the app inactive, type 5 with a router_url opens the route at once instead of
        // notifying.
        push("{\"type\":5,\"title\":\"Go\",\"content\":\"c\",\"customInfo\":\"{\\\"router_url\\\":\\\"msx://m.torderix.com/trip/detail?id=1\\\"}\"}");
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(TripPage.class.getName(), started.getComponent().getClassName());
        assertNull(shown());

        // Once active, a station push both starts the page and posts a notification. Each carries
        // the in-station URL extended by the message content, the gate fields and the application
        // type, in the order the expected string shows.
        BaseModule.IS_ACTIVE = true;
        PushConstants.setApplicationType("9");
        String gate = "\"customInfo\":\"{\\\"inOut\\\":0,\\\"tripNo\\\":\\\"T1\\\",\\\"stationId\\\":\\\"S1\\\",\\\"stationNo\\\":\\\"3\\\",\\\"cityId\\\":\\\"3310\\\"}\"";
        push("{\"type\":1,\"title\":\"In\",\"content\":\"Welcome\"," + gate + "}");
        String url = "https://m.torderix.com/in.html?content=Welcome&in_out=0&trip_no=T1&station_id=S1&station_no=3&city_id=3310&application_type=9";
        assertEquals(url, shadowOf(app()).getNextStartedActivity().getStringExtra("url"));
        assertEquals(url, target(shown()).getStringExtra("url"));

        // Type 0 is a station message only for the gateway push source, else a plain message.
        push("{\"type\":0,\"title\":\"Out\",\"content\":\"Bye\"," + gate.replace("\\\"inOut\\\":0", "\\\"inOut\\\":1") + "}");
        assertEquals(MessagePage.class.getName(), target(shown()).getComponent().getClassName());
        BwtPushManager.setPushType(BwtPushManager.Gateway);
        push("{\"type\":0,\"title\":\"Out\",\"content\":\"Bye\"," + gate.replace("\\\"inOut\\\":0", "\\\"inOut\\\":1") + "}");
        // Under Gateway the exit push (inOut 1) opens the out-station page, with the query built
        // the same way.
        assertTrue(target(shown()).getStringExtra("url").startsWith("https://m.torderix.com/out.html?content=Bye&in_out=1"));
    }

    @Test
    public void otherMessagesGoToTheirRouteTheMessageListOrTheAdEvent() throws Exception {
        // Type 3 with a router_url opens that route; without one it opens the message list, with
        // the type and title as extras.
        push("{\"type\":3,\"title\":\"News\",\"content\":\"c\",\"customInfo\":\"{\\\"router_url\\\":\\\"msx://m.torderix.com/trip/detail?id=5\\\"}\"}");
        assertEquals("5", target(shown()).getStringExtra("id"));

        push("{\"type\":3,\"title\":\"News\",\"content\":\"Hello\"}");
        Intent list = target(shown());
        assertEquals(MessagePage.class.getName(), list.getComponent().getClassName());
        assertEquals("3", list.getStringExtra("msgtype"));
        assertEquals("News", list.getStringExtra("titlestr"));

        BaseModule.IS_ACTIVE = true;
        // With the app active and forwarAd true, a type 4 message is forwarded whole as the
        // PushAdEvent content after the PushEvent, and nothing is shown.
        String ad = "{\"type\":4,\"title\":\"Ad\",\"content\":\"c\",\"customInfo\":\"{\\\"forwarAd\\\":true}\"}";
        // Drops the events from this test's earlier pushes so only the ad's are compared.
        events.clear();
        push(ad);
        assertEquals("[push 4:Ad, PushAdEvent:" + ad + "]", events.toString());
        assertNull(shown());
    }
}
