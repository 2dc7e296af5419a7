/*
 * Hosts a web page in a WebView wired to the JS bridge. onCreate sets the title and loads the
 * "url" extra, the bridge's WebControl reaches this activity through the IWebContainer getters,
 * and lifecycle calls are passed on to it. A cashier started with CASHIER_REQUEST_CODE reports
 * back through onActivityResult, which answers the page through the bridge port kept under
 * CASHIER_PORT.
 */
package com.torderix.msx.tzgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torderix.jsbridge.IWebContainer;
import com.torderix.jsbridge.bridge.Callback;
import com.torderix.jsbridge.control.WebControl;
import com.torderix.sdk.cashier.BwtCashierActivity;

/**
 * The page that the web routes open: a WebView with the JS bridge, loading the route's "url".
 */
public class WebPageActivity extends Activity implements IWebContainer {
    /**
     * CashierApi starts the cashier with this request code and keeps the page's port under
     * CASHIER_PORT.
     */
    static final int CASHIER_REQUEST_CODE = 2099;
    static final String CASHIER_PORT = "OnCashierResult";

    private WebView mWebView;
    private WebControl mWebControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jsbridge_activity_web);
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.jsbridge_nav_tv_title)).setText(intent.getStringExtra("title"));
        mWebView = findViewById(R.id.jsbridge_webview);
        // Pages that use localStorage or sessionStorage need DOM storage switched on.
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        // mWebControl is used without null checks by the lifecycle and result methods, so it has
        // to be set here in onCreate.
        mWebControl = new WebControl(this, mWebView);
        String url = intent.getStringExtra("url");
        // Without a "url" extra the page shows only its title and an empty WebView.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public Activity getCurActivity() {
        return this;
    }

    @Override
    public WebControl getWebControl() {
        return mWebControl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CASHIER_REQUEST_CODE) {
            // No stored port means no page is waiting for the cashier, so the result is dropped.
            Callback callback = mWebControl.getPort(CASHIER_PORT);
            if (callback == null) {
                return;
            }
            String result = data == null ? null : data.getStringExtra(BwtCashierActivity.RESULT);
            // Success needs both RESULT_OK and a non-null RESULT extra; anything else, including a
            // missing Intent, is reported to the page as "cancel".
            if (resultCode == RESULT_OK && result != null) {
                callback.applySuccess(result);
            } else {
                callback.applyFail("cancel");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebControl.onResume();
    }

    @Override
    protected void onPause() {
        mWebControl.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mWebControl.onDestroy();
        // The bridge is torn down first, while the WebView it was built on still exists.
        mWebView.destroy();
        super.onDestroy();
    }
}
