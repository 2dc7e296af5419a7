/*
 * Checks that an exception and a warning captured by MonitorManager reach the Backend server's
 * envelope endpoint with the current city, user, package and service tags. City and user are
 * stored before initModules runs, so the monitor is set up after that state exists. received()
 * scans each stored request body line by line for the event JSON, and the test polls it until both
 * events have arrived.
 */
package com.torderix.metro.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torderix.metro.push.PushTestSupport;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.metro.sharedata.model.BwtUserInfo;
import com.torderix.modulemanager.BwtAutoModuleRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MonitorManagerImplTest {

    /** The first event the stand-in received whose JSON contains the text, or null. */
    private static JsonObject received(String text) {
        // A body holds several newline-separated lines, and only lines that are JSON objects
        // containing a "tags" key count as events.
        for (Backend.Request r : Backend.received("POST /api/{project}/envelope/")) {
            for (String line : r.body.split("\n")) {
                if (line.startsWith("{") && line.contains(text) && line.contains("\"tags\"")) {
                    return JsonParser.parseString(line).getAsJsonObject();
                }
            }
        }
        // null means nothing has matched yet, so the caller keeps polling.
        return null;
    }

    @Test
    public void capturedExceptionReachesTheServerWithItsTags() throws Exception {
        Backend.start();
        // Clears requests left by earlier tests, so received() cannot match an old event.
        Backend.clearReceived();
        Application app = PushTestSupport.app();
        CityManager.setCurrentCity(3310, "Taizhou");
        BwtUserInfo user = new BwtUserInfo();
        user.setUserId("u-7");
        UserManager.getInstance(app).updateOrSaveUserInfo(user);
        UserManager.getInstance(app).setTokenAndLoginStatus("tk", true);
        // City and user are stored before the modules are initialised, and the tags checked below
        // must report them.
        BwtAutoModuleRegister.getInstance().initModules(app);

        MonitorManager.getDefaultInstance().captureException(new IllegalStateException("gate jammed"));
        MonitorManager.getDefaultInstance().captureEvent(MonitorEventConstants.Level.WARNING, "gate-fp", "gate slow");
        JsonObject event = null, slow = null;
        // Sending is asynchronous, so the loop polls at most 200 times with 50 ms sleeps, about
        // ten seconds in all, idling the main looper each round so that posted work runs.
        for (int i = 0; i < 200 && (event == null || slow == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            event = received("gate jammed");
            slow = received("gate slow");
        }
        assertTrue("events received", event != null && slow != null);
        assertEquals("warning", slow.get("level").getAsString());
        // The fingerprint is serialised as a one-element JSON array, so its raw text is compared.
        assertEquals("[\"gate-fp\"]", slow.get("fingerprint").toString());
        assertEquals("3310", slow.getAsJsonObject("tags").get("cityId").getAsString());
        JsonObject tags = event.getAsJsonObject("tags");
        assertEquals("3310", tags.get("cityId").getAsString());
        assertEquals("Taizhou", tags.get("cityName").getAsString());
        assertEquals("com.torderix.msx.tzgd", tags.get("bundleId").getAsString());
        // Both service URLs in this tag point at the Backend server's URL.
        assertEquals("mxsUrl:" + Backend.URL + ", baseUrl:" + Backend.URL, tags.get("serviceUrl").getAsString());
        assertEquals("u-7", tags.get("userId").getAsString());
    }
}
