package com.solvaza.top.h5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvaza.top.AdSdk;
import com.solvaza.top.util.ALog;

public class AdSdkH5Helper {
    public static void skipH5(Context context, String urlStr) {
        ALog.i("","skipH5:"+urlStr);
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }
        if (context == null) {
            context = AdSdk.getInstance().getContext();
        }
        if (context != null) {
            try {
                if (urlStr.startsWith("msx://")) {
                    return;
                }
                Intent intent = null;
                if (urlStr.startsWith("http")) {
                    intent = new Intent(context, AdSdkH5Activity.class);
                    intent.putExtra(AdSdkH5Activity.URL, urlStr);
                    // CLEAR_TOP removes any activities above an existing AdSdkH5Activity in the
                    // target task before the new url is shown.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(urlStr));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                }
                // NEW_TASK is added for both kinds because the context need not be an Activity; if
                // no app handles a non-http scheme, startActivity throws and the exception is only
                // printed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
