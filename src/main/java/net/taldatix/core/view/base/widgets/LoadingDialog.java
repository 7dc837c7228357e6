/*
 * Wraps a progress dialog created by DialogFactory with an empty message. Callers show it with a
 * string resource and dismiss it later.
 */
package net.taldatix.core.view.base.widgets;

import android.app.ProgressDialog;
import android.content.Context;

import app.ui.helpers.DialogFactory;

public class LoadingDialog {

    private ProgressDialog progressDialog;

    public LoadingDialog(Context context) {
        this.progressDialog = DialogFactory.createProgressDialog(context, "");
    }

    public void dismiss() {
        this.progressDialog.dismiss();
    }

    public void showMessage(int message) {
        // The resource id is resolved through the dialog's own context before the dialog is shown.
        this.progressDialog.setMessage(this.progressDialog.getContext().getString(message));
        this.progressDialog.show();
    }

}
