/*
 * Builds an alert dialog through its Builder, since the dialog's constructor is private: the
 * Builder gathers title, message, button labels and one listener, and create() fills the layout
 * and adds one button per label. Every create() call makes a new dialog.
 */
package com.torderix.metro.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderix.metro.R;

/**
 * The app's alert: an optional title, a message and a row of buttons; a click on a button tells
 * the listener its index and closes the dialog.
 */
public class BwtAlertDialog extends Dialog {

    private BwtAlertDialog(Context context) {
        super(context, R.style.BwtAlertDialogStyle);
        // The content view is set here so create() can find the title, message and button row
        // straight away.
        setContentView(R.layout.bwt_dialog_alert);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence[] mButtons;
        private DialogInterface.OnClickListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setButtons(CharSequence[] buttons, DialogInterface.OnClickListener listener) {
            mButtons = buttons;
            mListener = listener;
            return this;
        }

        public BwtAlertDialog create() {
            final BwtAlertDialog dialog = new BwtAlertDialog(mContext);
            TextView title = dialog.findViewById(R.id.tv_dialog_title);
            title.setText(mTitle);
            // A null or empty title hides the title view instead of leaving a blank line.
            title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(mMessage);
            LinearLayout buttons = dialog.findViewById(R.id.dialog_button);
            // Null labels leave the button row empty.
            if (mButtons != null) {
                for (int i = 0; i < mButtons.length; i++) {
                    // A final copy of the index for the click handler: with labels {"Cancel",
                    // "OK"}, a tap on OK calls onClick(dialog, 1).
                    final int which = i;
                    Button button = new Button(mContext);
                    button.setText(mButtons[i]);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.onClick(dialog, which);
                            }
                            // The dialog closes after every button tap, whether or not a listener
                            // was given.
                            dialog.dismiss();
                        }
                    });
                    // Width 0 with weight 1 gives every button an equal share of the row.
                    buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                }
            }
            return dialog;
        }
    }
}
