package io.privitra.android.twa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import io.privitra.android.MainActivity

/**
 * Target of the "open-passwords" launcher shortcut (credential.util.CredentialHelpers.createPasswordsShortcut):
 * opens MainActivity at the passwords with the same action and flags as the "updated" notification.
 */
class OpenPasswordsShortcutActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(
            Intent(this, MainActivity::class.java)
                .setAction("io.privitra.android.OPEN_PASSWORDS")
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
        )
        finish()
    }
}
