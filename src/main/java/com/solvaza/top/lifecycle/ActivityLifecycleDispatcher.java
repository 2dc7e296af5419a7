/*
 * One shared dispatcher forwards three activity callbacks (resume, pause and destroy) to its
 * listeners and ignores the other four. It hooks into the Application lazily, inside
 * registerListener, so AdSdk must already hold an Application context at that moment. Without that
 * context the listener is still stored, but no events reach it until a later registration finds
 * the context.
 */
package com.solvaza.top.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.solvaza.top.AdSdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the application's activity pause, resume and destroy events on to the registered ads. It
 * registers itself with the application that AdSdk.init was given, on the first listener.
 */
public class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    private static final ActivityLifecycleDispatcher instance = new ActivityLifecycleDispatcher();
    /**
     * The list is copy-on-write, so a listener may unregister itself during dispatch without
     * disturbing the loop. Duplicates are kept, and a listener added twice receives every event
     * twice.
     */
    private final List<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set once, by the first registration that finds an Application context; while it is non-null,
     * later registrations do not add the callbacks a second time.
     */
    private Application application;

    public static ActivityLifecycleDispatcher getInstance() {
        return instance;
    }

    public void registerListener(ActivityLifecycleListener listener) {
        Context context = AdSdk.getInstance().getContext();
        // Skips hooking in when the SDK context is null or is not an Application; the next
        // registration tries again.
        if (application == null && context instanceof Application) {
            application = (Application) context;
            application.registerActivityLifecycleCallbacks(this);
        }
        listeners.add(listener);
    }

    public void unregisterListener(ActivityLifecycleListener listener) {
        // Removes only the first occurrence. The dispatcher stays registered with the application
        // even after its list becomes empty.
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleListener l : listeners) l.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleListener l : listeners) l.onActivityPaused(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleListener l : listeners) l.onActivityDestroyed(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
