package androidx.fragment.app;

import fragments.FragmentIndex;

import java.util.ArrayDeque;

// Fragment manager state: the pending permission requests (LaunchedFragmentInfo), oldest first, and
// its fragments.
public class FragmentManagerState {
    /**
     * An ArrayDeque rejects null elements, so a pending request cannot be queued as null.
     */
    public final ArrayDeque launchedFragments = new ArrayDeque();
    public final FragmentIndex fragmentStore = new FragmentIndex();
}
