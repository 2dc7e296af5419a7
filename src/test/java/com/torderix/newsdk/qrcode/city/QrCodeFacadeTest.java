/*
 * Tests QrCodeFacade against the local Backend, which SdkConfig is pointed at before each test.
 * The facade is a singleton, so each test calls checkSdkAuth itself before asking for anything.
 * Answers come back through Result, which implements both callback interfaces and records which
 * one fired; await pumps the main looper and sleeps until a callback has set done, and fails
 * unless that callback was a success.
 */
package com.torderix.newsdk.qrcode.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.torderix.newsdk.qrcode.QrCodeFacade;
import com.torderix.newsdk.qrcode.SdkConfig;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetCityCallBack;
import com.torderix.newsdk.qrcode.bwtinterface.OnGetQrCodeCallBack;
import com.torderix.newsdk.qrcode.entity.CityInfo;
import com.torderix.newsdk.qrcode.entity.RequestInfo;
import com.torderix.newsdk.qrcode.storage.DataStore;
import com.torderix.newsdk.qrcode.storage.ErrorCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class QrCodeFacadeTest {

    /**
     * One instance serves all tests, so session and DataStore state can carry over from one test
     * to the next.
     */
    private final QrCodeFacade sdk = QrCodeFacade.getInstance();
    private Context context;

    @Before
    public void setUp() {
        Backend.start();
        // Must happen before any SDK call so that requests go to Backend.URL.
        SdkConfig.setConfig(Backend.URL);
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void cityListChecksInitUserAndSessionThenAnswersTheList() {
        // Marking the module uninitialised makes the list call fail with INIT_FAIL before anything
        // else is checked.
        BaseModule2.initialized = false;
        assertEquals(ErrorCode.INIT_FAIL.getCode(), cityList("u-city").code);

        // After authorising, init passes and an empty user id is the next failure,
        // PARAMETER_ERROR.
        assertTrue(sdk.checkSdkAuth(context, "TRIPSDK", "u-city", "ridecode"));
        assertEquals(ErrorCode.PARAMETER_ERROR.getCode(), cityList("").code);

        // Clears recorded requests so that the counts below start from zero.
        Backend.clearReceived();
        Result first = await(cityList("u-city"));
        assertEquals("台州", first.cities.get(0).cityName);
        // The first list call authenticates a session once.
        assertEquals(1, Backend.received("POST /qrcode/session/auth").size());

        Result second = await(cityList("u-city"));
        assertEquals("3310", second.cities.get(0).cityId);
        // The second call reuses that session: there is still one auth request, while the city
        // list has been requested twice.
        assertEquals(1, Backend.received("POST /qrcode/session/auth").size());
        assertEquals(2, Backend.received("POST /qrcode/city/list").size());
    }

    @Test
    public void qrCodeForACity() {
        assertTrue(sdk.checkSdkAuth(context, "TRIPSDK", "u-qr", "ridecode"));
        RequestInfo info = new RequestInfo();
        info.userId = "u-qr";
        info.cityId = "3310";
        Result result = new Result();
        sdk.getQrCode(info, result);
        await(result);

        assertFalse(result.qrCode.isEmpty());
        List<Backend.Request> sent = Backend.received("POST /qrcode/code");
        // The body of the newest code request carries the city that was asked for.
        assertTrue(sent.get(sent.size() - 1).body.contains("\"cityId\":\"3310\""));
        // One QR code generated for "u-qr" gives a count of 1.
        assertEquals(1, DataStore.getQrCodeGenCount("u-qr"));
    }

    @Test
    public void dataStoreKeepsKeysUntilTheSessionIsCleared() {
        assertTrue(sdk.checkSdkAuth(context, "TRIPSDK", "u1", "ridecode"));
        DataStore.incrementQrCodeGenCount("u123");
        DataStore.incrementQrCodeGenCount("u12");
        DataStore.incrementQrCodeGenCount("u12");
        // Counts are kept per exact user id, so "u12" and "u123" don't mix: 1 and 2.
        assertEquals(1, DataStore.getQrCodeGenCount("u123"));
        assertEquals(2, DataStore.getQrCodeGenCount("u12"));

        // Clearing the session zeroes every user's count and removes the stored user id.
        sdk.clearSession();
        assertEquals(0, DataStore.getQrCodeGenCount("u123"));
        assertEquals(0, DataStore.getQrCodeGenCount("u12"));
        assertEquals(null, DataStore.getUserId());
    }

    private Result cityList(String userId) {
        RequestInfo info = new RequestInfo();
        info.userId = userId;
        Result result = new Result();
        sdk.getCityList(info, null, result);
        return result;
    }

    private static Result await(Result result) {
        // At most 400 rounds of idling plus a 25 ms sleep, about ten seconds, so that answers from
        // other threads have time to arrive.
        for (int i = 0; i < 400 && !result.done; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (!result.done) {
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        assertTrue("no answer", result.done);
        // code stays null on success, so any onFail fails the test here.
        assertEquals(null, result.code);
        return result;
    }

    /**
     * done is set by whichever callback fires; only the fields of that callback are filled.
     */
    private static class Result implements OnGetCityCallBack, OnGetQrCodeCallBack {
        boolean done;
        String code;
        List<CityInfo> cities;
        String qrCode;

        @Override
        public void onSuccess(List<CityInfo> cityList) {
            cities = cityList;
            done = true;
        }

        @Override
        public void onSuccess(String qrCode) {
            this.qrCode = qrCode;
            done = true;
        }

        @Override
        public void onFail(String code, String msg) {
            this.code = code;
            done = true;
        }
    }
}
