package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Small helpers the screens and listeners share.
 */
public final class ActivityHelpers {

    /** Starts `target` from `from` with the given intent flags; `name` names `context` for the null check. */
    public static void launch(Context context, String name, Context from, Class target, int flags) {
        // Throws when context is null, naming it by name; from is not checked.
        Intrinsics.checkNotNullParameter(context, name);
        // The flags replace any already on the intent.
        from.startActivity(new Intent(from, target).setFlags(flags));
    }

    /** Puts the input's trimmed text under `key`. */
    public static void putText(EditText input, Map map, String key) {
        map.put(key, input.getText().toString().trim());
    }

    public static boolean isEmpty(EditText input) {
        // Whitespace-only input counts as empty.
        return input.getText().toString().trim().isEmpty();
    }

    public static String appendText(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void setLinearLayout(int orientation, RecyclerView recyclerView) {
        // Vertical or horizontal comes from orientation, and the list is never reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}
