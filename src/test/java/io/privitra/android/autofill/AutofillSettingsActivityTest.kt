/*
 * Follows the path from the system's autofill settings entry into the app. It marks this app's
 * service as the chosen autofill service and checks that AutofillSettingsActivity is exported and
 * finishes at once. It then starts MainActivity with the intent that activity launched and walks
 * the Settings screens to the Autofill page. The MainActivity controller is kept in a field so the
 * @After step can hand it to OpenVault.reset.
 */
package io.privitra.android.autofill

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.autofill.AutofillManager
import app.vault.FreshProcess
import app.vault2.OpenVault
import io.privitra.android.ComposeProbe
import io.privitra.android.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** F6: the system's "settings" of the autofill service (AutofillSettingsActivity) opens the app's Settings, whose Autofill page tells the service is chosen. */
@RunWith(RobolectricTestRunner::class)
class AutofillSettingsActivityTest {
    private var main: ActivityController<MainActivity>? = null

    @After
    fun fresh() = OpenVault.reset(main)

    @Test
    fun opensTheAppsAutofillSettings() {
        val app = RuntimeEnvironment.getApplication()
        // The user chose this app as the autofill service in Android's settings.
        shadowOf(app.getSystemService(AutofillManager::class.java)).setAutofillSupported(true)
        // The secure setting holds the flattened component name of the chosen service, which the
        // app can compare with its own.
        Settings.Secure.putString(app.contentResolver, "autofill_service", ComponentName(app, PriviTraAutofillService::class.java).flattenToString())
        OpenVault.viewModel()
        val component = ComponentName(app, AutofillSettingsActivity::class.java)
        assertTrue(app.packageManager.getActivityInfo(component, 0).exported) // the system's settings can start it
        val activity = Robolectric.buildActivity(AutofillSettingsActivity::class.java, Intent().setComponent(component)).setup().get()
        assertTrue(activity.isFinishing)

        // As in AutofillHost, Compose's main-thread dispatcher has to be running before
        // MainActivity's screens are driven.
        FreshProcess.restartUiDispatcher()
        FreshProcess.forgetViewModelFactory()
        // nextStartedActivity is the intent AutofillSettingsActivity started before finishing, so
        // MainActivity opens wherever that intent points.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        ComposeProbe.waitFor("PriviTra is the autofill service")
        ComposeProbe.tap("Fill in other apps")
        ComposeProbe.waitFor("Lockbox is the preferred autofill service on this phone.")
        assertTrue(ComposeProbe.screenTexts().toString(), "Change autofill service" in ComposeProbe.screenTexts())
    }
}
