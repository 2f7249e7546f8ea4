// Stand-in for the reminders API (`{origin}/api/native/v1`) of StandInServer: each user's task
// reminders and contact nudges (birthdays, reach-outs), kept per user, and the one read the app
// makes, `GET upcoming-reminders?hours=N`: the occurrences due within the next N hours (and those
// already due), as `reminders`, `birthdays` and `reach_out`. The bearer token must be live (401) and
// carry the `reminders:read` scope (403).
package server;

import com.sun.net.httpserver.HttpExchange;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemindersApi {
    public static final String BASE = "/api/native/v1";

    /** One occurrence: a task reminder (kind "reminders") or a nudge ("birthdays", "reach_out"). */
    public static final class Occurrence {
        public final String kind;
        public final String occurrenceId;
        public final long fireAtMs;
        public final JSONObject fields;

        Occurrence(String kind, String occurrenceId, long fireAtMs, JSONObject fields) {
            this.kind = kind;
            this.occurrenceId = occurrenceId;
            this.fireAtMs = fireAtMs;
            this.fields = fields;
        }
    }

    private final StandInServer server;
    /** user id -> occurrence id -> occurrence */
    private final Map<Long, Map<String, Occurrence>> byUser = new ConcurrentHashMap<>();

    RemindersApi(StandInServer server) {
        this.server = server;
    }

    /** Adds (or replaces) a task reminder of the user: item, title, fire time. */
    public void putTask(long userId, String occurrenceId, long itemId, String title, long fireAtMs) throws Exception {
        put(userId, new Occurrence("reminders", occurrenceId, fireAtMs, new JSONObject()
                .put("item_id", itemId).put("user_id", userId).put("title", title)));
    }

    /** Adds (or replaces) a nudge of the user ("birthdays" or "reach_out") about a contact. */
    public void putNudge(long userId, String kind, String occurrenceId, long contactId, String title, String body,
                         String phone, long fireAtMs) throws Exception {
        put(userId, new Occurrence(kind, occurrenceId, fireAtMs, new JSONObject()
                .put("contact_id", contactId).put("title", title).put("body", body).put("phone", phone)));
    }

    /** Removes an occurrence (done, deleted); returns whether it was there. */
    public boolean remove(long userId, String occurrenceId) {
        Map<String, Occurrence> all = byUser.get(userId);
        return all != null && all.remove(occurrenceId) != null;
    }

    private void put(long userId, Occurrence o) {
        byUser.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(o.occurrenceId, o);
    }

    void handle(HttpExchange ex, String rest) throws Exception {
        if (!rest.equals("/upcoming-reminders") || !ex.getRequestMethod().equals("GET")) {
            StandInServer.send(ex, 404, new JSONObject().put("error", "not_found"));
            return;
        }
        JSONObject grant = server.grantOf(ex);
        if (grant == null) {
            StandInServer.send(ex, 401, new JSONObject().put("error", "invalid_token"));
            return;
        }
        if (!(" " + grant.optString("scope") + " ").contains(" reminders:read ")) {
            StandInServer.send(ex, 403, new JSONObject().put("error", "insufficient_scope"));
            return;
        }
        String query = ex.getRequestURI().getRawQuery();
        int hours = 24;
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("hours=")) {
                    try {
                        hours = Integer.parseInt(part.substring(6));
                    } catch (NumberFormatException e) {
                        StandInServer.send(ex, 400, new JSONObject().put("error", "bad_hours"));
                        return;
                    }
                }
            }
        }
        if (hours < 1 || hours > 168) {
            StandInServer.send(ex, 400, new JSONObject().put("error", "bad_hours"));
            return;
        }
        long until = System.currentTimeMillis() + hours * 3_600_000L;
        JSONObject answer = new JSONObject().put("reminders", new JSONArray())
                .put("birthdays", new JSONArray()).put("reach_out", new JSONArray());
        List<Occurrence> due = new ArrayList<>(byUser.getOrDefault(grant.getLong("user"), Map.of()).values());
        due.sort((a, b) -> Long.compare(a.fireAtMs, b.fireAtMs));
        for (Occurrence o : due) {
            if (o.fireAtMs > until) continue;
            JSONObject item = new JSONObject(o.fields.toString())
                    .put("occurrence_id", o.occurrenceId)
                    .put("fire_at", Instant.ofEpochMilli(o.fireAtMs).toString());
            answer.getJSONArray(o.kind).put(item);
        }
        StandInServer.send(ex, 200, answer);
    }
}
