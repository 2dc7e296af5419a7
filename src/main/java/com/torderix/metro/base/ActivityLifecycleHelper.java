/*
 * Only works once registered as the application's activity callbacks. Activities are kept in
 * creation order, and a resumed one moves to the end, so the last entry is the current activity. A
 * counter of started activities drives the foreground flag: the flag goes false when the count
 * reaches zero and true again at the next start, which also posts the event.
 */
package com.torderix.metro.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.torderix.metro.sharedata.event.BackToForegroundEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the app's activities: the current (top) one, whether the app is in the foreground
 * ({@link BaseModule#IS_ACTIVE}), and posts {@link BackToForegroundEvent} when the app comes
 * back from the background.
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds a strong reference to every created activity until that activity is destroyed or exit
     * runs.
     */
    private final List<Activity> mActivities = new ArrayList<>();
    private int mStartedCount;
    /**
     * Starts false, so the very first start after launch posts no event.
     */
    private boolean mWasInBackground;

    public Activity getCurrentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public void exit() {
        // Walks a copy, so callbacks that change the list cannot disturb the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
        // Ends the process right away; nothing after this call runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        BaseModule.IS_ACTIVE = true;
        if (mWasInBackground) {
            mWasInBackground = false;
            EventBus.getDefault().post(new BackToForegroundEvent());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The resumed activity becomes the current one.
        if (mActivities.remove(activity)) {
            mActivities.add(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount--;
        // Clamped at zero in case stops outnumber starts, for example with activities that were
        // started before the helper was registered.
        if (mStartedCount <= 0) {
            mStartedCount = 0;
            BaseModule.IS_ACTIVE = false;
            mWasInBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }
}
