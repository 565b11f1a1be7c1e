package accessibility;

import app.util.TaggedDelegate;

// Node provider for API 26 and up; the delegate answers for it.
public class ModernNodeProvider {
    /**
     * Set once by the constructor and never replaced.
     */
    public final TaggedDelegate delegate;

    /**
     * The delegate is kept as given, null included.
     */
    public ModernNodeProvider(TaggedDelegate delegate) {
        this.delegate = delegate;
    }
}
