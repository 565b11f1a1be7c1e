package l2;

import java.io.IOException;

// Context an object encoder writes its fields to.
public interface e_2 {
    e_2 a(c field, Object value) throws IOException;

    e_2 d(c field, int value) throws IOException;

    e_2 e(c field, long value) throws IOException;
}
