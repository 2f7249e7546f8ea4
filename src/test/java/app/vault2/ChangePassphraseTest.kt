/*
 * Changes the passphrase through the Settings page and checks the result on the store directly.
 * The first test unlocks with the old passphrase and then the new one. The second test signs in to
 * a StandInServer, uploads the current keyring, and compares the account's keyring with the local
 * header after the change. Every test starts and ends with the vault forgotten and OpenVault
 * closed, and the account session file is deleted afterwards.
 */
package app.vault2

import app.sync.SetState
import app.vault.FreshProcess
import app.vault.ReasonedException
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** V13: the Change passphrase page re-wraps the vault key; the old passphrase no longer opens it, the new one does. */
@RunWith(RobolectricTestRunner::class)
class ChangePassphraseTest {
    /**
     * Typed twice into the form, then used to unlock the store.
     */
    private val new = "purple monkey dishwasher"

    @Before @After
    fun freshVault() {
        FreshProcess.forgetVault()
        OpenVault.close()
    }

    @After
    fun signOut() { VaultViewModel(RuntimeEnvironment.getApplication()).syncManager.sessionFile().delete() } // the process keeps one account session

    private fun openSettings(): MainActivity = OpenVault.mainActivity().also { ComposeProbe.tap("Settings") }

    /** The page's form, filled in and submitted; waits for [outcome]. */
    private fun change(activity: MainActivity, outcome: String) {
        ComposeProbe.tap("Change passphrase")
        ComposeProbe.setText(activity, "Current passphrase", OpenVault.PASSPHRASE)
        ComposeProbe.setText(activity, "New passphrase", new)
        ComposeProbe.setText(activity, "Repeat new passphrase", new)
        // The submit button has the same label as the link that opened the page, so this second
        // tap submits; the outcome may take up to 30 s.
        ComposeProbe.tap("Change passphrase")
        ComposeProbe.waitFor(outcome, 30_000)
    }

    @Test
    fun changedPassphraseOpensTheVaultAndTheOldOneNoLonger() {
        keystore.AndroidKeyStoreProvider.install()
        val created = OpenVault.viewModel().uiState.value.entries
        change(openSettings(), "Passphrase changed. It opens this phone from now on.")

        // The old passphrase must throw ReasonedException; if it opens the vault, fail ends the
        // test.
        try {
            runBlocking { OpenVault.store().unlock(OpenVault.PASSPHRASE.toCharArray(), null, null) }
            fail("the old passphrase still opens the vault")
        } catch (e: ReasonedException) {
        }
        // Unlocking with the new passphrase returns the same ids as before, so every entry stays
        // readable after the re-wrap.
        assertEquals(created.map { it.id }.toSet(), runBlocking { OpenVault.store().unlock(new.toCharArray(), null, null) }.map { it.id }.toSet())
    }

    /** Signed in to the account that holds this vault: the account's keyring takes the new wrap too. */
    @Test
    fun signedInTheAccountTakesTheNewWrap(): Unit = StandInServer().use { server ->
        server.pointJvmHere()
        keystore.AndroidKeyStoreProvider.install()
        OpenVault.viewModel()
        val activity = openSettings()
        val store = activity.viewModel.vaultField
        // signIn's result is destructured for the client, which uploads the current keyring so
        // that the account holds a wrap the change must replace.
        val (client, _) = signIn(server, activity.viewModel.syncManager)
        client.putKeyring(runBlocking { store.getPrimary() }.keyring, null, SetState.KEEP)

        // The outcome text differs from the first test's because this session is signed in.
        change(activity, "Passphrase changed. Your other devices will ask for the new one.")
        assertEquals(store.readHeader()!!.wrappedVk, client.fetchKeyring()!!.wrappedDek)
    }
}
