/*
 * Receives the destroy, pause and resume events that ActivityLifecycleDispatcher forwards for
 * every activity of the app.
 */
package com.solvaza.top.lifecycle;

import android.app.Activity;

public interface ActivityLifecycleListener {

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
