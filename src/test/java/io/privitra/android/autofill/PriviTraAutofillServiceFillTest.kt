/*
 * Sends two fill requests for the shop's sign-in screen over the same vault. While locked, the
 * response carries one authentication for the fields instead of datasets. Once unlocked with the
 * passphrase, the datasets carry the stored username and password, and the response includes save
 * info.
 */
package io.privitra.android.autofill

import app.autofill2.VaultManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import app.vault.FreshProcess
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** F1: a fill request for another app's sign-in screen: locked, one unlock response; unlocked, the app's login as a dataset. */
@RunWith(RobolectricTestRunner::class)
class PriviTraAutofillServiceFillTest {
    @After
    fun forgetVault() = FreshProcess.forgetVault()

    @Test
    fun lockedAsksToUnlockAndUnlockedOffersTheLogin() {
        val login = AutofillHost.createVaultWithShopLogin()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(PriviTraAutofillService::class.java)

        VaultManager.getVault(app).lockNow()
        val locked = AutofillHost.fill(service)!!
        assertNotNull(locked.authentication)
        // There are two ids because signInStructure has two fields, username and password, and the
        // one authentication covers both.
        assertEquals(2, locked.authenticationIds!!.size)

        VaultManager.unlockVault(app, AutofillHost.PASSPHRASE.toCharArray(), false)
        val open = AutofillHost.fill(service)!!
        val values = open.datasets!!.flatMap { it.fieldValues.orEmpty() }.mapNotNull { it?.textValue?.toString() }
        assertTrue(values.toString(), login.username in values && login.password in values)
        assertNotNull(open.saveInfo)
    }
}
