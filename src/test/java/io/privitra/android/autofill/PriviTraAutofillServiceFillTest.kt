package io.privitra.android.autofill

import android.os.CancellationSignal
import android.os.ICancellationSignal
import android.service.autofill.FillCallback
import android.service.autofill.FillContext
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse
import android.service.autofill.IFillCallback
import app.autofill2.VaultManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** F1: a fill request for another app's sign-in screen: locked, one unlock response; unlocked, the app's login as a dataset. */
@RunWith(RobolectricTestRunner::class)
class PriviTraAutofillServiceFillTest {
    private fun fill(service: PriviTraAutofillService): FillResponse? {
        val structure = AutofillHost.signInStructure()
        val request = FillRequest(1, listOf(FillContext(1, structure, AutofillHost.passwordId)), emptyList(), null, 0, null, null)
        val answered = CountDownLatch(1)
        var response: FillResponse? = null
        val callback = FillCallback(object : IFillCallback.Stub() {
            override fun onCancellable(cancellation: ICancellationSignal?) {}
            override fun onSuccess(result: FillResponse?) {
                response = result
                answered.countDown()
            }
            override fun onFailure(requestId: Int, message: CharSequence?) = answered.countDown()
        }, 1)
        service.onFillRequest(request, CancellationSignal(), callback)
        assertTrue(answered.await(60, TimeUnit.SECONDS))
        return response
    }

    @Test
    fun lockedAsksToUnlockAndUnlockedOffersTheLogin() {
        val login = AutofillHost.createVaultWithShopLogin()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.setupService(PriviTraAutofillService::class.java)

        VaultManager.getVault(app).lockNow()
        val locked = fill(service)!!
        assertNotNull(locked.authentication)
        assertEquals(2, locked.authenticationIds!!.size)

        VaultManager.unlockVault(app, AutofillHost.PASSPHRASE.toCharArray(), false)
        val open = fill(service)!!
        val values = open.datasets!!.flatMap { it.fieldValues.orEmpty() }.mapNotNull { it?.textValue?.toString() }
        assertTrue(values.toString(), login.username in values && login.password in values)
        assertNotNull(open.saveInfo)
    }
}
