package recycler;

import android.graphics.Rect;
import android.view.ViewGroup;

// Margins plus the space item decorations take around a child.
public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Starts empty (all zero) and is final, so decorations update it in place.
     */
    public final Rect decorInsets = new Rect();

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
