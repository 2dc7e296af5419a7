/*
 * Shows a web page passed in through the launching Intent, in an activity with a back icon, a
 * title bar and a WebView. onCreate binds the views, configures the WebView through initWebView,
 * then reads the url extra and loads it. The WebView stays hidden until the first onPageStarted
 * callback makes it visible, and the page title from onReceivedTitle fills the title bar. Links
 * whose text does not begin with http go to another app through an ACTION_VIEW intent when one can
 * handle them, and the system back key walks the WebView history before it closes the activity.
 */
package com.solvaza.top.h5;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvaza.top.R;
import com.solvaza.top.util.ALog;

/**
 * h5界面转跳到这个activity展示
 */
public class AdSdkH5Activity extends Activity {
    private String TAG = "AdSdkH5Activity";
    private ImageView mBackIv;
    private TextView mTitleTv;
    private WebView mWebView;
    /**
     * Intent extra key under which callers pass the page address; AdSdkH5Helper sets it when it
     * starts this activity.
     */
    public static final String URL = "url_str";
    private MWebViewClient webViewClient;
    private MWebChromeClient webChromeClient;

    /**
     * 不显示webview
     */
    private void initWebView() {
        // Kept hidden until onPageStarted calls showWebView, so the view only appears once a page
        // has begun loading.
        mWebView.setVisibility(View.GONE);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and later this replaces LOAD_DEFAULT at once, so cached content is used
            // whenever present and the network only on a miss; only older releases keep
            // LOAD_DEFAULT.
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setFocusable(true);
        mWebView.setFocusableInTouchMode(true);
        mWebView.requestFocusFromTouch();
        mWebView.requestFocus();

        // The clients are inner classes, so their callbacks can reach this activity's title view,
        // TAG and showWebView.
        webViewClient = new MWebViewClient();
        webChromeClient = new MWebChromeClient();
        mWebView.setDownloadListener(null);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);

    }

    /**
     * A null url, for example a missing extra, loads nothing, so onPageStarted never fires and the
     * WebView stays blank and hidden.
     */
    private void loadUrl(String url) {
        if (mWebView != null && url != null) {
            mWebView.loadUrl(url);
        }
    }

    private void showWebView() {
        if (mWebView != null) {
            mWebView.setVisibility(View.VISIBLE);
        }
    }

    private void updateTitle(String title) {
        // A null title leaves the previous text in place.
        if (title != null) {
            mTitleTv.setText(title);
        }
    }

    private class MWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Runs at every page start, including redirects and followed links; later calls only
            // set the same visibility again.
            showWebView();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            ALog.i(TAG, "onReceivedError errorCode:" + errorCode + ",description:" + description);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * Always returns true, so the WebView never navigates on its own: http links are reloaded
         * in this same view, and other schemes go to an outside app. Example: a market: link with
         * an installed handler starts that app and returns at once, while the same link with no
         * handler falls through to view.loadUrl. An empty url also reaches view.loadUrl, and an
         * exception is printed before true is returned.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            ALog.i(TAG, "shouldOverrideUrlLoading url:" + url);
            try {
                if (!TextUtils.isEmpty(url)) {
                    // 处理拦截，进入下载地址或其他scheme

                    if (!url.startsWith("http")) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // BROWSABLE plus the cleared component and selector keep the intent
                        // implicit, matched by its URI; NEW_TASK starts the target in its own
                        // task.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // resolveActivity returns null when no installed app handles the scheme,
                        // so startActivity is only called when a handler exists.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            return true;
                        }
                    }
                }
                view.loadUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    private class MWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            updateTitle(title);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first; only with no history left, or with no
        // WebView, does the activity close as usual.
        if (mWebView != null) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_sdk_h5);

        if (getIntent() == null) {
            finish();
            return;
        }
        mBackIv = findViewById(R.id.ad_sdk_h5_back_iv);
        mTitleTv = findViewById(R.id.ad_sdk_h5_title_tv);
        mWebView = findViewById(R.id.ad_sdk_h5_wv);


        // The back icon closes the activity outright, unlike the system back key, which first
        // steps through the page history.
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initWebView();
        final String url = getIntent().getStringExtra(URL);
        loadUrl(url);
        ALog.d(TAG,"loadUrl:"+url);

    }


    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and clearing the field makes the null
        // checks in loadUrl, showWebView and onBackPressed skip it from then on.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
