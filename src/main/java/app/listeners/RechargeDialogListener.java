/*
 * Handles a dialog button press: for kind 0 it opens DepositMoney on top of the FullSangam screen
 * held in target, and other kinds do nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.Ralrevik.matka.Activity.DepositMoney;
import com.Ralrevik.matka.Activity.FullSangam;

/**
 * The "Recharge" button of the short-wallet dialog; kind 0 opens DepositMoney from a sangam screen.
 */
public final class RechargeDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public RechargeDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // For kind 0, target must be a FullSangam, or the cast throws ClassCastException.
                FullSangam fullSangam = (FullSangam) target;
                fullSangam.startActivity(new Intent(fullSangam, DepositMoney.class));
                break;
            }
        }
    }
}
