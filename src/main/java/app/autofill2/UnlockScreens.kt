@file:JvmName("UnlockScreens")

package app.autofill2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.vault.RetryLockedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The unlock screens of the autofill and credential activities (AutofillAuthActivity, CredentialAuthActivity):
 * the composables the code calls as CredentialHelper.UnlockScreenBody/UnlockHeader/UnlockPrompt/renderContent
 * and the passphrase unlock behind the prompt's button (unlockWithPassword, AutofillSubmitAction's call).
 * CredentialHelper is a Java class of the build that the vault classes cannot reach yet, so these live here and
 * their callers name this file.
 */

/**
 * The screen around an unlock prompt or the login picker after it (AuthActivityLambda, ComposeLambda mode 0;
 * CredentialSheetContent's renderContent is the same body): the theme's background over the whole window,
 * the content centred inside the system bars with a margin.
 */
@Composable
fun UnlockScreenBody(content: @Composable () -> Any?) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Box(
            modifier = Modifier.fillMaxSize().safeDrawingPadding().padding(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

/** The prompt's heading (ComposeLambda mode 1, ComposableContent kind 2): the content in the headline style. */
@Composable
fun UnlockHeader(content: @Composable () -> Any?) {
    ProvideTextStyle(MaterialTheme.typography.headlineSmall) {
        content()
    }
}

/**
 * Asks for the vault passphrase (AuthScreenLambda: "Unlock to fill" / "Unlock to save"; credential.UnlockScreen):
 * heading, message, the passphrase field (PasswordUnlockField) and the button; the keyboard's Done does what the button does.
 * The button unlocks the process-wide vault ([unlockWithPassword] through AutofillSubmitAction) and then calls
 * [onUnlock]; a refusal shows the store's reason under the field. [fresh] marks the unlock as a fresh one
 * (VaultManager.updateBackoff). [confirmText] is the line of the device confirmation offered while the vault is
 * already unlocked.
 */
@Composable
fun UnlockPrompt(
    title: String,
    message: String,
    buttonText: String,
    confirmText: String,
    fresh: Boolean = false,
    onUnlock: () -> Any?,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The states are the project's state.MutableState (u0.d_2.K), the type AutofillSubmitAction takes.
    val busy = remember { u0.d_2.K(false) }
    val passphrase = remember { u0.d_2.K("") }
    val error = remember { u0.d_2.K(null) }
    // rememberUpdatedState's own form: a state the latest callback is written to on every composition.
    val latestOnUnlock = remember { u0.d_2.K(onUnlock) }.apply { value = onUnlock }
    val submit = remember(scope, context, fresh) {
        AutofillSubmitAction(busy, passphrase, scope, error, context, fresh, latestOnUnlock)
    }
    // While the vault is already unlocked, the device's own confirmation (screen lock or biometrics, with
    // confirmText) may stand for the passphrase: DeviceConfirmCallback, then VaultUnlockCoroutine2's check
    // (ContextStateJob) and the callback; a refusal or a failed check leaves the passphrase form with the reason.
    val deviceConfirm = remember { u0.d_2.K(VaultManager.isUnlocked(context)) }
    val showForm = remember { u0.d_2.K(false) }
    val onConfirmed = remember(scope, context, fresh) {
        DeviceConfirmCallback(scope, deviceConfirm, showForm, context, fresh, latestOnUnlock, busy, error)
    }
    val confirm = AppUtils.rememberBiometricPrompt(title, confirmText) { granted -> onConfirmed.h(granted) }
    LaunchedEffect(Unit) {
        if (deviceConfirm.value == true) confirm()
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        UnlockHeader { Text(title) }
        Text(message, style = MaterialTheme.typography.bodyMedium)
        PasswordUnlockField(
            passphrase.value as String,
            {
                passphrase.value = it
                error.value = null
            },
            busy.value != true,
            { submit.invoke() },
        )
        (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        Button(
            onClick = { submit.invoke() },
            enabled = busy.value != true && (passphrase.value as String).isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(buttonText)
        }
        if (deviceConfirm.value == true) {
            OutlinedButton(onClick = { confirm() }, enabled = busy.value != true, modifier = Modifier.fillMaxWidth()) {
                Text(confirmText)
            }
        }
    }
}

/**
 * Unlocks the vault with the typed passphrase off the main thread (PasswordUnlockJob, which wipes its copy),
 * holding [busy] meanwhile. On success the field is cleared and the latest unlock callback runs; otherwise
 * [error] gets the reason (the store's wait after too many attempts, a wrong passphrase ...).
 */
@Suppress("UNCHECKED_CAST")
fun unlockWithPassword(
    scope: CoroutineScope,
    busy: MutableState<Any?>,
    passphrase: MutableState<Any?>,
    error: MutableState<Any?>,
    context: Context,
    fresh: Boolean,
    onUnlock: State<Any?>,
) {
    busy.value = true
    error.value = null
    val chars = (passphrase.value as String).toCharArray()
    scope.launch {
        val unlocked = try {
            withContext(
                Dispatchers.IO,
                PasswordUnlockJob(context, chars, fresh, null) as suspend CoroutineScope.() -> Any?,
            ) == true
        } catch (e: RetryLockedException) {
            error.value = "Too many attempts. Try again in ${(e.retryAfterMillis + 999) / 1000} s."
            false
        } catch (e: Exception) {
            error.value = (e.message ?: "could not unlock").replaceFirstChar { it.uppercase() } + "."
            false
        }
        busy.value = false
        if (unlocked) {
            passphrase.value = ""
            (onUnlock.value as () -> Any?).invoke()
        }
    }
}
