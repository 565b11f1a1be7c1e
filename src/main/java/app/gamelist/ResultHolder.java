package app.gamelist;

import android.view.View;
import android.widget.TextView;

import b0.Z_2;

/**
 * Holder for ResultAdapter type 0 rows.
 */
public final class ResultHolder extends Z_2 {

    public ResultHolder(final View itemView) {
        super(itemView);
    }

    public TextView title;

    public TextView openText;

    public TextView closeText;

    public TextView resultText;
}
