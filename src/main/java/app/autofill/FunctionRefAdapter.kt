/*
 * Wraps many one-argument operations behind a single function-object class, choosing the operation
 * by the integer kind stored at construction. The secondary constructors fill in the receiver,
 * owner class, name and JVM descriptor for a given kind, so that metadata describes the target,
 * while invoke does the actual work. Kinds 0 to 13 act on a bound view model, mostly by updating
 * its uiState flow or launching a coroutine in its viewModelScope. The remaining kinds query a
 * bound helper, a Context, or the network, and return the value they read.
 */
package app.autofill

import app.ui.ToggleState
import app.zenvetia.ZenveTiaViewModel
import app.zenvetia.ZenveTiaState
import kotlinx.coroutines.flow.MutableStateFlow
import app.alerts3.ReminderReadiness
import app.launch.LauncherState
import app.contacts2.ContactSyncHelper
import app.sync.AccountSession
import app.vault.Clipboards
import app.vault.CustomField
import app.vault.PasskeyEntry
import app.vault.TypedItem
import app.vault2.VaultViewModel
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.autofill.AutofillManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** One-argument function references; [kind] selects the referenced function. */
class FunctionRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : v6.g_2(arity, receiver, owner, name, signature, flags, 0), u6.Function1 {

    /** The R8 form the Java callers use: its 7th argument (always 0) is not kept. */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int, kind: Int) :
        this(arity, receiver, owner, name, signature, flags, kind)

    /**
     * Every kind that casts its receiver reads it through this getter, so a receiver of the wrong
     * type surfaces as a ClassCastException inside invoke.
     */
    private val boundReceiver: Any? get() = e

    /**
     * Forwards to invoke, so both entry points run the same kind dispatch.
     */
    override fun h(p1: Any?): Any? = invoke(p1)

    /**
     * Unbound references taking a Context: kind 25 describes ChromeAutofill.state, 26
     * LauncherState.isShown, and any other kind the readiness factory's read.
     */
    constructor(kind: Int) : this(
        1,
        when (kind) { 25 -> ChromeAutofill; 26 -> LauncherState.INSTANCE; else -> ReminderReadiness.Factory },
        when (kind) { 25 -> ChromeAutofill::class.java; 26 -> LauncherState::class.java; else -> ReminderReadiness.Factory.javaClass },
        when (kind) { 25 -> "state"; 26 -> "isShown"; else -> "read" },
        when (kind) {
            // The dollar sign is escaped so Kotlin keeps the nested class separator literally
            // instead of treating it as a template.
            25 -> "state(Landroid/content/Context;)Lio/privitra/android/autofill/ChromeAutofill\$State;"
            // Z is the descriptor for a boolean return.
            26 -> "isShown(Landroid/content/Context;)Z"
            else -> "read(Landroid/content/Context;)Lio/privitra/android/alerts/ReminderReadiness;"
        },
        0,
        kind
    )

    /**
     * Bound references. Kinds 12 and 13 are owned by ZenveTiaViewModel and every other kind by
     * VaultViewModel. Kind 0 falls to the else name, previewFile.
     */
    constructor(kind: Int, receiver: Any?) : this(
        1,
        receiver,
        when (kind) { 12, 13 -> ZenveTiaViewModel::class.java; else -> VaultViewModel::class.java },
        when (kind) {
            1 -> "openFileWith"
            2 -> "fileHandedOff"
            3 -> "removeFile"
            4 -> "restoreFromBin"
            5 -> "purgeFromBin"
            6 -> "restorePasskeyFromBin"
            7 -> "restoreItemFromBin"
            8 -> "openEdit"
            9 -> "updateEditingPasskey"
            10 -> "copyCustomField"
            11 -> "updateEditingItem"
            12 -> "onTitle"
            13 -> "onBody"
            else -> "previewFile"
        },
        when (kind) {
            // In these descriptors the parenthesised part is the parameter and V means a void
            // return, so (Ljava/lang/String;)V takes one String; kind 2 takes a boolean (Z), and
            // kinds 9 and 11 take a Function1.
            1 -> "openFileWith(Ljava/lang/String;)V"
            2 -> "fileHandedOff(Z)V"
            3 -> "removeFile(Ljava/lang/String;)V"
            4 -> "restoreFromBin(Ljava/lang/String;)V"
            5 -> "purgeFromBin(Ljava/lang/String;)V"
            6 -> "restorePasskeyFromBin(Ljava/lang/String;)V"
            7 -> "restoreItemFromBin(Ljava/lang/String;)V"
            8 -> "openEdit(Ljava/lang/String;)V"
            9 -> "updateEditingPasskey(Lkotlin/jvm/functions/Function1;)V"
            10 -> "copyCustomField(Lio/privitra/android/vault/CustomField;)V"
            11 -> "updateEditingItem(Lkotlin/jvm/functions/Function1;)V"
            12 -> "onTitle(Ljava/lang/String;)V"
            13 -> "onBody(Ljava/lang/String;)V"
            else -> "previewFile(Ljava/lang/String;)V"
        },
        0,
        kind
    )

    /**
     * Casts p1, and the receiver where one is used, to the type the kind expects, so wrong
     * argument types throw. Kinds that only change state return Unit; the others return what they
     * read.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
        // Looks up the attachment by blobId in the files being edited; if none matches, nothing is
        // launched. Opening runs in viewModelScope, so invoke returns before the file opens.
        0 -> { val id = p1 as String; val vm = boundReceiver as VaultViewModel; vm.uiState.value.editingFiles.firstOrNull { it.blobId == id }?.let { file -> vm.viewModelScope.launch { vm.openFile(id, file, view = true) } }; Unit }
        // Same lookup as kind 0, but passes view = false to openFile.
        1 -> { val id = p1 as String; val vm = boundReceiver as VaultViewModel; vm.uiState.value.editingFiles.firstOrNull { it.blobId == id }?.let { file -> vm.viewModelScope.launch { vm.openFile(id, file, view = false) } }; Unit }
        // True selects the notice used when no app can open the file, and false the one shown
        // after handing it off. Both set messageFlag and clear fileHandoff.
        2 -> { val v = p1 as Boolean; val vm = boundReceiver as VaultViewModel; vm.uiState.update { it.copy(notice = if (v) "No app on this phone opens this kind of file." else "While another app has this file open, an unencrypted copy is on this phone. PriviTra deletes it when the vault locks.", messageFlag = true, fileHandoff = null) } }
        // Only runs while an item is being edited. The file name falls back to an empty string
        // when the blob is not among editingFiles, and the deletion is still launched.
        3 -> { val blobId = p1 as String; val vm = boundReceiver as VaultViewModel; val itemId = vm.uiState.value.editing?.id; if (itemId != null) { val name = vm.uiState.value.editingFiles.firstOrNull { it.blobId == blobId }?.name ?: ""; vm.viewModelScope.launch { vm.deleteAttachmentFromItem(itemId, blobId, name) } }; Unit }
        4 -> { val id = p1 as String; (boundReceiver as VaultViewModel).restoreLogin(id) }
        // The notice is the looked-up title plus a suffix. For example, a title "Bank" gives "Bank
        // deleted permanently".
        5 -> { val id = p1 as String; val vm = boundReceiver as VaultViewModel; vm.launchAction(id, vm.lookupTitle(id, "Item") + " deleted permanently") { vm.purge(id) } }
        6 -> { val id = p1 as String; (boundReceiver as VaultViewModel).restorePasskey(id) }
        7 -> { val id = p1 as String; (boundReceiver as VaultViewModel).restoreItem(id) }
        // Loading runs asynchronously, so the edit state fills in after invoke has returned.
        8 -> { val id = p1 as String; val vm = boundReceiver as VaultViewModel; vm.viewModelScope.launch { vm.loadForEdit(id) }; Unit }
        // The transform (of the passkey's labels, as the edit screen's fields make it) is applied only while a passkey
        // is being edited, and it clears any edit error. Otherwise the state is returned unchanged.
        9 -> { @Suppress("UNCHECKED_CAST") val t = p1 as (app.vault.PasskeyLabels) -> app.vault.PasskeyLabels; (boundReceiver as VaultViewModel).uiState.update { s -> s.editingPasskey?.let { p -> val l = t.invoke(p.toLabels()); s.copy(error = null, editingPasskey = PasskeyEntry.copy(p, l.title, l.notes, l.folder, l.favorite, l.loginId, 0, 0, 0L, 0L, 0L, 0L, 1040639)) } ?: s } }
        // Blank values are skipped with no notice. A blank field name is labelled "Field", so a
        // field named "PIN" yields "PIN copied. Clipboard clears in 20s.".
        10 -> { val field = p1 as CustomField; val vm = boundReceiver as VaultViewModel; val value = field.value; if (!value.isBlank()) { val label = if (field.name.isBlank()) "Field" else field.name; Clipboards.copy(vm.appContext(), "field", value); vm.uiState.update { it.copy(notice = label + " copied. Clipboard clears in 20s.") } }; Unit }
        // Applies the caller's transform to the item under edit and clears any error. With no item
        // being edited, the state passes through unchanged.
        11 -> { @Suppress("UNCHECKED_CAST") val t = p1 as (TypedItem) -> TypedItem; (boundReceiver as VaultViewModel).uiState.update { s -> s.editingItem?.let { item -> s.copy(error = null, editingItem = t.invoke(item)) } ?: s } }
        // Assumes alertState is really a MutableStateFlow, otherwise the cast throws. Kind 12
        // passes the string in the first value slot of copy and kind 13 in the second.
        12 -> { val v = p1 as String; @Suppress("UNCHECKED_CAST") ((boundReceiver as ZenveTiaViewModel).alertState as MutableStateFlow<ZenveTiaState>).update { ZenveTiaState.copy(it, v, null, null, null, false, false, null, null, null, 0x1FE) } }
        13 -> { val v = p1 as String; @Suppress("UNCHECKED_CAST") ((boundReceiver as ZenveTiaViewModel).alertState as MutableStateFlow<ZenveTiaState>).update { ZenveTiaState.copy(it, null, v, null, null, false, false, null, null, null, 0x1FD) } }
        14 -> { val key = p1 as String; (boundReceiver as TypedItem).value(key) }
        // Accepts any Number and widens it to Long, so an Int group id works too.
        15, 16 -> { val helper = boundReceiver as ContactSyncHelper; ContactSyncHelper.tagForGroup(helper, (p1 as Number).toLong()) }
        // Widening matters for the lookup: a boxed Int 5 does not equal a Long key 5, so without
        // toLong() the lookup would miss. An absent key yields null.
        17 -> { @Suppress("UNCHECKED_CAST") (boundReceiver as Map<Long, Any?>)[(p1 as Number).toLong()] as Long? }
        18, 19 -> { val session = boundReceiver as AccountSession; session.refreshAccessToken(p1 as String) }
        20 -> {
                val endpoint = p1 as String
                // Rejects non-https schemes with an IOException before any connection is opened.
                var conn = URI(endpoint).run { if (!scheme.equals("https", ignoreCase = true)) throw IOException("not https"); toURL().openConnection() as HttpURLConnection }
                try {
                    // Because redirects are not followed, a 3xx response reaches the status check
                    // below and fails as "HTTP 3xx".
                    conn.instanceFollowRedirects = false
                    conn.connectTimeout = 10_000; conn.readTimeout = 10_000; conn.useCaches = false
                    conn.setRequestProperty("User-Agent", "PriviTra-Android"); conn.setRequestProperty("Accept", "application/json")
                    // Only an exact 200 is accepted. Any other code becomes an IOException
                    // carrying the code.
                    if (conn.responseCode != 200) throw IOException("HTTP " + conn.responseCode)
                    // A declared length over 64 KiB fails early. An unknown length (-1) passes
                    // here and is limited by the read loop instead.
                    if (conn.contentLengthLong > 65536L) throw IOException("too large")
                    // Counts bytes while reading. For example, after 60000 bytes, another
                    // 8192-byte read would reach 68192, which exceeds 65536 and throws before that
                    // chunk is written.
                    conn.inputStream.use { input ->
                        ByteArrayOutputStream().let { output ->
                            val buffer = ByteArray(8192); while (true) { val read = input.read(buffer); if (read < 0) break; if (output.size() + read > 65536) throw IOException("too large"); output.write(buffer, 0, read) }
                            // The collected body is decoded as UTF-8 and returned as the result.
                            output.toString(Charsets.UTF_8.name())
                        }
                    }
                } finally { conn.disconnect() }
            }
        21 -> LauncherState.isLauncherEnabled(p1 as Context)
        // If handled was true and the new value is false, state is set to true first. Either way,
        // handled then records the new value.
        22 -> { val ts = boundReceiver as ToggleState; val value = p1 as Boolean; if (ts.handled && !value) ts.state.value = true; ts.handled = value; Unit }
        23 -> { val context = p1 as Context
                 val manager = context.getSystemService(AutofillManager::class.java)
                 // A missing AutofillManager, or a device without autofill support, yields false
                 // without reading settings.
                 if (manager == null || !manager.isAutofillSupported) false
                 else {
                     // The setting holds the chosen service as a flattened component name, stored
                     // in either its full or short form, so both forms are compared. A null
                     // setting means no service is chosen and yields false.
                     val current = Settings.Secure.getString(context.contentResolver, "autofill_service")
                     val expected = android.content.ComponentName(context, io.privitra.android.autofill.PriviTraAutofillService::class.java)
                     !(current == null || (current != expected.flattenToString() && current != expected.flattenToShortString()))
                 }
             }
        24 -> { val context = p1 as Context
                 val notifications = NotificationManagerCompat.from(context).areNotificationsEnabled()
                 // Before Android S, exact alarms need no permission and count as allowed. Below
                 // API 34, full-screen intents likewise count as allowed.
                 val exact = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) true else context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()
                 val fullScreen = if (Build.VERSION.SDK_INT < 34) true else context.getSystemService(NotificationManager::class.java)!!.canUseFullScreenIntent()
                 ReminderReadiness(notifications, exact, fullScreen)
             }
        25 -> { val context = p1 as android.content.Context
                 val pm = context.packageManager
                 // Any package lookup failure other than NameNotFoundException propagates out of
                 // invoke.
                 try {
                     @Suppress("DEPRECATION")
                     pm.getPackageInfo("com.android.chrome", 0)
                 } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                     // Returns straight from invoke, so no settings query is made when the package
                     // is absent.
                     return ChromeAutofill.State.NOT_INSTALLED
                 }
                 // A thrown query, a null cursor, a missing column, an empty cursor or a null
                 // value all end as null here.
                 val state: Int? = try {
                     context.contentResolver.query(
                         ChromeAutofill.stateUri,
                         arrayOf("autofill_third_party_state"),
                         null, null, null
                     )?.use { c ->
                         val i = c.getColumnIndex("autofill_third_party_state")
                         if (i >= 0 && c.moveToFirst() && !c.isNull(i)) c.getInt(i) else null
                     }
                 } catch (e: Exception) {
                     null
                 }
                 // Only 1 and 0 map to ON and OFF. Null or any other number gives UNKNOWN.
                 when (state) {
                     1 -> ChromeAutofill.State.ON
                     0 -> ChromeAutofill.State.OFF
                     else -> ChromeAutofill.State.UNKNOWN
                 }
             }
        else -> LauncherState.isLauncherEnabled(p1 as Context)
        }
    }
}
