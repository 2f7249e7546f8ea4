package app.session

import app.recovery.DekIdKt
import java.util.Base64

/**
 * The vault's stored key session as app.alerts.SuspendTask's startup check reads it: the key id ([checksum])
 * the store header names, and a [warning] while a recovery wrap is pending.
 */
class StoredSession(private val dekId: String?, @JvmField val warning: String?) {
    fun checksum(): String = dekId ?: ""
}

/** The open vault's record: when its store was saved and the key it is open with (Base64). */
class SessionRecord(@JvmField val savedAt: Long, @JvmField val key: String, @JvmField val note: String?) {
    companion object {
        /** Copy with the defaults mask of a data-class copy: bit 1 keeps savedAt, bit 4 keeps note, bit 32 keeps key. */
        @JvmStatic
        fun copyDefault(record: SessionRecord, savedAt: Long, key: String, note: String?, mask: Int): SessionRecord =
            SessionRecord(
                if (mask and 1 != 0) record.savedAt else savedAt,
                if (mask and 32 != 0) record.key else key,
                if (mask and 4 != 0) record.note else note,
            )
    }
}

/** Outcome of [SessionComparer.compare]; SuspendTask reads the ordinal. */
enum class SessionStatus { NO_ID, NO_KEY, TRUSTED, MISMATCH }

object SessionComparer {
    /** Whether the record's key is the key the stored id names. */
    @JvmStatic
    fun compare(record: SessionRecord, checksum: String): SessionStatus {
        if (checksum.isEmpty()) return SessionStatus.NO_ID
        if (record.key.isEmpty()) return SessionStatus.NO_KEY
        val id = DekIdKt.compute(Base64.getDecoder().decode(record.key))
        return if (id == checksum) SessionStatus.TRUSTED else SessionStatus.MISMATCH
    }
}
