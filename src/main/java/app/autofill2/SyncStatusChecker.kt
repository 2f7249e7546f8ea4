/*
 * Reads contact-sync status into Compose state holders and drives follow-up actions from it. f
 * starts loadStatus on the continuation it receives. loadStatus writes permissionsGranted,
 * syncConfigured, contactSyncActive and resultState in that order, and does background work only
 * when forceSync is set. checkAndNotify runs its checks on Dispatchers.IO and then either calls a
 * stored function or clears contactSyncActive and sets resultState to true.
 */
package app.autofill2

import android.content.ContentResolver
import android.content.Context
import android.provider.ContactsContract
import androidx.compose.runtime.MutableState
import app.autofill.StartupCheckTask
import app.contacts2.ContactsStatus2
import app.contacts2.SyncAccounts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SyncStatusChecker(
    private val context: Context,
    private val forceSync: Boolean,
    private val permissionsGranted: MutableState<Any?>,
    private val syncConfigured: MutableState<Any?>,
    private val contactSyncActive: MutableState<Boolean>,
    private val callback: Any,
    private val resultState: MutableState<Any?>,
    private val completion: Any?
) : u6.e_2 {
    // The effect block FileScreensKt remembers: each run loads the status.
    override fun f(p1: Any?, p2: Any?): Any? = (suspend { loadStatus() }).startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)

    /**
     * Each state is assigned as soon as its value is known, so observers can see earlier fields
     * update before later ones.
     */
    suspend fun loadStatus() {
        // An account must exist and every required permission must be granted
        permissionsGranted.value = run {
            val accountManager = android.accounts.AccountManager.get(context)
            val accounts = accountManager.getAccountsByType("io.privitra.android")
            // This is true only when the account type has at least one account and every entry in
            // SyncAccounts.PERMISSIONS is granted. An empty permission list counts as all granted.
            accounts.firstOrNull() != null && SyncAccounts.PERMISSIONS.all { permission ->
                context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
            }
        }
        syncConfigured.value = AppUtils.loadContactsSyncState(context)
        contactSyncActive.value = run {
            val account = android.accounts.AccountManager.get(context)
                .getAccountsByType("io.privitra.android")
                .firstOrNull()
            // When there is no account, isSyncActive is never called. Any exception it throws is
            // reported as false rather than ending the coroutine.
            account != null && try {
                ContentResolver.isSyncActive(
                    account,
                    ContactsContract.AUTHORITY
                )
            } catch (e: Exception) {
                false
            }
        }
        // When forceSync is false, LOGGED_OUT is set with no IO work.
        resultState.value = if (!forceSync) {
            ContactsStatus2.LOGGED_OUT
        } else {
            withContext(Dispatchers.IO) {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> app.ui2.ContextCoroutine(callback as u6.c_2, context, null, 0).f(this, cont) }
            }
        }
    }

    suspend fun checkAndNotify() {
        // The job's result is cast to Boolean, so any non-Boolean result throws here.
        val cachedPresent = withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> ContextStateJob(context, forceSync, null, 0).invoke(this, cont) } as Boolean
        }
        if (cachedPresent) {
            (permissionsGranted.value as () -> Any?)()
            // Returning here skips the startup check and every later state write.
            return
        }
        val startupResult = withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> StartupCheckTask(context, null, 1).invoke(this, cont) }
        }
        syncConfigured.value = startupResult
        // Only an exact true takes this branch. A null or false result clears contactSyncActive
        // and sets resultState.
        if (syncConfigured.value == true) {
            (callback as () -> Any?)()
        } else {
            CredentialHelper.setBooleanState(contactSyncActive, false)
            resultState.value = true
        }
    }
}
