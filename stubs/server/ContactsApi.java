// Stand-in for the contacts import of StandInServer (`{origin}/api/contacts/import`): the vCard 3.0 text of
// a copy from the phone (`{"vcf": ..., "labels": [chosen label names]}`), split into cards and kept per user
// by UID (else by FN), each with the labels (its CATEGORIES) that were chosen. `?dry_run=1` only reports what
// a copy would do: `cards`, `new`, `merged` (a kept card that differs), `unchanged`, `skipped` (cards without
// UID or FN), `failed`, `photos`, and `labels`: each category of the cards as {name, count, exists (a label
// the user has already)}. The bearer token must be live (401) and carry `contacts:write` (403); a user whose
// plan lacks contacts gets 402.
// The address book itself (`{origin}/api/contacts`), kept per user: POST creates a contact (the app's contact
// JSON; the server gives it id, rev and uid, and answers {contact, skipped}), DELETE /{id} removes it, GET
// `?since=&limit=` lists the contacts changed after the cursor and the ids removed ({contacts, removed, cursor,
// has_more}); GET /shared lists the contacts other users share with the user (none: the stand-in has one user);
// POST /tags creates a tag ({tag: {id, name}}). Reads need `contacts:read`, writes `contacts:write`.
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

    /** One user's address book: contacts by id, with the change sequence of each and of each removal. */
    public static final class Book {
        public final Map<Long, JSONObject> contacts = new LinkedHashMap<>();
        final Map<Long, Long> changedAt = new LinkedHashMap<>();
        final Map<Long, Long> removedAt = new LinkedHashMap<>();
        final Map<Long, String> tags = new LinkedHashMap<>();
        long seq;
        long nextId = 1;

        /** Stores [contact] as a new revision (a new contact when it has no id yet); returns the stored copy. */
        public synchronized JSONObject put(JSONObject contact) throws Exception {
            JSONObject stored = new JSONObject(contact.toString());
            long id = stored.optLong("id");
            if (id <= 0) {
                id = nextId++;
                stored.put("id", id).put("uid", "stand-in-" + id);
            }
            JSONObject before = contacts.get(id);
            stored.put("rev", before == null ? 1 : before.optLong("rev") + 1);
            stored.remove("client_id");
            contacts.put(id, stored);
            changedAt.put(id, ++seq);
            removedAt.remove(id);
            return stored;
        }
    }

    private final Map<Long, Book> books = new ConcurrentHashMap<>();

    /** The user's address book. */
    public Book book(long userId) {
        return books.computeIfAbsent(userId, k -> new Book());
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
        } else if (!(" " + grant.optString("scope") + " ").contains(ex.getRequestMethod().equals("GET") ? " contacts:read " : " contacts:write ")) {
            StandInServer.send(ex, 403, new JSONObject().put("error", "insufficient_scope"));
        } else if (!rest.equals("/import")) {
            book(ex, book(grant.getLong("user")), rest);
        } else if (ex.getRequestMethod().equals("POST")) {
            String query = ex.getRequestURI().getRawQuery();
            boolean dryRun = query != null && query.contains("dry_run=1");
            importVcf(ex, grant.getLong("user"), new JSONObject(StandInServer.readBody(ex)), dryRun);
        } else {
            StandInServer.send(ex, 404, new JSONObject().put("error", "not_found"));
        }
    }

    private static void book(HttpExchange ex, Book book, String rest) throws Exception {
        String method = ex.getRequestMethod();
        synchronized (book) {
            if (rest.isEmpty() && method.equals("POST")) {
                JSONObject stored = book.put(new JSONObject(StandInServer.readBody(ex)));
                StandInServer.send(ex, 201, new JSONObject().put("contact", stored).put("skipped", new JSONArray()));
            } else if ((rest.isEmpty() || rest.equals("/shared")) && method.equals("GET")) {
                long since = 0;
                String query = ex.getRequestURI().getRawQuery();
                for (String part : query == null ? new String[0] : query.split("&")) {
                    if (part.startsWith("since=")) since = Long.parseLong(part.substring(6));
                }
                JSONArray contacts = new JSONArray();
                JSONArray removed = new JSONArray();
                if (rest.isEmpty()) {
                    for (Map.Entry<Long, Long> c : book.changedAt.entrySet()) {
                        if (c.getValue() > since) contacts.put(book.contacts.get(c.getKey()));
                    }
                    for (Map.Entry<Long, Long> r : book.removedAt.entrySet()) {
                        if (r.getValue() > since) removed.put(new JSONObject().put("id", r.getKey()));
                    }
                }
                StandInServer.send(ex, 200, new JSONObject().put("contacts", contacts).put("removed", removed)
                        .put("cursor", rest.isEmpty() ? book.seq : 0).put("has_more", false));
            } else if (rest.matches("/\\d+") && method.equals("DELETE")) {
                long id = Long.parseLong(rest.substring(1));
                if (book.contacts.remove(id) == null) {
                    StandInServer.send(ex, 404, new JSONObject().put("error", "contact_gone"));
                    return;
                }
                book.changedAt.remove(id);
                book.removedAt.put(id, ++book.seq);
                StandInServer.send(ex, 200, new JSONObject());
            } else if (rest.equals("/tags") && method.equals("POST")) {
                String name = new JSONObject(StandInServer.readBody(ex)).optString("name");
                long id = book.nextId++;
                book.tags.put(id, name);
                StandInServer.send(ex, 201, new JSONObject().put("tag", new JSONObject().put("id", id).put("name", name)));
            } else {
                StandInServer.send(ex, 404, new JSONObject().put("error", "not_found"));
            }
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
