package androidx.fragment.app;

// A launched request: a is the who key of the fragment that made it.
public class A_2 {
    public String a;
}
