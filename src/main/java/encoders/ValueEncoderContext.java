package encoders;

import java.io.IOException;

// Context a value encoder writes its value to.
public interface ValueEncoderContext {
    /**
     * Each add returns the context, so calls can be chained.
     */
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
