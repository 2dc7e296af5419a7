/*
 * Drives ObveFenManager end to end in Robolectric against a local Backend: status requests, the
 * station-in flag in the obveFen preferences, timed schedule playback and its file cache, retry
 * backoff, and heard sounds stored as footprints. Time moves only through the paused main looper,
 * so tests advance it with idleFor and read the next poll with nextPollIn, while await and
 * nextPollIn also sleep in real time to let background work post back.
 */
package com.evsadex.obvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import com.evsadex.obvefen.database.ObveFenFootprintModel;
import com.evsadex.obvefen.database.ObveFenFootprintSelectModel;
import com.evsadex.obvefen.network.ScheduleBean;
import com.soundbus.swsdk.SoundSdk;
import com.soundbus.swsdk.bean.SoundData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ObjectInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ObveFenManagerTest {
    private Application app;
    private SharedPreferences prefs;
    /**
     * Each entry is the content the listener got and the SoundData's own content, in arrival
     * order.
     */
    private final List<String[]> heard = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.start();
        // Cleared per test so request counts such as received(...).size() start at zero.
        Backend.clearReceived();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("obveFen", Context.MODE_PRIVATE);
        // The init callback asserts result code 0, so a failed init fails the test.
        ObveFenManager.initSdk(app, "pid-1", "key-1", code -> assertEquals(0, code));
        ObveFenManager.setSoundListener(new SoundSdk.onSoundListener() {
            @Override
            public void onUpdateResFinish() {
            }

            @Override
            public void onReceive(String content, SoundData soundData) {
                heard.add(new String[]{content, soundData.getContent()});
            }
        });
    }

    @Test
    public void inboundPlaysTheScheduleItemForTheTimeFromItsCache() throws Exception {
        ObveFenManager.setParams("rider-in", "3201", "s1");
        // Entering the station is seen only through the stored flag.
        await(() -> prefs.getBoolean("isStationIn", false));
        // The first status request must carry the app id header and the rider's user and city in
        // its JSON body.
        Backend.Request request = Backend.received("POST /userStatus").get(0);
        assertEquals("pid-1", request.headers.get("xappid"));
        assertEquals("rider-in", request.json().get("userId").getAsString());
        assertEquals("3201", request.json().get("cityId").getAsString());

        // After five seconds of looper time the first scheduled item has been heard.
        idleFor(5000);
        await(() -> heard.size() == 1);
        assertEquals("https://station.example/today", heard.get(0)[1]);
        // Both the listener's text, a JSON object, and the SoundData carry the same content.
        assertEquals("https://station.example/today", new JSONObject(heard.get(0)[0]).getString("content"));
        List<Long> cached = new ArrayList<>();
        // The schedule is also written as a serialized list of ScheduleBean to the private file
        // named schedule.
        try (ObjectInputStream in = new ObjectInputStream(app.openFileInput("schedule"))) {
            for (Object bean : (List<?>) in.readObject()) cached.add(((ScheduleBean) bean).getTimePoint());
        }
        assertEquals(Arrays.asList(0L, 1L, 86400L), cached);

        idleFor(5000);
        await(() -> heard.size() == 2);
        // A second play after another five seconds, with still one schedule request: the cache
        // served it.
        assertEquals(1, Backend.received("GET /schedule/list").size());
    }

    @Test
    public void outboundStopsTheLocalScheduleAndPollsEveryMinute() {
        ObveFenManager.setParams("rider-in", "3201", "s1");
        await(() -> prefs.getBoolean("isStationIn", false));
        ObveFenManager.setParams("rider-out", "3201", "s1");
        await(() -> !prefs.getBoolean("isStationIn", true));
        // Out of the station, the next status poll is a minute away.
        assertEquals(60000, nextPollIn());
        idleFor(60000);
        await(() -> Backend.received("POST /userStatus").size() == 3);
        // No sound after leaving: the local schedule no longer plays.
        assertTrue(heard.isEmpty());
    }

    @Test
    public void failedStatusBacksOffUntilMaxAttemptsAndStartResetsIt() {
        ObveFenManager.setParams("rider-unknown", "3201", "s1");
        int polls = 1;
        // Each failure doubles the wait from two seconds up to the 60 000 ms cap; the sixth would
        // be 64 000 and is cut to 60 000.
        for (long delay : new long[]{2000, 4000, 8000, 16000, 32000, 60000}) {
            long wait = nextPollIn();
            // Up to a second above the expected delay is accepted.
            assertTrue(wait + " for " + delay, wait >= delay && wait < delay + 1000);
            idleFor(wait);
            int expected = ++polls;
            await(() -> Backend.received("POST /userStatus").size() == expected);
        }
        assertEquals(-1, nextPollIn());

        assertEquals(0, ObveFenManager.startReceive());
        long wait = nextPollIn();
        // startReceive returns 0 and resets the count, so the first delay is two seconds again.
        assertTrue(String.valueOf(wait), wait >= 2000 && wait < 3000);
        assertEquals(0, ObveFenManager.stopReceive());
    }

    @Test
    public void unknownStatusBacksOffAsAFailure() {
        ObveFenManager.setParams("rider-lost", "3201", "s1");
        idleFor(nextPollIn());
        await(() -> Backend.received("POST /userStatus").size() == 2);
        long wait = nextPollIn();
        // The second wait is four seconds, so an unknown status counted as a failure like a failed
        // request.
        assertTrue(String.valueOf(wait), wait >= 4000 && wait < 5000);
    }

    @Test
    public void soundWithAMalformedProtocolIsAnsweredAsItCame() throws Exception {
        assertEquals(0, ObveFenManager.startReceive());
        // The ext protocol value is not valid JSON.
        SoundSdk.getInstance().hear("{\"content\":\"https://station.example/b\",\"ext\":{\"__t2oProtocol__\":\"{\"}}");
        await(() -> heard.size() == 1);
        // The content is passed on unchanged despite the unparsable protocol.
        assertEquals("https://station.example/b", new JSONObject(heard.get(0)[0]).getString("content"));
        ObveFenManager.stopReceive();
    }

    @Test
    public void receivedSoundIsAnsweredAndKeptAsFootprint() throws Exception {
        assertEquals(0, ObveFenManager.startReceive());
        SoundSdk.getInstance().hear("{\"content\":\"https://station.example/a\",\"sid\":\"42\"}");
        await(() -> heard.size() == 1);
        // A sid in the sound is appended to the content as the __sid__ query parameter.
        assertEquals("https://station.example/a?__sid__=42", new JSONObject(heard.get(0)[0]).getString("content"));
        ObveFenManager.stopReceive();

        ObveFenFootprintModel older = new ObveFenFootprintModel(0, "Gate A", "a", "", 1000, 0);
        assertTrue(HistoryManager.addDataWithContents(Arrays.asList(older,
                new ObveFenFootprintModel(0, "Gate B", "b", "", 2000, 0))));
        ObveFenFootprintSelectModel page = new ObveFenFootprintSelectModel();
        page.setSize(2);
        // Two rows per page: the received sound comes first, then Gate B, with Gate A left for the
        // next page.
        List<ObveFenFootprintModel> first = HistoryManager.selectFootprintData(page);
        assertEquals("https://station.example/a?__sid__=42", first.get(0).getContent());
        assertEquals("Gate B", first.get(1).getTitle());
        page.setPage(1);
        older = HistoryManager.selectFootprintData(page).get(0);
        assertEquals("Gate A", older.getTitle());

        older.setReadStatus(1);
        assertTrue(HistoryManager.editDataWithContents(Arrays.asList(older)));
        ObveFenFootprintSelectModel read = new ObveFenFootprintSelectModel();
        read.setReadStatus(1);
        // Filtering by read status 1 returns only the edited row, equal to the test's copy.
        assertEquals(Arrays.asList(older), HistoryManager.selectFootprintData(read));
        assertTrue(HistoryManager.removeDataWithContents(Arrays.asList(older)));
        assertFalse(HistoryManager.removeDataWithContents(Arrays.asList(older)));
        assertEquals(2, HistoryManager.selectFootprintData(new ObveFenFootprintSelectModel()).size());
    }

    /** Ms until the next delayed task on the main looper (the next poll), -1 when none comes. */
    private static long nextPollIn() {
        // Retries for up to one real second because the poll may be queued only after background
        // work posts back.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Duration at = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            // A time not after now keeps the loop waiting; due tasks were already run by idle.
            if (at.toMillis() > SystemClock.uptimeMillis()) return at.toMillis() - SystemClock.uptimeMillis();
            sleep();
        }
        return -1;
    }

    private static void idleFor(long ms) {
        // Advances the paused looper's clock by ms, running each task as it comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void await(BooleanSupplier done) {
        // Up to 15 real seconds, running due main-looper tasks between 20 ms sleeps.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
