package app.gamelist;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.Utils.latobold;

/**
 * Holder for GameAdapter payment rows; the adapter assigns all fields after inflation.
 */
public final class PaymentHolder extends RecyclerView.ViewHolder {
    public PaymentHolder(View view) {
        super(view);
    }

    public latobold title;

    public latobold name;

    public latobold amount;

    public latobold method;

    public latobold status;

    public ImageView icon;
}
