package app.launch

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** U4: the passwords feature switched off and on moves the launcher alias, the two services and the shortcut with it. */
@RunWith(RobolectricTestRunner::class)
class PasswordsFeatureTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun state(cls: String) = app.packageManager.getComponentEnabledSetting(ComponentName(app.packageName, cls))

    private fun shortcuts() = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.map { it.id }

    @Test
    fun offAndOnAgain() {
        // First run: no vault file and no autofill or credential service chosen, so the feature resolves off.
        assertFalse(PasswordsFeature.resolveEnabled(app, false))
        assertFalse(LauncherState.isLauncherEnabled(app))
        for (service in PasswordsFeature.serviceClassNames) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(service as String))
        }
        assertEquals(emptyList<String>(), shortcuts())
        // The stored choice wins from now on, even when the user opens Passwords.
        assertFalse(PasswordsFeature.resolveEnabled(app, true))

        PasswordsFeature.applyEnabled(app, true, true)
        assertTrue(PasswordsFeature.isFeatureOn(app))
        assertTrue(LauncherState.isLauncherEnabled(app))
        for (service in PasswordsFeature.serviceClassNames) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state(service as String))
        }
        val shortcut = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals("open-passwords", shortcut.id)
        assertEquals("io.privitra.android.OPEN_PASSWORDS", shortcut.intent!!.action)
    }
}
