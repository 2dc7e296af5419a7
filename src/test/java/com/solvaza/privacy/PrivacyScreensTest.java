/*
 * Drives the privacy module's screens under Robolectric, reaching each one through the router from
 * the current activity and then checking rows, dialogs, started intents and the requests the test
 * backend records. setUp has to run first, because it initialises network support, the router and
 * the push API's strategy key and path prefix that the screens rely on. open navigates to a route
 * and hands the started intent to start, which builds it into a live activity. row forces a
 * RecyclerView to lay out so that its view holders exist. Some tests change shared state (the
 * third-party auth flag, backend data, stored preferences) and either restore it or depend on it
 * persisting when a screen is reopened.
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
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvaza.privacy.api.PushApi;
import com.solvaza.privacy.entity.PushConfigShowEntity;
import com.solvaza.privacy.widget.acitivity.PermissionActivity;
import com.solvaza.privacy.widget.acitivity.PermissionRouterManager;
import com.solvaza.privacy.widget.acitivity.ThirdAuthPermissionActivity;
import com.solvaza.privacy.widget.permission.CommTipsDialog;
import com.solvaza.privacy.widget.permission.PermissionApplyDialog;
import com.solvaza.privacy.widget.policy.AgreementPopDialog;
import com.solvaza.privacy.widget.permission.PermissionManager;
import com.torderix.metro.basebiz.BizTestSupport;
import com.torderix.router.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import backend.Backend;

/** The privacy module's screens, opened by their routes, and the agreement update check. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyScreensTest {
    /**
     * Backend route key, made of method and path, under which posts of push category states are
     * recorded; tests wait on it and read the posted bodies from it.
     */
    private static final String PUSH_CONFIG = "POST /bas/mc/v1/app/message/push/config";
    /**
     * Route key for the agreement version check; the update test raises and then restores its
     * response data, and the tests inspect the request bodies received under it.
     */
    private static final String PRIVACY_VERSION = "POST /bas/appmgt/v1/privacy/version";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BizTestSupport.INSTANCE.initNetwork();
        // The router must be initialised with the application before any buildWithUrl call made in
        // open.
        Router.init(app);
        // as the app's start sets them
        PushApi.setStrategyKey("Gateway");
        PushApi.setPrePath("bas/mc/v1/");
    }

    /** Opens a route from a started screen and starts the screen it names. */
    private Activity open(String route) throws Exception {
        // The route is navigated from whichever activity is current, and the started intent is
        // read from that activity's shadow, so a route that starts nothing fails the assertion in
        // start.
        Activity from = BizTestSupport.INSTANCE.currentActivity();
        Router.getInstance().buildWithUrl(route).navigation(from);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Loads the intent's component class by reflection and narrows it to Activity. It then drives
     * the activity through setup and idles the main looper, so posted work such as adapter updates
     * finishes before the caller asserts.
     */
    private Activity start(Intent intent) throws Exception {
        assertNotNull("a screen was started", intent);
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Measures with zero specs and lays the list out in a 1080 by 4000 box so that RecyclerView
     * creates view holders. Without the layout, findViewHolderForAdapterPosition returns null and
     * reading itemView throws; a position outside that box would also give null.
     */
    private static View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void privacySettingsRowsOpenThePolicyPermissionAndAuthorizationPages() throws Exception {
        Activity settings = open("msx://m.torderix.com/privacy/setting");
        // The auth item flag is off by default, so the third-party authorization row is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.ll_auth).getVisibility());
        settings.findViewById(R.id.rl_privacy).performClick();
        // Intents are read from the application's shadow here, which records activity starts made
        // from any context.
        assertEquals("com.torderix.msx.tzgd.WebPageActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.ll_permission).performClick();
        assertEquals(PermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The flag is read while the settings screen is created, so it is set only around this
        // open and reset straight away; leaving it true would carry over into later tests.
        PermissionRouterManager.setNeedAuthItem(true);
        settings = open("msx://m.torderix.com/privacy/setting");
        PermissionRouterManager.setNeedAuthItem(false);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_auth).getVisibility());
        settings.findViewById(R.id.ll_auth).performClick();
        assertEquals(ThirdAuthPermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionListShowsEachStateAndOpensItsSettings() throws Exception {
        // Only the camera is granted, and the assertions expect row 0 to read denied and row 1
        // granted, which ties the row order to the permission each row shows.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity page = open("BWTPermissionPage");
        RecyclerView list = page.findViewById(R.id.rv_permission);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.permission_state_denied), text(row(page, R.id.rv_permission, 0), R.id.tv_content));
        assertEquals(app.getString(R.string.permission_state_granted), text(row(page, R.id.rv_permission, 1), R.id.tv_content));
        // An ordinary permission row opens the app details settings page, while row 3, the last,
        // opens notification settings instead.
        row(page, R.id.rv_permission, 0).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
        row(page, R.id.rv_permission, 3).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void revokingAnAuthorizationRemovesItsRowForGood() throws Exception {
        Activity page = open("BWTAuthPage");
        RecyclerView list = page.findViewById(R.id.rv_permission);
        // Two authorization rows exist at first; confirming the tips dialog with its right button
        // revokes the first one.
        assertEquals(2, list.getAdapter().getItemCount());
        row(page, R.id.rv_permission, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommTipsDialog);
        dialog.findViewById(R.id.tv_dialog_right).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // The revocation is stored as false under the pay key in this preferences file; the read
        // defaults to true, so a missing key fails the check.
        assertFalse(app.getSharedPreferences("permission_third_auth_sp", Context.MODE_PRIVATE)
                .getBoolean("third_auth_pay", true));
        // Reopening the page still shows one row, so the removal is read back from stored
        // preferences rather than held only in the old screen.
        page = open("BWTAuthPage");
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.rv_permission)).getAdapter().getItemCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The list fills only after the config arrives asynchronously, so this waits for more than
     * three rows before returning; callers index rows assuming the list is filled.
     */
    private Activity openPush() throws Exception {
        Activity page = open("msx://m.torderix.com/privacy/push");
        RecyclerView list = page.findViewById(R.id.rv_push_list);
        BizTestSupport.await(() -> list.getAdapter().getItemCount() > 3);
        return page;
    }

    @Test
    public void aCategoryTogglePostsItsStateAndSurvivesAReload() throws Exception {
        // Received requests are cleared first so that index 0 under PUSH_CONFIG is this test's own
        // post.
        Backend.clearReceived();
        Activity page = openPush();
        // system title, system switch, its note, category title, three categories by sequence, note
        assertEquals(8, ((RecyclerView) page.findViewById(R.id.rv_push_list)).getAdapter().getItemCount());
        // Position 4 is the first category, since the four header rows listed above come before
        // it.
        View trips = row(page, R.id.rv_push_list, 4);
        assertEquals("Trip messages", text(trips, R.id.tv_push_title));
        assertEquals("Service notices", text(row(page, R.id.rv_push_list, 5), R.id.tv_push_title));
        Switch toggle = trips.findViewById(R.id.btn_push_switch);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        BizTestSupport.await(() -> !Backend.received(PUSH_CONFIG).isEmpty());
        JsonObject posted = JsonParser.parseString(Backend.received(PUSH_CONFIG).get(0).body).getAsJsonObject();
        // The post carries only the changed category, with state 0 meaning off; Gson element
        // equality compares structure, so key order and whitespace do not matter.
        assertEquals(JsonParser.parseString("{\"config\":[{\"msg_category\":1,\"state\":0}]}"), posted);

        // Reopening reads the saved state back: the switch is now off, and toggling it again sends
        // a second config post.
        page = openPush();
        assertFalse(((Switch) row(page, R.id.rv_push_list, 4).findViewById(R.id.btn_push_switch)).isChecked());
        toggle = row(page, R.id.rv_push_list, 4).findViewById(R.id.btn_push_switch);
        toggle.performClick();
        BizTestSupport.await(() -> Backend.received(PUSH_CONFIG).size() == 2);
    }

    @Test
    public void aRefusedToggleSetsTheSwitchBack() throws Exception {
        Activity page = openPush();
        // Reaches the adapter's private data list by reflection so a row's category id can be
        // changed in place.
        Field data = com.solvaza.privacy.widget.acitivity.PushConfigAdapter.class.getDeclaredField("data");
        data.setAccessible(true);
        RecyclerView list = page.findViewById(R.id.rv_push_list);
        @SuppressWarnings("unchecked")
        List<PushConfigShowEntity> rows = (List<PushConfigShowEntity>) data.get(list.getAdapter());
        rows.get(6).setId(99); // a category the server does not know
        Switch toggle = row(page, R.id.rv_push_list, 6).findViewById(R.id.btn_push_switch);
        // Row 6, the third category, starts off, so the click asks to turn it on.
        assertFalse(toggle.isChecked());
        toggle.performClick();
        // Passes only once a post naming id 99 has been sent and both the entity's open state and
        // the rebound switch are back to off, meaning the refusal reverted both the model and the
        // view.
        BizTestSupport.await(() -> !rows.get(6).isOpen()
                && !((Switch) row(page, R.id.rv_push_list, 6).findViewById(R.id.btn_push_switch)).isChecked()
                && Backend.received(PUSH_CONFIG).stream().anyMatch(r -> r.body.contains("99")));
    }

    @Test
    public void anAgreementUpdateIsToldOnceAfterTheVersionIsRaised() {
        Activity activity = BizTestSupport.INSTANCE.currentActivity();
        // Callback names are appended in order so that a whole sequence of checks can be compared
        // as one string.
        StringBuilder heard = new StringBuilder();
        PermissionManager.CheckUpdateListener listener = new PermissionManager.CheckUpdateListener() {
            public void known() {
                heard.append("known ");
            }

            public void goLook() {
                heard.append("goLook ");
            }

            public void notUpdate() {
                heard.append("notUpdate ");
            }

            public void error(String msg) {
                heard.append("error ").append(msg);
            }
        };
        PermissionManager.getInstance().checkPrivacyUpdate(activity, listener);
        // With the stored version unchanged, the first check reports notUpdate.
        BizTestSupport.await(() -> heard.toString().equals("notUpdate "));

        JsonObject current = Backend.data(PRIVACY_VERSION).getAsJsonObject();
        // The raise is made on a deep copy so that finally can restore the original; changing
        // current in place would also lose the old version the message check needs.
        JsonObject raised = current.deepCopy();
        raised.addProperty("latestVersion", "9.0.0");
        Backend.setData(PRIVACY_VERSION, raised);
        try {
            PermissionManager.getInstance().checkPrivacyUpdate(activity, listener);
            BizTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof CommTipsDialog);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog text is the update description formatted with the old version and then
            // the new one.
            assertEquals(app.getString(R.string.module_privacy_permission_update_desc, current.get("latestVersion").getAsString(), "9.0.0"),
                    ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).getText().toString());
            // The left button closes the dialog and reports known; the third check then reports
            // notUpdate, which shows the raised version is remembered once acknowledged.
            dialog.findViewById(R.id.tv_dialog_left).performClick();
            assertFalse(dialog.isShowing());
            PermissionManager.getInstance().checkPrivacyUpdate(activity, listener);
            BizTestSupport.await(() -> heard.toString().equals("notUpdate known notUpdate "));
        } finally {
            Backend.setData(PRIVACY_VERSION, current);
        }
        // The first recorded version request must carry this exact resourceType value.
        assertEquals("隐私协议", JsonParser.parseString(Backend.received(PRIVACY_VERSION).get(0).body)
                .getAsJsonObject().get("resourceType").getAsString());
    }

    @Test
    public void agreeingStoresTheFlagThenExplainsThePermissions() {
        Activity activity = BizTestSupport.INSTANCE.currentActivity();
        // Cleared so the final wait only sees a version request that was sent after agreeing.
        Backend.clearReceived();
        StringBuilder heard = new StringBuilder();
        PermissionManager.getInstance().showPrivacyDialog(activity, new AgreementPopDialog.OnAgreeListener() {
            public void clickAgree() {
                heard.append("agree");
            }

            public void clickDisagree() {
                heard.append("disagree");
            }
        });
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementPopDialog);
        TextView content = agreement.findViewById(R.id.login_tv_agreement_content);
        // The agreement text holds two clickable spans: the first opens the user agreement web
        // page with its title extra, the second opens a url ending in privacy.html.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.torderix.msx.tzgd.WebPageActivity", page.getComponent().getClassName());
        assertEquals(app.getString(R.string.module_privacy_user_agreement_title), page.getStringExtra("title"));
        links[1].onClick(content);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("privacy.html"));
        // Agreeing closes the dialog, stores true under the new agreement key in login_sp, and
        // opens the permission explanation, which holds four item views.
        agreement.findViewById(R.id.login_btn_agree).performClick();
        assertFalse(agreement.isShowing());
        assertTrue(app.getSharedPreferences("login_sp", Context.MODE_PRIVATE)
                .getBoolean("login_sp_agreement_key_new", false));
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation instanceof PermissionApplyDialog);
        assertEquals(4, ((ViewGroup) explanation.findViewById(R.id.ll_dialog_items)).getChildCount());
        // Once the explanation is dismissed with its left button, the caller's listener has heard
        // agree and nothing else.
        explanation.findViewById(R.id.tv_dialog_left).performClick();
        assertEquals("agree", heard.toString());
        // Agreeing also triggers a version request, which is awaited here.
        BizTestSupport.await(() -> !Backend.received(PRIVACY_VERSION).isEmpty());
    }
}
