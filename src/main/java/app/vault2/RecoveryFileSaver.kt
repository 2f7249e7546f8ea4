package app.vault2

import android.net.Uri
import app.vault.OtpSupport
import credential.util.CredentialHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Two file jobs of the vault screens in the launch form Java uses (…, null continuation):
 * `(viewModel, uri, code, null)` (CallbackRouter case 15, saveRecoveryCode) writes the recovery code [text] to
 * the document [uri] the user chose; `(viewModel, loginId, uri, null)` (ActionReference kind 27, readOtpQr)
 * reads the QR code in the image [uri] and, when it holds a one-time-code secret, puts it into the login
 * [loginId] being edited, or shows why it cannot.
 */
class RecoveryFileSaver private constructor(
    private val viewModel: VaultViewModel,
    private val uri: Uri,
    private val text: String,
    private val readQr: Boolean,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: VaultViewModel, uri: Uri, code: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, uri, code, false)

    constructor(viewModel: VaultViewModel, loginId: String, uri: Uri, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, uri, loginId, true)

    override suspend fun invoke(scope: CoroutineScope) {
        if (readQr) {
            // FileOperation task 2 decodes the image's QR code: the otpauth text, or why there is none to take.
            val payload = when (val found = withContext(viewModel.ioDispatcher) { FileOperation(viewModel.e(), 2).invoke(uri) }) {
                is app.vault.StoredCode -> found.stored
                else -> {
                    viewModel.uiState.update { it.copy(error = (found as app.vault.RefusedCode).message) }
                    return
                }
            }
            if (OtpSupport.parseStoredSecret(payload) == null) return
            viewModel.uiState.update { state ->
                val login = state.editing
                if (login == null || login.id != text) state
                else state.copy(editing = app.vault.LoginEntry(login.id, login.title, login.username, login.password,
                    login.url, login.notes, payload, login.folder, login.favorite, login.healthIgnored, login.androidApps,
                    login.rev, login.pushedRev, login.updatedAtEpochMs, login.createdAtEpochMs, login.deletedAtEpochMs,
                    login.extrasJson, login.fields, login.fieldsLocked, login.droppedBySync, login.seq), error = null)
            }
            return
        }
        try {
            withContext(viewModel.ioDispatcher) {
                val resolver = viewModel.context.contentResolver
                (resolver.openOutputStream(uri, "wt") ?: error("no output stream")).use {
                    it.write(text.toByteArray(Charsets.UTF_8))
                }
            }
        } catch (e: Exception) {
            viewModel.uiState.update {
                it.copy(error = CredentialHelpers.userErrorMessage(e, "Could not save that.",
                    "This phone's storage could not be written."))
            }
        }
    }
}
