package app.vault2

import android.app.Application
import android.app.KeyguardManager
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.Build
import credential.util.KeyGenHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.invoke

/**
 * Probes the vault file and the device keyguard, then fills in the unlock screen's
 * device-credential hint, passkey flag and damaged-vault error.
 */
suspend fun CoroutineScope.unlockPrompt(viewModel: VaultViewModel) {
    val io = viewModel.ioDispatcher
    // Set by the probe when the vault file cannot be opened.
    var corrupt = false
    // The probe runs on the IO dispatcher and sets corrupt through the callback. corrupt is read
    // only after this call returns.
    val skipDeviceCredential = io { viewModel.probeVaultFile { corrupt = true } }
    val app: Application = viewModel.getApplication()
    // A damaged vault or a probe that asks to skip rules out the keyguard path. A missing
    // KeyguardManager counts as an insecure device.
    val hasDeviceCredential = !corrupt && !skipDeviceCredential &&
            (app.getSystemService(KeyguardManager::class.java)?.isDeviceSecure == true)
    // A damaged vault is not queried for passkeys.
    val hasPasskeyVault = if (corrupt) false else io { viewModel.credentialManager.hasCredentialPasskey() }
    // isDeviceUnlockEnabled is only called when a device credential exists. Otherwise there is no
    // hint at all.
    val keyguardHint: String? = if (!hasDeviceCredential || !io { viewModel.credentialManager.isDeviceUnlockEnabled() }) {
        null
    } else {
        // Fingerprint wording needs API 30+ and fingerprint hardware. Every other case says screen
        // lock.
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                app.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT))) {
            "Unlock with screen lock"
        } else {
            val biometricManager = app.getSystemService(BiometricManager::class.java)
            if (biometricManager == null) {
                "Unlock with screen lock"
            } else {
                // A SecurityException from the status check falls back to the screen lock wording.
                try {
                    when (KeyGenHelper.biometricStatus(biometricManager)) {
                        BiometricManager.BIOMETRIC_SUCCESS -> "Unlock with fingerprint"
                        else -> "Unlock with screen lock"
                    }
                } catch (_: SecurityException) {
                    "Unlock with screen lock"
                }
            }
        }
    }
    viewModel.uiState.update {
        // If the user has left the unlock screen, the state is left untouched.
        if (it.destination != Screen.Unlock) {
            it
        } else {
            // needsCorruptionReset stays set once true. A clean probe never clears it.
            it.copy(
                skipDeviceCredential = skipDeviceCredential,
                hasPasskeyVault = hasPasskeyVault,
                deviceCredentialHint = keyguardHint,
                needsCorruptionReset = it.needsCorruptionReset || corrupt,
                error = if (corrupt) {
                    "This phone's vault file is damaged and cannot be opened. If your " +
                        "Corvella account has this vault, Settings can restore it from " +
                        "there (Adopt server vault)."
                } else {
                    it.error
                },
            )
        }
    }
}

// ---- what unlockPrompt calls on the view model and the store ----------------------------

/**
 * Reads the store file's header: [onDamaged] runs when it cannot be read. True when the device-credential unlock
 * is to be skipped: the file is damaged or missing, or it holds no usable device wrap of the vault key.
 */
internal fun VaultViewModel.probeVaultFile(onDamaged: () -> Unit): Boolean {
    val header = try {
        vaultField.withFileLock { vaultField.readHeader() }
    } catch (e: Exception) {
        onDamaged()
        return true
    }
    return header == null || !vaultField.isDeviceKeyValid()
}

/** The store under the name unlockPrompt asks about passkeys and the device unlock. */
internal val VaultViewModel.credentialManager: app.vault.VaultRepository get() = vaultField

/** Whether the store file holds passkeys (the items' stored kinds, readable while locked: VaultLoadTask case 3). */
internal fun app.vault.VaultRepository.hasCredentialPasskey(): Boolean =
    (withFileLock(app.vault.VaultLoadTask(this, 3)) as Set<*>).contains("passkey")

/** Whether the vault key is wrapped by this phone's keystore key, so the device credential can open it. */
internal fun app.vault.VaultRepository.isDeviceUnlockEnabled(): Boolean = isDeviceKeyValid()
