package accessibility;

import app.util.TaggedDelegate;

// Node provider below API 26; the delegate answers for it.
public class LegacyNodeProvider {
    /**
     * Set once by the constructor and never replaced.
     */
    public final TaggedDelegate delegate;

    /**
     * The delegate is kept as given, null included.
     */
    public LegacyNodeProvider(TaggedDelegate delegate) {
        this.delegate = delegate;
    }
}
