// Stand-in for the contacts import of StandInServer (`{origin}/api/contacts/import`): the vCard 3.0 text of
// a copy from the phone (`{"vcf": ..., "labels": [chosen label names]}`), split into cards and kept per user
// by UID (else by FN), each with the labels (its CATEGORIES) that were chosen (all of them when none are named). `?dry_run=1` only reports what
// a copy would do: `cards`, `new`, `merged` (a kept card that differs), `unchanged`, `skipped` (cards without
// UID or FN), `failed`, `photos`, and `labels`: each category of the cards as {name, count, exists (a label
// the user has already)}. The bearer token must be live (401) and carry `contacts:write` (403); a user whose
// plan lacks contacts gets 402.
// The address book itself (`{origin}/api/contacts`), kept per user: POST creates a contact (the app's contact
// JSON; the server gives it id, rev and uid, and answers {contact, skipped}), PATCH /{id} applies the edit ops
// ({base_rev, ops}: set a field, add/update/remove a phone, email, url or address, add/remove a tag) to that
// revision, DELETE /{id}?base_rev= removes it (a stale base_rev is a 409 contact_conflict with the server's copy),
// GET/PUT /{id}/photo read and replace its JPEG (photo_hash is its SHA-256; rev stays), GET `?since=&limit=` lists the
// contacts changed after the cursor and the ids removed ({contacts, removed, cursor, has_more}); GET /shared lists,
// the same way, the contacts other users' books share with the user (share(...)), with the sharer and its tags;
// POST /tags creates a tag ({tag: {id, name}}), PATCH /tags/{id} renames it, DELETE /tags/{id} removes it from
// the book and its contacts. Errors carry the API's `code`. Reads need `contacts:read`, writes `contacts:write`.
// Ids and the change sequence (the cursors) are the server's, shared by every book.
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
    public final class Book {
        public final Map<Long, JSONObject> contacts = new LinkedHashMap<>();
        final Map<Long, Long> changedAt = new LinkedHashMap<>();
        final Map<Long, Long> removedAt = new LinkedHashMap<>();
        public final Map<Long, String> tags = new LinkedHashMap<>();
        /** The JPEG of each contact that has one. */
        public final Map<Long, byte[]> photos = new ConcurrentHashMap<>();
        /** contact id -> the users it is shared with */
        final Map<Long, List<Long>> sharedWith = new LinkedHashMap<>();
        String owner = "";
        long seq;

        /** Stores [contact] as a new revision (a new contact when it has no id yet); returns the stored copy. */
        public synchronized JSONObject put(JSONObject contact) throws Exception {
            JSONObject stored = new JSONObject(contact.toString());
            long id = stored.optLong("id");
            if (id <= 0) {
                id = nextId.incrementAndGet();
                stored.put("id", id).put("uid", "stand-in-" + id);
            }
            JSONObject before = contacts.get(id);
            stored.put("rev", before == null ? 1 : before.optLong("rev") + 1);
            stored.remove("client_id");
            contacts.put(id, stored);
            changedAt.put(id, seq = clock.incrementAndGet());
            removedAt.remove(id);
            return stored;
        }

        /** Adds a tag named [name]; returns its id. */
        public synchronized long tag(String name) {
            long id = nextId.incrementAndGet();
            tags.put(id, name);
            return id;
        }
    }

    /** Ids of contacts and tags, and the change sequence: one of each for the server. */
    private final java.util.concurrent.atomic.AtomicLong nextId = new java.util.concurrent.atomic.AtomicLong();
    private final java.util.concurrent.atomic.AtomicLong clock = new java.util.concurrent.atomic.AtomicLong();
    private final Map<Long, Book> books = new ConcurrentHashMap<>();

    /** The user's address book. */
    public Book book(long userId) {
        return books.computeIfAbsent(userId, k -> new Book());
    }

    /** User [ownerId] (named [ownerName]) shares contact [contactId] of their book with user [withUserId]. */
    public void share(long ownerId, String ownerName, long contactId, long withUserId) {
        Book book = book(ownerId);
        synchronized (book) {
            book.owner = ownerName;
            book.sharedWith.computeIfAbsent(contactId, k -> new ArrayList<>()).add(withUserId);
            book.changedAt.put(contactId, book.seq = clock.incrementAndGet());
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
        } else if (!(" " + grant.optString("scope") + " ").contains(ex.getRequestMethod().equals("GET") ? " contacts:read " : " contacts:write ")) {
            StandInServer.send(ex, 403, new JSONObject().put("error", "insufficient_scope"));
        } else if (rest.equals("/shared") && ex.getRequestMethod().equals("GET")) {
            shared(ex, grant.getLong("user"));
        } else if (rest.matches("/\\d+/photo") && ex.getRequestMethod().equals("GET")) {
            photo(ex, grant.getLong("user"), Long.parseLong(rest.substring(1, rest.indexOf("/photo"))));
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

    private void book(HttpExchange ex, Book book, String rest) throws Exception {
        String method = ex.getRequestMethod();
        synchronized (book) {
            long id = rest.matches("/\\d+(/photo)?") ? Long.parseLong(rest.split("/")[1]) : 0;
            JSONObject current = book.contacts.get(id);
            if (rest.isEmpty() && method.equals("POST")) {
                JSONObject stored = book.put(new JSONObject(StandInServer.readBody(ex)));
                StandInServer.send(ex, 201, new JSONObject().put("contact", stored).put("skipped", new JSONArray()));
            } else if (rest.isEmpty() && method.equals("GET")) {
                long since = since(ex);
                JSONArray contacts = new JSONArray();
                JSONArray removed = new JSONArray();
                for (Map.Entry<Long, Long> c : book.changedAt.entrySet()) {
                    if (c.getValue() > since && book.contacts.containsKey(c.getKey())) contacts.put(book.contacts.get(c.getKey()));
                }
                for (Map.Entry<Long, Long> r : book.removedAt.entrySet()) {
                    if (r.getValue() > since) removed.put(new JSONObject().put("id", r.getKey()));
                }
                StandInServer.send(ex, 200, new JSONObject().put("contacts", contacts).put("removed", removed)
                        .put("cursor", book.seq).put("has_more", false));
            } else if (id > 0 && current == null) {
                StandInServer.send(ex, 404, new JSONObject().put("code", "contact_gone"));
            } else if (rest.endsWith("/photo") && method.equals("PUT")) {
                byte[] jpeg = ex.getRequestBody().readAllBytes();
                // the photo is kept apart from the fields: it changes photo_hash, not rev (the client patches its fields next)
                book.photos.put(id, jpeg);
                current.put("photo_hash", sha256(jpeg));
                book.changedAt.put(id, book.seq = clock.incrementAndGet());
                StandInServer.send(ex, 200, new JSONObject().put("contact", current).put("skipped", new JSONArray()));
            } else if (id > 0 && (method.equals("PATCH") || method.equals("DELETE"))) {
                JSONObject request = method.equals("PATCH") ? new JSONObject(StandInServer.readBody(ex)) : null;
                String query = ex.getRequestURI().getRawQuery();
                long baseRev = request != null ? request.optLong("base_rev")
                        : query != null && query.startsWith("base_rev=") ? Long.parseLong(query.substring(9)) : current.optLong("rev");
                if (baseRev != current.optLong("rev")) {
                    StandInServer.send(ex, 409, new JSONObject().put("code", "contact_conflict").put("contact", current)
                            .put("skipped", new JSONArray()));
                } else if (request == null) {
                    book.contacts.remove(id);
                    book.photos.remove(id);
                    book.changedAt.remove(id);
                    book.removedAt.put(id, book.seq = clock.incrementAndGet());
                    StandInServer.send(ex, 200, new JSONObject());
                } else {
                    JSONObject edited = new JSONObject(current.toString());
                    JSONArray ops = request.getJSONArray("ops");
                    for (int i = 0; i < ops.length(); i++) {
                        if (!apply(book, edited, ops.getJSONObject(i))) {
                            StandInServer.send(ex, 404, new JSONObject().put("code", "contact_tag_gone"));
                            return;
                        }
                    }
                    StandInServer.send(ex, 200, new JSONObject().put("contact", book.put(edited)).put("skipped", new JSONArray()));
                }
            } else if (rest.equals("/tags") && method.equals("POST")) {
                String name = new JSONObject(StandInServer.readBody(ex)).optString("name");
                StandInServer.send(ex, 201, new JSONObject().put("tag", new JSONObject().put("id", book.tag(name)).put("name", name)));
            } else if (rest.matches("/tags/\\d+") && (method.equals("PATCH") || method.equals("DELETE"))) {
                long tag = Long.parseLong(rest.substring(6));
                if (!book.tags.containsKey(tag)) {
                    StandInServer.send(ex, 404, new JSONObject().put("code", "contact_tag_gone"));
                } else if (method.equals("PATCH")) {
                    String name = new JSONObject(StandInServer.readBody(ex)).optString("name");
                    book.tags.put(tag, name);
                    StandInServer.send(ex, 200, new JSONObject().put("tag", new JSONObject().put("id", tag).put("name", name)));
                } else {
                    for (JSONObject c : new ArrayList<>(book.contacts.values())) {
                        String before = String.valueOf(c.optJSONArray("tag_ids"));
                        apply(book, c, new JSONObject().put("op", "remove_tag").put("tag_id", tag));
                        if (!before.equals(String.valueOf(c.optJSONArray("tag_ids")))) book.put(c);
                    }
                    book.tags.remove(tag);
                    StandInServer.send(ex, 200, new JSONObject());
                }
            } else {
                StandInServer.send(ex, 404, new JSONObject().put("error", "not_found"));
            }
        }
    }

    /** Applies one edit op to [contact]; false when it names a tag the book does not have. */
    private static boolean apply(Book book, JSONObject contact, JSONObject op) throws Exception {
        String kind = op.optString("kind");
        String list = kind.equals("address") ? "addresses" : kind + "s";
        switch (op.getString("op")) {
            case "set":
                contact.put(op.getString("field"), op.get("value"));
                return true;
            case "add_tag":
            case "remove_tag": {
                long tag = op.getLong("tag_id");
                if (!book.tags.containsKey(tag)) return false;
                JSONArray kept = new JSONArray();
                JSONArray tags = contact.optJSONArray("tag_ids");
                for (int i = 0; tags != null && i < tags.length(); i++) {
                    if (tags.getLong(i) != tag) kept.put(tags.getLong(i));
                }
                if (op.getString("op").equals("add_tag")) kept.put(tag);
                contact.put("tag_ids", kept);
                return true;
            }
            default: {
                // add, update, remove: the item of that id is dropped, and put back (at its place) unless removed
                String itemId = op.has("item") ? op.getJSONObject("item").optString("id") : op.optString("id");
                JSONArray items = contact.optJSONArray(list);
                JSONArray out = new JSONArray();
                boolean placed = false;
                for (int i = 0; items != null && i < items.length(); i++) {
                    if (!items.getJSONObject(i).optString("id").equals(itemId)) {
                        out.put(items.getJSONObject(i));
                    } else if (!op.getString("op").equals("remove")) {
                        out.put(op.getJSONObject("item"));
                        placed = true;
                    }
                }
                if (!placed && !op.getString("op").equals("remove")) out.put(op.getJSONObject("item"));
                contact.put(list, out);
                return true;
            }
        }
    }

    /** The request's `since` cursor (0 without one). */
    private static long since(HttpExchange ex) {
        String query = ex.getRequestURI().getRawQuery();
        for (String part : query == null ? new String[0] : query.split("&")) {
            if (part.startsWith("since=")) return Long.parseLong(part.substring(6));
        }
        return 0;
    }

    /** GET /shared: the contacts other books share with [userId], changed or removed after `since`. */
    private void shared(HttpExchange ex, long userId) throws Exception {
        long since = since(ex);
        JSONArray contacts = new JSONArray();
        JSONArray removed = new JSONArray();
        for (Map.Entry<Long, Book> owner : books.entrySet()) {
            Book book = owner.getValue();
            synchronized (book) {
                for (Map.Entry<Long, List<Long>> share : book.sharedWith.entrySet()) {
                    if (!share.getValue().contains(userId)) continue;
                    long id = share.getKey();
                    JSONObject contact = book.contacts.get(id);
                    if (contact == null && book.removedAt.getOrDefault(id, 0L) > since) {
                        removed.put(new JSONObject().put("id", id));
                    } else if (contact != null && book.changedAt.getOrDefault(id, 0L) > since) {
                        JSONArray groups = new JSONArray();
                        JSONArray tags = contact.optJSONArray("tag_ids");
                        for (int i = 0; tags != null && i < tags.length(); i++) {
                            groups.put(new JSONObject().put("id", tags.getLong(i)).put("name", book.tags.get(tags.getLong(i))));
                        }
                        contacts.put(new JSONObject(contact.toString()).put("groups", groups)
                                .put("sharer", new JSONObject().put("id", owner.getKey()).put("name", book.owner)));
                    }
                }
            }
        }
        StandInServer.send(ex, 200, new JSONObject().put("contacts", contacts).put("removed", removed)
                .put("cursor", clock.get()).put("has_more", false));
    }

    /** GET /{id}/photo: the JPEG of the user's contact, or of one shared with the user. */
    private void photo(HttpExchange ex, long userId, long id) throws Exception {
        byte[] jpeg = book(userId).photos.get(id);
        for (Book book : books.values()) {
            List<Long> with = book.sharedWith.get(id);
            if (jpeg == null && with != null && with.contains(userId)) jpeg = book.photos.get(id);
        }
        if (jpeg == null) {
            StandInServer.send(ex, 404, new JSONObject().put("code", "contact_photo_gone"));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "image/jpeg");
        ex.sendResponseHeaders(200, jpeg.length);
        ex.getResponseBody().write(jpeg);
        ex.close();
    }

    static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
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
                if (labelsIn == null || chosen.contains(tag)) labels.add(tag);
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
