package viewsupport;

import android.view.WindowInsets;

// Holds a view's window insets.
public class WindowInsetsHolder {
    public final Impl impl;

    public WindowInsetsHolder(WindowInsets insets) {
        impl = new Impl(insets);
    }

    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        // The same insets with the system window insets used up.
        public WindowInsetsHolder consumed() {
            // Returns a new holder; this Impl still refers to the insets it was built with.
            return new WindowInsetsHolder(insets.consumeSystemWindowInsets());
        }
    }
}
