/*
 * Either turns a KeePass database into vault entries and merges them, or runs a contacts copy and
 * posts its result, all as one suspend function whose arguments sit in untyped slots. invoke casts
 * the slots back according to kind. On the import path, importKeePass reads and opens the file and
 * mapDatabase walks the group tree through walk. mapEntry then turns each entry into a passkey, a
 * typed item or a login, checked in that order.
 */
package app.update

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.autofill2.AppUtils
import app.vault.CustomField
import app.vault.EntryKind
import app.vault.ImportResult
import app.vault.ItemKind
import app.vault.KeePassMappedEntry
import app.vault.NamedFile
import app.vault.PasskeyEntry
import app.vault2.VaultViewModel
import java.io.ByteArrayInputStream
import java.io.FileNotFoundException
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies chosen by [kind], as their callers build them:
 * - 13 (StoreActionCoroutine, on the IO dispatcher): the KeePass import. Reads the database and the optional key
 *   file (its bytes go back through the ref so the caller can wipe them), opens the database with the passphrase,
 *   maps its entries (the inverse of KeePassExporter) and merges them into the vault; returns the [ImportResult].
 * - 19 (SyncTask case 3): the copy of the phone's contacts. Runs [first] with the context on the IO dispatcher,
 *   then clears the status line and shows the outcome.
 */
class SyncTaskCoroutine : suspend (CoroutineScope) -> Any? {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, continuation: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * The four-slot form leaves fifth null; the contacts branch reads only four slots.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation<*>?, kind: Int) :
        this(first, second, third, fourth, null, continuation, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        13 -> importKeePass(first as VaultViewModel, second as Uri, third as Ref.ObjectRef<ByteArray?>, fourth as Uri?,
            fifth as CharArray)
        else -> copyContacts(first as Function1<Any?, Any?>, second as Context, third as MutableState<Any?>,
            fourth as MutableState<Any?>)
    }

    private suspend fun copyContacts(
        complete: Function1<Any?, Any?>,
        context: Context,
        done: MutableState<Any?>,
        importing: MutableState<Any?>,
    ) {
        // The completion function runs on the IO dispatcher; importing is cleared before done
        // receives the outcome.
        val outcome = withContext(Dispatchers.IO) { complete(context) }
        importing.value = null
        done.value = outcome
    }

    private suspend fun importKeePass(
        viewModel: VaultViewModel,
        databaseUri: Uri,
        keyFileBytes: Ref.ObjectRef<ByteArray?>,
        keyFileUri: Uri?,
        passphrase: CharArray,
    ): ImportResult {
        val resolver = viewModel.getApplication<android.app.Application>().contentResolver
        // A null stream from the resolver becomes a FileNotFoundException naming the URI, so the
        // import stops before anything is decoded.
        val database = resolver.openInputStream(databaseUri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(databaseUri.toString())
        val keyHash = if (keyFileUri == null) {
            null
        } else {
            val bytes = resolver.openInputStream(keyFileUri)?.use { it.readBytes() }
                ?: throw FileNotFoundException(keyFileUri.toString())
            // The ref is filled before parseKeyFile runs, so it holds the bytes even if parsing
            // throws.
            keyFileBytes.element = bytes
            t4.a_2(AppUtils.parseKeyFile(bytes))
        }
        // The chars are encoded to UTF-8 through a CharBuffer. The encoder's backing array, when
        // there is one, is zero-filled once its bytes are copied out.
        val passphraseBytes = Charsets.UTF_8.encode(java.nio.CharBuffer.wrap(passphrase)).let { buffer ->
            ByteArray(buffer.remaining()).also { buffer.get(it); if (buffer.hasArray()) buffer.array().fill(0) }
        }
        // Only the SHA-256 of the passphrase goes into the open call. The encoded bytes are zeroed
        // right after hashing, and the hash right after decoding.
        val passphraseHash = MessageDigest.getInstance("SHA-256").digest(passphraseBytes)
        passphraseBytes.fill(0)
        val opened = r3.i1_2.decode(ByteArrayInputStream(database), s5.f0_2(t4.a_2(passphraseHash), keyHash))
        passphraseHash.fill(0)
        val entries = mapDatabase(opened, System.currentTimeMillis())
        return viewModel.vaultStore.readEntries(entries, System.currentTimeMillis())
    }

    private companion object {
        /** Fields KeePassExporter writes for every entry; the other fields of an entry are its custom fields. */
        val STANDARD_FIELDS = setOf("Title", "UserName", "Password", "URL", "Notes", "PriviTra-Kind", "PriviTra-Websites")

        /** The files a login holds at most; the rest are counted as past the cap. */
        const val FILE_CAP = 100

        /** COSE ES256, the algorithm of the keys KeePassExporter writes as PKCS#8 PEM. */
        const val ES256 = -7

        /** Every entry of the database, the folder being its group path below the root group. */
        fun mapDatabase(database: r5.b_2, now: Long): List<KeePassMappedEntry> {
            val content = database.c
            val meta = content.a
            // Attachment data is looked up in one of two maps, chosen by the decoded type;
            // mapEntry skips references missing from it.
            val binaries: Map<*, *> = if (database is w4.d_2) database.d.c else meta.binaries
            val out = ArrayList<KeePassMappedEntry>()
            val root = content.b
            // The walk starts at the root's children, so the root group's own name never appears
            // in a folder path.
            for (group in root.groups) {
                walk(group as kdb.model.DatabaseGroup, "", false, meta.recycleBinUuid, binaries, now, out)
            }
            // Entries directly in the root get an empty folder and are never treated as deleted.
            for (entry in root.entries) {
                out.add(mapEntry(entry as kdb.model.DatabaseEntry, "", false, binaries, now))
            }
            return out
        }

        private fun walk(
            group: kdb.model.DatabaseGroup,
            parent: String,
            binned: Boolean,
            recycleBin: UUID?,
            binaries: Map<*, *>,
            now: Long,
            out: MutableList<KeePassMappedEntry>,
        ) {
            // Being in the bin passes down to every nested group, so entries of a subgroup of the
            // bin are also marked deleted.
            val inBin = binned || group.uuid == recycleBin
            // The recycle bin's own name is no folder of its entries.
            val folder = when {
                // Example: root → Work → Email gives "Work" and "Work/Email". A group "Old" inside
                // the recycle bin under the root gives "Old", because the bin keeps its parent's
                // path.
                group.uuid == recycleBin -> parent
                parent.isEmpty() -> group.name.orEmpty()
                else -> parent + "/" + group.name.orEmpty()
            }
            for (entry in group.entries) {
                out.add(mapEntry(entry as kdb.model.DatabaseEntry, folder, inBin, binaries, now))
            }
            for (child in group.groups) {
                walk(child as kdb.model.DatabaseGroup, folder, inBin, recycleBin, binaries, now, out)
            }
        }

        private fun mapEntry(
            entry: kdb.model.DatabaseEntry,
            folder: String,
            binned: Boolean,
            binaries: Map<*, *>,
            now: Long,
        ): KeePassMappedEntry {
            val fields = LinkedHashMap<String, kdb.model.ProtectedValue>()
            for ((name, value) in entry.fields.a) {
                fields[name as String] = value as kdb.model.ProtectedValue
            }
            fun text(name: String): String = fields[name]?.getText().orEmpty()
            val times = entry.times
            // With no times, created is 0 and updated falls back to created. deletedAt is 0 unless
            // the entry is in the bin, where it takes the last modification or, failing that, now.
            val created = times?.creationTime?.toEpochMilli() ?: 0L
            val updated = times?.lastModificationTime?.toEpochMilli() ?: created
            val deletedAt = if (binned) (times?.lastModificationTime?.toEpochMilli() ?: now) else 0L
            // A "Favorite" tag makes the entry a favourite; other tags are not read.
            val favorite = entry.tags.contains("Favorite")
            val files = ArrayList<NamedFile>()
            for (reference in entry.binaries) {
                val ref = reference as c5.f_2
                // References with no matching data are skipped, so files.size counts only
                // attachments that were found.
                val data = binaries[ref.a] as? kdbxmodel.BinaryData ?: continue
                files.add(NamedFile(ref.b, data.getContent()))
            }

            val credentialId = fields["KPEX_PASSKEY_CREDENTIAL_ID"]
            // A passkey credential field takes precedence over a kind name and over login mapping;
            // such an entry carries its attachment count but not the files.
            if (credentialId != null) {
                val rpId = text("KPEX_PASSKEY_RELYING_PARTY")
                // A passkey with no username of its own takes the entry's UserName field.
                val userName = text("KPEX_PASSKEY_USERNAME").ifEmpty { text("UserName") }
                val passkey = PasskeyEntry(
                    UUID.randomUUID().toString(), rpId, credentialId.getText(), text("KPEX_PASSKEY_USER_HANDLE"),
                    userName, userName, privateKeyOf(text("KPEX_PASSKEY_PRIVATE_KEY_PEM")), ES256, text("Title"),
                    text("Notes"), folder, favorite, "", 0, 0, created, updated, 0L, null, updated,
                )
                return KeePassMappedEntry(
                    passkey.id, passkey.title, userName, "", "", passkey.notes, folder, "", deletedAt, updated, created,
                    files.size, 0, emptyList<Any>(), 0, 0, emptyList<Any>(), passkey, null, LinkedHashMap<Any, Any>(),
                    favorite, EntryKind.SITE, emptyList<Any>(),
                )
            }

            val custom = ArrayList<CustomField>()
            val kind = ItemKind.fromKindName(text("PriviTra-Kind"))
            if (kind != null) {
                val values = LinkedHashMap<String, String>()
                val kindKeys = HashSet<String>()
                for (field in kind.fields) {
                    kindKeys.add(field.key)
                    // An Identity's username key is read from the standard UserName field; every
                    // other key is read from the field of the same name. Empty values are left out
                    // of the map.
                    val value = if (kind == ItemKind.Identity && field.key == "username") text("UserName") else text(field.key)
                    if (value.isNotEmpty()) values[field.key] = value
                }
                for ((name, value) in fields) {
                    // A typed item's custom fields are what remains after the standard fields and
                    // the kind's own keys; otpauth fields are not set apart here.
                    if (name in STANDARD_FIELDS || name in kindKeys) continue
                    custom.add(CustomField(name, value.getText(), value is kdb.model.ProtectedString))
                }
                return KeePassMappedEntry(
                    UUID.randomUUID().toString(), text("Title"), "", "", "", text("Notes"), folder, "", deletedAt,
                    updated, created, 0, files.size, emptyList<Any>(), 0, 0, custom, null, kind, values, favorite,
                    EntryKind.SITE, emptyList<Any>(),
                )
            }

            // The one-time-password field KeePassExporter writes holds an otpauth URI; the first such field is the
            // login's TOTP secret.
            var totp = ""
            for ((name, value) in fields) {
                if (name in STANDARD_FIELDS) continue
                val fieldText = value.getText()
                if (totp.isEmpty() && fieldText.startsWith("otpauth://", ignoreCase = true)) {
                    totp = fieldText
                    continue
                }
                custom.add(CustomField(name, fieldText, value is kdb.model.ProtectedString))
            }
            // Example: 130 attachments keep the first 100, and 30 are reported as past the cap; at
            // 100 or fewer, all are kept and the count is 0.
            val kept = if (files.size > FILE_CAP) ArrayList(files.subList(0, FILE_CAP)) else files
            return KeePassMappedEntry(
                UUID.randomUUID().toString(), text("Title"), text("UserName"), text("Password"), text("URL"),
                text("Notes"), folder, totp, deletedAt, updated, created, 0, 0, kept, files.size - kept.size, 0, custom,
                null, null, LinkedHashMap<Any, Any>(), favorite, EntryKind.SITE, emptyList<Any>(),
            )
        }

        /** The base64url PKCS#8 key of a PEM block, the form the vault keeps passkey keys in. */
        private fun privateKeyOf(pem: String): String {
            // Lines starting with five dashes, such as the BEGIN and END markers, are dropped
            // before decoding. A PEM with no body yields an empty key rather than an error.
            val body = pem.lineSequence().filterNot { it.startsWith("-----") }.joinToString("").trim()
            if (body.isEmpty()) return ""
            // The MIME decoder reads the standard base64 body, which is then re-encoded as
            // URL-safe base64 without padding.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(Base64.getMimeDecoder().decode(body))
        }
    }
}
