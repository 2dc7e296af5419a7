/*
 * Keeps the app-wide advert settings (old or new API, default splash pictures) in one lazily
 * created instance and reacts to the app's bus events. Each CommBizEvent is dispatched on its key:
 * a splash refresh, a log upload and a popup request at the main tab's start; a popup request
 * after a city change; a log upload when the tab pauses. Show and click logs go into DataHelper
 * through addLogs and leave it only through uploadLogs, which hands the whole kept list to
 * BwtAdvertDataHelper. The popup is requested for the class name of the activity that is current
 * at event time.
 */
package com.torderix.metro.bwtadui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.torderix.metro.base.ActivityLifecycleHelper;
import com.torderix.metro.base.BaseApplication;
import com.torderix.metro.bwtadui.api.entity.UpdateAdvertInfo;
import com.torderix.metro.bwtadui.data.BwtAdvertDataHelper;
import com.torderix.metro.bwtadui.data.db.DataHelper;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.event.CommBizEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The app's own adverts: the default splash pictures, the show/click logs (kept in DataHelper and
 * uploaded in batches), and the work the app's events ask for: on "BWTGetSplash" (the main tab's
 * start) the splash advert is fetched for the next start, the kept logs are uploaded and the popup
 * advert is asked for the current page, as it is again after a city change; the logs are uploaded
 * again whenever the main tab pauses.
 */
public class TorderixAdManager {

    /** The ad space of the start's splash advert. */
    public static final String SPLASH_SPACE_ID = "MSX_KP_00000";
    /** The ad space of the popup advert. */
    public static final String POPUP_SPACE_ID = "MSX_TC_00000";

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile TorderixAdManager sInstance;

    private boolean mApiNew;
    private int[] mSplashPics;

    private TorderixAdManager() {
        // Registering here means the bus listens only from the first getInstance call on; events
        // posted before that call are not delivered to this instance.
        EventBus.getDefault().register(this);
    }

    public static TorderixAdManager getInstance() {
        if (sInstance == null) {
            synchronized (TorderixAdManager.class) {
                if (sInstance == null) {
                    sInstance = new TorderixAdManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * BannerApi.service() reads this flag on every request, so a change takes effect from the next
     * request onward and picks the gateway key when true, the local key when false.
     */
    public void setApiNew(boolean apiNew) {
        mApiNew = apiNew;
    }

    public boolean isApiNew() {
        return mApiNew;
    }

    /**
     * The array is kept and returned as given, not copied, so later changes made by a caller show
     * through getSplashPics.
     */
    public void setSplashPics(int[] splashPics) {
        mSplashPics = splashPics;
    }

    public int[] getSplashPics() {
        return mSplashPics;
    }

    /**
     * Keeps a show (type 1) or click (type 2) of an advert until it is uploaded.
     */
    public void addLogs(int type, String advertisementId, String adspaceCode, String adMaterielId) {
        // A missing application context or an empty advert id drops the log silently, so nothing
        // is kept for adverts without an id.
        Context context = BaseApplication.getINSTANCE();
        if (context == null || TextUtils.isEmpty(advertisementId)) {
            return;
        }
        UpdateAdvertInfo info = new UpdateAdvertInfo();
        info.setType(type);
        info.setAdvertisementId(advertisementId);
        info.setAdspaceCode(adspaceCode);
        info.setAdMaterielId(adMaterielId);
        // The city is taken when the log is made, not when it is uploaded, and is turned from a
        // number into its decimal text.
        info.setCityId(CityManager.getCurrCityId() + "");
        info.setTime(System.currentTimeMillis());
        DataHelper.getInstance().addLog(context, info);
    }

    /** Uploads the kept logs; each batch the server took is cleared. */
    public void uploadLogs(Context context) {
        BwtAdvertDataHelper.updateLogs(context, DataHelper.getInstance().getLogs(context), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommBizEvent(CommBizEvent event) {
        Context context = BaseApplication.getINSTANCE();
        if (context == null || event == null) {
            return;
        }
        // Keys are matched case-sensitively; any other key, or "BWTTabLife" with content other
        // than "onpause", does nothing.
        if ("BWTGetSplash".equals(event.key)) {
            BwtAdvertDataHelper.refreshSplash(context, SPLASH_SPACE_ID);
            uploadLogs(context);
            showPopup(false);
        } else if ("BWTAfterChangeCity".equals(event.key)) {
            showPopup(true);
        } else if ("BWTTabLife".equals(event.key) && "onpause".equals(event.content)) {
            uploadLogs(context);
        }
    }

    private void showPopup(boolean isAfterChangeCity) {
        // getINSTANCE() is called here without a check because showPopup is reached only from
        // onCommBizEvent after it found the instance non-null; no current activity means no popup
        // is asked for.
        ActivityLifecycleHelper helper = BaseApplication.getINSTANCE().getHelper();
        Activity activity = helper == null ? null : helper.getCurrentActivity();
        if (activity != null) {
            BwtAdvertDataHelper.getPopupAdvert(activity, POPUP_SPACE_ID,
                    activity.getClass().getName(), isAfterChangeCity);
        }
    }
}
