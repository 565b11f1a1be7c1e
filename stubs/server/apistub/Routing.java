// Part of the stand-in for the app's API server (not rebuilt here), for tests and the start: routes https on the
// app's API hosts to the stand-in at http://127.0.0.1:<system property apistub.port>, so the app's URLs stay as
// written. Installed once per JVM (guarded by the system property apistub.routed, as Robolectric sandboxes do not
// share statics); any other https host fails, as there is no network here; other protocols keep the JDK's handlers.
package apistub;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Set;

public final class Routing {
    static final Set<String> HOSTS = Set.of("admin.lottery.example", "api.service.example", "api.gameportal.example", "admin.markets.example");

    public static synchronized void install(int port) {
        System.setProperty("apistub.port", "" + port);
        if (System.getProperty("apistub.routed") != null) return;
        System.setProperty("apistub.routed", "1");
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                if (!HOSTS.contains(u.getHost())) throw new IOException("No network here: " + u.getHost());
                return new URL("http", "127.0.0.1", Integer.getInteger("apistub.port"), u.getFile()).openConnection();
            }
        });
    }
}
