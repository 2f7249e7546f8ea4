/*
 * Gathers static helpers in the companion object for KDBX XML reading and writing, login item
 * JSON, update downloads, WebAuthn byte layouts, notification channels, QR one-time codes, and
 * Compose dialogs, menus and the wordmark. parseGroup builds a group tree from XML: it runs
 * getStringValue, getUuidValue and parseTriState on each child and recurses into nested groups,
 * while the put* extensions and write* functions produce the matching text forms. parseLoginItem
 * and toJsonBytes convert between login JSON and LoginEntry, and toJsonBytes layers its keys onto
 * item.extrasJson. channelId, createNotificationChannel and isChannelEnabled all take the channel
 * id from usesHighPriorityNotifications, so they agree only when given the same kind of context.
 * ResponsiveDialog chooses BottomSheetDialog or CenteredDialog by screen width and puts
 * DialogButtons under the content.
 */
package app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.os.Build
import android.view.KeyEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.core.app.NotificationManagerCompat
import app.autofill.IllegalStateError
import app.codec.Base64Codec
import app.common.collectIsHovered
import app.common.parseEntry
import app.common.parseTimes
import app.core.Candidate
import app.core.Signal
import app.credentials.AllowedApp
import app.errors.KdbxFormatException
import app.icons.AppIcons
import app.kdb.IconId
import app.kdb.Tags
import app.kdb.TriState
import app.kdbx.Entry
import app.kdbx.Group
import app.kdbx.ReadContext
import app.kdbx.Times
import app.kdbx.WriteContext
import app.shared.collectIsPressed
import app.shared.parseCustomData
import app.text.VaultUtilsKt.parseFields
import app.text.VaultUtilsKt.writeFieldsJson as writeFields
import app.ui.DialogAction
import app.ui.DialogSpacing
import app.ui.Dimensions
import app.ui.LocalPriviTraColors
import app.ui.MenuItem
import app.ui.MenuPopupContent
import app.ui.MenuPositionProvider
import app.ui.PrimaryButton
import app.ui.SecondaryButton
import app.ui.TintedIcon
import app.ui.TypeScale
import app.update.ProgressCallback
import app.update.UpdateConfig
import app.update.UpdateFetchException
import app.vault.AndroidApp
import app.vault.CustomField
import app.vault.FieldList
import app.vault.LoginEntry
import app.vault.OtpSupport
import app.vault.QrScanResult
import app.vault.NoFields as RedactedFields
import app.vault.RefusedCode
import app.vault.SeedItems
import app.vault.StoredCode
import app.vault.Website
import app.vault.EntryKind as WebsiteMatch
import app.xml.XmlElement
import app.xml.XmlText
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.InvertedLuminanceSource
import com.google.zxing.LuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.privitra.android.R
import kotlinx.coroutines.isActive
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URI
import java.nio.ByteBuffer
import java.security.DigestInputStream
import java.security.MessageDigest
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Pairs four abstract hooks over Candidate, Signal and Throwable with a companion of stateless
 * helpers; none of the helpers reads or calls the abstract members.
 */
abstract class VaultHelpers {

    abstract fun matches(candidate: Candidate): Boolean

    abstract fun resolve(candidate: Candidate): Any?

    abstract fun onError(error: Throwable)

    abstract fun handle(signal: Signal)

    companion object {

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive, the same bounds as Character.MIN_RADIX and
            // Character.MAX_RADIX; 1 or 37 throws IllegalArgumentException.
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        @JvmStatic
        fun childElements(element: XmlElement): ArrayList<XmlElement> =
            element.children.filterIsInstanceTo(ArrayList<XmlElement>())

        @JvmStatic
        fun buildWebAuthnClientData(
            type: String,
            challenge: String,
            origin: String,
            androidPackageName: String?,
        ): ByteArray {
            // Builds the JSON by hand so the keys come out exactly in this order with no
            // whitespace, for example {"type":"t","challenge":"c","origin":"o"}; JSONObject.quote
            // adds the quotes and escapes each value.
            val fields = mutableListOf(
                "\"type\":" + JSONObject.quote(type),
                "\"challenge\":" + JSONObject.quote(challenge),
                "\"origin\":" + JSONObject.quote(origin))
            // The androidPackageName key is appended last, and only when a package name is given;
            // with null it is left out entirely rather than written as null.
            androidPackageName?.let {
                fields.add("\"androidPackageName\":" + JSONObject.quote(it))
            }
            return "{${fields.joinToString(",")}}".toByteArray(Charsets.UTF_8)
        }

        @Composable
        @JvmStatic
        fun collectIsFocused(interactionSource: MutableInteractionSource): MutableState<Boolean> {
            val isFocused = remember { mutableStateOf(false) }
            LaunchedEffect(interactionSource) {
                // Tracks every Focus not yet matched by an Unfocus, because focus can be gained
                // more than once; the row counts as focused while any is outstanding. The list
                // starts empty again whenever the effect restarts for a new interactionSource.
                val focuses = mutableListOf<FocusInteraction.Focus>()
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is FocusInteraction.Focus -> focuses.add(interaction)
                        is FocusInteraction.Unfocus -> focuses.remove(interaction.focus)
                    }
                    // Example: Focus A, then Focus B, then Unfocus A leaves B in the list, so the
                    // value stays true until Unfocus B arrives.
                    isFocused.value = focuses.isNotEmpty()
                }
            }
            return isFocused
        }

        @JvmStatic
        fun sha256CertFingerprints(signatures: Array<Signature>): LinkedHashSet<String> {
            // A LinkedHashSet keeps the first-seen order of the signatures and collapses identical
            // certificates into one fingerprint.
            val result = LinkedHashSet<String>()
            for (sig in signatures) {
                val digest = MessageDigest.getInstance("SHA-256").digest(sig.toByteArray())
                // Formats each digest byte as two uppercase hex digits joined by colons, e.g.
                // "AB:0F:...", which is the same form parseLoginItem produces for sha256_cert.
                result.add(digest.joinToString(":") { "%02X".format(it) })
            }
            return result
        }

        @JvmStatic
        fun toFixed32Bytes(value: BigInteger): ByteArray {
            // BigInteger.toByteArray gives minimal big-endian two's complement bytes, so the
            // length varies with the value.
            val b = value.toByteArray()
            // A 33-byte result, which happens when the top bit of a 32-byte value would otherwise
            // read as a sign, keeps its low 32 bytes; a shorter result is left-padded with zeros.
            // Example: 1 gives 31 zero bytes followed by 0x01.
            return if (b.size == 32) b else if (b.size > 32) b.copyOfRange(b.size - 32, b.size) else
                ByteArray(32 - b.size) + b
        }

        /** Creates the channel for this name and removes the one of the other priority. */
        @JvmStatic
        fun createNotificationChannel(context: ContextWrapper, name: String) {
            // The importance follows the service meta-data flag read by
            // usesHighPriorityNotifications; a context that is not a Service always gets
            // IMPORTANCE_DEFAULT.
            val importance = if (usesHighPriorityNotifications(context)) {
                NotificationManager.IMPORTANCE_HIGH
            } else {
                NotificationManager.IMPORTANCE_DEFAULT
            }
            // The id comes from channelId, so the same name and context always yield the same id;
            // creating an id that already exists does not add a second channel.
            NotificationManagerCompat.from(context).createNotificationChannel(
                NotificationChannel(
                    channelId(context, name),
                    name,
                    importance,
                )
            )
            // Example: name "Vault Sync" in a high-priority service creates
            // "vault_sync_channel_id_high_pri" and deletes "vault_sync_channel_id"; otherwise the
            // reverse happens.
            NotificationManagerCompat.from(context).deleteNotificationChannel(
                name.lowercase(Locale.ROOT).replace(' ', '_') +
                    if (usesHighPriorityNotifications(context)) "_channel_id" else "_channel_id_high_pri",
            )
        }

        @JvmStatic
        fun parseLoginItem(id: String, version: Int, bytes: ByteArray): LoginEntry {
            // Any JSON parse failure is rethrown as IllegalStateError with the cause attached, so
            // callers see one error type for unreadable items.
            val obj = try {
                JSONObject(bytes.toString(Charsets.UTF_8))
            } catch (e: Exception) {
                throw IllegalStateError("item is not a login", e)
            }
            val fields = parseFields(obj)
            // Each android_apps entry needs a non-blank package and a certificate that, after
            // colons are removed, the string is trimmed and uppercased, is exactly 64 hex digits.
            // It is then regrouped into colon-joined pairs, e.g. "ab:cd..." becomes "AB:CD:...".
            // Entries failing either test are skipped, and distinct drops exact repeats.
            val androidApps = obj.optJSONArray("android_apps")?.let { array ->
                (0 until array.length()).mapNotNull { i ->
                    val o = array.optJSONObject(i) ?: return@mapNotNull null
                    val pkg = o.optString("package").trim()
                    if (pkg.isEmpty()) return@mapNotNull null
                    val fp = o.optString("sha256_cert")
                        .replace(":", "").trim().uppercase()
                        .takeIf {
                            it.length == 64 && it.all { c -> c in '0'..'9' || c in 'A'..'F' }
                        }
                        ?.chunked(2)
                        ?.joinToString(":")
                    AndroidApp(pkg, fp ?: return@mapNotNull null)
                }.distinct()
            } ?: emptyList()
            // optString and optLong turn missing keys into "" and 0, so a sparse object still
            // yields a complete LoginEntry; created_at_ms below zero is clamped to 0.
            return LoginEntry(
                id,
                obj.optString("title"),
                obj.optString("username"),
                obj.optString("password"),
                obj.optString("url"),
                obj.optString("notes"),
                obj.optString("totp_secret"),
                obj.optString("folder"),
                obj.optBoolean("favorite"),
                obj.optJSONArray("health_ignored")?.let { array ->
                    (0 until array.length()).mapNotNull {
                        // Empty strings, including non-string values that optString turns into "",
                        // are dropped before the rest are collected into a set.
                        array.optString(it).ifEmpty { null }
                    }.toSet()
                } ?: emptySet<String>(),
                androidApps,
                version, 0,
                obj.optLong("updated_at_ms"),
                obj.optLong("created_at_ms").coerceAtLeast(0),
                obj.optLong("deleted_at_ms"),
                obj.toString(),
                (fields as? FieldList)?.fields ?: emptyList<Any?>(),
                (fields == RedactedFields), false,
                obj.opt("seq").let { raw ->
                    val n = when (raw) {
                        is Int -> raw.toLong()
                        is Long -> raw
                        else -> 0L
                    }
                    // Only Int or Long values are kept; doubles, strings and missing keys give 0.
                    // Values that are negative or at least 2^53, the limit of exact integers in a
                    // double, also become 0, so 9007199254740992 reads back as 0.
                    if (n < 0 || n >= (1L shl 53)) 0 else n
                },
            )
        }

        @JvmStatic
        fun downloadUpdate(
            url: String,
            target: File,
            maxBytes: Long,
            sideload: Boolean,
            expectedSha256: String?,
            progress: ProgressCallback?,
        ) {
            // The data is streamed into a sibling ".part" file and moved to target only after the
            // size and checksum checks pass. Any stale part file left by an earlier run is deleted
            // first.
            target.parentFile?.mkdirs()
            val partFile = File(target.parentFile, target.name + ".part")
            partFile.delete()
            var currentUrl = url
            // Up to five requests are allowed: the first plus four redirects, each handled by hand
            // inside this loop.
            for (attempt in 0 until 5) {
                // Every hop, including the starting URL, must pass the host list that matches the
                // sideload flag before a connection is opened.
                val allowed = if (sideload) {
                    UpdateConfig.hosts.allowsSideload(currentUrl)
                } else {
                    UpdateConfig.hosts.allows(currentUrl)
                }
                if (!allowed) {
                    throw IOException("Refusing to fetch an update URL off the sideload host.")
                }
                val connection = URI(currentUrl).toURL().openConnection() as HttpURLConnection
                // Automatic redirects are off so each Location goes back through the host check
                // and the HTTPS check before it is fetched.
                connection.instanceFollowRedirects = false
                connection.connectTimeout = 15000
                connection.readTimeout = 60000
                connection.useCaches = false
                connection.doInput = true
                connection.requestMethod = "GET"
                connection.setRequestProperty("User-Agent", "PriviTra-Android/0.1.135-poc")
                connection.setRequestProperty("Accept", "*/*")
                // Asking for identity encoding means the bytes counted and hashed are the file
                // itself, not a compressed transfer form.
                connection.setRequestProperty("Accept-Encoding", "identity")
                try {
                    val responseCode = connection.responseCode
                    if (responseCode == 200) {
                        // contentLengthLong is -1 when the server sends no length; that passes
                        // this early check, and progress then reports -1 as the total.
                        val contentLength = connection.contentLengthLong
                        if (contentLength > maxBytes) {
                            throw UpdateFetchException("Update file is too large.")
                        }
                        val digest = MessageDigest.getInstance("SHA-256")
                        DigestInputStream(connection.inputStream, digest).use { input ->
                            FileOutputStream(partFile).use { output ->
                                val buffer = ByteArray(65536)
                                var total = 0L
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    total += read.toLong()
                                    // The running total enforces maxBytes even when the declared
                                    // length was missing or too small, e.g. with maxBytes 100 MB
                                    // the read that pushes total past it throws.
                                    if (total > maxBytes) {
                                        throw IOException("Update file is too large.")
                                    }
                                    output.write(buffer, 0, read)
                                    progress?.onProgress(total, contentLength)
                                }
                            }
                        }
                        // The digest is lowercase hex and the expected value is lowercased before
                        // comparing, so either case is accepted; a null expectedSha256 skips the
                        // check.
                        val actual = digest.digest().joinToString("") { "%02x".format(it) }
                        if (expectedSha256 != null && actual != expectedSha256.lowercase(Locale.ROOT)) {
                            partFile.delete()
                            throw IOException("Downloaded APK did not match the published checksum.")
                        }
                        // The old target is removed before the move; if it cannot be deleted, the
                        // part file is removed and the download fails.
                        if (target.exists() && !target.delete()) {
                            partFile.delete()
                            throw IOException("Could not replace the previous download.")
                        }
                        // renameTo can fail, for example across file systems, so the bytes are
                        // copied instead and the part file is deleted afterwards.
                        if (!partFile.renameTo(target)) {
                            partFile.copyTo(target)
                            partFile.delete()
                        }
                        return
                    }
                    // A 404 gets its own UpdateFetchException message; every other non-200,
                    // non-redirect status falls to the generic HTTP error below.
                    if (responseCode == 404) {
                        throw UpdateFetchException("Update feed not found (404).")
                    }
                    when (responseCode) {
                        301, 302, 303, 307, 308 -> {}
                        else -> throw UpdateFetchException("Update server returned HTTP $responseCode.")
                    }
                    // A redirect without a Location header ends the download, since there is
                    // nowhere to go next.
                    val location = connection.getHeaderField("Location")
                        ?: throw UpdateFetchException("Update redirect had no Location.")
                    // An absolute http or https Location is used as is; anything else is resolved
                    // against the current URL, so "/v2/app.apk" keeps the current scheme and host.
                    currentUrl = if (location.startsWith("http://") || location.startsWith("https://")) {
                        location
                    } else {
                        URI(currentUrl).resolve(location).toString()
                    }
                    // This check applies to redirect targets; the starting url goes only through
                    // the host check at the top of the loop.
                    if (!currentUrl.startsWith("https://")) {
                        throw IOException("Update redirect was not HTTPS.")
                    }
                } finally {
                    connection.disconnect()
                }
                // Reaching this point means the response was a redirect; on the fifth attempt no
                // further request is made and the download fails.
                if (attempt == 4) {
                    throw IOException("Too many redirects fetching the update.")
                }
            }
            throw IOException("Could not fetch the update.")
        }

        @JvmStatic
        fun toJsonBytes(item: LoginEntry): ByteArray {
            // Read before the JSON is rebuilt, because the android_apps decision below depends on
            // both this list and the base object.
            val androidApps = item.androidApps
            // Starts from the stored extras JSON so keys this method does not set survive a round
            // trip; null or unparsable extras start from an empty object.
            val obj = try {
                val json = item.extrasJson
                if (json != null) JSONObject(json) else JSONObject()
            } catch (e: Exception) {
                JSONObject()
            }
            // kind is always written as "login". health_ignored is sorted so the same set always
            // serializes to the same array.
            obj.put("kind", "login").put("title", item.title).put("username", item.username)
                .put("password", item.password).put("url", item.url).put("notes", item.notes)
                .put("totp_secret", item.totpSecret).put("folder", item.folder).put("favorite", item.favorite)
                .put("health_ignored", JSONArray((item.healthIgnored as Set<String>).sorted()))
                .put("updated_at_ms", item.updatedAtEpochMs).put("deleted_at_ms", item.deletedAtEpochMs)
            // A zero created time is not written, so any created_at_ms already present in the
            // extras stays as it was.
            if (item.createdAtEpochMs > 0L) {
                obj.put("created_at_ms", item.createdAtEpochMs)
            }
            // The key is written when apps exist or the base already had it; an emptied list
            // therefore overwrites the old apps with [] instead of leaving them in place.
            if (androidApps.isNotEmpty() || obj.has("android_apps")) {
                val list = (androidApps as List<AndroidApp>).map {
                    JSONObject().put("package", it.packageName).put("sha256_cert", it.sha256Cert)
                }
                obj.put("android_apps", JSONArray(list))
            }
            // seq is written only when positive and removed otherwise, so a stale value from the
            // extras cannot come back.
            if (item.seq > 0L) {
                obj.put("seq", item.seq)
            } else {
                obj.remove("seq")
            }
            // The fields are written last, after every fixed key has been set.
            writeFields(obj, item.fields, item.fieldsLocked)
            return obj.toString().toByteArray(Charsets.UTF_8)
        }

        @JvmStatic
        fun Char.charsEqualIgnoreCase(other: Char, ignoreCase: Boolean): Boolean {
            // Follows the same steps as Kotlin's Char.equals(other, ignoreCase): exact match, then
            // uppercase match, then lowercase of the uppercase forms. The last step catches
            // characters whose case mappings are not symmetric.
            if (this == other) return true
            if (!ignoreCase) return false

            val uppercaseChar1 = this.uppercaseChar()
            val uppercaseChar2 = other.uppercaseChar()
            // Example: 's' and the long s 'ſ' both uppercase to 'S', so they match here.
            if (uppercaseChar1 == uppercaseChar2) return true

            return uppercaseChar1.lowercaseChar() == uppercaseChar2.lowercaseChar()
        }

        @JvmStatic
        fun parseAppSignatures(obj: JSONObject): ArrayList<AllowedApp> {
            val out = ArrayList<AllowedApp>()
            val apps = obj.getJSONArray("apps")
            for (i in 0 until apps.length()) {
                val app = apps.getJSONObject(i)
                // Only entries whose type is exactly "android" are kept.
                if (app.getString("type") != "android") continue
                val info = app.getJSONObject("info")
                val sigs = info.getJSONArray("signatures")
                val set = LinkedHashSet<String>()
                for (j in 0 until sigs.length()) {
                    // A signature tagged build "userdebug" is added only when the device's
                    // Build.TYPE is also "userdebug"; signatures with any other or no build tag
                    // are always added.
                    if (!"userdebug".equals(sigs.getJSONObject(j).optString("build")) || "userdebug".equals(Build.TYPE))
                        set.add(sigs.getJSONObject(j).getString("cert_fingerprint_sha256"))
                }
                // Duplicate fingerprints collapse in the LinkedHashSet, and an app whose
                // signatures were all filtered out is still added with an empty set.
                out.add(AllowedApp(info.getString("package_name"), set))
            }
            return out
        }

        @JvmStatic
        fun joinWithSeparator(separator: String, list: List<Any?>): String {
            var i = 0
            val sb = StringBuilder()
            sb.append("")
            for (item in list) {
                i++
                if (i > 1) {
                    sb.append(separator)
                }
                when (item) {
                    null -> sb.append("null")
                    is CharSequence -> sb.append(item)
                    is Char -> sb.appendCodePoint(item.code)
                    else -> sb.append(item.toString())
                }
            }
            sb.append("")
            return sb.toString()
        }

        @JvmStatic
        fun firstValue(values: LinkedHashMap<String, String?>, key: String): String =
            values.entries.firstOrNull { it.key.equals(key, ignoreCase = true) }?.value?.trim() ?: ""

        @JvmStatic
        fun limitCustomFields(fields: ArrayList<Triple<String, String, Boolean>>): Pair<ArrayList<CustomField>, Int> {
            val kept = ArrayList<CustomField>()
            var dropped = 0
            for ((name, value, isProtected) in fields) {
                val trimmed = name.trim()
                if (trimmed.isEmpty() || value.isBlank()) continue
                // The first 64 usable fields are kept and the rest only counted; 70 usable fields
                // give 64 kept and 6 dropped.
                if (kept.size >= 64) {
                    dropped++
                    continue
                }
                kept.add(CustomField(trimmed, value, isProtected))
            }
            return Pair(kept, dropped)
        }

        @JvmStatic
        fun lockupGroupOffset(vector: ImageVector): Float {
            // Uses the first top-level VectorGroup of the vector; one with no group throws
            // IllegalArgumentException.
            val group = vector.root.firstOrNull { it is VectorGroup } as VectorGroup?
                ?: throw IllegalArgumentException("the lockup has no group")
            // The group's vertical translation as a fraction of the viewport height: translationY
            // 300 in a 2000-high viewport gives 0.15.
            return group.translationY / vector.viewportHeight
        }

        @JvmStatic
        fun parseTriState(element: XmlElement): TriState {
            // Matches "true" and "false" in any case; any other text, including "Null", and a
            // missing text node map to Inherit.
            val flag = when (getStringValue(element)?.lowercase(Locale.ROOT)) {
                "true" -> true
                "false" -> false
                else -> null
            }
            return when (flag) {
                null -> TriState.Inherit
                true -> TriState.Enabled
                false -> TriState.Disabled
            }
        }

        @JvmStatic
        fun keyEventToId(event: KeyEvent): Long {
            // Wraps the Android key code in a Compose Key and returns that Key's Long code, so the
            // result can be compared with Compose Key constants.
            return Key(event.keyCode).keyCode
        }

        @JvmStatic
        fun getStringValue(element: XmlElement): String? =
            (element.children.firstOrNull() as? XmlText)?.text

        @JvmStatic
        fun actionType(event: KeyEvent): Int {
            // KeyEvent.ACTION_DOWN (0) maps to 2, ACTION_UP (1) to 1, and any other action to 0.
            return when (event.action) {
                0 -> 2
                1 -> 1
                else -> 0
            }
        }

        @JvmStatic
        fun getUuidValue(element: XmlElement): UUID? {
            // Decodes the Base64 text and reads two big-endian longs, most significant bits first,
            // which is the reverse of putUuid. Fewer than 16 decoded bytes make ByteBuffer throw
            // BufferUnderflowException.
            return getStringValue(element)?.let { s ->
                val buffer = ByteBuffer.wrap(Base64Codec.decode(s))
                UUID(buffer.long, buffer.long)
            }
        }

        @JvmStatic
        fun isLoginKind(bytes: ByteArray): Boolean {
            val kind = try {
                JSONObject(bytes.toString(Charsets.UTF_8)).optString("kind")
            } catch (_: Exception) {
                return true // unreadable JSON counts as a login
            }
            // optString returns "" when kind is absent, so an item with no kind also counts as a
            // login; any other kind value returns false.
            return kind.isEmpty() || kind == "login"
        }

        @Composable
        @JvmStatic
        fun isDarkTheme(): Boolean {
            // Reads the night bits of the current configuration's uiMode, so the result follows
            // the system setting and changes on recomposition when the configuration changes.
            val config: Configuration = LocalConfiguration.current
            return (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        }

        /**
         * Whether an item of version 1 or lower still has the title, username, URL and notes
         * of one of the seed items.
         */
        @JvmStatic
        fun isDuplicateEntry(item: LoginEntry): Boolean {
            // A rev of 2 or more returns false at once. Otherwise the match needs all four strings
            // equal, case-sensitively, to some seed item; the password is not compared.
            if (item.rev > 1) return false
            return SeedItems.all.any { r ->
                r.title == item.title && r.username == item.username && r.url == item.url && r.notes == item.notes
            }
        }

        @JvmStatic
        fun solidBorder(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

        @JvmStatic
        fun isWhitespaceOrSpace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        /** A bottom sheet on narrow screens, a centered dialog otherwise. */
        @Composable
        @JvmStatic
        fun ResponsiveDialog(
            title: String,
            onDismissRequest: () -> Unit,
            confirm: DialogAction,
            dismiss: DialogAction?,
            dismissible: Boolean = true,
            content: @Composable () -> Unit,
        ) {
            val colors = MaterialTheme.colorScheme
            val typography = MaterialTheme.typography
            // One body is built for both hosts, so the title, content and buttons are identical
            // whichever container is chosen.
            val body: @Composable () -> Unit = {
                Column {
                    Text(title, color = colors.onSurface, style = typography.titleLarge)
                    content()
                    DialogButtons(confirm, dismiss, Modifier.fillMaxWidth())
                }
            }
            // The threshold is 40 times the body text size in dp. At font scale 1 with a 16sp
            // body, that is 640dp, so a 411dp-wide phone gets the bottom sheet. A larger font
            // scale raises the threshold.
            if (LocalConfiguration.current.screenWidthDp <
                with(LocalDensity.current) { TypeScale.body.toDp() }.value * 40
            ) {
                BottomSheetDialog(title, onDismissRequest, dismissible, body)
            } else {
                CenteredDialog(title, onDismissRequest, dismissible, body)
            }
        }

        @JvmStatic
        fun selectUpdatedValue(conflict: Ref.BooleanRef, base: Any?, ours: Any?, theirs: Any?): Any? {
            if (ours == base) return theirs
            if (theirs != base && theirs != ours) {
                // The flag is only ever set to true, never cleared, so one Ref can be shared
                // across many fields and read once at the end.
                conflict.element = true
            }
            return ours
        }

        @Composable
        @JvmStatic
        fun MenuPopup(expanded: Boolean, onDismissRequest: () -> Unit, groups: List<List<MenuItem>>) {
            // visible is kept apart from expanded so the popup stays composed while the closing
            // animation runs.
            val visible = remember { mutableStateOf(false) }
            val progress = remember { Animatable(0f) }
            LaunchedEffect(expanded) {
                // Opening sets visible before animating progress to 1; closing animates to 0 first
                // and only then hides, so the content can fade out.
                if (expanded) {
                    visible.value = true
                    progress.animateTo(1f)
                } else {
                    progress.animateTo(0f)
                    visible.value = false
                }
            }
            if (!visible.value) return
            val density = LocalDensity.current
            // The position provider is rebuilt only when the density changes.
            val positionProvider = remember(density) { MenuPositionProvider(density) }
            val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
            // Example: with popupMargin 16 and popupInset 8, an 800dp-tall screen gives 16 + (800
            // - 32) = 784dp as the menu's maximum height.
            val maxHeight = Dimensions.popupInset.dp * 2 + (screenHeight.dp - Dimensions.popupMargin.dp * 2)
            Popup(
                popupPositionProvider = positionProvider,
                onDismissRequest = onDismissRequest,
                properties = PopupProperties(focusable = true),
            ) {
                MenuPopupContent(progress, maxHeight, groups, onDismissRequest)
            }
        }

        @JvmStatic
        fun selectUpdatedField(conflict: Ref.BooleanRef, base: Any?, ours: Any?, theirs: Any?): Any? {
            if (ours == base) return theirs
            if (theirs != base && theirs != ours) {
                conflict.element = true
            }
            return ours
        }

        @Composable
        @JvmStatic
        fun Tagline(modifier: Modifier = Modifier) {
            Text(
                "Small things, done every day.",
                modifier,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        /** [Tagline] under the name its Java callers use (setup and unlock headers); a null modifier is the plain one. */
        @Composable
        @JvmStatic
        fun previewTagline(modifier: Modifier?) = Tagline(modifier ?: Modifier)

        /**
         * [ScaledWordmark] under the name its Java callers use: the height comes as the packed TextUnit they hold
         * (a size in sp), a null modifier is the plain one.
         */
        @Composable
        @JvmStatic
        fun showLogo(modifier: Modifier?, height: Long, darkTheme: Boolean) =
            ScaledWordmark(modifier ?: Modifier, Float.fromBits(height.toInt()).sp, darkTheme)

        @Composable
        @JvmStatic
        fun ScaledWordmark(modifier: Modifier = Modifier, height: TextUnit, darkTheme: Boolean = isDarkTheme()) {
            // Converts the sp height through the current density, so the wordmark grows with the
            // user's font scale.
            Wordmark(with(LocalDensity.current) { height.toDp() }, modifier, darkTheme)
        }

        /**
         * [Wordmark] under the name its Java caller uses (IdentityBanner, the lockup): the height in dp as a float, a
         * null modifier is the plain one.
         */
        @Composable
        @JvmStatic
        fun showLogoWithText(height: Float, modifier: Modifier?, darkTheme: Boolean, contentDescription: String = "PriviTra") =
            Wordmark(height.dp, g1.o_2.real(modifier ?: Modifier), darkTheme, contentDescription)

        @Composable
        @JvmStatic
        fun Wordmark(height: Dp, modifier: Modifier, darkTheme: Boolean, contentDescription: String = "PriviTra") {
            // The drawable is chosen by the darkTheme flag, not by the current configuration.
            val vector = logoWordmark(darkTheme)
            // Example: height 40dp with a 1000 x 500 viewport gives 40 x 500 / 2000 = 10dp high
            // and 10 x 2 = 20dp wide, keeping the vector's aspect ratio.
            val scaledHeight = height * (vector.viewportHeight / 2000.0f)
            Image(
                imageVector = vector,
                contentDescription = contentDescription,
                modifier = modifier.size(
                    width = scaledHeight * (vector.viewportWidth / vector.viewportHeight),
                    height = scaledHeight,
                ),
            )
        }

        @JvmStatic
        fun decodeQrPayload(width: Int, height: Int, pixels: IntArray): QrScanResult {
            val luminance = RGBLuminanceSource(width, height, pixels)
            // The inverted source is tried second so light-on-dark codes still decode; the first
            // source that decodes wins, and ReaderException from the other is ignored.
            val sources = listOf<LuminanceSource>(luminance, InvertedLuminanceSource(luminance))
            var rawText: String? = null
            for (source in sources) {
                try {
                    rawText = QRCodeReader()
                        .decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true))
                        .text
                    break
                } catch (_: ReaderException) {
                }
            }
            val text = rawText
                ?: return RefusedCode("No QR code found in that image.")
            val trimmed = text.trim()
            if (trimmed.startsWith("otpauth-migration:", ignoreCase = true))
                return RefusedCode(
                    "That QR code is a Google Authenticator export. Use the QR code the site shows for this login instead.")
            if (trimmed.startsWith("otpauth://hotp", ignoreCase = true))
                return RefusedCode(
                    "That QR code is a counter-based code (HOTP). PriviTra only makes time-based codes.")
            if (!trimmed.startsWith("otpauth://", ignoreCase = true))
                return RefusedCode("That QR code is not a one-time code.")
            if (OtpSupport.parseOtpAuthUri(trimmed) == null)
                return RefusedCode("PriviTra cannot read the one-time code in that QR code.")
            // The trimmed text is stored, not the parsed result, so any later reader parses the
            // URI again.
            return StoredCode(trimmed)
        }

        @JvmStatic
        fun createDensity(context: Context): Density = Density(context)

        @Composable
        @JvmStatic
        fun rememberStateHolder(): SaveableStateHolder = rememberSaveableStateHolder()

        @Composable
        @JvmStatic
        fun DialogButtons(confirm: DialogAction, dismiss: DialogAction?, modifier: Modifier) {
            // The policy is remembered once since it captures nothing. Children are measured with
            // zero minimums so each button takes its natural width.
            val measurePolicy = remember {
                MeasurePolicy { measurables, constraints ->
                    val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
                    // The row fills the incoming maximum width and is as tall as the tallest
                    // button.
                    val layoutWidth = constraints.maxWidth
                    val layoutHeight = placeables.maxOfOrNull { it.height } ?: 0
                    layout(layoutWidth, layoutHeight) {
                        // Buttons are placed from the right edge leftward: with maxWidth 300,
                        // confirm 80 wide and dismiss 90 wide, confirm sits at x 220 and dismiss
                        // at 130. placeRelative mirrors this in right-to-left layouts.
                        var x = layoutWidth
                        for (placeable in placeables) {
                            x -= placeable.width
                            placeable.placeRelative(x, 0)
                        }
                    }
                }
            }
            Layout(
                content = {
                    PrimaryButton(confirm.label, confirm.onClick as () -> Unit)
                    if (dismiss != null) {
                        SecondaryButton(dismiss.label, dismiss.onClick as () -> Unit)
                    }
                },
                modifier = modifier,
                measurePolicy = measurePolicy,
            )
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        @JvmStatic
        fun withScrollableBehavior(
            modifier: Modifier,
            state: ScrollableState,
            orientation: Orientation,
            enabled: Boolean,
            reverseDirection: Boolean,
            flingBehavior: FlingBehavior?,
            interactionSource: MutableInteractionSource?,
        ): Modifier {
            // The overscroll effect both draws through effectModifier and takes part in scrolling
            // through scrollable, so the same instance is passed to both.
            val overscrollEffect = rememberOverscrollEffect()
            val clipped = modifier.clipScrollableContainer(orientation).then(overscrollEffect.effectModifier)
            // The scroll value grows opposite to the finger's drag, so the direction is inverted
            // once; horizontal scrolling in right-to-left layouts is mirrored back, so there
            // reverseDirection passes through unchanged.
            val reverse = if (LocalLayoutDirection.current != LayoutDirection.Rtl || orientation == Orientation.Vertical) {
                !reverseDirection
            } else {
                reverseDirection
            }
            return clipped.scrollable(
                state, orientation, overscrollEffect, enabled, reverse, flingBehavior, interactionSource)
        }

        @Composable
        @JvmStatic
        fun CenteredDialog(
            title: String,
            onDismissRequest: () -> Unit,
            dismissible: Boolean,
            content: @Composable () -> Unit,
        ) {
            // usePlatformDefaultWidth is off so the content sets its own width; dismissible
            // controls both back press and taps outside.
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = DialogProperties(
                    dismissOnBackPress = dismissible,
                    dismissOnClickOutside = dismissible,
                    usePlatformDefaultWidth = false,
                ),
            ) {
                // paneTitle lets accessibility services announce the dialog by its title.
                Box(Modifier.semantics { paneTitle = title }) {
                    content()
                }
            }
        }

        @JvmStatic
        fun sha256Digest(bytes: ByteArray): ByteArray =
            MessageDigest.getInstance("SHA-256").digest(bytes)

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun BottomSheetDialog(
            title: String,
            onDismissRequest: () -> Unit,
            dismissible: Boolean,
            content: @Composable () -> Unit,
        ) {
            val colors = MaterialTheme.colorScheme
            // skipPartiallyExpanded opens the sheet fully. When not dismissible,
            // confirmValueChange rejects every move to Hidden, so swipes and scrim taps cannot
            // close it.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true,
                confirmValueChange = { dismissible || it != SheetValue.Hidden },
            )
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier = Modifier.semantics { paneTitle = title },
                sheetState = sheetState,
                sheetMaxWidth = Dp.Unspecified,
                shape = RoundedCornerShape(
                    topStart = DialogSpacing.sheetCornerRadius,
                    topEnd = DialogSpacing.sheetCornerRadius,
                ),
                containerColor = colors.surfaceContainerHighest,
                contentColor = colors.onSurface,
                tonalElevation = 0.dp,
                scrimColor = Color.Black.copy(alpha = 0.32f),
                dragHandle = null,
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
                properties = ModalBottomSheetProperties(shouldDismissOnBackPress = dismissible),
            ) {
                content()
            }
        }

        @Composable
        @JvmStatic
        fun statusBarHeightDp(): Dp {
            // The top status bar inset in pixels is converted to dp and the sheet gap added: 63px
            // at density 2.625 gives 24dp plus sheetTopGap.
            val statusBars = WindowInsets.statusBars
            return with(LocalDensity.current) { statusBars.getTop(this).toDp() } + DialogSpacing.sheetTopGap
        }

        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            // Packs the raw IEEE bits, first in the high 32 bits and second in the low 32.
            val high = first.toRawBits().toLong()
            // The mask stops a negative bit pattern from filling the high half with ones. Example:
            // 1f (0x3F800000) and 2f (0x40000000) give 0x3F80000040000000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        @JvmStatic
        fun usesHighPriorityNotifications(context: Context): Boolean {
            // Only a Service can return true; any other context, including an activity, always
            // gets false.
            if (context is Service) {
                try {
                    val componentName = ComponentName(context, context.javaClass)
                    // Reads the meta-data declared for this service class itself. A missing
                    // component throws NameNotFoundException, which is caught and treated as
                    // false.
                    val serviceInfo = context.packageManager.getServiceInfo(
                        componentName,
                        PackageManager.GET_META_DATA
                    )
                    val metaData = serviceInfo?.metaData
                    if (metaData != null &&
                        metaData.containsKey("androidx.browser.trusted.USE_HIGH_PRI_NOTIFICATIONS")
                    ) {
                        // A Boolean value is used as is, and a String counts as true only when it
                        // equals "true" ignoring case; any other type counts as false.
                        val enabled = when (val value = metaData.get("androidx.browser.trusted.USE_HIGH_PRI_NOTIFICATIONS")) {
                            is Boolean -> value
                            is String -> value.toBoolean()
                            else -> false
                        }
                        if (enabled) {
                            return true
                        }
                    }
                } catch (_: PackageManager.NameNotFoundException) {
                }
            }
            return false
        }

        @JvmStatic
        fun packIntPair(first: Int, second: Int): Long {
            // Same layout as packFloatPair but for ints; toIntOffset reverses it. Example: (1, -1)
            // gives 0x00000001FFFFFFFF, and the mask keeps -1 from overwriting the high half.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        /** Trims and de-duplicates the websites; the first is the primary one, at most 64 others are kept. */
        @JvmStatic
        fun normalizeWebsites(websites: ArrayList<Website>): Triple<Website, List<Website>, Int> {
            val seen = HashSet<String>()
            val kept = ArrayList<Website>()
            var dropped = 0
            for (website in websites) {
                val url = website.url.trim()
                // Duplicates are found on the trimmed URL, case-sensitively, so "A" and "a" are
                // both kept; blanks and duplicates are not counted as dropped.
                if (url.isEmpty() || !seen.add(url)) continue
                // Up to 65 unique URLs are kept, the primary plus 64 others. With 70 unique URLs,
                // the result is 1 primary, 64 others and 5 dropped.
                if (kept.size >= 65) {
                    dropped++
                    continue
                }
                kept.add(Website(url, website.match))
            }
            // With no usable URL, the primary is an empty website with WebsiteMatch.SITE and the
            // others list is empty.
            val primary = kept.firstOrNull() ?: Website("", WebsiteMatch.SITE)
            return Triple(primary, kept.drop(1), dropped)
        }

        @Composable
        @JvmStatic
        fun MenuRow(item: MenuItem, onChosen: () -> Unit) {
            val icon = item.icon
            val enabled = item.enabled
            val colors = MaterialTheme.colorScheme
            // One interaction source feeds hover, press and focus tracking and the clickable
            // below, so all three states describe the same row.
            val interactionSource = remember { MutableInteractionSource() }
            val hovered = collectIsHovered(interactionSource)
            val pressed = collectIsPressed(interactionSource)
            val focused = collectIsFocused(interactionSource)
            val sized = Modifier.fillMaxWidth().heightIn(min = Dimensions.menuRowMinHeight.dp)
            // The hover or press highlight is shown only for enabled rows; the focus border below
            // shows regardless.
            val highlight = if (enabled && (hovered.value || pressed.value)) {
                Modifier.background(LocalPriviTraColors.current.rowHover, RectangleShape)
            } else {
                Modifier
            }
            val outlined = sized.then(highlight)
                .then(if (focused.value) Modifier.border(2.dp, colors.primary, RectangleShape) else Modifier)
            // A row without an icon gets the label as an explicit contentDescription; a row with
            // an icon relies on its Text child alone.
            val described = if (icon == null) {
                Modifier.semantics { contentDescription = item.label }
            } else {
                Modifier
            }
            Row(
                modifier = outlined.then(described)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = item.enabled,
                        role = Role.Button,
                        onClick = onChosen,
                    )
                    .padding(horizontal = Dimensions.menuRowPadding.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Disabled takes precedence over destructive, so a disabled destructive item is
                // drawn in the disabled color.
                val (iconColor, textColor) = when {
                    !enabled -> LocalPriviTraColors.current.disabledContent to LocalPriviTraColors.current.disabledContent
                    item.destructive -> colors.error to colors.error
                    else -> colors.primary to colors.onSurface
                }
                if (icon != null) {
                    TintedIcon(icon, null, Modifier.size(Dimensions.menuIconSize.dp), iconColor)
                    Spacer(Modifier.width(Dimensions.menuIconGap.dp))
                }
                Text(item.label, color = textColor, style = MaterialTheme.typography.bodyLarge)
                if (item.checked) {
                    // The weighted spacer pushes the check mark to the row's end, and widthIn
                    // keeps at least the icon gap before it when the label is long.
                    Spacer(Modifier.weight(1f).widthIn(min = Dimensions.menuIconGap.dp))
                    TintedIcon(
                        AppIcons.check,
                        null,
                        Modifier.size(Dimensions.menuIconSize.dp).testTag("menu-row-check"),
                        colors.onSurfaceVariant,
                    )
                }
            }
        }

        @JvmStatic
        fun toIntOffset(packed: Long): IntOffset {
            // The arithmetic shift followed by toInt gives back the high int, and toInt on the
            // masked low half restores its sign, so the exact pair from packIntPair returns.
            return IntOffset((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
        }

        @JvmStatic
        fun XmlElement.putBooleanValue(value: Boolean) {
            // Writes the capitalized "True" or "False"; parseTriState reads these back
            // case-insensitively.
            setText(if (value) "True" else "False")
        }

        @JvmStatic
        fun parseGroup(context: ReadContext, element: XmlElement): Group {
            // A group needs a UUID child that decodes; otherwise KdbxFormatException with code 3
            // is thrown.
            val uuidElement = element.child("UUID")
            if (uuidElement != null) {
                val uuid = getUuidValue(uuidElement)
                if (uuid != null) {
                    val tags = ArrayList<String>()
                    val groups = ArrayList<Group>()
                    val entries = ArrayList<Entry>()
                    var customData = LinkedHashMap<String, String>()
                    // Defaults for absent children: expanded, Folder icon, empty name and notes,
                    // and Inherit for both tri-states.
                    var isExpanded = true
                    var customIconUuid: UUID? = null
                    var enableAutoType = TriState.Inherit
                    var iconId = IconId.Folder
                    var name = ""
                    var notes = ""
                    var times: Times? = null
                    var defaultAutoTypeSequence: String? = null
                    var lastTopVisibleEntry: UUID? = null
                    var previousParentGroup: UUID? = null
                    var enableSearching = TriState.Inherit
                    // Children are read in document order. Unknown names are ignored, and a
                    // repeated scalar child overwrites the earlier one, while Tags, Entry and
                    // Group children accumulate.
                    for (child in childElements(element)) {
                        when (child.name) {
                            "IconID" -> {
                                // Non-numeric text makes toInt throw NumberFormatException; an
                                // index past the IconId entries, or missing text, falls back to
                                // Folder.
                                iconId = getStringValue(child)?.let { IconId.entries.getOrNull(it.toInt()) }
                                    ?: IconId.Folder
                            }
                            "EnableSearching" -> enableSearching = parseTriState(child)
                            "LastTopVisibleEntry" -> lastTopVisibleEntry = getUuidValue(child)
                            "DefaultAutoTypeSequence" -> defaultAutoTypeSequence = getStringValue(child)
                            "IsExpanded" -> isExpanded = java.lang.Boolean.parseBoolean(getStringValue(child))
                            "CustomIconUUID" -> customIconUuid = getUuidValue(child)
                            "Name" -> name = getStringValue(child) ?: ""
                            "Tags" -> {
                                val text = getStringValue(child)
                                if (text != null) {
                                    for (tag in Tags.parse(text)) {
                                        tags.add(tag)
                                    }
                                }
                            }
                            "Entry" -> entries.add(parseEntry(context, child))
                            "Group" -> groups.add(parseGroup(context, child))
                            "Notes" -> notes = getStringValue(child) ?: ""
                            "Times" -> times = parseTimes(child)
                            "CustomData" -> customData = LinkedHashMap(parseCustomData(child))
                            "EnableAutoType" -> enableAutoType = parseTriState(child)
                            "PreviousParentGroup" -> previousParentGroup = getUuidValue(child)
                        }
                    }
                    return Group(
                        uuid, name, notes, iconId, customIconUuid, times, isExpanded, defaultAutoTypeSequence,
                        enableAutoType, enableSearching, lastTopVisibleEntry, previousParentGroup, tags, groups,
                        entries, customData,
                    )
                }
            }
            throw KdbxFormatException("Invalid entry without Uuid.", 3)
        }

        @JvmStatic
        fun XmlElement.putBytesValue(value: ByteArray) {
            // Uses Base64Codec, the same codec getUuidValue decodes with.
            setText(Base64Codec.encode(value))
        }

        @Composable
        @JvmStatic
        fun logoWordmark(darkTheme: Boolean): ImageVector =
            ImageVector.vectorResource(if (darkTheme) R.drawable.dk_wordmark_dark else R.drawable.dk_wordmark_light)

        @JvmStatic
        fun XmlElement.putInstant(context: WriteContext, value: Instant?) {
            // A null instant writes nothing and leaves the element's text as it was.
            if (value != null) {
                setText(
                    if (context.header.version >= 4) {
                        // Version 4 stores the seconds since year 1 as little-endian base64.
                        val seconds = value.epochSecond + 62135596800L
                        // Byte i holds bits 8i to 8i+7, so byte 0 is the lowest byte.
                        // Instant.EPOCH gives 62135596800 seconds encoded this way.
                        Base64Codec.encode(ByteArray(8) { (seconds shr (8 * it)).toByte() })
                    } else {
                        // Headers below version 4 get the ISO-8601 UTC text form.
                        DateTimeFormatter.ISO_INSTANT.format(value)
                    },
                )
            }
        }

        @JvmStatic
        fun XmlElement.putTriState(value: TriState) {
            val str: String = when (value) {
                // Inherit is written as "Null", which parseTriState maps back to Inherit because
                // it is neither true nor false.
                TriState.Inherit -> "Null"
                TriState.Enabled -> "True"
                TriState.Disabled -> "False"
            }
            setText(str)
        }

        @JvmStatic
        fun XmlElement.putUuid(value: UUID) {
            // Sixteen bytes, most significant long first and both big-endian, in the layout
            // getUuidValue reads back.
            val buffer: ByteBuffer = ByteBuffer.allocate(16)
            buffer.putLong(value.mostSignificantBits)
            buffer.putLong(value.leastSignificantBits)
            setText(Base64Codec.encode(buffer.array()))
        }

        @JvmStatic
        fun wrapIndex(offset: Int, start: Int, end: Int, reverse: Boolean): Int {
            // An empty or inverted range returns 0 when reverse and end - start otherwise; start
            // 5, end 5 gives 0 either way.
            if (start >= end) {
                return if (reverse) 0 else end - start
            }
            // Forward with start 2, end 10: offset 5 is at least start, so the result is 3; offset
            // 1 fails both tests and is returned as 1.
            if (if (!reverse) start <= offset else end - start > offset) {
                if (!reverse) return offset - start
            } else {
                // Reverse with start 2, end 10: offset 5 is below the length 8 and returns 5;
                // offset 9 is not, and start is not above it, so the result is 7. Start 10, end
                // 12, offset 5 returns 2.
                if (if (reverse) start > offset else end - start <= offset) {
                    return if (!reverse) 0 else end - start
                }
                if (reverse) return offset - start
            }
            return offset
        }

        @JvmStatic
        fun isChannelEnabled(context: Context, name: String): Boolean {
            // App-wide notifications being off returns false before any channel is looked up.
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                val channel = NotificationManagerCompat.from(context).getNotificationChannel(channelId(context, name))
                // A channel that does not exist yet counts as enabled, and so does any importance
                // other than IMPORTANCE_NONE. Below Android 8 there are no channels, so the lookup
                // gives null.
                if (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun buildAuthenticatorData(rpId: String, flags: Int, attestedData: ByteArray?): ByteArray {
            // Lays out 32 bytes of SHA-256 of the relying party id, one flags byte (its low 8
            // bits), and a four-byte signature counter fixed at zero, then the attested data.
            // Without attested data the result is 37 bytes.
            return sha256Digest(rpId.toByteArray(Charsets.UTF_8)) +
                byteArrayOf(flags.toByte(), 0, 0, 0, 0) +
                (attestedData ?: ByteArray(0))
        }

        /** Waits on the final pass until no pointer is pressed. */
        @JvmStatic
        suspend fun AwaitPointerEventScope.awaitAllUp() {
            var changes = currentEvent.changes
            // If no pointer in the current event is pressed, this returns without waiting for
            // another event.
            while (changes.any { it.pressed }) {
                changes = awaitPointerEvent(PointerEventPass.Final).changes
            }
        }

        @JvmStatic
        suspend fun PointerInputScope.repeatGestures(block: suspend AwaitPointerEventScope.() -> Unit) {
            // The outer coroutine context is captured so the loop can check for cancellation from
            // inside the restricted pointer scope.
            val context = coroutineContext
            awaitPointerEventScope {
                while (context.isActive) {
                    block()
                    // Waiting for every pointer to lift means the next run of block starts with a
                    // fresh press, not one still held from the last gesture.
                    awaitAllUp()
                }
            }
        }

        @JvmStatic
        fun base64UrlEncode(bytes: ByteArray): String =
            Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        @JvmStatic
        fun toCanonicalJson(value: Any?): String {
            // Keys are sorted by natural String order at every level, arrays keep their order, and
            // no whitespace is added. Example: {"b":1,"a":[true,"x"]} gives
            // {"a":[true,"x"],"b":1}.
            return when (value) {
                is JSONObject -> value.keys().asSequence().sorted()
                    .joinToString(",", "{", "}") { key ->
                        JSONObject.quote(key) + ":" + toCanonicalJson(value[key])
                    }
                is JSONArray -> (0 until value.length())
                    .joinToString(",", "[", "]") { toCanonicalJson(value[it]) }
                // Kotlin null and JSONObject.NULL both become null. Other values use toString, so
                // Int 1 gives "1" while Double 1.0 gives "1.0".
                null, JSONObject.NULL -> "null"
                is String -> JSONObject.quote(value)
                else -> value.toString()
            }
        }

        @JvmStatic
        fun channelId(context: Context, name: String): String {
            // Locale.ROOT keeps lowercasing stable in locales such as Turkish, where 'I' would
            // otherwise become a dotless i. Only spaces are replaced: "Vault Sync" becomes
            // "vault_sync".
            val base = name.lowercase(Locale.ROOT).replace(' ', '_')
            // The high-priority suffix is used only when called with a Service whose meta-data
            // enables it, so other contexts get the plain id.
            if (usesHighPriorityNotifications(context)) {
                return base + "_channel_id_high_pri"
            }
            return base + "_channel_id"
        }

        // ---- KDBX XML writer helpers (app.vault.ScopedAction cases 1-3 and 5): the KDBX 4 text forms, as the
        // KeePass-format stand-in's codec (r3.i1_2) writes them ----

        /** [instant] as KDBX 4 writes a time: Base64 of its seconds since 0001-01-01, 8 bytes little-endian. */
        @JvmStatic
        fun writeTimestamp(node: org.redundent.kotlin.xml.Node, context: Any?, instant: java.time.Instant?) {
            // A null instant leaves the node without text.
            if (instant == null) return
            val seconds = instant.epochSecond + 62135596800L
            // Unlike putInstant, this always writes the binary form with no header version check.
            // The standard Base64 encoder pads, so the 8 bytes become 12 characters ending in one
            // '='.
            val bytes = ByteArray(8) { i -> (seconds ushr (8 * i)).toByte() }
            node.text(java.util.Base64.getEncoder().encodeToString(bytes))
        }

        @JvmStatic
        fun writeBase64(node: org.redundent.kotlin.xml.Node, bytes: ByteArray) {
            // Standard alphabet with '=' padding, unlike base64UrlEncode.
            node.text(java.util.Base64.getEncoder().encodeToString(bytes))
        }

        @JvmStatic
        fun writeBoolean(node: org.redundent.kotlin.xml.Node, value: Boolean) {
            // Writes the same capitalized text as putBooleanValue, but to this node type.
            node.text(if (value) "True" else "False")
        }
    }
}
