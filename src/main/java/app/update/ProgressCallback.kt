package app.update

/** Download progress of VaultHelpers.downloadUpdate: bytes read so far, and the length (-1 when not sent). */
fun interface ProgressCallback {
    fun onProgress(total: Long, length: Long)
}
