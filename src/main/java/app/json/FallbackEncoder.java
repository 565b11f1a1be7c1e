package app.json;

import l2.b_2;

// Used for a type that has no registered encoder: it always fails, naming the type.
public class FallbackEncoder {
    public void encode(Object obj, JsonEncoder encoder) {
        throw new b_2("Couldn't find encoder for type " + obj.getClass().getName());
    }
}
