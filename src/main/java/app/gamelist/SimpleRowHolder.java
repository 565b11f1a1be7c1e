/*
 * Holds a link row's label and the container that receives the tap; GameListAdapter fills both in
 * mode 0.
 */
package app.gamelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;


public final class SimpleRowHolder extends RecyclerView.ViewHolder {
  public SimpleRowHolder(final View view) {
    super(view);
  }

  public TextView label;

  public RelativeLayout container;
}
