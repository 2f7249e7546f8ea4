package io.privitra.android.credentials

import android.content.pm.SigningInfo
import android.os.Bundle
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.BeginGetPasswordOption
import androidx.credentials.provider.CallingAppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F7: a get request while the vault is locked (a fresh install: no vault yet) is answered with one unlock action. */
@RunWith(RobolectricTestRunner::class)
class PriviTraCredentialServiceTest {
    @Test
    fun lockedVaultAnswersWithAnUnlockAction() {
        keystore.AndroidKeyStoreProvider.install() // the host's Android Keystore service (the vault's key wrappers)
        val service = Robolectric.setupService(PriviTraCredentialService::class.java)
        val request = BeginGetCredentialRequest(
            listOf(BeginGetPasswordOption(emptySet(), Bundle(), "password-option")),
            CallingAppInfo("com.example.shop", SigningInfo()),
        )
        var response: BeginGetCredentialResponse? = null
        service.onBeginGetCredentialRequest(
            request,
            CancellationSignal(),
            object : OutcomeReceiver<BeginGetCredentialResponse, GetCredentialException> {
                override fun onResult(result: BeginGetCredentialResponse) {
                    response = result
                }

                override fun onError(error: GetCredentialException) {
                    throw AssertionError(error)
                }
            },
        )

        assertTrue(response!!.credentialEntries.isEmpty())
        val unlock = response!!.authenticationActions.single()
        assertEquals("Unlock PriviTra", unlock.title.toString())
        val opened = shadowOf(unlock.pendingIntent).savedIntent
        assertEquals(CredentialAuthActivity::class.java.name, opened.component!!.className)
        assertEquals("unlock", opened.getStringExtra("io.privitra.android.credentials.MODE"))
    }
}
