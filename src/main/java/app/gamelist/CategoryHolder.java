/*
 * Holds one row's title TextView and the RelativeLayout around it; both fields start null and are
 * filled by whoever inflates the row.
 */
package app.gamelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;


public final class CategoryHolder extends RecyclerView.ViewHolder {

  public CategoryHolder(final View view) {
    super(view);
  }

  public TextView title;

  public RelativeLayout container;
}
