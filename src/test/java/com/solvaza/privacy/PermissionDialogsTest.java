/*
 * Exercises PermissionManager with AndPermission's bridge wired into the test process: setUp binds
 * the bridge service locally, request answers in a BridgeActivity built from the started intent,
 * and each outcome reaches the shared callback as one string in results. The reminder test drives
 * showDefaultGroupPermissionDialog through the stored last-action time and the static remind
 * interval.
 */
package com.solvaza.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.solvaza.privacy.widget.permission.CommTipsDialog;
import com.solvaza.privacy.widget.permission.PermissionManager;
import com.solvaza.privacy.widget.permission.PermissionTipsDialog;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The permission request and the periodic reminder of PermissionManager. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogsTest {
    private Application app;
    private Activity activity;
    /**
     * One entry per callback call, so toString gives, for example, [denied
     * [android.permission.CAMERA]].
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A plain started Activity to ask from and to watch for started settings intents.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AndPermission asks through its bridge service and activity, here in the test's process
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.setupService(BridgeService.class).onBind(new Intent()));
    }

    /**
     * onEmpty records only the word empty, without the list.
     */
    private final PermissionManager.PermissionCallback callback = new PermissionManager.PermissionCallback() {
        @Override
        public void onGranted(List<String> list) {
            results.add("granted " + list);
        }

        @Override
        public void onDenied(List<String> list) {
            results.add("denied " + list);
        }

        @Override
        public void onEmpty(List<String> list) {
            results.add("empty");
        }
    };

    /** Requests the permissions and lets the user answer in the bridge activity. */
    private void request(String[] answerGrants, String... permissions) throws Exception {
        PermissionManager.getInstance().checkPermissionDialog(activity, callback, permissions);
        Intent bridge = null;
        // The bridge may start only after background work, so this idles and waits up to 200 times
        // 10 ms for its intent.
        for (int i = 0; i < 200 && bridge == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && BridgeActivity.class.getName().equals(next.getComponent().getClassName())) {
                bridge = next;
            }
            Thread.sleep(10);
        }
        assertNotNull("the bridge activity asks the user", bridge);
        Activity asking = Robolectric.buildActivity(BridgeActivity.class, bridge).create().get();
        // Grants set before the answer decide the outcome: the result array below is all zeros,
        // PERMISSION_GRANTED, yet ungranted permissions end up denied.
        shadowOf(app).grantPermissions(answerGrants);
        String[] asked = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        // The request code must be the one the bridge used, so it is read from the shadow's last
        // request.
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, asked,
                new int[asked.length]);
        awaitResult();
    }

    private void awaitResult() throws InterruptedException {
        // Stops at the first result or after about three seconds without failing; the asserts
        // after it catch a missing result.
        for (int i = 0; i < 300 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void grantedPermissionsAreReported() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Already granted, so no bridge opens and the callback fires directly.
        PermissionManager.getInstance().checkPermissionDialog(activity, callback, Manifest.permission.CAMERA);
        awaitResult();
        assertEquals("[granted [" + Manifest.permission.CAMERA + "]]", results.toString());
    }

    @Test
    public void aDenialNamesOnlyTheDeniedPermissionAndToasts() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A rationale to show marks the denial as not permanent.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        request(new String[0], Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        // Only CAMERA is reported; the granted notification permission is left out.
        assertEquals("[denied [" + Manifest.permission.CAMERA + "]]", results.toString());
        assertEquals(app.getString(R.string.module_privacy_permission_fail_msg), ShadowToast.getTextOfLatestToast());
        // A non-permanent denial only toasts and opens no settings dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommTipsDialog);
    }

    @Test
    public void aPermanentDenialOffersTheSettingsPage() throws Exception {
        // No rationale set, so the denial counts as permanent.
        request(new String[0], Manifest.permission.CAMERA);
        assertEquals("[denied [" + Manifest.permission.CAMERA + "]]", results.toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommTipsDialog);
        // The message names the app through its app_name string.
        assertTrue(((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString().contains(
                app.getString(R.string.app_name)));
        // The right button closes the dialog and starts a settings intent from the activity.
        dialog.findViewById(R.id.tv_dialog_right).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
    }

    @Test
    public void theReminderWaitsForTheIntervalAndListsOnlyMissingPermissions() {
        PermissionManager.PermissionGroupCallback group = new PermissionManager.PermissionGroupCallback() {
            public void allAgree() {
                results.add("all");
            }

            public void leastOneDisagree() {
                results.add("disagree");
            }

            public void remindIntervalTime() {
                results.add("interval");
            }
        };
        long now = System.currentTimeMillis();
        // The last action was 120 000 ms ago.
        storeActionTime(now - 120_000);
        // the resource's interval (three days) has not passed
        PermissionManager.setRemindTime(0);
        PermissionManager.getInstance().showDefaultGroupPermissionDialog(activity, group);
        // an interval set by the app has
        PermissionManager.setRemindTime(60);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location granted and notifications off leave one missing permission to list.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        PermissionManager.getInstance().showDefaultGroupPermissionDialog(activity, group);
        // The interval is static; 0 restores it for later tests.
        PermissionManager.setRemindTime(0);
        // Showing the dialog adds no result by itself.
        assertEquals("[interval]", results.toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionTipsDialog);
        // the again-shown group is location and notifications; location is granted
        ViewGroup items = dialog.findViewById(R.id.ll_dialog_items);
        assertEquals(1, items.getChildCount());
        // The left button reports leastOneDisagree.
        dialog.findViewById(R.id.tv_dialog_left).performClick();
        assertEquals("[interval, disagree]", results.toString());
        // Declining also stores a new action time, at or after now.
        assertTrue(app.getSharedPreferences("permission_sp", Context.MODE_PRIVATE)
                .getLong("permission_action_time", 0) >= now);
    }

    private void storeActionTime(long time) {
        // commit writes synchronously, so the time is stored before the manager reads it.
        app.getSharedPreferences("permission_sp", Context.MODE_PRIVATE).edit()
                .putLong("permission_action_time", time).commit();
    }
}
