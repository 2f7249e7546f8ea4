/*
 * Sends save requests built from AutofillHost's sign-in screen to the autofill service and checks
 * where the typed login ends up. With the vault locked, the service answers with an IntentSender
 * and posts a notification. The intent behind that sender opens AutofillAuthActivity, whose unlock
 * sheet stores the held login. With the vault unlocked, the callback succeeds with no sender and
 * the login is stored at once. save() turns the service's asynchronous callback into a value the
 * tests compare.
 */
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
import app.vault.FreshProcess
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender

/** F3: a save request for another app's sign-in: locked, held until the user confirms it on the save sheet; unlocked, stored at once. */
@RunWith(RobolectricTestRunner::class)
class PriviTraAutofillServiceSaveTest {
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    /** Sends the typed sign-in to the service; the callback's answer: "saved", an IntentSender, or the failure text. */
    private fun save(service: PriviTraAutofillService, username: String, password: String): Any? {
        val structure = AutofillHost.signInStructure(username, password)
        // The single FillContext carries the typed values; passwordId, set by signInStructure,
        // marks the focused field.
        val request = SaveRequest(arrayListOf(FillContext(1, structure, AutofillHost.passwordId)), null, null)
        val answered = CountDownLatch(1)
        var answer: Any? = null
        val binder = object : ISaveCallback.Stub() {
            override fun onSuccess(sender: IntentSender?) {
                // A null sender means the login was stored at once, so it maps to "saved"; a
                // non-null sender is the confirmation intent of the locked case.
                answer = sender ?: "saved"
                answered.countDown()
            }
            override fun onFailure(message: CharSequence?) {
                answer = message.toString()
                answered.countDown()
            }
        }
        // The SaveCallback is built by reflection, with the constructor made accessible, so that
        // it wraps this test's own stub.
        val callback = SaveCallback::class.java.getDeclaredConstructor(ISaveCallback::class.java)
            .apply { isAccessible = true }.newInstance(binder)
        service.onSaveRequest(request, callback)
        // If no answer comes within 60 seconds, the test fails instead of hanging.
        assertTrue(answered.await(60, TimeUnit.SECONDS))
        return answer
    }

    @Test
    fun lockedHoldsTheSaveAndUnlockedStoresIt() {
        AutofillHost.createVaultWithShopLogin()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(PriviTraAutofillService::class.java)

        VaultManager.getVault(app).lockNow()
        val confirm = save(service, "grace@example.com", "Held-pass-9981") as RoboIntentSender
        // single() also requires that exactly one notification was posted for the held save.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Save this login to PriviTra?", shadowOf(posted).contentTitle.toString())
        // The user confirms: the save sheet unlocks the vault and stores the held login.
        val sheet = Robolectric.buildActivity(AutofillAuthActivity::class.java, shadowOf(confirm.pendingIntent).savedIntent).setup().get()
        AutofillHost.unlockOnSheet(sheet, "Save to Lockbox")
        assertEquals("Held-pass-9981", VaultManager.loadEntries(app).single { it.username == "grace@example.com" }.password)
        // Locking and then unlocking again gives the second save an open vault in the same
        // process.
        VaultManager.getVault(app).lockNow()

        VaultManager.unlockVault(app, AutofillHost.PASSPHRASE.toCharArray(), false)
        // The username is the same as before, so single() below also shows the entry was updated,
        // not duplicated.
        assertEquals("saved", save(service, "grace@example.com", "New-pass-7742"))
        val stored = VaultManager.loadEntries(app).single { it.username == "grace@example.com" }
        assertEquals("New-pass-7742", stored.password)
        assertEquals(AutofillHost.SHOP, stored.title) // an app's login is titled by its package, which later fills match
    }

    @Test
    fun heldSaveOutlivesTheSheetsRotation() {
        AutofillHost.createVaultWithShopLogin()
        val app = RuntimeEnvironment.getApplication()
        VaultManager.getVault(app).lockNow()
        val confirm = save(Robolectric.setupService(PriviTraAutofillService::class.java), "ida@example.com", "Turned-pass-5120") as RoboIntentSender
        val sheet = Robolectric.buildActivity(AutofillAuthActivity::class.java, shadowOf(confirm.pendingIntent).savedIntent).setup()
        // recreate() destroys and rebuilds the sheet as a rotation would, and the held login must
        // still be saved afterwards.
        sheet.recreate()
        AutofillHost.unlockOnSheet(sheet.get(), "Save to Lockbox")
        assertEquals("Turned-pass-5120", VaultManager.loadEntries(app).single { it.username == "ida@example.com" }.password)
    }
}
