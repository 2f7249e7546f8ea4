package app.vault2

import android.content.ClipboardManager
import app.autofill.ActionReference
import app.autofill.VaultActionFunction
import app.ui2.SizeTransform
import app.ui2.SwitchFunction
import app.vault.LoginEntry
import app.vault.OtpSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** V16: the editor's generator makes a password by the chosen rules; one-time codes from an otpauth URI (RFC 6238 vectors), copied from a login. */
@RunWith(RobolectricTestRunner::class)
class GeneratorTest {
    @After
    fun close() = OpenVault.close()

    @Test
    fun generatorFollowsRulesAndTotpFollowsRfc6238() {
        val vm = OpenVault.viewModel()
        vm.openNew()
        val updateGenerator = ActionReference(26, vm)
        updateGenerator.invoke(SizeTransform(32f)) // "Length: 32"
        updateGenerator.invoke(SwitchFunction(1)) // digits off
        VaultActionFunction(5, vm).invoke() // "Generate"
        val password = vm.uiState.value.editing!!.password
        assertEquals(32, password.length)
        assertTrue(password.none { it.isDigit() })
        assertTrue(password.any { it.isUpperCase() } && password.any { it.isLowerCase() } && password.any { !it.isLetter() })
        assertEquals("Generated a new password.", vm.uiState.value.notice)
        // The strength chip's bits: 32 characters from upper, lower and symbols (79 characters, each set at least once).
        assertEquals(201.6, OtpSupport.estimateEntropyBits(vm.uiState.value.generator), 0.5)

        val uri = "otpauth://totp/Example:me?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&digits=8&issuer=Example"
        assertEquals("94287082", OtpSupport.generateCodeFor(59L, uri)!!.code)
        assertEquals("07081804", OtpSupport.generateCodeFor(1111111109L, uri)!!.code)

        // The list's copy-code action on a login holding that URI copies the code of now.
        val login = LoginEntry.copy(vm.uiState.value.editing!!, null, null, null, null, null, null, uri, null, false, null, null,
            0, 0, 0L, 0L, 0L, null, null, false, 0L, 0x1FFFFF and 64.inv())
        val expected = setOf(OtpSupport.currentCode(uri)!!.code)
        ActionReference(6, vm).invoke(login)
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text
        assertTrue(clip.toString(), clip.toString() in expected + OtpSupport.currentCode(uri)!!.code)
        assertEquals(8, clip.length)
    }
}
