package io.privitra.android

import activity.BaseActivity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.v0_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import app.autofill.ActivityAccessor
import app.autofill.ExportResultHandler
import app.autofill.MainActivityContent
import app.ui2.TypedDocumentContract
import app.vault2.VaultViewModel
import app.vault2.finishSignIn
import kotlinx.coroutines.launch

/**
 * The launcher activity. Its content is the vault UI (app.autofill.MainActivityContent, kind 1: the app theme
 * around the screens of VaultViewModel, ZenveTiaViewModel and UpdateViewModel). The two export pickers hand the
 * chosen file to ExportResultHandler (kind 0 the KDBX export, kind 1 the CSV export).
 */
class MainActivity : BaseActivity() {

    /** The view-model factory, made on first use (ActivityAccessor kind 0): the activity's default one. */
    @JvmField
    val lazyStore: Lazy<v0_2> = lazy {
        val real = getDefaultFactory()
        object : v0_2 {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = real.create(modelClass, extras)
        }
    }

    /** The vault's view model (ExportResultHandler reads it as getViewModel()). */
    val viewModel: VaultViewModel by ViewModelLazy(
        VaultViewModel::class,
        { viewModelStore },
        { ActivityAccessor(this, 0).invoke() as ViewModelProvider.Factory },
        { ActivityAccessor(this, 2).invoke() as CreationExtras },
    )

    private val binaryFileLauncher = f.j_2(registerForActivityResult(TypedDocumentContract("application/octet-stream")) { ExportResultHandler(this, 0).onResult(it) })

    private val csvFileLauncher = f.j_2(registerForActivityResult(TypedDocumentContract("text/csv")) { ExportResultHandler(this, 1).onResult(it) })

    /** Back in the app: the idle lock started when it was left is called off. */
    override fun onStart() {
        super.onStart()
        viewModel.cancelAutoLock()
    }

    /**
     * Left with Back (the activity finishes, and its view model's scope with it): the vault locks at once. Left otherwise
     * (another app, the screen off): the vault's idle lock starts (VaultViewModel.onAppLeft).
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) viewModel.lockVault(null, false) else viewModel.onAppLeft()
    }

    fun getDefaultFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MainActivityContent(this, 1).invoke(u0.o_2.of(currentComposer), 0) }
        if (savedInstanceState == null) openAt(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openAt(intent)
    }

    /**
     * Opens the place an intent names: Settings (AutofillSettingsActivity), the Updates page with the offer (the
     * update notification), the passwords list (the "open-passwords" shortcut, the "updated" notification) or a
     * new login pre-filled from an autofill request (NewLoginFromFillActivity; held until the vault is unlocked), or
     * the account sign-in's redirect (AuthorizeTabActivity hands it on; the view model completes the sign-in).
     */
    private fun openAt(intent: Intent) {
        val title = intent.getStringExtra("io.privitra.android.extra.NEW_LOGIN_TITLE")
        when {
            intent.getBooleanExtra("io.privitra.android.extra.OPEN_SETTINGS", false) -> viewModel.openSettings()
            intent.getBooleanExtra("io.privitra.android.extra.SHOW_UPDATE", false) -> viewModel.openSettingsAt("Updates")
            intent.action == "io.privitra.android.OPEN_PASSWORDS" -> viewModel.openPasswords()
            title != null -> viewModel.openNewLogin(title, intent.getStringExtra("io.privitra.android.extra.NEW_LOGIN_URL").orEmpty())
            intent.action == Intent.ACTION_VIEW && intent.data != null -> viewModel.viewModelScope.launch { viewModel.finishSignIn(intent.dataString!!) }
        }
    }

    companion object {
        /** Read (and not used) by app.autofill.ExportResultHandler. */
        const val stability = 0

        @JvmStatic
        fun getBinaryFileLauncher(activity: MainActivity): h.i_2<*> = activity.binaryFileLauncher

        @JvmStatic
        fun getCsvFileLauncher(activity: MainActivity): h.i_2<*> = activity.csvFileLauncher
    }
}
