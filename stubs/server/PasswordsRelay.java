// Stand-in for the passwords relay (`{origin}/api/passwords/v1`) of StandInServer: one keyring, one
// set of entries and their attachment files per account, kept as the opaque strings the app sends (the relay never sees
// plaintext). Entry revs count each write; a change sequence per account drives the delta listing
// (`since` cursor, `deleted_ids`), and removed entries stay as tombstones until restored.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves the passwords API, one account per bearer grant. handle checks the grant (401) and the
 * passwords:write scope (403), then routes by path and method while holding the account's lock, so
 * requests for one account run one at a time. Each entry write raises its rev and stamps it with
 * the account's next seq. list uses that seq for `since` deltas with the deleted ids, or gives a
 * full bootstrap when the cursor is out of range. Deletes also need the delete scope and leave
 * tombstones that restore revives. Attachments are kept per entry within per-file and total
 * limits, committed or removed by batch, and read with open-ended byte ranges.
 */
public final class PasswordsRelay {
    public static final String BASE = "/api/passwords/v1";
    public static final int MAX_ENTRY_BYTES = 64 * 1024;
    public static final int MAX_BATCH = 500;

    /** One stored entry; deleted ones are tombstones. */
    public static final class Entry {
        public String id;
        public int rev;
        public String payload;
        public String kind;
        public boolean deleted;
        long seq;

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("rev", rev).put("payload", payload).put("entry_kind", kind);
        }
    }

    /** One attachment blob (the dkf1 ciphertext), uncommitted until a batch commits it. */
    public static final class StoredFile {
        public String id;
        public String entryId;
        public byte[] bytes;
        public String createdAt;
        public String committedAt;
        public String deletedAt;

        JSONObject toJson() throws Exception {
            return new JSONObject().put("id", id).put("entry_id", entryId).put("size", bytes.length)
                    .put("created_at", createdAt).put("committed_at", committedAt == null ? JSONObject.NULL : committedAt)
                    .put("deleted_at", deletedAt == null ? JSONObject.NULL : deletedAt);
        }
    }

    /** What one account keeps at the relay. */
    public static final class Account {
        public JSONObject keyring;
        public final TreeMap<String, Entry> entries = new TreeMap<>();
        public final TreeMap<String, StoredFile> files = new TreeMap<>();
        long seq;

        long used() {
            long n = 0;
            for (StoredFile f : files.values()) if (f.deletedAt == null) n += f.bytes.length;
            return n;
        }
    }

    /** Attachment limits of every account: one file, and all live files together. */
    public volatile long maxFileBytes = 25L * 1024 * 1024;
    public volatile long storageLimitBytes = 100L * 1024 * 1024;

    private final StandInServer server;
    private final Map<Long, Account> accounts = new ConcurrentHashMap<>();

    PasswordsRelay(StandInServer server) {
        this.server = server;
    }

    public Account account(long userId) {
        return accounts.computeIfAbsent(userId, k -> new Account());
    }

    void handle(HttpExchange ex, String rawRest) throws Exception {
        JSONObject grant = server.grantOf(ex);
        if (grant == null) {
            StandInServer.send(ex, 401, new JSONObject().put("error", "invalid_token"));
            return;
        }
        List<String> scopes = Arrays.asList(grant.optString("scope").split(" "));
        if (!scopes.contains("passwords:write")) {
            StandInServer.send(ex, 403, new JSONObject().put("error", "forbidden").put("right", "domain_passwords"));
            return;
        }
        Account account = account(grant.getLong("user"));
        String method = ex.getRequestMethod();
        String[] parts = rawRest.split("/");
        // parts[0] is "" (the path starts with '/').
        synchronized (account) {
            if (rawRest.equals("/keyring")) {
                if (method.equals("GET")) getKeyring(ex, account);
                else if (method.equals("PUT")) putKeyring(ex, account);
                else notAllowed(ex);
            } else if (rawRest.equals("/entries")) {
                if (method.equals("GET")) list(ex, account);
                else if (method.equals("POST")) createOne(ex, account);
                else notAllowed(ex);
            } else if (rawRest.equals("/entries/batch") && method.equals("POST")) {
                createBatch(ex, account);
            } else if (parts.length == 3 && parts[1].equals("entries")) {
                String id = URLDecoder.decode(parts[2], StandardCharsets.UTF_8);
                if (method.equals("PUT")) update(ex, account, id);
                else if (method.equals("DELETE")) delete(ex, account, id, scopes);
                else notAllowed(ex);
            } else if (rawRest.equals("/files") && method.equals("GET")) {
                listFiles(ex, account);
            } else if (rawRest.equals("/files/batch") && method.equals("POST")) {
                fileBatch(ex, account);
            } else if (parts.length == 3 && parts[1].equals("files")) {
                String id = URLDecoder.decode(parts[2], StandardCharsets.UTF_8);
                if (method.equals("PUT")) putFile(ex, account, id);
                else if (method.equals("GET")) getFile(ex, account, id);
                else notAllowed(ex);
            } else if (parts.length == 4 && parts[1].equals("entries") && parts[3].equals("restore") && method.equals("POST")) {
                restore(ex, account, URLDecoder.decode(parts[2], StandardCharsets.UTF_8));
            } else {
                StandInServer.send(ex, 404, new JSONObject().put("error", "not_found"));
            }
        }
    }

    // --- keyring -----------------------------------------------------------------------------

    private void getKeyring(HttpExchange ex, Account account) throws Exception {
        if (account.keyring == null) {
            StandInServer.send(ex, 404, new JSONObject().put("error", "no_keyring"));
        } else {
            StandInServer.send(ex, 200, account.keyring);
        }
    }

    private void putKeyring(HttpExchange ex, Account account) throws Exception {
        JSONObject body = new JSONObject(StandInServer.readBody(ex));
        long rev = account.keyring == null ? 0L : account.keyring.getLong("rev");
        if (body.has("expected_rev") && body.getLong("expected_rev") != rev) {
            StandInServer.send(ex, 409, new JSONObject().put("error", "rev_conflict").put("rev", rev));
            return;
        }
        JSONObject kdf = body.optJSONObject("kdf");
        if (body.optString("salt_b64").isEmpty() || body.optString("wrapped_dek").isEmpty() || kdf == null) {
            StandInServer.send(ex, 400, new JSONObject().put("error", "invalid_keyring"));
            return;
        }
        Object recovery;
        if (!body.has("wrapped_recovery")) {
            recovery = account.keyring == null ? JSONObject.NULL : account.keyring.opt("wrapped_recovery");
        } else {
            recovery = body.isNull("wrapped_recovery") ? JSONObject.NULL : body.getString("wrapped_recovery");
        }
        Object dekId = body.has("dek_id") ? body.get("dek_id")
                : account.keyring == null ? JSONObject.NULL : account.keyring.opt("dek_id");
        account.keyring = new JSONObject().put("salt_b64", body.getString("salt_b64"))
                .put("kdf", new JSONObject().put("alg", kdf.optString("alg", "pbkdf2-sha256"))
                        .put("iterations", kdf.optInt("iterations")))
                .put("wrapped_dek", body.getString("wrapped_dek"))
                .put("wrapped_recovery", recovery == null ? JSONObject.NULL : recovery)
                .put("dek_id", dekId == null ? JSONObject.NULL : dekId)
                .put("rev", rev + 1);
        StandInServer.send(ex, 200, account.keyring);
    }

    // --- entries -----------------------------------------------------------------------------

    private void list(HttpExchange ex, Account account) throws Exception {
        Map<String, String> q = StandInServer.parseForm(ex.getRequestURI().getRawQuery());
        int limit = 1000;
        try {
            limit = Math.max(1, Math.min(1000, Integer.parseInt(q.getOrDefault("limit", "1000"))));
        } catch (NumberFormatException ignored) {
        }
        String after = q.get("after");
        boolean delta = false;
        long since = 0L;
        if (q.containsKey("since")) {
            try {
                since = Long.parseLong(q.get("since"));
                delta = since >= 0 && since <= account.seq;
            } catch (NumberFormatException ignored) {
            }
        }
        JSONArray page = new JSONArray();
        String last = null;
        boolean more = false;
        for (Entry e : (after == null ? account.entries : account.entries.tailMap(after, false)).values()) {
            if (e.deleted || (delta && e.seq <= since)) continue;
            if (page.length() == limit) {
                more = true;
                break;
            }
            page.put(e.toJson());
            last = e.id;
        }
        JSONObject body = new JSONObject().put("entries", page).put("next_after", more ? last : JSONObject.NULL);
        if (q.containsKey("since") && !more) {
            JSONArray deleted = new JSONArray();
            if (delta) {
                for (Entry e : account.entries.values()) {
                    if (e.deleted && e.seq > since) deleted.put(e.id);
                }
            }
            body.put("cursor", Long.toString(account.seq)).put("bootstrap", !delta).put("deleted_ids", deleted);
        }
        StandInServer.send(ex, 200, body);
    }

    /** Creates one entry: "created", "id_taken" (the id exists, live or removed) or "too_large". */
    private String create(Account account, JSONObject item) {
        String id = item.optString("id");
        String payload = item.optString("payload");
        if (id.isEmpty() || payload.isEmpty()) return "invalid";
        if (payload.getBytes(StandardCharsets.UTF_8).length > MAX_ENTRY_BYTES) return "too_large";
        if (account.entries.containsKey(id)) return "id_taken";
        Entry e = new Entry();
        e.id = id;
        e.rev = 1;
        e.payload = payload;
        e.kind = item.optString("entry_kind", "login");
        e.seq = ++account.seq;
        account.entries.put(id, e);
        return "created";
    }

    private void createOne(HttpExchange ex, Account account) throws Exception {
        JSONObject item = new JSONObject(StandInServer.readBody(ex));
        String result = create(account, item);
        switch (result) {
            case "created":
                StandInServer.send(ex, 201, account.entries.get(item.getString("id")).toJson());
                break;
            case "id_taken":
                StandInServer.send(ex, 409, new JSONObject().put("error", "id_taken"));
                break;
            case "too_large":
                StandInServer.send(ex, 413, new JSONObject().put("error", "too_large").put("max_bytes", MAX_ENTRY_BYTES));
                break;
            default:
                StandInServer.send(ex, 400, new JSONObject().put("error", result));
        }
    }

    private void createBatch(HttpExchange ex, Account account) throws Exception {
        JSONArray creates = new JSONObject(StandInServer.readBody(ex)).optJSONArray("create");
        if (creates == null || creates.length() > MAX_BATCH) {
            StandInServer.send(ex, 400, new JSONObject().put("error", "invalid_batch"));
            return;
        }
        JSONArray answers = new JSONArray();
        for (int i = 0; i < creates.length(); i++) {
            JSONObject item = creates.getJSONObject(i);
            String result = create(account, item);
            JSONObject answer = new JSONObject().put("id", item.optString("id")).put("result", result);
            if (result.equals("created")) answer.put("rev", account.entries.get(item.getString("id")).rev);
            answers.put(answer);
        }
        StandInServer.send(ex, 200, new JSONObject().put("create", answers));
    }

    private void update(HttpExchange ex, Account account, String id) throws Exception {
        JSONObject body = new JSONObject(StandInServer.readBody(ex));
        Entry e = account.entries.get(id);
        if (e == null || e.deleted) {
            StandInServer.send(ex, 404, new JSONObject().put("error", "not_found"));
            return;
        }
        if (!body.has("expected_rev") || body.getLong("expected_rev") != e.rev) {
            StandInServer.send(ex, 409, new JSONObject().put("error", "rev_conflict").put("rev", e.rev));
            return;
        }
        String payload = body.optString("payload");
        if (payload.getBytes(StandardCharsets.UTF_8).length > MAX_ENTRY_BYTES) {
            StandInServer.send(ex, 413, new JSONObject().put("error", "too_large"));
            return;
        }
        e.payload = payload;
        e.kind = body.optString("entry_kind", e.kind);
        e.rev++;
        e.seq = ++account.seq;
        StandInServer.send(ex, 200, e.toJson());
    }

    private void delete(HttpExchange ex, Account account, String id, List<String> scopes) throws Exception {
        if (!scopes.contains("delete")) {
            StandInServer.send(ex, 403, new JSONObject().put("error", "forbidden").put("right", "delete"));
            return;
        }
        Entry e = account.entries.get(id);
        if (e == null) {
            StandInServer.send(ex, 404, new JSONObject().put("error", "not_found"));
            return;
        }
        if (!e.deleted) {
            e.deleted = true;
            e.rev++;
            e.seq = ++account.seq;
        }
        StandInServer.send(ex, 200, new JSONObject().put("id", id).put("rev", e.rev));
    }

    private void restore(HttpExchange ex, Account account, String id) throws Exception {
        StandInServer.readBody(ex);
        Entry e = account.entries.get(id);
        if (e == null || !e.deleted) {
            StandInServer.send(ex, 404, new JSONObject().put("error", "not_deleted"));
            return;
        }
        e.deleted = false;
        e.rev++;
        e.seq = ++account.seq;
        StandInServer.send(ex, 200, e.toJson());
    }

    // --- files ---------------------------------------------------------------------------------

    private JSONObject limits(Account account) throws Exception {
        return new JSONObject().put("max_file_bytes", maxFileBytes).put("storage_limit_bytes", storageLimitBytes)
                .put("storage_used_bytes", account.used());
    }

    private void listFiles(HttpExchange ex, Account account) throws Exception {
        String entryId = StandInServer.parseForm(ex.getRequestURI().getRawQuery()).getOrDefault("entry_id", "");
        JSONArray files = new JSONArray();
        for (StoredFile f : account.files.values()) {
            if (f.entryId.equals(entryId) && f.deletedAt == null) files.put(f.toJson());
        }
        StandInServer.send(ex, 200, new JSONObject().put("files", files).put("limits", limits(account)));
    }

    private void putFile(HttpExchange ex, Account account, String id) throws Exception {
        String entryId = StandInServer.parseForm(ex.getRequestURI().getRawQuery()).getOrDefault("entry_id", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        Entry entry = account.entries.get(entryId);
        if (entry == null || entry.deleted) {
            StandInServer.send(ex, 409, new JSONObject().put("code", "entry_deleted").put("error", "entry_deleted"));
            return;
        }
        StoredFile existing = account.files.get(id);
        if (existing != null) {
            if (existing.entryId.equals(entryId) && existing.deletedAt == null && Arrays.equals(existing.bytes, body)) {
                StandInServer.send(ex, 200, existing.toJson());
            } else {
                StandInServer.send(ex, 409, new JSONObject().put("code", "id_taken").put("error", "id_taken"));
            }
            return;
        }
        if (body.length > maxFileBytes) {
            StandInServer.send(ex, 413, new JSONObject().put("code", "attachment_too_large").put("max_bytes", maxFileBytes));
            return;
        }
        long used = account.used();
        if (used + body.length > storageLimitBytes) {
            StandInServer.send(ex, 400, new JSONObject().put("code", "storage_limit")
                    .put("limit_bytes", storageLimitBytes).put("used_bytes", used));
            return;
        }
        StoredFile f = new StoredFile();
        f.id = id;
        f.entryId = entryId;
        f.bytes = body;
        f.createdAt = java.time.Instant.now().toString();
        account.files.put(id, f);
        StandInServer.send(ex, 201, f.toJson());
    }

    private void getFile(HttpExchange ex, Account account, String id) throws Exception {
        StoredFile f = account.files.get(id);
        if (f == null || f.deletedAt != null) {
            StandInServer.send(ex, 404, new JSONObject().put("code", "not_found"));
            return;
        }
        long total = f.bytes.length;
        long start = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            start = Long.parseLong(range.substring(6, range.length() - 1));
            if (start >= total) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
        }
        int from = (int) start;
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        if (from > 0) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (total - 1) + "/" + total);
        ex.sendResponseHeaders(from > 0 ? 206 : 200, total - from == 0 ? -1 : total - from);
        try (java.io.OutputStream out = ex.getResponseBody()) {
            out.write(f.bytes, from, (int) (total - from));
        }
        ex.close();
    }

    /** Commits uploaded files to their entries and removes files: one answer per op, in order. */
    private void fileBatch(HttpExchange ex, Account account) throws Exception {
        JSONObject body = new JSONObject(StandInServer.readBody(ex));
        JSONArray commits = body.optJSONArray("commit");
        JSONArray deletes = body.optJSONArray("delete");
        int ops = (commits == null ? 0 : commits.length()) + (deletes == null ? 0 : deletes.length());
        if (ops > MAX_BATCH) {
            StandInServer.send(ex, 400, new JSONObject().put("error", "invalid_batch"));
            return;
        }
        String now = java.time.Instant.now().toString();
        JSONArray committed = new JSONArray();
        for (int i = 0; commits != null && i < commits.length(); i++) {
            JSONObject op = commits.getJSONObject(i);
            StoredFile f = account.files.get(op.optString("id"));
            JSONObject answer = new JSONObject().put("id", op.optString("id"));
            if (f == null || f.deletedAt != null || !f.entryId.equals(op.optString("entry_id"))) {
                answer.put("result", "not_found");
            } else {
                if (f.committedAt == null) f.committedAt = now;
                answer.put("result", "committed").put("committed_at", f.committedAt);
            }
            committed.put(answer);
        }
        JSONArray deleted = new JSONArray();
        for (int i = 0; deletes != null && i < deletes.length(); i++) {
            JSONObject op = deletes.getJSONObject(i);
            StoredFile f = account.files.get(op.optString("id"));
            JSONObject answer = new JSONObject().put("id", op.optString("id"));
            if (f == null || f.deletedAt != null || !f.entryId.equals(op.optString("entry_id"))) {
                answer.put("result", "not_found");
            } else {
                f.deletedAt = now;
                answer.put("result", "deleted");
            }
            deleted.put(answer);
        }
        StandInServer.send(ex, 200, new JSONObject().put("commit", committed).put("delete", deleted));
    }

    private static void notAllowed(HttpExchange ex) throws Exception {
        StandInServer.send(ex, 405, new JSONObject().put("error", "method_not_allowed"));
    }

    /** The live entries of an account, for a test to look at. */
    public List<Entry> liveEntries(long userId) {
        List<Entry> out = new ArrayList<>();
        Account account = account(userId);
        synchronized (account) {
            for (Entry e : account.entries.values()) if (!e.deleted) out.add(e);
        }
        return out;
    }
}
