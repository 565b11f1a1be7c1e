package app.json;

import com.google.firebase.encoders.EncodingException;

// Used for a type that has no registered encoder: it always fails, naming the type.
public class FallbackEncoder {
    public void encode(Object obj, JsonEncoder encoder) {
        // Never returns normally.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getName());
    }
}
