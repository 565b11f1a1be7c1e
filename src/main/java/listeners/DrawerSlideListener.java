package listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Shows the overlay view held in the ref while the drawer slides open, fading with the offset.
 */
public final class DrawerSlideListener extends DrawerLayout.SimpleDrawerListener {
    public final ObjectRef overlay;

    public DrawerSlideListener(ObjectRef overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // overlay.element must hold a View, or the cast throws.
        View view = (View) overlay.element;
        // At offset 0, when closed, the overlay is gone. Any opening shows it with alpha equal to
        // the offset, so 0.5 is half faded.
        view.setVisibility(slideOffset > 0f ? View.VISIBLE : View.GONE);
        view.setAlpha(slideOffset);
    }
}
