package app.util

import android.content.Context
import android.os.Build
import android.text.format.DateUtils
import android.text.format.Formatter
import java.io.File

/** This phone's account record: the phone's name and when its account file ("vault-account") was saved. */
class DeviceRecord(val name: String, val savedAt: Long)

/** The account record of this phone, or null while no account file is stored. */
fun readDeviceRecord(context: Context): DeviceRecord? {
    val file = File(context.filesDir, "vault-account")
    if (!file.exists()) return null
    return DeviceRecord(Build.MODEL ?: "This phone", file.lastModified())
}

/** "5 minutes ago"-style text for [thenMs] seen at [nowMs]; null when [thenMs] was never set. */
fun relativeTimeLabel(nowMs: Long, thenMs: Long): String? {
    if (thenMs <= 0L) return null
    return DateUtils.getRelativeTimeSpanString(thenMs, nowMs, DateUtils.MINUTE_IN_MILLIS).toString()
}

/** Loads what the settings screen shows about this phone's storage. */
object DeviceLoader {
    /** The number and total size of the app's stored files, or null when there are none. */
    @JvmStatic
    fun vaultStats(context: Context): String? {
        val files = context.filesDir.walkTopDown().filter { it.isFile }.toList()
        if (files.isEmpty()) return null
        val bytes = files.sumOf { it.length() }
        val count = if (files.size == 1) "1 file" else "${files.size} files"
        return "$count, ${Formatter.formatShortFileSize(context, bytes)}"
    }
}
