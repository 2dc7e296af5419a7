/*
 * Gives bridge modules the hosting activity and the WebControl through which the page is answered.
 */
package com.torderix.jsbridge;

import android.app.Activity;

import com.torderix.jsbridge.control.WebControl;

/**
 * The page that hosts a bridged WebView.
 */
public interface IWebContainer {
    Activity getCurActivity();

    WebControl getWebControl();
}
