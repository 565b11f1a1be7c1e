package l2;

// Describes one field of an encoded object; a is its name.
public final class c {
    public final String a;

    public c(String a) {
        this.a = a;
    }
}
