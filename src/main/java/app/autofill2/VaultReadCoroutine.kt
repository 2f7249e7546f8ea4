/*
 * Runs PasswordUnlockJob on the IO dispatcher with the passphrase and the isNew flag, then writes
 * the outcome into Compose state: a null result calls the stored onError lambda, and any other
 * result is shown as an error message.
 */
package app.autofill2

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

internal class VaultReadCoroutine(
    private val context: Context,

    private val passphraseChars: CharArray,
    private val isNew: Boolean,

    private val onError: MutableState<() -> Unit>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String>,
) {
    internal suspend fun invoke() {
        val result = withContext(Dispatchers.IO) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> PasswordUnlockJob(context, passphraseChars, isNew, null).invoke(this, cont) } }
        if (result == null) {
            onError.value()
        } else {
            isLoading.value = false
            // A non-null result that is not a String throws ClassCastException here.
            errorMessage.value = result as String
        }
    }
}
