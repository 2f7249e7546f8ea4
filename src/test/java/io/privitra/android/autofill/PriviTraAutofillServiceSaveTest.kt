package io.privitra.android.autofill

import android.app.NotificationManager
import android.content.IntentSender
import android.service.autofill.FillContext
import android.service.autofill.ISaveCallback
import android.service.autofill.SaveCallback
import android.service.autofill.SaveRequest
import app.autofill2.VaultManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** F3: a save request for another app's sign-in: locked, held behind a confirmation notification; unlocked, stored in the vault. */
@RunWith(RobolectricTestRunner::class)
class PriviTraAutofillServiceSaveTest {
    /** Sends the typed sign-in to the service; the callback's answer: "saved", an IntentSender, or the failure text. */
    private fun save(service: PriviTraAutofillService, username: String, password: String): Any? {
        val structure = AutofillHost.signInStructure(username, password)
        val request = SaveRequest(arrayListOf(FillContext(1, structure, AutofillHost.passwordId)), null, null)
        val answered = CountDownLatch(1)
        var answer: Any? = null
        val binder = object : ISaveCallback.Stub() {
            override fun onSuccess(sender: IntentSender?) {
                answer = sender ?: "saved"
                answered.countDown()
            }
            override fun onFailure(message: CharSequence?) {
                answer = message.toString()
                answered.countDown()
            }
        }
        val callback = SaveCallback::class.java.getDeclaredConstructor(ISaveCallback::class.java)
            .apply { isAccessible = true }.newInstance(binder)
        service.onSaveRequest(request, callback)
        assertTrue(answered.await(60, TimeUnit.SECONDS))
        return answer
    }

    @Test
    fun lockedHoldsTheSaveAndUnlockedStoresIt() {
        AutofillHost.createVaultWithShopLogin()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(PriviTraAutofillService::class.java)

        VaultManager.getVault(app).lockNow()
        assertTrue(save(service, "grace@example.com", "Held-pass-9981") is IntentSender)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Save this login to PriviTra?", shadowOf(posted).contentTitle.toString())

        VaultManager.unlockVault(app, AutofillHost.PASSPHRASE.toCharArray(), false)
        assertEquals("saved", save(service, "grace@example.com", "New-pass-7742"))
        val stored = VaultManager.loadEntries(app).single { it.username == "grace@example.com" }
        assertEquals("New-pass-7742", stored.password)
        assertEquals(AutofillHost.SHOP, stored.title) // an app's login is titled by its package, which later fills match
    }
}
