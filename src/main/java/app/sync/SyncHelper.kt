package app.sync

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URISyntaxException

/**
 * The HTTP client of the sync, contacts and reminder calls: one request, one [SyncHttpResponse]
 * (body and status code, whatever the status). Its callers add the headers (Accept, Bearer token)
 * and read the status themselves; this class only moves bytes.
 *
 * Callers name it in several ways: the instance [DEFAULT] (also [senary]), its subclass
 * [HttpClient] (the session's `http`/`fileHttp`), and statically `SyncHelper.request(...)` from
 * Kotlin.
 */
open class SyncHelper {

    /** Sends [body] (when not null, as [contentType]) and reads the whole answer as text. */
    @Throws(IOException::class, URISyntaxException::class, SyncException::class)
    open fun request(
        method: String,
        url: String,
        headers: Map<*, *>,
        body: String?,
        contentType: String?,
    ): SyncHttpResponse {
        val connection = open(method, url, headers)
        try {
            if (body != null) {
                val bytes = body.toByteArray(Charsets.UTF_8)
                if (contentType != null) connection.setRequestProperty("Content-Type", contentType)
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(bytes.size)
                connection.outputStream.use { it.write(bytes) }
            }
            val code = connection.responseCode
            val text = readAll(if (code >= 400) connection.errorStream else connection.inputStream)
            return SyncHttpResponse(String(text, Charsets.UTF_8), code)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * [request] with a byte body and a byte answer, for the contacts photo calls
     * (app.contacts.ContactsClient.sendBytesRequest): any status, the raw body and the code.
     */
    @Throws(IOException::class, URISyntaxException::class, SyncException::class)
    open fun executeRequest(
        method: String,
        url: String,
        headers: Map<*, *>,
        body: ByteArray?,
        contentType: String?,
    ): app.vault.util.HttpResult {
        val connection = open(method, url, headers)
        try {
            if (body != null) {
                if (contentType != null) connection.setRequestProperty("Content-Type", contentType)
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(body.size)
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            return app.vault.util.HttpResult(readAll(if (code >= 400) connection.errorStream else connection.inputStream), code)
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val CONNECT_TIMEOUT_MS = 15_000
        const val READ_TIMEOUT_MS = 60_000

        /** The one client every sync caller shares. */
        @JvmField
        val DEFAULT: HttpClient = HttpClient()

        /** The name the contacts sync adapter and the contacts copy read the shared client by. */
        @JvmField
        val senary: HttpClient = DEFAULT

        /** `SyncHelper.request(...)` from Kotlin: the shared client. */
        @Throws(IOException::class, URISyntaxException::class, SyncException::class)
        fun request(
            method: String,
            url: String,
            headers: Map<*, *>,
            body: String?,
            contentType: String?,
        ): SyncHttpResponse = DEFAULT.request(method, url, headers, body, contentType)

        /**
         * An unsent connection with [method] and [headers] set, for callers that stream the body
         * or the answer themselves (file uploads and downloads).
         */
        @JvmStatic
        @Throws(IOException::class, URISyntaxException::class)
        fun openConnection(method: String, url: String, headers: Map<*, *>): HttpURLConnection =
            open(method, url, headers)

        @Throws(IOException::class, URISyntaxException::class)
        private fun open(method: String, url: String, headers: Map<*, *>): HttpURLConnection {
            val connection = URI(url).toURL().openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.instanceFollowRedirects = false
            connection.useCaches = false
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = READ_TIMEOUT_MS
            for ((name, value) in headers) {
                connection.setRequestProperty(name.toString(), value.toString())
            }
            return connection
        }

        @Volatile
        private var shared: AccountSession? = null

        /** The process's one account session (the keystore seals its session file). */
        @JvmStatic
        fun session(context: android.content.Context, keystore: app.recovery.KeyWrapper): AccountSession =
            shared ?: synchronized(this) {
                shared ?: AccountSession(context.applicationContext ?: context, keystore).also { shared = it }
            }

        /** The contacts copy's name for [session]. */
        @JvmStatic
        fun createVault(context: android.content.Context, keystore: app.recovery.KeyWrapper): AccountSession =
            session(context, keystore)

        // ---- the attachment upload job's check (app.ralvotro.SyncContinuation case 1) ----

        /**
         * Runs the outbox upload [task] (an [UploadJobTask], blocking) on the IO dispatcher and tells whether
         * files are still waiting afterwards, which the job hands to `jobFinished` as its reschedule flag. No run
         * (no session or token: the task gives null) and an empty or finished outbox need no reschedule.
         * [cache] is `SyncStore.cache`, handed on by the job and not read here.
         */
        @JvmStatic
        suspend fun hasPendingWork(task: u6.Function0, @Suppress("UNUSED_PARAMETER") cache: Any?): Boolean {
            val run = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { task.invoke() } as UploadRun?
                ?: return false
            return run.remaining > 0
        }

        private fun readAll(stream: InputStream?): ByteArray = stream?.use { it.readBytes() } ?: ByteArray(0)
    }
}

/** The session's HTTP client name for [SyncHelper]; values pass wherever a SyncHelper is taken. */
open class HttpClient : SyncHelper()

/** The contacts probe's name for the shared client and its session factory. */
class SyncClient : HttpClient() {
    companion object {
        @JvmField
        val INSTANCE = SyncClient()

        @JvmStatic
        fun openSession(context: android.content.Context, keystore: app.recovery.KeyWrapper): AccountSession =
            SyncHelper.session(context, keystore)
    }
}
