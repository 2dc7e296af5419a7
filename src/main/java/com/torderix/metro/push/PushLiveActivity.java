/*
 * Creates no view and calls finish from onCreate, so each launch ends at once without a visible
 * screen.
 */
package com.torderix.metro.push;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity the push SDK is given to keep its connection alive: it shows nothing and closes at once.
 */
public class PushLiveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
