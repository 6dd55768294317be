// Stand-in for Volley's request queue (c.a.b.o in the build the app was taken from). Each request
// is sent over real HTTP on a background thread, and its reply text or error is delivered on the
// main looper. The system property stubs.server (e.g. http://127.0.0.1:8080) sends every request
// to that address with the URL's own path and query; unset, the URL is used as it is.
package c.a.b;

import android.os.Handler;
import android.os.Looper;

import c.a.b.w.i;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class o {
    private static final Set<i> PENDING = ConcurrentHashMap.newKeySet();

    /** Sends the request. */
    public void a(i request) {
        PENDING.add(request);
        new Thread(() -> {
            Object reply = fetch(request.url);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!PENDING.remove(request)) {
                    return;
                }
                if (reply instanceof t) {
                    request.errorListener.a((t) reply);
                } else {
                    request.listener.a(reply);
                }
            });
        }).start();
    }

    /** Cancels every request whose reply has not been delivered yet. */
    public static void a() {
        PENDING.clear();
    }

    /** The reply text, or the error that stands for the failure. */
    private static Object fetch(String url) {
        String server = System.getProperty("stubs.server");
        try {
            URL target = new URL(url);
            if (server != null) {
                target = new URL(server + target.getFile());
            }
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setConnectTimeout(2500);
            connection.setReadTimeout(2500);
            int status = connection.getResponseCode();
            if (status >= 500) {
                return new r("HTTP " + status);
            } else if (status == 401 || status == 403) {
                return new a_2("HTTP " + status);
            } else if (status >= 300) {
                return new t("HTTP " + status);
            }
            try (InputStream body = connection.getInputStream()) {
                return new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (SocketTimeoutException timeout) {
            return new s(timeout.toString());
        } catch (IOException noConnection) {
            return new k(noConnection.toString());
        }
    }
}
