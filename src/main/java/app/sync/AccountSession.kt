package app.sync

import android.content.Context
import android.content.Intent
import app.recovery.KeyWrapper
import java.io.File
import java.net.URLEncoder
import org.json.JSONObject

/**
 * The signed-in account as the sync sees it: the OAuth session (tokens kept sealed in
 * [sessionFile], exchanged and refreshed at the origin's `/oauth/token`), the HTTP clients, and
 * the passwords relay client built for an origin ([openStore]).
 *
 * Callers reach it as the view model's `syncManager`/`session`, through
 * `SyncHelper.session(context, keystore)` and the other factory names, and statically for the
 * locks and the shared pacer.
 */
class AccountSession(
    context: Context,
    /** Seals and opens the session file (the device-wrap key). */
    @JvmField val networkClient: KeyWrapper,
) {
    @JvmField val dataDir: File = context.filesDir
    @JvmField val cacheDir: File = context.cacheDir
    /** Where the session and the checkpoint live. */
    @JvmField val dir: File = context.filesDir

    @JvmField val http: HttpClient = SyncHelper.DEFAULT
    @JvmField val fileHttp: HttpClient = SyncHelper.DEFAULT
    @JvmField val dispatcher: SyncHelper = http
    @JvmField val ioDispatcher: SyncHelper = http

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val contactsPrefs = context.getSharedPreferences("contacts_sync", Context.MODE_PRIVATE)

    /** Opens the authorize URL in the sign-in tab (a new task: the caller may be no activity). */
    @JvmField
    var accountStore = AccountStore { url ->
        context.startActivity(
            Intent(context, io.privitra.android.sync.AuthorizeTabActivity::class.java)
                .putExtra(io.privitra.android.sync.AuthorizeTabActivity.EXTRA_AUTHORIZE_URL, url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /** Whether sign-in also asks for the contacts scopes: the user turned contacts sync on. */
    @JvmField
    val defaultContext: u6.a_2 = object : u6.a_2 {
        override fun a(): Any = contactsPrefs.getBoolean("wanted", false)
    }

    @Volatile
    private var current: OAuthSession? = null
    /** The session file's stamp when [current] was read or written (sign-out deletes the file). */
    private var loadedStamp = Long.MIN_VALUE + 1

    fun sessionFile(): File = File(dir, SESSION_FILE)

    fun checkpointFile(): File = File(dir, "passwords-sync-checkpoint.dkp1")

    /** The origin the account was signed in at, else the default relay origin. */
    fun getBaseUrl(): String = prefs.getString(KEY_ORIGIN, null) ?: DEFAULT_ORIGIN

    /** The stored session; read again only when the file changed (or is gone: signed out). */
    @Synchronized
    fun load(): OAuthSession? {
        val file = sessionFile()
        val exists = file.exists()
        val stamp = if (exists) file.lastModified() * 31 + file.length() else Long.MIN_VALUE
        if (stamp != loadedStamp) {
            current = if (!exists) null else SyncStore.loadSession(file, networkClient)
            loadedStamp = stamp
        }
        return current
    }

    fun ensureInitialized() {
        load()
    }

    fun hasStoredToken(): Boolean = sessionFile().exists()

    fun hasSession(): Boolean = load() != null

    fun isSignedIn(): Boolean = hasSession()

    /** A session whose access or refresh token can still be used. */
    fun isActive(): Boolean {
        val session = load() ?: return false
        return session.refreshToken.isNotBlank() || trustedAccessExpiresAt() > System.currentTimeMillis()
    }

    // For the contacts sync adapter (app.privitra.sync.DaySyncHelper.syncContacts):
    /** Linked to the server: a session whose tokens can still be used. */
    fun isLinked(): Boolean = isActive()

    /** Reads the stored session again (a sign-in or sign-out elsewhere shows). */
    fun refresh() {
        load()
    }

    /** When the stored access token stops being trusted (0 when there is none). */
    fun trustedAccessExpiresAt(): Long = load()?.accessExpiresAtEpochMs ?: 0L

    fun lastSyncedAt(): Long = prefs.getLong(KEY_LAST_SYNCED, 0L)

    // ---- caller app/autofill/VaultActionCallback kind 9 and its default kind ----
    /** The account's sync state: whether this phone is linked to it (a session whose tokens can be used). */
    fun getSyncState(): Boolean = isLinked()

    /** The session keeps no failure of its own (a sync's failure goes to the vault screens' state): null. */
    fun getError(): String? = null

    fun markSynced(atMs: Long) {
        prefs.edit().putLong(KEY_LAST_SYNCED, atMs).apply()
    }

    /**
     * Sends an OAuth token request ([form] is the grant, form-encoded) to the origin's token
     * endpoint and reads `{access_token, refresh_token, expires_in}`.
     */
    @Throws(SyncException::class)
    fun exchange(origin: String, form: Map<*, *>): TokenJson {
        val url = SyncSupport.validateOrigin(origin) + "/oauth/token"
        val reply = try {
            dispatcher.request(
                "POST",
                url,
                mapOf("Accept" to "application/json"),
                formEncode(form),
                "application/x-www-form-urlencoded",
            )
        } catch (e: SyncException) {
            throw e
        } catch (e: Exception) {
            throw SyncException("could not reach the sign-in server", e)
        }
        val body = try { JSONObject(reply.body) } catch (_: Exception) { JSONObject() }
        if (reply.code !in 200..299) {
            val error = body.optString("error_description").ifBlank { body.optString("error") }
            throw SyncException("sign-in failed: " + error.ifBlank { "HTTP ${reply.code}" }, reply.code)
        }
        val access = body.optString("access_token")
        if (access.isBlank()) throw SyncException("token response missing access_token", reply.code)
        return TokenJson(body.optInt("expires_in", 0), access, body.optString("refresh_token"))
    }

    /**
     * Keeps the tokens of a sign-in or a refresh. A response without a refresh token keeps
     * [previousRefresh]; [accountId] 0 keeps the stored one.
     */
    @Synchronized
    fun storeEntry(
        origin: String,
        clientId: String,
        redirectUri: String,
        tokens: TokenJson,
        previousRefresh: String?,
        accountId: Long,
    ): OAuthSession {
        val refresh = tokens.refreshToken.ifBlank { previousRefresh ?: "" }
        val expiresAt = if (tokens.expiresIn > 0) System.currentTimeMillis() + tokens.expiresIn * 1000L else 0L
        val keptAccount = if (accountId != 0L) accountId else current?.accountId ?: 0L
        val session = OAuthSession(origin, clientId, redirectUri, tokens.accessToken, refresh, expiresAt, keptAccount)
        SyncStore.saveSession(sessionFile(), networkClient, session)
        current = session
        val file = sessionFile()
        loadedStamp = file.lastModified() * 31 + file.length()
        prefs.edit().putString(KEY_ORIGIN, origin).apply()
        return session
    }

    /** The stored access token, renewed first when it is no longer trusted. */
    @Synchronized
    @Throws(SyncException::class)
    fun accessToken(): String {
        val session = load() ?: throw SyncException("not signed in")
        if (session.accessExpiresAtEpochMs > System.currentTimeMillis() + EXPIRY_MARGIN_MS) return session.accessToken
        return refresh(session).accessToken
    }

    @Throws(SyncException::class)
    fun getAccessToken(): String = accessToken()

    fun bearerForApi(): String = accessToken()

    /** A token other than [rejected]: renews unless another caller already did. */
    @Throws(SyncException::class)
    fun bearerAfterRejection(rejected: String): String = refreshAccessToken(rejected)

    /** Renews the access token after the server rejected [rejected]; returns the new one. */
    @Synchronized
    @Throws(SyncException::class)
    fun refreshAccessToken(rejected: String): String {
        val session = load() ?: throw SyncException("not signed in")
        if (session.accessToken != rejected) return session.accessToken
        return refresh(session).accessToken
    }

    /** A session for [base] whose access token is not [rejected]. */
    @Throws(SyncException::class)
    fun getValidToken(base: String, rejected: String): OAuthSession {
        refreshAccessToken(rejected)
        return requireSessionFor(base)
    }

    /** The relay client for [base] with a usable token. */
    @Throws(SyncException::class)
    fun credentialsFor(base: String): PasswordsClient = openStore(base).first

    @Throws(SyncException::class)
    fun ensureFreshSession(base: String): PasswordsClient = credentialsFor(base)

    /** The relay client for [base] and the access token it carries. */
    @Throws(SyncException::class)
    fun openStore(base: String): Pair<PasswordsClient, String> {
        requireSessionFor(base)
        val token = accessToken()
        return Pair(PasswordsClient(dispatcher, base, token, tokenBucket), token)
    }

    fun prepare() {
        load()
    }

    fun ensureReady() {
        load()
    }

    @Throws(SyncException::class)
    private fun requireSessionFor(base: String): OAuthSession {
        val session = load() ?: throw SyncException("not signed in")
        if (!SyncSupport.validateOrigin(session.origin).equals(SyncSupport.validateOrigin(base), ignoreCase = true)) {
            throw SyncException("signed in at another origin; sign in again")
        }
        return session
    }

    @Synchronized
    @Throws(SyncException::class)
    private fun refresh(session: OAuthSession): OAuthSession {
        if (session.refreshToken.isBlank()) throw SyncException("sign in again (no refresh token)", 401)
        val tokens = exchange(
            session.origin,
            linkedMapOf(
                "grant_type" to "refresh_token",
                "refresh_token" to session.refreshToken,
                "client_id" to session.clientId,
            ),
        )
        return storeEntry(session.origin, session.clientId, session.redirectUri, tokens, session.refreshToken, session.accountId)
    }

    companion object {
        const val DEFAULT_ORIGIN = "https://vault.example"
        const val SESSION_FILE = "oauth-session.sealed"
        const val PREFS = "privitra_sync"
        const val KEY_ORIGIN = "origin"
        const val KEY_LAST_SYNCED = "last_synced_at_ms"
        /** An access token this close to its expiry is renewed before use. */
        const val EXPIRY_MARGIN_MS = 30_000L

        /** Held around token renewal and the work that must not interleave with it. */
        @JvmField val guard = Any()

        /** The coroutine-side lock of the same work. */
        @JvmField val mutex: m7.c_2 = m7.c_2()

        /** The one pacer of every relay request (5 a second, bursts of 30). */
        @JvmField val tokenBucket = TokenBucket()

        /** The pacer under the name the upload job reads it by. */
        @JvmField val clientFactory = tokenBucket

        /** `grant_type=...&client_id=...`, each name and value form-encoded. */
        @JvmStatic
        fun formEncode(form: Map<*, *>): String = form.entries.joinToString("&") { (name, value) ->
            URLEncoder.encode(name.toString(), "UTF-8") + "=" + URLEncoder.encode(value?.toString() ?: "", "UTF-8")
        }
    }
}

/** Where the sign-in start hands the authorize URL (the browser tab). */
class AccountStore(private val opener: (String) -> Unit) {
    fun openUrl(url: String) {
        opener(url)
    }
}
