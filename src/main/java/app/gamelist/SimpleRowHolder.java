package app.gamelist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b0.Z_2;

/**
 * Row holder for GameListAdapter type 0; both fields are filled after construction by the adapter.
 */
public final class SimpleRowHolder extends Z_2 {
  public SimpleRowHolder(final View view) {
    super(view);
  }

  public TextView label;

  public RelativeLayout container;
}
