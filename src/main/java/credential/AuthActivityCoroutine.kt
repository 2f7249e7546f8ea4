package credential

import io.privitra.android.credentials.CredentialAuthActivity
import io.privitra.android.credentials.CredentialAuthActivity.Companion.createPasskeyCredential
import io.privitra.android.credentials.CredentialAuthActivity.Companion.createPasswordCredential
import io.privitra.android.credentials.CredentialAuthActivity.Companion.getPasskeyCredential
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine CredentialTask launches once the vault is open, for the activity's mode: kind 0 signs in with a
 * passkey, kind 1 creates a passkey, any other kind saves a password.
 */
class AuthActivityCoroutine(
    private val activity: CredentialAuthActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> activity.getPasskeyCredential()
            1 -> activity.createPasskeyCredential()
            else -> activity.createPasswordCredential()
        }
    }
}
