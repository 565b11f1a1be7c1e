package app.gamelist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b0.Z_2;

/**
 * Row holder with a title and clickable container.
 */
public final class CategoryHolder extends Z_2 {

  public CategoryHolder(final View view) {
    super(view);
  }

  public TextView title;

  public RelativeLayout container;
}
