/*
 * Holds the start-up settings in static fields set by the app and decides where the splash goes.
 * toNextPage first applies the shortcut switch, then reads a stored guide-shown flag. If the flag
 * is unset it opens the guide screen; if it is set it goes straight to the home route. Only
 * toMainPage writes the flag, and the guide's presenter calls it when leaving, so a user who quits
 * the guide before that sees it again on the next start.
 */
package com.torderix.metro.lanuch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Build;

import com.torderix.metro.lanuch.intro.IntroActivity;
import com.torderix.metro.tools.SPUtil;
import com.torderix.router.RouteConsts;
import com.torderix.router.Router;

/**
 * The start's settings (guide pictures, launcher shortcuts, the address switch) and its way on
 * from the splash: the guide pages on a first start, else the main tab screen.
 */
public class StartUpManager {
    private static final String SP_FILE_NAME = "startup_sp";
    private static final String SP_GUIDE_SHOWN_KEY = "startup_guide_shown";

    /**
     * Starts empty, and initSetting turns a null array into an empty one, so getIntroImageResource
     * never returns null.
     */
    private static int[] sIntroImages = new int[0];
    private static int sMainColor = -1;
    private static boolean sShowCrossCity;
    private static boolean sShowShortCuts = true;
    private static boolean sSwitchIpAddress;

    /**
     * @param introImages   the guide pictures, the last one with the skip button
     * @param mainColor     the start's main colour (-1: the default)
     * @param showCrossCity whether cross-city travel is offered
     */
    public static void initSetting(int[] introImages, int mainColor, boolean showCrossCity) {
        sIntroImages = introImages == null ? new int[0] : introImages;
        sMainColor = mainColor;
        sShowCrossCity = showCrossCity;
    }

    public static int[] getIntroImageResource() {
        return sIntroImages;
    }

    /** The guide pages always offer the skip text at the top. */
    public static boolean isShowTopSkip() {
        return true;
    }

    /** No own picture for the last page's skip button: the layout's is used. */
    public static Integer getSkipImageResource() {
        return null;
    }

    public static void showOrHideShotCuts(boolean show) {
        sShowShortCuts = show;
    }

    public static void setSwitchIpAddress(boolean switchIpAddress) {
        sSwitchIpAddress = switchIpAddress;
    }

    /**
     * Applies the shortcut switch (hidden: the launcher shortcuts the app added are removed), then
     * leaves the splash: to the guide pages until they have been gone through once, else to the
     * main tab screen.
     */
    public static void toNextPage(Activity splash) {
        // ShortcutManager exists only from API 25, so older systems skip the removal; only dynamic
        // shortcuts are removed, not pinned or manifest ones.
        if (!sShowShortCuts && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager = splash.getSystemService(ShortcutManager.class);
            if (shortcutManager != null) {
                shortcutManager.removeAllDynamicShortcuts();
            }
        }
        // A missing flag reads as false, so a fresh install or cleared app data shows the guide.
        if (SPUtil.getBoolean(splash, SP_FILE_NAME, SP_GUIDE_SHOWN_KEY, false)) {
            toMainPage(splash);
        } else {
            splash.startActivity(new Intent(splash, IntroActivity.class));
        }
        // Both branches finish the splash, so Back cannot return to it.
        splash.finish();
    }

    /** Leaves the guide pages for good: later starts go from the splash to the main tab screen. */
    public static void toMainPage(Context context) {
        // The flag is written on every call, including the later-start path where it is already
        // true.
        SPUtil.put(context, SP_FILE_NAME, SP_GUIDE_SHOWN_KEY, true);
        Router.getInstance().buildWithUrl(RouteConsts.URL_HOME_PAGE).navigation(context);
    }
}
