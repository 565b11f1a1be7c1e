package listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * Presses the touched view down while the finger is on it, and lets the click through.
 */
public final class PressTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // DOWN shrinks the view to 95%; UP, CANCEL and other non-move events restore full size.
        float scale = event.getActionMasked() == MotionEvent.ACTION_DOWN ? 0.95f : 1f;
        if (event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires.
        return false;
    }
}
