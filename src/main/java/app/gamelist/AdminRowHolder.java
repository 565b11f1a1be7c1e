/*
 * Holds the views of one message row in its two variants, a plain title, detail and layout and an
 * admin title, detail and layout, which GameListAdapter shows one at a time.
 */
package app.gamelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;


import com.Ralrevik.matka.Utils.latobold;
import com.Ralrevik.matka.Utils.latonormal;

public final class AdminRowHolder extends RecyclerView.ViewHolder {

  public AdminRowHolder(final View view) {
    super(view);

  }

  public latobold title;

  public latonormal detail;

  public RelativeLayout detailLayout;

  public latobold adminTitle;

  public latonormal adminDetail;

  public RelativeLayout adminDetailLayout;
}
