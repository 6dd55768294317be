// Stand-in for the app's own server (the examplestudio hosts the app names), which can't be had
// here: a JDK HttpServer on loopback that answers from a data folder. GET .../db.php wraps the
// text of list.json as {"data": "<text>"}, or answers 500 when list.json is missing, as a script
// whose database is gone; GET .../update.txt answers update.txt as it is, or 404 when there is none.
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;

public final class AppServer {

    /** Starts a server on a free loopback port; its address is http://127.0.0.1:port. */
    public static HttpServer start(Path dataFolder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> answer(exchange, dataFolder));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path dataFolder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path list = dataFolder.resolve("list.json");
        Path update = dataFolder.resolve("update.txt");
        int status = 404;
        String body = "not found";
        if (path.endsWith("/db.php")) {
            status = Files.exists(list) ? 200 : 500;
            body = status == 200 ? "{\"data\": " + JSONObject.quote(Files.readString(list)) + "}" : "database unavailable";
        } else if (path.endsWith("/update.txt") && Files.exists(update)) {
            status = 200;
            body = Files.readString(update);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
