// Stand-in for the push SDK (com.igexin.sdk), a push service no registry serves. It keeps one client id
// per install, hands it and each message sent to it (sendMessage, the push server's side) to the
// app's GTIntentService subclass declared in the manifest, as the SDK would, and takes feedback.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String SP_FILE = "igexin_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";

    private Context mContext;
    private String mClientId;
    private IUserLoggerInterface mLogger;
    private Class<?> mPushActivity;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the push service: the install's client id is made (once) and handed to the app. */
    public synchronized void initialize(Context context) {
        mContext = context.getApplicationContext();
        SharedPreferences sp = mContext.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
        mClientId = sp.getString(KEY_CLIENT_ID, null);
        if (mClientId == null) {
            mClientId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_CLIENT_ID, mClientId).apply();
        }
        log("initialized, client id " + mClientId + ", push activity " + mPushActivity);
        Intent intent = new Intent();
        intent.putExtra(GTIntentService.EXTRA_CLIENT_ID, mClientId);
        deliver(intent);
    }

    /** The client id; null until the service is started. */
    public String getClientid(Context context) {
        return mClientId;
    }

    /** Reports what the app did with a message; false while the service is not started. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        log("feedback " + actionId + " for task " + taskId + ", message " + messageId);
        return mContext != null;
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        mLogger = logger;
    }

    private void registerPushActivity(Context context, Class<?> activity) {
        mPushActivity = activity;
    }

    /**
     * The push server's side: a transparent message for this install, handed to the app's service.
     * False while the service is not started or the app declares no service for it.
     */
    public boolean sendMessage(String taskId, String messageId, byte[] payload) {
        if (mContext == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.putExtra(GTIntentService.EXTRA_TASK_ID, taskId);
        intent.putExtra(GTIntentService.EXTRA_MESSAGE_ID, messageId);
        intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        return deliver(intent);
    }

    private boolean deliver(Intent intent) {
        String service = findService();
        if (service == null) {
            log("no GTIntentService declared in the manifest");
            return false;
        }
        intent.setClassName(mContext, service);
        return mContext.startService(intent) != null;
    }

    private String findService() {
        try {
            ServiceInfo[] services = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services != null) {
                for (ServiceInfo info : services) {
                    try {
                        if (GTIntentService.class.isAssignableFrom(Class.forName(info.name))) {
                            return info.name;
                        }
                    } catch (ClassNotFoundException ignored) {
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    private void log(String msg) {
        if (mLogger != null) {
            mLogger.log(msg);
        }
    }
}
