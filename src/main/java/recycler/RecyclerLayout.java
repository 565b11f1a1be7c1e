package recycler;

import android.content.Context;
import android.view.ViewGroup;

// Lays out its children itself; width is its width as of its last layout.
public class RecyclerLayout extends ViewGroup {
    public int width;

    public RecyclerLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right minus left, e.g. 0 to 1080 gives 1080. The value stays 0 until the first layout.
        width = r - l;
    }
}
