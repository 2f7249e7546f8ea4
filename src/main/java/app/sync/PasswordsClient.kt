package app.sync

import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

/**
 * HTTP client for the passwords sync API (`/api/passwords/v1`). Non-2xx
 * replies become [ErrorCodeException]; malformed replies become
 * [SyncException]. Every request is paced by the shared [TokenBucket] and
 * retries 429 replies with a backoff.
 */
class PasswordsClient(
    val http: SyncHelper,
    origin: String,
    @JvmField var token: String,
    val pacer: TokenBucket,
) {
    val baseUrl = "${SyncSupport.validateOrigin(origin)}/api/passwords/v1"

    // --- Keyring -----------------------------------------------------------

    /** GET the account keyring, or null if it doesn't exist yet (404). */
    @Throws(ErrorCodeException::class) // app.vault2.AuthFlowLambda catches it
    fun fetchKeyring(): RemoteKeyring? {
        // A 404 means no keyring has been stored yet, so it is answered with null before
        // checkResponse could turn it into an error.
        val r = call("GET", "$baseUrl/keyring")
        if (r.code == 404) return null
        checkResponse(r)
        return parseKeyring(JSONObject(r.body))
    }

    /**
     * PUT the account keyring. [rev] is sent as the `expected_rev` guard when
     * it is not null. [recovery] picks the `wrapped_recovery` field: KEEP
     * omits it, CLEAR sends null, a [WrappedState] sends its value.
     */
    fun putKeyring(
        keyring: SyncKeyring,
        rev: Long?,
        recovery: RecoveryState,
    ): RemoteKeyring {
        // Keys left out of this body are not sent at all, so the optional fields below are added
        // only when they have a value.
        val body = JSONObject()
            .put("salt_b64", keyring.saltB64)
            .put("kdf", JSONObject().put("alg", keyring.kdfAlg).put("iterations", keyring.iterations))
            .put("wrapped_dek", keyring.wrappedDek)
        keyring.dekId?.let { body.put("dek_id", it) }
        when (recovery) {
            SetState.KEEP -> Unit
            is WrappedState -> body.put("wrapped_recovery", recovery.wrapped)
            // JSONObject.put with a Kotlin null removes the key, which would read as KEEP.
            // JSONObject.NULL is needed to send an explicit JSON null that clears the stored copy.
            SetState.CLEAR -> body.put("wrapped_recovery", JSONObject.NULL)
        }
        if (rev != null) body.put("expected_rev", rev)
        val r = call("PUT", "$baseUrl/keyring", body.toString())
        checkResponse(r)
        return parseKeyring(JSONObject(r.body))
    }

    /** PUT the keyring, leaving the stored recovery copy untouched. */
    fun putKeyringKeepRecovery(keyring: SyncKeyring, rev: Long?): RemoteKeyring =
        putKeyring(keyring, rev, SetState.KEEP)

    // --- Entries -----------------------------------------------------------

    /** Every entry on the server, fetched page by page. */
    fun listEntries(): List<SyncCipherItem> {
        val entries = mutableListOf<SyncCipherItem>()
        fetchPages("$baseUrl/entries?limit=1000") { body ->
            entries.addAll(parseEntries(body))
        }
        return entries
    }

    /**
     * Incremental pull: the entries changed since [since] plus, from the last
     * page, the cursor and the removed ids. A blank cursor or a page carrying
     * `bootstrap=true` is returned as a bootstrap view without removed ids.
     */
    fun fetchChanges(since: String): RemoteView {
        var last: JSONObject? = null
        val entries = mutableListOf<SyncCipherItem>()
        // Every page is folded into entries, but the cursor, bootstrap flag and removed ids are
        // read from the last page only.
        fetchPages("$baseUrl/entries?since=${encodeComponent(since)}&limit=1000") { body ->
            last = body
            entries.addAll(parseEntries(body))
        }
        // fetchPages either hands over at least one page or throws, so last is always set here.
        val body = last!!
        val cursor = body.optString("cursor")
        // A blank cursor yields a bootstrap view whose cursor is "", not the blank text the server
        // sent.
        if (cursor.isBlank()) return RemoteView(entries, emptyList<String>(), "", true)
        if (body.optBoolean("bootstrap")) return RemoteView(entries, emptyList<String>(), cursor, true)
        val deleted = mutableListOf<String>()
        collect(body.optJSONArray("deleted_ids"), deleted)
        return RemoteView(entries, deleted, cursor, false)
    }

    /** Creates one entry and returns its rev; a 409 restores the existing id instead. */
    suspend fun create(item: SyncCipherItem, afterFreshRead: suspend (SyncCipherItem) -> SyncCipherItem): Int {
        val r = call("POST", "$baseUrl/entries", item.toJson().toString())
        // A 409 on create means the id is already taken, so the entry goes through restore and its
        // merged rev is returned.
        if (r.code == 409) return restore(item, afterFreshRead)
        checkResponse(r)
        return parseRev(r.body)
    }

    /**
     * Creates [items] through `/entries/batch` in chunks bounded by item count
     * and byte size. A 413 carrying a smaller `max_bytes` re-splits this chunk
     * and every queued one; an unavailable batch route falls back to single
     * creates for the rest of the call. Each created or restored entry is
     * handed to [applyLocally]; the first refused entry of a chunk is thrown
     * once that chunk is done.
     */
    suspend fun createBatched(
        items: List<SyncCipherItem>,
        afterFreshRead: suspend (SyncCipherItem, SyncCipherItem) -> SyncCipherItem,
        applyLocally: suspend (SyncCipherItem, SyncCipherItem, Int) -> Unit,
    ) {
        var maxBytes = BATCH_MAX_BYTES
        var batchEnabled = true
        // Each chunk holds at most BATCH_MAX_ITEMS entries and fits maxBytes once serialized. A
        // single entry larger than the cap still gets a chunk of its own.
        val queue = ArrayDeque(splitBatches(maxBytes, items))
        while (queue.isNotEmpty()) {
            val pending = queue.removeFirst()
            // A one-entry chunk never uses the batch route and goes through single create.
            val batchCall = if (batchEnabled && pending.size > 1) {
                val creates = JSONArray().apply { pending.forEach { put(it.toJson()) } }
                // Pacer cost is one unit per started 50 entries. For example, 120 entries cost
                // (120 + 49) / 50 = 3 units.
                val batchResponse = send(
                    (pending.size + CREATE_BATCH_CAPACITY_UNITS - 1) / CREATE_BATCH_CAPACITY_UNITS,
                    "POST",
                    "$baseUrl/entries/batch",
                    JSONObject().put("create", creates).toString(),
                )
                // An unreadable body is treated as empty, so max_bytes reads as 0 and the status
                // code alone decides.
                val body = runCatching { JSONObject(batchResponse.body) }.getOrElse { JSONObject() }
                val negotiatedCap = body.optInt("max_bytes", 0)
                when {
                    // A 413 without a positive max_bytes falls through to the fallback codes
                    // below.
                    batchResponse.code == 413 && negotiatedCap > 0 -> BatchCall.SizeCap(negotiatedCap)
                    batchResponse.code in BATCH_UNAVAILABLE_FALLBACK_CODES -> BatchCall.Unavailable
                    else -> {
                        checkResponse(batchResponse)
                        // A 2xx body without a create array is taken as a server that lacks the
                        // batch route.
                        if (!body.has("create")) {
                            BatchCall.Unavailable
                        } else {
                            val rows = body.optJSONArray("create")
                            // Results are matched to entries by position, so the count and each id
                            // must line up with what was sent.
                            if (rows == null || rows.length() != pending.size) {
                                throw SyncException("the server's batch answer does not match the entries sent")
                            }
                            BatchCall.Created(pending.indices.map { index ->
                                val row = rows.optJSONObject(index)
                                if (row == null || row.optString("id") != pending[index].itemId) {
                                    throw SyncException("the server's batch answer does not match the entries sent")
                                }
                                val outcome = row.optString("result")
                                BatchItemResult(outcome, if (outcome == "created") parseRev(row.toString()) else -1)
                            })
                        }
                    }
                }
            } else {
                BatchCall.Unavailable
            }

            // A cap that is not smaller than the current one does not re-split. It ends up in the
            // single-create path below.
            if (batchCall is BatchCall.SizeCap && batchCall.maxBytes < maxBytes) {
                // A smaller proven cap re-splits this chunk together with every queued one.
                val requeued = pending + queue.flatten()
                queue.clear()
                queue.addAll(splitBatches(batchCall.maxBytes, requeued))
                maxBytes = batchCall.maxBytes
                continue
            }

            val results = (batchCall as? BatchCall.Created)?.items
            if (results == null) {
                // Only a failed multi-entry batch turns the batch route off. Every later chunk
                // then goes entry by entry.
                if (pending.size > 1) batchEnabled = false
                for (item in pending) {
                    var merged = item
                    // merged keeps whatever afterFreshRead returned, so applyLocally receives the
                    // merge rather than the proposal when a restore happened.
                    val rev = create(item) { fresh -> afterFreshRead(item, fresh).also { merged = it } }
                    applyLocally(item, merged, rev)
                }
                continue
            }

            var refusal: ErrorCodeException? = null
            // One refused entry does not stop the rest of its chunk from being applied. Only the
            // first refusal is kept.
            for ((item, outcome) in pending.zip(results)) {
                when (outcome.result) {
                    "created" -> applyLocally(item, item, outcome.rev)
                    "id_taken" -> {
                        var merged = item
                        val rev = restore(item) { fresh -> afterFreshRead(item, fresh).also { merged = it } }
                        applyLocally(item, merged, rev)
                    }
                    else -> if (refusal == null) {
                        refusal = ErrorCodeException(
                            400,
                            outcome.result,
                            "the server refused entry ${item.itemId} (${outcome.result})",
                            "",
                        )
                    }
                }
            }
            // Throwing here leaves the queued chunks unsent.
            if (refusal != null) throw refusal
        }
    }

    /** Deletes one entry. No `expected_rev` is sent. */
    fun delete(itemId: String) {
        require(itemId.isNotBlank())
        checkResponse(call("DELETE", "$baseUrl/entries/${encodeComponent(itemId)}"))
    }

    /** PUTs a new payload for an entry, guarded by [rev] as `expected_rev`; returns the new rev. */
    fun update(item: SyncCipherItem, rev: Long?): Int {
        val body = JSONObject().put("payload", item.payload).put("entry_kind", item.entryKind)
        // Throws NullPointerException when rev is null, so callers must pass the rev being
        // replaced.
        body.put("expected_rev", rev!!)
        val encoded = encodeComponent(item.itemId)
        val r = call("PUT", "$baseUrl/entries/$encoded", body.toString())
        checkResponse(r)
        return parseRev(r.body)
    }

    /**
     * Restores an id the server reports as taken, lets [afterFreshRead] merge
     * the restored entry, then writes the merge at the restored rev. A 404 on
     * the restore means the id is still live.
     */
    suspend fun restore(proposed: SyncCipherItem, afterFreshRead: suspend (SyncCipherItem) -> SyncCipherItem): Int {
        require(proposed.itemId.isNotBlank())
        val encoded = encodeComponent(proposed.itemId)
        val restored = call("POST", "$baseUrl/entries/$encoded/restore", "{}")
        // A 404 from the restore route means there is no removed entry to bring back, so the id is
        // still live.
        val proof = when (restored.code) {
            404 -> null
            else -> {
                checkResponse(restored)
                val rev = parseRev(restored.body)
                // An unreadable body yields a blank payload, but parseRev above has already thrown
                // if no rev was readable.
                val result = try { JSONObject(restored.body) } catch (_: Exception) { JSONObject() }
                SyncCipherItem(
                    proposed.itemId,
                    rev,
                    result.optString("payload"),
                    result.optString("entry_kind").ifBlank { "login" },
                    null,
                )
            }
        }
        if (proof == null)
            throw ErrorCodeException(409, "id_taken", "entry ${proposed.itemId} is already live on the server", "")
        val merged = afterFreshRead(proof)
        // The merge is written with the restored rev as expected_rev, so a change made in between
        // fails as a 409 rev_conflict.
        return update(merged, proof.rev.toLong())
    }

    /**
     * GETs [firstUrl] and follows `next_after` cursors, handing each page to
     * [onPage]. A repeated cursor, an empty non-final page or more than 1000
     * pages is a [SyncException].
     */
    fun fetchPages(firstUrl: String, onPage: (JSONObject) -> Unit) {
        val seen = HashSet<String>()
        var url = firstUrl
        var pages = 0
        // At most 1000 pages are fetched. If the 1000th page still names a next cursor, the
        // request fails.
        while (pages < 1000) {
            val r = call("GET", url)
            checkResponse(r)
            val body = JSONObject(r.body)
            onPage(body)
            // The isNull check makes a JSON null next_after end paging instead of being read as a
            // cursor string.
            val next = if (body.isNull("next_after")) "" else body.optString("next_after")
            if (next.isEmpty()) return
            if (seen.add(next)) {
                val entries = body.optJSONArray("entries")
                // A page with a cursor but no entries cannot move paging forward and is rejected.
                if ((entries?.length() ?: 0) != 0) {
                    // The cursor is appended to firstUrl, which already carries a query string,
                    // hence the leading &.
                    url = "$firstUrl&after=${encodeComponent(next)}"
                    pages++
                    continue
                }
            }
            throw SyncException("the server's pages of entries did not advance")
        }
        throw SyncException("the server sent more than 1000 pages of entries")
    }

    // --- Transport ---------------------------------------------------------

    fun call(method: String, url: String, body: String? = null): SyncHttpResponse =
        send(pool = 1, method, url, body)

    /**
     * A paced request. A 429 is retried up to six times, waiting `retry_after`
     * seconds (at most 60) or one second.
     */
    fun send(pool: Int, method: String, url: String, body: String?): SyncHttpResponse {
        val headers = mutableMapOf("Accept" to "application/json")
        if (token.isNotBlank()) headers["Authorization"] = "Bearer $token"
        val contentType = body?.let { "application/json" }
        var rateRetries = 0
        while (true) {
            pacer.acquire(pool)
            val reply = http.request(method, url, headers, body, contentType)
            // A 429 is retried up to six times, so at most seven requests are sent. The seventh
            // 429 is returned to the caller.
            if (reply.code != 429 || rateRetries >= 6) return reply
            rateRetries += 1
            var wait = 1_000L
            val retryAfter = runCatching { JSONObject(reply.body).optInt("retry_after", 0) }.getOrDefault(0)
            // For example, a retry_after of 120 waits 60 000 ms, and a missing or non-positive
            // value waits 1 000 ms.
            if (retryAfter > 0) wait = 1_000L * minOf(retryAfter.toLong(), 60L)
            pacer.backOff(wait)
        }
    }

    companion object {
        /**
         * A batch reply with one of these codes makes the chunk fall back to single creates
         * instead of failing.
         */
        @JvmField val BATCH_UNAVAILABLE_FALLBACK_CODES = setOf(400, 404, 405, 413)

        const val BATCH_MAX_ITEMS = 500
        /**
         * 4 194 304 − 65 536 = 4 128 768 bytes, leaving room below 4 MiB.
         */
        const val BATCH_MAX_BYTES = 4 * 1024 * 1024 - 64 * 1024
        const val CREATE_BATCH_CAPACITY_UNITS = 50

        fun splitBatches(maxBytes: Int, items: List<SyncCipherItem>): MutableList<List<SyncCipherItem>> {
            val chunks = mutableListOf<List<SyncCipherItem>>()
            var current = mutableListOf<SyncCipherItem>()
            // The empty envelope {"create":[]} is 13 bytes. Each entry adds its own JSON size plus
            // one byte for the comma after the first.
            var bytes = "{\"create\":[]}".toByteArray(Charsets.UTF_8).size
            for (item in items) {
                val itemBytes = item.toJson().toString().toByteArray(Charsets.UTF_8).size
                val separator = if (current.isEmpty()) 0 else 1
                // A chunk is closed before adding an entry that would push it past 500 entries or
                // past maxBytes.
                if (current.isNotEmpty() &&
                    (current.size == BATCH_MAX_ITEMS || bytes + separator + itemBytes > maxBytes)
                ) {
                    chunks.add(current)
                    current = mutableListOf()
                    bytes = "{\"create\":[]}".toByteArray(Charsets.UTF_8).size
                }
                bytes += if (current.isEmpty()) itemBytes else 1 + itemBytes
                current.add(item)
            }
            if (current.isNotEmpty()) chunks.add(current)
            return chunks
        }

        fun SyncCipherItem.toJson(): JSONObject = JSONObject()
            .put("id", itemId)
            .put("payload", payload)
            .put("entry_kind", entryKind)
            .put("rev", rev)

        /** Percent-encode a user value for a query/path position (space must not stay raw). */
        fun encodeComponent(value: String): String =
            URLEncoder.encode(value, Charsets.UTF_8.name())

        /** Non-2xx → an [ErrorCodeException] carrying the error fields the server sent. */
        fun checkResponse(reply: SyncHttpResponse) {
            if (reply.code in 200..299) return
            // An unreadable error body leaves error, right and code blank, so the message falls
            // back to the status code.
            val body = try { JSONObject(reply.body) } catch (_: Exception) { JSONObject() }
            val status = body.optString("error")
            val right = body.optString("right")
            val serverCode = body.optString("code")
            val friendly = when (reply.code) {
                401 -> "sign in again (token expired or rejected)"
                402 -> "this Quaylight account does not include Passwords sync"
                403 -> when {
                    right == "delete" -> "this token cannot delete leftover server entries; reconnect so the consent screen includes delete"
                    right == "domain_passwords" -> "this token cannot access Passwords (domain_passwords is off); reconnect and approve storing encrypted password entries"
                    right.isBlank() -> "forbidden (${status.ifBlank { "403" }})"
                    else -> "this token is missing the $right right; reconnect the Quaylight account"
                }
                409 -> when (status) {
                    "rev_conflict" -> "someone else changed the vault on the server; sync again"
                    else -> "conflict: $status"
                }
                413 -> "an entry is too large for the server (64 KiB)"
                429 -> "the server is still asking this phone to slow down after several retries; sync again in a moment"
                else -> status.ifBlank { "HTTP ${reply.code}" }
            }
            // The error code carried is the missing right when the server sent one, otherwise the
            // error field.
            throw ErrorCodeException(reply.code, right.ifBlank { status }, friendly, serverCode)
        }

        fun parseKeyring(body: JSONObject): RemoteKeyring {
            val kdf = body.optJSONObject("kdf") ?: JSONObject()
            return RemoteKeyring(
                kdf.optInt("iterations"),
                body.optLong("rev"),
                body.optString("salt_b64"),
                kdf.optString("alg"),
                body.optString("wrapped_dek"),
                if (body.isNull("wrapped_recovery")) null
                    else body.optString("wrapped_recovery").ifEmpty { null },
                if (body.isNull("dek_id")) null
                    else body.optString("dek_id").ifEmpty { null },
            )
        }

        @JvmStatic
        fun parseEntries(body: JSONObject): List<SyncCipherItem> {
            val entries = body.optJSONArray("entries") ?: JSONArray()
            return (0 until entries.length()).map { index ->
                val entry = entries.getJSONObject(index)
                SyncCipherItem(
                    entry.getString("id"),
                    entry.optInt("rev"),
                    entry.getString("payload"),
                    entry.optString("entry_kind").ifBlank { "login" },
                    null,
                )
            }
        }

        fun collect(array: JSONArray?, into: MutableList<String>) {
            if (array == null) return
            for (index in 0 until array.length()) {
                // Blank or null ids are skipped.
                array.optString(index).takeIf { it.isNotBlank() }?.let(into::add)
            }
        }

        /** Reads the `rev` of one entry-shaped body. */
        fun parseRev(body: String): Int {
            val parsed = try { JSONObject(body) } catch (_: Exception) { JSONObject() }
            // A missing or negative rev is refused, so every returned rev is 0 or more.
            val rev = parsed.optInt("rev", -1)
            if (rev < 0) throw SyncException("the server's entry response carried no rev")
            return rev
        }
    }
}
