package l2;

import java.io.IOException;

// Writes one value of type T through its context C.
public interface a_2<T, C> {
    void a(T value, C context) throws IOException;
}
