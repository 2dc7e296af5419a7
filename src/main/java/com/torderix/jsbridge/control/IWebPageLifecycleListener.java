/*
 * Receives the resume, pause and destroy of a bridged page, together with the WebControl
 * concerned.
 */
package com.torderix.jsbridge.control;

public interface IWebPageLifecycleListener {
    void onDestroy(WebControl webControl);

    void onPause(WebControl webControl);

    void onResume(WebControl webControl);
}
