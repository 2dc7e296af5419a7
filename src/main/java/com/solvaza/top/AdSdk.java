/*
 * Holds process-wide ad SDK state in a lazily created singleton. init stores the application
 * context, app id and screen density, and gives WebView its own data directory in secondary
 * processes. It then passes the app id to InfoConfigUrl and requests the initial config. Getters
 * expose this state to other code, and the OAID and extra channels are set separately. Anything
 * read before init or before its setter has run is null or zero.
 */
package com.solvaza.top;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.solvaza.top.api.ApiManager;
import com.solvaza.top.api.InfoConfigUrl;
import com.solvaza.top.bean.ExtendChannel;
import com.solvaza.top.util.ALog;

import java.util.LinkedList;
import java.util.List;

public class AdSdk {
    private String TAG = "AdSdk";

    private volatile static AdSdk mInstance;

    private Context mContext;

    private String mAppId;

    private String mOaid;


    private float mDensity;

    private int mDensityDpi;

    private List<ExtendChannel> extendChannelList;

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a partly built
     * instance.
     */
    public static AdSdk getInstance() {
        if (mInstance == null) {
            synchronized (AdSdk.class) {
                if (mInstance == null) {
                    mInstance = new AdSdk();
                }
            }
        }
        return mInstance;
    }

    private void fixWebViewDataDirectoryBug(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                if (context != null) {
                    String processName = Application.getProcessName();
                    // From Android P, WebView data directories can't be shared across processes,
                    // so each process whose name differs from the package name gets its own
                    // suffix; the main process keeps the default.
                    if (!context.getPackageName().equals(processName)) {
                        WebView.setDataDirectorySuffix(processName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void init(Context context, String appId) {
        // Keeps the application context rather than the passed one, so the singleton holds no
        // activity.
        mContext = context.getApplicationContext();
        mAppId = appId;
        mDensity = context.getResources().getDisplayMetrics().density;
        mDensityDpi = context.getResources().getDisplayMetrics().densityDpi;
        fixWebViewDataDirectoryBug(context);

        InfoConfigUrl.setUrl(appId);

        ApiManager.requestInitConfig();
    }

    public void setDebug(boolean isDebug) {
        // Only switches logging on; passing false leaves logging that is already open as it is.
        if (isDebug) {
            ALog.openLog();
        }
    }

    public String getAppId() {
        return mAppId;
    }

    public Context getContext() {
        return mContext;
    }

    public String getOAID() {
        return mOaid;
    }


    public void setOAID(String oaid) {
        mOaid = oaid;
    }


    public void addChannel(ExtendChannel channel) {
        // The list is created on the first add, so getExtendChannelList returns null until a
        // channel is added; duplicates are kept.
        if (extendChannelList == null) {
            extendChannelList = new LinkedList<>();
        }
        extendChannelList.add(channel);
    }

    public List<ExtendChannel> getExtendChannelList() {
        return extendChannelList;
    }

    public float getDensity() {
        return mDensity;
    }

    public int getDensityDpi() {
        return mDensityDpi;
    }

}
