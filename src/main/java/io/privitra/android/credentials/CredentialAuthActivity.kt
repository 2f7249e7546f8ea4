/*
 * Acts as an Android Credential Manager provider screen that saves passwords and passkeys and
 * answers passkey sign-in requests. onCreate checks the mode extra, protects the window from
 * capture and autofill, and passes the mode to a Compose sheet. Each of the three companion
 * suspend extensions follows the same steps. It reads the pending provider request from this
 * activity's intent and resolves the calling app or site with findAccount. It then does the
 * storage or key work on the IO dispatcher and writes a response or exception into a result Intent
 * with PendingIntentHandler before finishing. A request that is missing or of the wrong type ends
 * through cancelAndFinish instead.
 */
package io.privitra.android.credentials

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.domerrors.InvalidStateError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.provider.CallingAppInfo
import androidx.credentials.provider.PendingIntentHandler
import app.autofill2.AppCaller
import app.autofill2.AuthorizeHandler
import app.autofill2.ParsedSave
import app.autofill2.SaveRunner
import app.autofill2.UrlMatcher
import androidx.compose.runtime.currentComposer
import app.passkey.CredentialAuthFlow
import credential.AppIdentity
import credential.Authenticator
import credential.Choice
import credential.CredentialAuthIntents
import credential.CredentialSheetContent
import credential.SiteIdentity
import credential.Token
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.contacts2.Credentials

/**
 * Hosts the Credential Manager provider flows: unlocking, saving passwords and
 * passkeys, and passkey sign-in.
 */
class CredentialAuthActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and recents-screen previews for these flows.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        // Keep autofill away from this window and all of its views.
        window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS

        // A missing extra gives null, which is not in the allowed set, so the activity finishes
        // here as well. That is also why mode!! below cannot throw.
        val mode = intent.getStringExtra("io.privitra.android.credentials.MODE")
        if (mode !in setOf("unlock", "get", "create", "passkey", "create-passkey")) {
            finish()
            return
        }
        // For example, "create-passkey" gives isCreate true with the passkey kind, while "passkey"
        // gives isCreate false with the password kind.
        val isCreate = mode == "create" ||
            mode == "create-passkey"
        // Only the passkey save mode uses the passkey kind; every other mode uses "password".
        val credentialType = if (mode == "create-passkey") "passkey" else "password"

        setContent {
            CredentialSheetContent(isCreate, credentialType, mode!!, this, 1).invoke(u0.o_2.of(currentComposer), 0)
        }
    }

    /** Resolves the calling app or website from the request's calling app info. */
    fun findAccount(callingAppInfo: CallingAppInfo): Authenticator? =
        CredentialAuthIntents.resolveCaller(callingAppInfo, AuthorizeHandler(this, 1))

    /** Cancels the request without returning a credential. */
    fun cancelAndFinish() {
        // The cancel paths return no Intent. The flows below instead report their failures inside
        // an OK result.
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        @JvmStatic
        suspend fun CredentialAuthActivity.createPasswordCredential() {
            // The request is rebuilt from this activity's intent, so this flow only has a request
            // to work on when the activity was started with the provider's pending intent.
            val request = PendingIntentHandler.retrieveProviderCreateCredentialRequest(intent)
            if (request == null) {
                cancelAndFinish()
                return
            }

            val passwordRequest = request.callingRequest as? CreatePasswordRequest
            // Any create request that is not a password request, such as a passkey request, is
            // cancelled here.
            if (passwordRequest == null) {
                cancelAndFinish()
                return
            }

            // A password save stops if no caller is resolved, because the save record is built
            // from the caller's package or site fields.
            val who = findAccount(request.callingAppInfo)
            if (who == null) {
                cancelAndFinish()
                return
            }

            val save = when (who) {
                is AppIdentity ->
                    ParsedSave(who.packageName, null, passwordRequest.id, passwordRequest.password, null, "", null)
                is SiteIdentity ->
                    ParsedSave(who.packageName, who.host, passwordRequest.id, passwordRequest.password, null, "",
                        UrlMatcher.normalizeLower(who.origin.substringBefore("://", "")))
            }
            // Only app callers get a verification value. It is their signers when present,
            // otherwise an AppCaller with the package name and an empty set. Site callers pass
            // null.
            val callerForAppVerify = (who as? AppIdentity)?.let {
                it.signers ?: AppCaller(it.packageName, null, emptySet())
            }

            // The save runs off the main thread, and the coroutine resumes on its original context
            // before setResult and finish.
            val saved = withContext(Dispatchers.IO) {
                SaveRunner.buildSaveActions(this@createPasswordCredential, save, callerForAppVerify)
            }

            val response = Intent()
            // A null result from buildSaveActions is reported as an unknown create error rather
            // than as a cancel.
            if (saved != null) {
                PendingIntentHandler.setCreateCredentialResponse(response, CreatePasswordResponse())
            } else {
                PendingIntentHandler.setCreateCredentialException(
                    response,
                    CreateCredentialUnknownException("Northvault could not save this password."),
                )
            }
            // RESULT_OK is set on both branches, and the Intent itself tells Credential Manager
            // whether the save succeeded.
            setResult(RESULT_OK, response)
            finish()
        }

        @JvmStatic
        suspend fun CredentialAuthActivity.createPasskeyCredential() {
            val request = PendingIntentHandler.retrieveProviderCreateCredentialRequest(intent)
            if (request == null) {
                cancelAndFinish()
                return
            }
            val credentialRequest = request.callingRequest as? CreatePublicKeyCredentialRequest
            if (credentialRequest == null) {
                cancelAndFinish()
                return
            }
            val caller = request.callingAppInfo
            // Unlike the password flow, this flow does not reject a null caller. It passes the
            // caller on as is to Credentials and the passkey flow.
            val who = findAccount(caller)
            val verification = Credentials(who, caller)

            val result = withContext(Dispatchers.IO) {
                CredentialAuthFlow.createPasskeyCredential(
                    this@createPasskeyCredential,
                    who,
                    credentialRequest,
                    caller,
                    verification,
                )
            }

            val response = Intent()
            // Each result maps to one outcome. A Token returns its value as the registration
            // response.
            when (result) {
                is Token -> {
                    PendingIntentHandler.setCreateCredentialResponse(
                        response,
                        CreatePublicKeyCredentialResponse(result.value),
                    )
                }
                // Primary is reported as the DOM InvalidStateError.
                Choice.Primary -> {
                    PendingIntentHandler.setCreateCredentialException(
                        response,
                        CreatePublicKeyCredentialDomException(InvalidStateError()),
                    )
                }
                Choice.Secondary -> {
                    // Secondary builds its message from verification.challenge when that is
                    // present, followed by the text about the app not being listed. Otherwise it
                    // uses a generic save-failure message.
                    PendingIntentHandler.setCreateCredentialException(
                        response,
                        CreateCredentialUnknownException(
                            verification.challenge?.plus(
                                " does not list this app for passkeys, or could not be reached, so Northvault won't use one here.",
                            ) ?: "Northvault could not save this passkey.",
                        ),
                    )
                }
            }
            setResult(RESULT_OK, response)
            finish()
        }

        @JvmStatic
        suspend fun CredentialAuthActivity.getPasskeyCredential() {
            val request = PendingIntentHandler.retrieveProviderGetCredentialRequest(intent)
            if (request == null) {
                cancelAndFinish()
                return
            }
            // Only the first public-key option is used, so any other options in the same request
            // are ignored. A request with no public-key option is cancelled.
            val credentialOption = request.credentialOptions.filterIsInstance<GetPublicKeyCredentialOption>()
                .firstOrNull()
            if (credentialOption == null) {
                cancelAndFinish()
                return
            }

            val caller = request.callingAppInfo
            val who = findAccount(caller)
            val verification = Credentials(who, caller)

            val assertionJson = withContext(Dispatchers.IO) {
                CredentialAuthFlow.getPasskeyCredential(
                    this@getPasskeyCredential,
                    who,
                    credentialOption,
                    caller,
                    verification,
                )
            }

            val response = Intent()
            // Non-null JSON is wrapped as a PublicKeyCredential assertion and returned as the
            // sign-in response.
            if (assertionJson != null) {
                PendingIntentHandler.setGetCredentialResponse(
                    response,
                    GetCredentialResponse(PublicKeyCredential(assertionJson)),
                )
            } else {
                // The failure text is built the same way as in createPasskeyCredential, but with a
                // different fallback when challenge is null.
                val descriptionSuffix = verification.challenge
                PendingIntentHandler.setGetCredentialException(
                    response,
                    GetCredentialUnknownException(
                        descriptionSuffix?.plus(
                            " does not list this app for passkeys, or could not be reached, so Northvault won't use one here.",
                        ) ?: "That passkey is no longer in Northvault for this sign-in.",
                    ),
                )
            }
            // As in the other flows, an error travels inside an OK result rather than as a cancel.
            setResult(RESULT_OK, response)
            finish()
        }
    }
}
