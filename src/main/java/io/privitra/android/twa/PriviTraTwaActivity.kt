package io.privitra.android.twa

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.y_2
import app.contacts.ByteStrings
import app.launch.LaunchMode
import app.launch.LaunchSession
import app.twa.TwaActivityBase
import cards.ContactCard

/**
 * Opens the URL it is started with (the web app when started from the launcher) in a Trusted Web Activity of
 * the Custom Tabs provider. With no provider, or when the provider grants no session, the link goes to a
 * Custom Tab instead (Android hands it to a plain browser when no provider is installed). Each attempt is
 * kept as the last launch (mode twa_attempt); the activity closes once the browser has been started.
 */
class PriviTraTwaActivity : TwaActivityBase() {
    private var launcher: LaunchSession? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data ?: Uri.parse(WEB_APP_URL)
        val session = LaunchSession(this, null, LaunchSession.DEFAULT_SESSION_ID)
        launcher = session
        applicationContext.getSharedPreferences("privitra_twa_launch", MODE_PRIVATE).edit()
            .putString("mode", LaunchMode.TWA_ATTEMPT.value)
            .putLong("at_ms", System.currentTimeMillis())
            .putString("chrome_package", session.providerPackage)
            .apply()
        // Kind 12 finishes this activity once the browser has the link.
        session.launch(ContactCard(uri), ByteStrings(), null, y_2(12, this), LaunchSession.CCT_FALLBACK_STRATEGY)
    }

    override fun onDestroy() {
        launcher?.destroy()
        super.onDestroy()
    }

    companion object {
        /** Read (and not used) by app.ui.DispatchAction. */
        const val COMPANION_ID = 0

        /** The web app, as app.ui.DispatchAction opens it. */
        const val WEB_APP_URL = "https://webapp.example"
    }
}
