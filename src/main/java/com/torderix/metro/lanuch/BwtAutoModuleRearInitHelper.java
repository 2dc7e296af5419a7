/*
 * Holds back the modules' deferred init until the privacy agreement is given, and records the
 * application context it ran for, so repeated calls from the launch or from any screen do nothing.
 */
package com.torderix.metro.lanuch;

import android.app.Activity;
import android.content.Context;

import com.torderix.metro.lanuch.privacy.HookPrivacyUtils;
import com.torderix.modulemanager.BwtAutoModuleRegister;

/**
 * Runs the modules' deferred init ({@code rearInit}: push and the other third-party SDKs) once the
 * privacy agreement is given, and only once in the app's life. Until then the device's MAC address
 * is hidden from those SDKs.
 */
public class BwtAutoModuleRearInitHelper {
    private static Context sRearInitDoneFor;

    public static synchronized void RearInitModule(Context context) {
        Context appContext = context.getApplicationContext();
        BwtAutoModuleRegister register = BwtAutoModuleRegister.getInstance();
        // Without agreement, the MAC hook is applied again on every call and nothing else happens,
        // so a later call made after agreement still gets through.
        if (!register.isAgreeProtocol()) {
            HookPrivacyUtils.INSTANCE.hookMacAddress(appContext);
            return;
        }
        // The application context stays the same for the whole process, so this identity check
        // lets the init run once; the context is recorded before the init starts.
        if (sRearInitDoneFor == appContext) {
            return;
        }
        sRearInitDoneFor = appContext;
        // The hook is lifted before rearInitModules runs, so the modules start with it already
        // off.
        HookPrivacyUtils.INSTANCE.closeHookMacAddress();
        register.rearInitModules(appContext);
    }

    /** For screens reached without the guide's agreement: runs the deferred init if still due. */
    public static void checkRearInitModule(Activity activity) {
        RearInitModule(activity);
    }
}
