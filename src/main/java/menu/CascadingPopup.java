package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

// Popups shown one after another, outermost first; hover actions wait on the handler.
public class CascadingPopup {
    /**
     * Bound to the main looper, so hover actions posted here run on the UI thread whichever thread
     * posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList showingMenus = new ArrayList();
}
