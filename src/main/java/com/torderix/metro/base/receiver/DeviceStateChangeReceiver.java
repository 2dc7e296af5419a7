/*
 * Logs whether the device has a connection each time the broadcast arrives, ignoring the intent's
 * contents and changing no state.
 */
package com.torderix.metro.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torderix.metro.logger.Logger;
import com.torderix.metro.tools.NetUtil;

/**
 * Receives the connectivity broadcast the main screen registers for and logs the network state.
 */
public class DeviceStateChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("DeviceState", "network connected = " + NetUtil.isConnected(context));
    }
}
