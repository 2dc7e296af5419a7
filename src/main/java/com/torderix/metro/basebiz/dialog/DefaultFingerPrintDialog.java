/*
 * Shows a fingerprint prompt that switches fingerprint login on or off for one mobile number. Each
 * onStart begins a fresh sensor listen with a new CancellationSignal, and onStop cancels it. On
 * success the chosen state is saved through FingerPrintSpHelper, the matching event is posted on
 * the default EventBus and the dialog closes. A failed match or an error only updates the hint and
 * leaves the prompt open, so the user can try again or cancel. Instances are made only through
 * Builder.
 */
package com.torderix.metro.basebiz.dialog;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.torderix.metro.R;
import com.torderix.metro.basebiz.event.FingerPrintDisableResult;
import com.torderix.metro.basebiz.event.FingerPrintEnableResult;
import com.torderix.metro.tools.FingerPrintSpHelper;
import com.torderix.metro.uikit.dialog.BwtFingerPrintDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Switches fingerprint login on or off for a mobile number once the user's fingerprint is
 * recognised while the prompt shows; the result is posted (FingerPrintEnableResult or
 * FingerPrintDisableResult).
 */
public class DefaultFingerPrintDialog extends BwtFingerPrintDialog {
    /**
     * Kept apart from the parent's copy so the success callback can tell enable from disable.
     */
    private final DialogType mType;
    private final String mMobile;
    /**
     * Replaced on every onStart. A cancelled signal stays cancelled, so reusing one would stop a
     * new listen at once.
     */
    private CancellationSignal mCancellationSignal;

    /**
     * Private, so Builder is the only way in. Type and mobile are fixed for the dialog's lifetime.
     */
    private DefaultFingerPrintDialog(Context context, DialogType type, String mobile) {
        super(context, type);
        mType = type;
        mMobile = mobile;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mCancellationSignal = new CancellationSignal();
        // Passes no crypto object and flags 0. The signal ties this listen to the dialog's start
        // and stop.
        FingerprintManagerCompat.from(getContext()).authenticate(null, 0, mCancellationSignal,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        // Any type other than ENABLE counts as disabling.
                        boolean enable = mType == DialogType.ENABLE;
                        // Saved before the event is posted, so subscribers that read the stored
                        // setting see the new value.
                        FingerPrintSpHelper.setFingerPrintEnable(getContext(), mMobile, enable);
                        EventBus.getDefault().post(enable ? new FingerPrintEnableResult() : new FingerPrintDisableResult());
                        // Closing the dialog leads to onStop, which cancels the listen that just
                        // succeeded.
                        dismiss();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // The finger was read but not matched. The listen goes on, and only the
                        // hint changes.
                        setHint(getContext().getString(R.string.mine_finger_print_retry));
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        // Shows the system's own error text. The dialog stays open until the user
                        // closes it.
                        setHint(errString);
                    }
                }, null);
    }

    @Override
    protected void onStop() {
        // Ends the sensor listen so it does not outlive the dialog. A later onStart makes a new
        // signal.
        mCancellationSignal.cancel();
        super.onStop();
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Defaults to ENABLE when setType is never called.
         */
        private DialogType mType = DialogType.ENABLE;
        /**
         * Stays null if setMobile is not called, and null is passed on as it is.
         */
        private String mMobile;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setType(DialogType type) {
            mType = type;
            return this;
        }

        public Builder setMobile(String mobile) {
            mMobile = mobile;
            return this;
        }

        /**
         * Every call builds a new dialog from the current settings.
         */
        public DefaultFingerPrintDialog create() {
            return new DefaultFingerPrintDialog(mContext, mType, mMobile);
        }
    }
}
