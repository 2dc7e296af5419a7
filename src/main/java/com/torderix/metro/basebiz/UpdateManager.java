/*
 * checkVersion and showUpdateDialog share one field. The check stores the newer version or null,
 * and the dialog later reads whatever the latest check left there. The callback brackets the
 * request with checkPre and checkEnd, then reports the outcome; both the success and failure paths
 * call all three. The dialog's last button is always the update-now one, and tapping it opens the
 * download address in the browser.
 */
package com.torderix.metro.basebiz;

import android.content.Context;

import com.torderix.metro.basebiz.api.bas.CommonBizApi;
import com.torderix.metro.basebiz.api.entity.bas.AppVersionEntity;
import com.torderix.metro.tools.CommonUtil;
import com.torderix.metro.uikit.dialog.BwtAlertDialog;

/**
 * 版本更新：asks the server whether a newer version is out and offers it, the download opening in
 * the browser.
 */
public class UpdateManager {

    public interface UpdateCallback {
        void checkPre();

        void checkEnd();

        void checkUpdateStatus(boolean hasNewVersion);
    }

    private static final UpdateManager INSTANCE = new UpdateManager();

    /** The newer version of the last check, or null. */
    private AppVersionEntity mNewVersion;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param isManual true when the user asked for the check
     */
    public void checkVersion(Context context, boolean isManual, final UpdateCallback callback) {
        callback.checkPre();
        CommonBizApi.checkVersion(CommonUtil.getVersionCode(context)).subscribe(response -> {
            AppVersionEntity version = response.getResult();
            // A failed envelope, a missing result or hasNewVersion false all clear the field, so
            // an earlier offer doesn't linger.
            mNewVersion = response.isSuccessfull() && version != null && version.isHasNewVersion() ? version : null;
            callback.checkEnd();
            callback.checkUpdateStatus(mNewVersion != null);
        }, throwable -> {
            // A failed request also clears any version left by a previous check.
            mNewVersion = null;
            callback.checkEnd();
            callback.checkUpdateStatus(false);
        });
    }

    public void showUpdateDialog(Context context, boolean isManual) {
        showUpdateDialog(context, isManual, true);
    }

    /**
     * Offers the newer version of the last check. A check the user did not ask for offers it only
     * the first time on a screen, unless the update is forced; a forced update has no "later".
     */
    public void showUpdateDialog(final Context context, boolean isManual, boolean first) {
        final AppVersionEntity version = mNewVersion;
        // Example: an automatic call with first false and a normal update returns here; with a
        // forced update, the dialog shows again.
        if (version == null || (!isManual && !first && !version.isForceUpdate())) {
            return;
        }
        final CharSequence[] buttons = version.isForceUpdate()
                ? new CharSequence[]{context.getString(R.string.bwt_update_now)}
                : new CharSequence[]{context.getString(R.string.bwt_update_later), context.getString(R.string.bwt_update_now)};
        BwtAlertDialog dialog = new BwtAlertDialog.Builder(context)
                .setTitle(context.getString(R.string.bwt_update_title, version.getVersionName()))
                .setMessage(version.getDescription())
                .setButtons(buttons, (d, which) -> {
                    // The array holds one or two entries, so its last index is update-now in both
                    // cases; the later button triggers nothing here.
                    if (which == buttons.length - 1) {
                        CommonUtil.launchBrowser(context, version.getDownloadUrl());
                    }
                }).create();
        // A forced update can't be dismissed with back or outside taps.
        dialog.setCancelable(!version.isForceUpdate());
        dialog.show();
    }
}
