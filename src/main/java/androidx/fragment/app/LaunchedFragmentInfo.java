package androidx.fragment.app;

// A launched request: who is the key of the fragment that made it, requestCode its request code.
public class LaunchedFragmentInfo {
    /**
     * Both fields start unset: who is null and requestCode is 0 until assigned.
     */
    public String who;
    public int requestCode;
}
