// Stand-in for the breach-check range API of StandInServer (`{origin}/range/<first 5 hex of a SHA-1>`): answers the
// `SUFFIX:COUNT` lines of the known breached hashes under that prefix, and keeps the prefixes it was asked for.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BreachRange {
    public static final String BASE = "/range/";

    /** Breach counts by upper-case hex SHA-1. */
    public final Map<String, Integer> breached = new ConcurrentHashMap<>();
    /** Every path part the API was asked for, in order. */
    public final List<String> asked = new CopyOnWriteArrayList<>();

    void handle(HttpExchange ex, String prefix) throws Exception {
        asked.add(prefix);
        String upper = prefix.toUpperCase(Locale.ROOT);
        StringBuilder body = new StringBuilder();
        if (upper.matches("[0-9A-F]{5}")) {
            for (Map.Entry<String, Integer> e : breached.entrySet()) {
                if (e.getKey().startsWith(upper)) body.append(e.getKey().substring(5)).append(':').append(e.getValue()).append("\r\n");
            }
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain");
        ex.sendResponseHeaders(upper.matches("[0-9A-F]{5}") ? 200 : 400, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
