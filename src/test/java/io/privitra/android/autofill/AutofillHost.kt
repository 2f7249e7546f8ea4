package io.privitra.android.autofill

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.OutcomeReceiver
import android.os.Parcelable
import androidx.credentials.provider.BeginCreateCredentialRequest
import androidx.credentials.provider.BeginCreateCredentialResponse
import androidx.credentials.provider.BeginGetCredentialOption
import androidx.credentials.provider.BeginGetCredentialRequest
import androidx.credentials.provider.BeginGetCredentialResponse
import androidx.credentials.provider.CallingAppInfo
import io.privitra.android.credentials.PriviTraCredentialService
import org.junit.Assert.assertEquals
import android.app.assist.AssistStructure
import android.content.ComponentName
import android.os.CancellationSignal
import android.os.Looper
import android.os.ICancellationSignal
import android.service.autofill.FillCallback
import android.service.autofill.FillContext
import android.service.autofill.FillRequest
import android.service.autofill.FillResponse
import android.service.autofill.IFillCallback
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.autofill2.VaultManager
import io.privitra.android.ComposeProbe
import app.vault.LoginEntry
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Host side of the autofill tests: the vault the service reads (VaultManager's store in the app's files
 * directory) and the AssistStructure the system would hand over for another app's sign-in screen.
 */
object AutofillHost {
    const val PASSPHRASE = "correct horse battery"
    const val SHOP = "com.example.shop"

    /** Creates the app's vault (left unlocked) with one login linked to [SHOP] (with [totpSecret] as its one-time code). */
    fun createVaultWithShopLogin(totpSecret: String = ""): LoginEntry {
        keystore.AndroidKeyStoreProvider.install()
        app.vault.FreshProcess.forgetVault() // the process-wide store outlives a test: start as a new install
        app.vault.FreshProcess.restartUiDispatcher() // the sheet's unlock needs Compose's main-thread dispatcher running
        val vault = VaultManager.getVault(RuntimeEnvironment.getApplication())
        return runBlocking {
            vault.initializeVault(PASSPHRASE.toCharArray(), ByteArray(16) { it.toByte() })
            val login = LoginEntry(
                "shop-login", "Shop", "ada@example.com", "s3cret-Shop-pass", "androidapp://$SHOP", "", totpSecret, "", false,
                emptySet<String>(), emptyList<Any>(), 1, 0, 1L, 1L, 0L, null, emptyList<Any>(), false, false, 0L,
            )
            vault.saveItem(login, null)
        }
    }

    /** Sends a fill request for [SHOP]'s sign-in screen to [service] and returns its answer. */
    fun fill(service: PriviTraAutofillService): FillResponse? {
        val structure = signInStructure()
        val request = FillRequest(1, listOf(FillContext(1, structure, passwordId)), emptyList(), null, 0, null, null)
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
        check(answered.await(60, TimeUnit.SECONDS))
        return response
    }

    /**
     * Types the passphrase into the unlock sheet of [activity], presses [button] and waits until it finishes; the main
     * looper's clock runs no faster than real time (a fast clock fires the vault's auto-lock while the work off the
     * main thread runs, a stopped one never runs the main thread's delayed steps).
     */
    fun unlockOnSheet(activity: Activity, button: String) {
        ComposeProbe.settle()
        ComposeProbe.allNodes(ComposeProbe.root(activity)).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(PASSPHRASE))
        ComposeProbe.settle()
        ComposeProbe.click(activity, button)
        awaitFinish(activity)
    }

    /**
     * The vault is open and the phone has a screen lock: the sheet of [activity] asks for the screen lock by itself; the
     * user confirms it, and the sheet runs until it finishes.
     */
    fun confirmScreenLock(activity: Activity) {
        ComposeProbe.settle()
        val prompt = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", prompt.intent.action)
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, null)
        awaitFinish(activity)
    }

    private fun awaitFinish(activity: Activity) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the clock no faster than real time
        }
    }

    /** [SHOP]'s signing certificate and the caller Credential Manager names to the sheet (the platform's form). */
    val signer = Signature(ByteArray(64) { 7 })
    private val signing get() =
        SigningInfo().also { shadowOf(it).setSignatures(arrayOf(signer)); shadowOf(it).setPastSigningCertificates(arrayOf(signer)) }
    fun caller() = android.service.credentials.CallingAppInfo(SHOP, signing)

    /** The credential provider service's begin-get answer to [SHOP] for [options]. */
    fun beginGet(vararg options: BeginGetCredentialOption): BeginGetCredentialResponse = answer { receiver ->
        Robolectric.setupService(PriviTraCredentialService::class.java).onBeginGetCredentialRequest(
            BeginGetCredentialRequest(options.toList(), CallingAppInfo(SHOP, signing)), CancellationSignal(), receiver)
    }

    /** The provider service's begin-create answer to [SHOP]'s [request] (made for the caller given). */
    fun beginCreate(request: (CallingAppInfo) -> BeginCreateCredentialRequest): BeginCreateCredentialResponse = answer { receiver ->
        Robolectric.setupService(PriviTraCredentialService::class.java).onBeginCreateCredentialRequest(
            request(CallingAppInfo(SHOP, signing)), CancellationSignal(), receiver)
    }

    private fun <R, E : Throwable> answer(call: (OutcomeReceiver<R, E>) -> Unit): R {
        var answer: R? = null
        call(object : OutcomeReceiver<R, E> {
            override fun onResult(result: R) { answer = result }
            override fun onError(error: E) = throw AssertionError(error)
        })
        return answer!!
    }

    /** What Android starts when the user picks an entry: the entry's intent with the request under [key]. */
    fun picked(entry: PendingIntent, key: String, request: Parcelable): Intent =
        Intent(shadowOf(entry).savedIntent).putExtra(key, request)

    /** The password field of the last [signInStructure] (the focused field of a request). */
    lateinit var passwordId: android.view.autofill.AutofillId

    /** The sign-in screen of [SHOP] as the system's AssistStructure (the typed values are in it, as on a save). */
    fun signInStructure(username: String = "", password: String = ""): AssistStructure {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val form = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        form.addView(EditText(activity).apply {
            setAutofillHints(View.AUTOFILL_HINT_USERNAME)
            setText(username)
        })
        form.addView(EditText(activity).apply {
            setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setText(password)
            passwordId = autofillId
        })
        activity.setContentView(form)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // laid out: once ComposeProbe tapped, frames come only as the clock moves
        return AssistStructure(activity, true, 0).apply {
            setActivityComponent(ComponentName(SHOP, "$SHOP.LoginActivity"))
        }
    }
}
