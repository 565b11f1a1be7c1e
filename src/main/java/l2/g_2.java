package l2;

import java.io.IOException;

// Context a value encoder writes its value to.
public interface g_2 {
    g_2 b(String value) throws IOException;

    g_2 c(boolean value) throws IOException;
}
