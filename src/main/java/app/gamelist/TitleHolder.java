package app.gamelist;

import android.view.View;
import android.widget.TextView;

import b0.Z_2;

/**
 * Holder for GameListAdapter type 1; clicks go on the divider view.
 */
public final class TitleHolder extends Z_2 {

  public TitleHolder(final View view) {
    super(view);
  }

  public TextView title;

  public View divider;
}
