package io.privitra.android.credentials

import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.provider.AuthenticationAction
import androidx.credentials.provider.BeginCreateCredentialRequest
import androidx.credentials.provider.BeginCreateCredentialResponse
import androidx.credentials.provider.BeginCreatePasswordCredentialRequest
import androidx.credentials.provider.BeginCreatePublicKeyCredentialRequest
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.CreateEntry
import androidx.credentials.provider.CredentialProviderService
import androidx.credentials.provider.ProviderClearCredentialStateRequest
import app.autofill2.AppUtils
import app.autofill2.AuthorizeHandler
import app.autofill2.VaultManager
import credential.CredentialAuthIntents

/**
 * The Credential Manager provider. A get request while the vault is locked is answered with one unlock action
 * (CredentialAuthActivity in mode "unlock", which answers with the entries once the vault is open); while it is
 * open, with an entry per matching login and passkey. A create request gets one entry that opens the activity in
 * mode "create" (password) or "create-passkey"; the activity unlocks the vault first.
 */
class PriviTraCredentialService : CredentialProviderService() {

    override fun onBeginGetCredentialRequest(
        request: BeginGetCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException>,
    ) {
        if (!VaultManager.isUnlocked(this)) {
            val unlock = CredentialAuthIntents.createAuthPendingIntent(this, 224001, "unlock", "privitra-credential:unlock")
            callback.onResult(
                BeginGetCredentialResponse(authenticationActions = listOf(AuthenticationAction("Unlock PriviTra", unlock))),
            )
            return
        }
        val caller = request.callingAppInfo?.let { CredentialAuthIntents.resolveCaller(it, AuthorizeHandler(this, 1)) }
        if (caller == null) {
            callback.onResult(BeginGetCredentialResponse())
            return
        }
        callback.onResult(
            AppUtils.buildCredentialEntries(
                this,
                ArrayList(request.beginGetCredentialOptions),
                caller,
                VaultManager.loadEntries(this),
                VaultManager.loadPasskeyItems(this),
            ),
        )
    }

    override fun onBeginCreateCredentialRequest(
        request: BeginCreateCredentialRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<BeginCreateCredentialResponse, CreateCredentialException>,
    ) {
        val mode = when (request) {
            is BeginCreatePasswordCredentialRequest -> "create"
            is BeginCreatePublicKeyCredentialRequest -> "create-passkey"
            else -> {
                // Other credential types get no entry.
                callback.onResult(BeginCreateCredentialResponse())
                return
            }
        }
        val pendingIntent = CredentialAuthIntents.createAuthPendingIntent(
            this,
            if (mode == "create") 224002 else 224005,
            mode,
            "privitra-credential:$mode",
        )
        callback.onResult(BeginCreateCredentialResponse(createEntries = listOf(CreateEntry("PriviTra", pendingIntent))))
    }

    override fun onClearCredentialStateRequest(
        request: ProviderClearCredentialStateRequest,
        cancellationSignal: CancellationSignal,
        callback: OutcomeReceiver<Void?, ClearCredentialException>,
    ) {
        // Nothing is kept per caller.
        callback.onResult(null)
    }
}
