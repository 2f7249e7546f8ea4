package app.sync

/** What one `/entries/batch` call came to, as [PasswordsClient.createBatched] reads it. */
sealed class BatchCall {
    /** A 413 that named the largest body the server takes. */
    data class SizeCap(val maxBytes: Int) : BatchCall()

    /** The batch route is missing or refused the call: create entry by entry. */
    object Unavailable : BatchCall()

    /** One answer per entry sent, in the order sent. */
    data class Created(val items: List<BatchItemResult>) : BatchCall()
}

/** One row of a batch answer: `result` (`created`, `id_taken` or a refusal) and, when created, the rev. */
data class BatchItemResult(val result: String, val rev: Int)
