/*
 * Handles a dialog button press by dismissing the dialog when kind is 0; any other kind does
 * nothing, and the pressed button is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

/**
 * The "Cancel" button of a dialog; kind 0 closes it.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
