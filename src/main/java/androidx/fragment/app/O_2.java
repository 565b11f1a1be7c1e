package androidx.fragment.app;

// An operation that can be cancelled; a() cancels it.
public interface O_2 {
    void a();
}
