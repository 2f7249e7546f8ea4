package app.autofill2

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.ui.platform.AccessibilityManager
import app.messages.ShadowMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock

/*
 * The message host's coroutine bodies (app.vault2.AuthUi, through VaultUnlockCoroutine cases 2 and 3): a shown
 * message goes away by itself after its time, and showing a message waits its turn, shows it and runs its action
 * when the user takes it; and the login editor's revealed password is hidden again after a while (case 10).
 */

/** How long [duration] keeps a message up, as the accessibility settings recommend for it. */
private fun showMillis(duration: SnackbarDuration, hasAction: Boolean, accessibility: AccessibilityManager?): Long {
    val original = when (duration) {
        SnackbarDuration.Indefinite -> Long.MAX_VALUE
        SnackbarDuration.Long -> 10_000L
        SnackbarDuration.Short -> 4_000L
    }
    return accessibility?.calculateRecommendedTimeoutMillis(original, true, true, hasAction) ?: original
}

/** Dismisses [current] (the message shown now, if any) once its time is up (AuthUi.MessageHost). */
suspend fun dismissWhenShown(current: r0.VaultState?, accessibility: AccessibilityManager?) {
    if (current == null) return
    val visuals = current.a
    delay(showMillis(visuals.duration, visuals.actionLabel != null, accessibility))
    current.a()
}

/**
 * Shows [message] on [host] after the messages before it, and runs its action when the user takes it
 * (AuthUi.showMessage). A message with an action stays longer; [ShadowMessage.messageFlag] adds a close button.
 */
suspend fun showOnHost(host: material.VaultUnlocker, message: ShadowMessage) {
    val visuals = object : SnackbarVisuals {
        override val message: String = message.text
        override val actionLabel: String? = message.actionLabel
        override val withDismissAction: Boolean = message.messageFlag
        override val duration: SnackbarDuration =
            if (message.actionLabel != null) SnackbarDuration.Long else SnackbarDuration.Short
    }
    val result = host.a.withLock {
        try {
            suspendCancellableCoroutine<SnackbarResult> { waiting -> host.b.value = r0.n4_2(visuals, waiting) }
        } finally {
            host.b.value = null
        }
    }
    if (result == SnackbarResult.ActionPerformed) message.action?.invoke()
}

/** Hides the login editor's password once it has been shown a while (VaultScreensKt.LoginEditScreen's reveal effect). */
suspend fun hideRevealedPassword(state: app.vault2.UiState, hide: () -> Any?) {
    if (!state.revealPassword) return
    delay(app.ui2.ResetStateEffect.RESET_MILLIS)
    hide()
}
