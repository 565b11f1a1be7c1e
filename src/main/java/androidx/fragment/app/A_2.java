package androidx.fragment.app;

// A launched request: a is the who key of the fragment that made it, b its request code.
public class A_2 {
    public String a;
    public int b;
}
