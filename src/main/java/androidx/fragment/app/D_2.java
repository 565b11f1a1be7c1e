package androidx.fragment.app;

import fragments.FragmentIndex;

import java.util.ArrayDeque;

// Fragment manager state: w the pending permission requests (A_2), oldest first; c its fragments.
public class D_2 {
    public final ArrayDeque w = new ArrayDeque();
    public final FragmentIndex c = new FragmentIndex();
}
