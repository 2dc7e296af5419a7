/*
 * A compound view, inflated from hp_wifi_view, that is its own click listener. show makes it
 * visible and refreshes the status text, and hide takes it out of the layout. A tap hands the
 * remark from setModuleRemark to the Router as a URL.
 */
package com.torderix.metro.homepage.common.homepage.wifiview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderix.metro.R;
import com.torderix.metro.tools.NetUtil;
import com.torderix.router.Router;

/**
 * The floating metro Wi-Fi button: it tells whether the phone is on Wi-Fi, and a tap opens the page
 * the Wi-Fi module names in its remark.
 */
public class WifiView extends LinearLayout implements View.OnClickListener {
    private final TextView mTvStatus;
    private String mModuleRemark;

    public WifiView(Context context) {
        this(context, null);
    }

    public WifiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as root, so the layout's children attach here before the status
        // TextView is looked up.
        LayoutInflater.from(context).inflate(R.layout.hp_wifi_view, this);
        mTvStatus = findViewById(R.id.hp_tv_wifi_status);
        setOnClickListener(this);
    }

    /** Shows whether the phone is on Wi-Fi now. */
    public void getWifiStatus() {
        // Checked once per call, not kept up to date: the text changes only when show or
        // getWifiStatus runs again.
        mTvStatus.setText(NetUtil.isWifi(getContext()) ? R.string.hp_wifi_connected : R.string.hp_wifi_unconnected);
    }

    public void setModuleRemark(String remark) {
        mModuleRemark = remark;
    }

    public void show() {
        setVisibility(VISIBLE);
        getWifiStatus();
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // Without a remark, a tap does nothing.
        if (!TextUtils.isEmpty(mModuleRemark)) {
            Router.getInstance().buildWithUrl(mModuleRemark).navigation(getContext());
        }
    }
}
