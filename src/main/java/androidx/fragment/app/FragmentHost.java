package androidx.fragment.app;

// Holds the controller whose invalidate() invalidates its fragments.
public class FragmentHost {
    /**
     * Not final and starts null, so callers must check it before invalidating.
     */
    public Controller controller;

    public interface Controller {
        void invalidate();
    }
}
