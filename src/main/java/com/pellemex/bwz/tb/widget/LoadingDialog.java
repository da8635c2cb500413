/*
 * Builds a LoadingDialog by inflating the loading layout, writing the builder's message into its
 * message view and applying the two cancel flags. Both flags start true, so a dialog built without
 * the setters closes on back or an outside tap; create does not show the dialog.
 */
package com.pellemex.bwz.tb.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rensavio.android.zoo.R;

/**
 * A dialog with a progress spinner and a message, made through {@link Builder}.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean cancelable = true;
        private boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Inflated without a parent, so the root's layout_ attributes are not applied before
            // setContentView places the view.
            View view = LayoutInflater.from(context).inflate(R.layout.xg_dialog_loading, null);
            TextView tvMessage = view.findViewById(R.id.tv_message);
            tvMessage.setText(message);
            dialog.setContentView(view);
            // Touch-outside first: turning it on also makes the dialog cancelable.
            dialog.setCanceledOnTouchOutside(cancelOutside);
            // Set last so that a false cancelable also stops outside taps from cancelling, since
            // the dialog cancels on an outside tap only while it is cancelable.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
