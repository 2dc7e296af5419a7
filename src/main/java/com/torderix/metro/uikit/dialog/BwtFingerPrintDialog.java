/*
 * Shows the alert layout with a title chosen by DialogType, a hint message that subclasses can
 * replace through setHint, and a single cancel button that only dismisses.
 */
package com.torderix.metro.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderix.metro.R;

/**
 * The fingerprint prompt: whether fingerprint login is being switched on or off, a hint line and a
 * cancel button.
 */
public class BwtFingerPrintDialog extends Dialog {

    public enum DialogType {
        ENABLE, DISABLE
    }

    /**
     * Protected, so the dialog is made by a subclass or from within this package.
     */
    protected BwtFingerPrintDialog(Context context, DialogType type) {
        super(context, R.style.BwtAlertDialogStyle);
        setContentView(R.layout.bwt_dialog_alert);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(type == DialogType.ENABLE
                ? R.string.mine_finger_print_enable_title : R.string.mine_finger_print_disable_title);
        setHint(context.getString(R.string.mine_finger_print_hint));
        // The cancel button takes a width-0, weight-1 slot in the button row, the same slot form
        // the alert uses.
        Button cancel = new Button(context);
        cancel.setText(R.string.mine_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((LinearLayout) findViewById(R.id.dialog_button)).addView(cancel,
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Replaces the message text; the constructor uses it to set the default fingerprint hint.
     */
    protected void setHint(CharSequence hint) {
        ((TextView) findViewById(R.id.tv_dialog_msg)).setText(hint);
    }
}
