package app.gamelist;

import android.view.View;
import android.widget.RelativeLayout;

import b0.Z_2;

import com.Ralrevik.matka.Utils.latobold;
import com.Ralrevik.matka.Utils.latonormal;

/**
 * Holder for GameListAdapter type 2; both layouts live in one row and only visibility switches
 * between them.
 */
public final class AdminRowHolder extends Z_2 {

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
