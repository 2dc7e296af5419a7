/*
 * Connects the app to the QR-code SDK. init hands the SDK the domain from the module config,
 * subscribes this singleton to login and logout events, and tries a sign-in at once. Each later
 * login repeats signIn on the main thread, and each logout clears the SDK session. Registration
 * happens inside init, so no event reaches signIn before mContext is set.
 */
package com.torderix.metro.ridecodebysdk;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.metro.sharedata.UserManager;
import com.torderix.metro.sharedata.event.LoginSuccEvent;
import com.torderix.metro.sharedata.event.LogoutEvent;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.modulemanager.BwtConfigPath;
import com.torderix.newsdk.qrcode.QrCodeFacade;
import com.torderix.newsdk.qrcode.SdkConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ride QR-code module (a module of the module config): its settings, and the QR-code SDK's
 * hand-off: the SDK gets the app's server, and the signed-in user (authorised and tagged) when
 * someone signs in; signing out clears its session.
 */
public class RideCodeManager {
    /**
     * The business type passed to checkSdkAuth on every sign-in.
     */
    private static final String BUS_TYPE = "ridecode";
    private static final RideCodeManager INSTANCE = new RideCodeManager();

    private static boolean sApiNew;
    private static boolean sCheckNet;
    /**
     * Set by the static setters above; it is mode_small until setQrCodeDisplayMode is called.
     */
    private static DISPLAYMODE sDisplayMode = DISPLAYMODE.mode_small;

    private Context mContext;

    public enum DISPLAYMODE {
        mode_small
    }

    public static RideCodeManager getInstance() {
        return INSTANCE;
    }

    public static void setApiNew(boolean apiNew) {
        sApiNew = apiNew;
    }

    /** Whether the network is checked before a code is asked for. */
    public static void setCheckNet(boolean checkNet) {
        sCheckNet = checkNet;
    }

    public static void setQrCodeDisplayMode(DISPLAYMODE displayMode) {
        sDisplayMode = displayMode;
    }

    public void init(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        mContext = context.getApplicationContext();
        // Builds the path appInfo, then release-or-debug, then apiDomain, and gives the SDK the
        // config value found there.
        SdkConfig.setConfig(BwtAutoModuleRegister.getInstance().getConfig().get(new BwtConfigPath().appPath("appInfo")
                .appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("apiDomain").toString()));
        // This guard stops a second init from registering twice, which EventBus refuses with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Signs in straight away when a login is already stored, without waiting for a
        // LoginSuccEvent.
        signIn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucc(LoginSuccEvent event) {
        signIn();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        QrCodeFacade.getInstance().clearSession();
    }

    private void signIn() {
        UserManager userManager = UserManager.getInstance(mContext);
        String userId = userManager.getUserInfo().getUserId();
        // Skips the SDK when nobody is logged in or the stored info has no id. getUserInfo returns
        // an empty info rather than null, so reading userId cannot fail here.
        if (!userManager.isLogin() || TextUtils.isEmpty(userId)) {
            return;
        }
        // The app's display label is passed to the SDK as its app name.
        String appName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
        // The tag is set only when the SDK accepts the authorisation.
        if (QrCodeFacade.getInstance().checkSdkAuth(mContext, appName, userId, BUS_TYPE)) {
            QrCodeFacade.getInstance().setTag(userId);
        }
    }
}
