package app.autofill2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.credential.CredentialProvider
import app.recovery.KeystoreRsaWrapper
import app.vault.AndroidApp
import app.vault.LoginEntry
import app.vault.PasskeyEntry
import app.vault.TypedItem
import app.vault.VaultRepository
import app.vault2.IdleLock
import kotlinx.coroutines.runBlocking

/**
 * The process-wide vault for the autofill service, the credential provider and their activities: one store
 * over the app's files directory, built as the vault screens build theirs (the AndroidKeyStore AES key of
 * CredentialProvider for the Secret Key, the user-presence RSA key for device-credential unlock, 600,000 PBKDF2
 * rounds for new wraps). Its users hold the object's monitor ([lock]) around a check and the work it guards.
 */
object VaultManager {
    /** The object itself: Java's synchronized (VaultManager.lock) and Kotlin's synchronized (VaultManager) are one. */
    @JvmField
    val lock: Any = this

    /** Elapsed-realtime millis until which a fresh unlock is taken as given (0: none). */
    @JvmField
    var unlockDelayUntilMillis: Long = 0L

    private const val KDF_ITERATIONS = 600_000

    @Volatile
    private var vault: VaultRepository? = null

    /** The application context of the first [getVault]: [scheduleAutoLock] reads the lock choice through it. */
    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun getVault(context: Context): VaultRepository =
        vault ?: synchronized(lock) {
            appContext = context.applicationContext
            vault ?: VaultRepository(
                context.applicationContext.filesDir,
                CredentialProvider(13),
                KDF_ITERATIONS,
                KeystoreRsaWrapper(),
            ).also { vault = it }
        }

    /** Whether the store holds its vault key (and no lock is pending). */
    @JvmStatic
    fun isVaultUnlocked(store: VaultRepository): Boolean = store.isInitialized()

    @JvmStatic
    fun isUnlocked(context: Context): Boolean = isVaultUnlocked(getVault(context))

    /** The logins not in the recycle bin; empty while locked. */
    @JvmStatic
    fun loadEntries(context: Context): List<LoginEntry> = getVault(context).activeEntries()

    /** The typed items the autofill service fills from (the usable kinds, nothing pending). */
    @JvmStatic
    fun loadPasskeys(context: Context): List<TypedItem> = runBlocking { getVault(context).listUsableKeys() }

    /** The stored passkeys. */
    @JvmStatic
    fun loadPasskeyItems(context: Context): List<PasskeyEntry> = runBlocking { getVault(context).loadAllPages() }

    /** Links an app (package and signing certificate) to a login, unless the login already lists the package. */
    @JvmStatic
    fun linkAndroidApp(context: Context, entryId: String, app: AndroidApp) {
        val store = getVault(context)
        val entry = store.activeEntries().firstOrNull { it.id == entryId } ?: return
        @Suppress("UNCHECKED_CAST")
        val apps = entry.androidApps as List<AndroidApp>
        if (apps.any { it.packageName == app.packageName }) {
            return
        }
        val linked = LoginEntry.copy(
            entry, null, null, null, null, null, null, null, null, false, null, apps + app,
            0, 0, 0L, 0L, 0L, null, null, false, 0L, 2096127,
        )
        runBlocking { store.saveItem(linked, entry) }
    }

    @JvmStatic
    fun addAndroidApp(context: Context, entryId: String, app: AndroidApp) = linkAndroidApp(context, entryId, app)

    /** How long a fresh unlock ([updateBackoff] true) stays good for the next forced check (ContextStateJob). */
    private const val FRESH_UNLOCK_MILLIS = 30_000L

    private val timer by lazy { Handler(Looper.getMainLooper()) }

    private val autoLock = Runnable { vault?.requestLock() }

    /**
     * Unlocks the store with the passphrase (the Secret Key comes from the device, as for the vault screens);
     * the store's own lockout refuses early attempts and counts failures (its exceptions go to the caller). On
     * success the auto-lock is scheduled and [fresh] marks the unlock as fresh ([updateBackoff]).
     */
    @JvmStatic
    fun unlockVault(context: Context, passphrase: CharArray, fresh: Boolean): Boolean = synchronized(lock) {
        val store = getVault(context)
        runBlocking { store.unlock(passphrase, null, null) }
        scheduleAutoLock()
        updateBackoff(fresh)
        isVaultUnlocked(store)
    }

    /**
     * (Re)starts the timer that locks this vault: after the "Lock after leaving" choice of the settings
     * ([IdleLock], stored by name under vault_lock/lock_after; five minutes when none is stored).
     */
    @JvmStatic
    fun scheduleAutoLock() {
        val context = appContext ?: return
        val choice = IdleLock.byName(context.getSharedPreferences("vault_lock", Context.MODE_PRIVATE).getString("lock_after", null))
        timer.removeCallbacks(autoLock)
        timer.postDelayed(autoLock, choice.millis)
    }

    /**
     * After an unlock: a fresh one (the user just proved it is them) lets the next forced check pass within
     * [FRESH_UNLOCK_MILLIS] ([unlockDelayUntilMillis]); otherwise no such window is kept.
     */
    @JvmStatic
    fun updateBackoff(fresh: Boolean) {
        unlockDelayUntilMillis = if (fresh) SystemClock.elapsedRealtime() + FRESH_UNLOCK_MILLIS else 0L
    }
}
