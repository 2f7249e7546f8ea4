package app.launch

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import app.vault2.OpenVault
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** U4: Settings' "Passwords on this phone" switched off and on moves the launcher alias, the two services and the shortcut with it. */
@RunWith(RobolectricTestRunner::class)
class PasswordsFeatureTest {
    private val app = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null

    @Before @After
    fun fresh() = OpenVault.reset(main)

    /** The enabled states of the launcher alias and the services, and the dynamic shortcuts' actions. */
    private fun components() = (listOf("io.privitra.android.PasswordsLauncher") + PasswordsFeature.serviceClassNames.map { it as String })
        .map { app.packageManager.getComponentEnabledSetting(ComponentName(app.packageName, it)) }.toSet() to
        app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.map { it.intent!!.action }

    @Test
    fun switchOffAndOnAgain() {
        keystore.AndroidKeyStoreProvider.install()
        main = Robolectric.buildActivity(MainActivity::class.java).setup() // a new install: no vault, the switch may go off
        ComposeProbe.waitFor("Settings")
        ComposeProbe.tap("Settings")
        ComposeProbe.tap("Passwords on this phone")
        assertEquals(setOf(PackageManager.COMPONENT_ENABLED_STATE_DISABLED) to emptyList<String>(), components())
        ComposeProbe.tap("Passwords on this phone")
        assertEquals(setOf(PackageManager.COMPONENT_ENABLED_STATE_ENABLED) to listOf("io.privitra.android.OPEN_PASSWORDS"), components())
    }
}
