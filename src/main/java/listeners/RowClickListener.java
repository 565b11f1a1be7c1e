package listeners;

import android.view.View;
import android.widget.Toast;

import app.gamelist.GameAdapter;

/**
 * Click on a list row; `kind` says what the row is (24: a closed market card).
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RowClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only kind 24 does anything, and for it target must be a GameAdapter. Every other kind is
        // ignored.
        switch (kind) {
            case 24:
                Toast.makeText(((GameAdapter) target).context, "Betting is closed for this market", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
