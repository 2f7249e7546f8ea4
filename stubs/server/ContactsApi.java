// Stand-in for the contacts import of StandInServer (`{origin}/api/contacts/import`): the vCard 3.0 text of
// a copy from the phone (`{"vcf": ..., "labels": [chosen label names]}`), split into cards and kept per user
// by UID (else by FN), each with the labels (its CATEGORIES) that were chosen. `?dry_run=1` only reports what
// a copy would do: `cards`, `new`, `merged` (a kept card that differs), `unchanged`, `skipped` (cards without
// UID or FN), `failed`, `photos`, and `labels`: each category of the cards as {name, count, exists (a label
// the user has already)}. The bearer token must be live (401) and carry `contacts:write` (403); a user whose
// plan lacks contacts gets 402.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContactsApi {
    public static final String BASE = "/api/contacts";

    /** A kept card: its vCard text and the labels it was copied with. */
    public static final class Card {
        public final String vcard;
        public final List<String> labels;

        Card(String vcard, List<String> labels) {
            this.vcard = vcard;
            this.labels = labels;
        }
    }

    private final StandInServer server;
    /** user id -> UID (or FN) -> card */
    private final Map<Long, Map<String, Card>> byUser = new ConcurrentHashMap<>();

    ContactsApi(StandInServer server) {
        this.server = server;
    }

    /** The user's kept cards by UID (or FN). */
    public Map<String, Card> cards(long userId) {
        return byUser.computeIfAbsent(userId, k -> new ConcurrentHashMap<>());
    }

    void handle(HttpExchange ex, String rest) throws Exception {
        JSONObject grant = server.grantOf(ex);
        if (grant == null) {
            StandInServer.send(ex, 401, new JSONObject().put("error", "invalid_token"));
        } else if (!server.contactsPlan) {
            StandInServer.send(ex, 402, new JSONObject().put("error", "contacts_not_in_plan"));
        } else if (!(" " + grant.optString("scope") + " ").contains(" contacts:write ")) {
            StandInServer.send(ex, 403, new JSONObject().put("error", "insufficient_scope"));
        } else if (rest.equals("/import") && ex.getRequestMethod().equals("POST")) {
            String query = ex.getRequestURI().getRawQuery();
            boolean dryRun = query != null && query.contains("dry_run=1");
            importVcf(ex, grant.getLong("user"), new JSONObject(StandInServer.readBody(ex)), dryRun);
        } else {
            StandInServer.send(ex, 404, new JSONObject().put("error", "not_found"));
        }
    }

    private void importVcf(HttpExchange ex, long userId, JSONObject request, boolean dryRun) throws Exception {
        List<String> chosen = new ArrayList<>();
        JSONArray labelsIn = request.optJSONArray("labels");
        for (int i = 0; labelsIn != null && i < labelsIn.length(); i++) chosen.add(labelsIn.getString(i));
        Map<String, Card> kept = cards(userId);
        java.util.Set<String> known = new java.util.HashSet<>();
        for (Card c : kept.values()) known.addAll(c.labels);
        Map<String, Integer> categories = new LinkedHashMap<>();
        Map<String, Card> incoming = new LinkedHashMap<>();
        JSONArray skipped = new JSONArray();
        int cardCount = 0, created = 0, merged = 0, unchanged = 0, photos = 0;
        for (String card : request.getString("vcf").split("(?<=END:VCARD)\\r?\\n?")) {
            if (!card.trim().startsWith("BEGIN:VCARD")) continue;
            cardCount++;
            String key = field(card, "UID");
            if (key == null) key = field(card, "FN");
            if (key == null) {
                skipped.put(new JSONObject().put("index", cardCount - 1).put("reason", "no_name"));
                continue;
            }
            if (card.contains("\nPHOTO")) photos++;
            List<String> labels = new ArrayList<>();
            String tags = field(card, "CATEGORIES");
            for (String tag : tags == null ? new String[0] : tags.split(",")) {
                categories.merge(tag, 1, Integer::sum);
                if (chosen.contains(tag)) labels.add(tag);
            }
            Card before = kept.get(key);
            if (before == null) created++;
            else if (before.vcard.equals(card.trim())) unchanged++;
            else merged++;
            incoming.put(key, new Card(card.trim(), labels));
        }
        if (!dryRun) kept.putAll(incoming);
        JSONArray labelsOut = new JSONArray();
        for (Map.Entry<String, Integer> c : categories.entrySet()) {
            labelsOut.put(new JSONObject().put("name", c.getKey()).put("count", c.getValue()).put("exists", known.contains(c.getKey())));
        }
        StandInServer.send(ex, 200, new JSONObject().put("dry_run", dryRun).put("cards", cardCount)
                .put("new", created).put("merged", merged).put("unchanged", unchanged).put("skipped", skipped)
                .put("failed", new JSONArray()).put("photos", photos).put("labels", labelsOut)
                .put("tags_over_limit", new JSONArray()));
    }

    /** The value of a card's first line named [name] (vCard line folding is not used by the app). */
    private static String field(String card, String name) {
        for (String line : card.split("\\r?\\n")) {
            if (line.startsWith(name + ":") && line.length() > name.length() + 1) return line.substring(name.length() + 1).trim();
        }
        return null;
    }
}
