/*
 * Holds a market title row's name text and the divider view that GameListAdapter makes tappable.
 */
package app.gamelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;


public final class TitleHolder extends RecyclerView.ViewHolder {

  public TitleHolder(final View view) {
    super(view);
  }

  public TextView title;

  public View divider;
}
