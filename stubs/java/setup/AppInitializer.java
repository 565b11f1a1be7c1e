// Stand-in for Firebase (app start and the messaging device token): Google's service is not here.
// It keeps one device token made on this machine and hands it to whoever asks.
package setup;

import android.content.Context;

import java.util.UUID;

import tasks.TokenCallback;
import tasks.TokenResult;

public final class AppInitializer {
    public static String token;

    public static void initialize(Context context) {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
    }

    /** Answers the callback with this install's device token; fails before initialize(). */
    public static void getToken(TokenCallback callback) {
        // Answers at once on the calling thread, unlike Firebase's task, which calls its listener
        // later.
        callback.onComplete(token == null
                ? new TokenResult(null, new IllegalStateException("Firebase is not initialized"))
                : new TokenResult(token, null));
    }
}
