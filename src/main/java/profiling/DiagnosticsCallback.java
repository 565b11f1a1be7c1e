/*
 * Told when a profile is compressed and when a result code with its payload arrives.
 */
package profiling;

import java.io.Serializable;

public interface DiagnosticsCallback {
    void onProfileCompressed();

    void onResultReceived(int resultCode, Serializable result);
}
