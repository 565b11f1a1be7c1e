package androidx.fragment.app;

// Holds k, whose I() invalidates its fragments.
public class q_2 {
    public Host k;

    public interface Host {
        void I();
    }
}
