package encoders;

import java.io.IOException;

// Writes one value of type T through its context C. firebase-encoders keeps its own Encoder
// package-private, so these interfaces hold the members that JsonEncoder and its encoders use.
public interface Encoder<T, C> {
    /**
     * May throw IOException from the context it writes to.
     */
    void encode(T value, C context) throws IOException;
}
