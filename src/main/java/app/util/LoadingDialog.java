package app.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A modal "Loading" dialog shown while a request is on its way.
 */
public final class LoadingDialog {
    public final ProgressDialog dialog;

    public LoadingDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setMessage("Loading");
        // Back cannot close it, so every request path must call dismiss().
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void showDialog() {
        // Same as show().
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
