package androidx.fragment.app;

// An operation that can be cancelled.
public interface CancellableOperation {
    /**
     * What cancelling does is left to each implementation.
     */
    void cancel();
}
