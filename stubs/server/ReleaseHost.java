// Stand-in for the sideload release host of StandInServer (`https://releases.example/android/rel/`): the update
// feed `latest.json` and the APK files it names, each served as a test put it (GET only, 404 for anything else).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ReleaseHost {
    public static final String HOST = "releases.example";
    public static final String BASE = "/android/rel/";

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Serves body at https://releases.example/android/rel/name. */
    public void put(String name, byte[] body) {
        files.put(name, body.clone());
    }

    /** The update feed (latest.json). */
    public void putFeed(JSONObject feed) {
        put("latest.json", feed.toString().getBytes(StandardCharsets.UTF_8));
    }

    void handle(HttpExchange ex, String name) throws IOException {
        byte[] body = ex.getRequestMethod().equals("GET") ? files.get(name) : null;
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type",
                name.endsWith(".json") ? "application/json" : "application/vnd.android.package-archive");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }
}
