package io.privitra.android.sync

import activity.BaseActivity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import io.privitra.android.MainActivity

/**
 * The sign-in tab. Started with [EXTRA_AUTHORIZE_URL] (app.autofill2.AuthorizeHandler, from the
 * session's accountStore) it opens the account server's authorize page in a Custom Tab, or the
 * browser when there is none. The server's redirect (`brightnote://oauth/callback?code=…&state=…`)
 * comes back here and is handed to MainActivity, whose view model completes the sign-in from the
 * pending file.
 */
class AuthorizeTabActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = intent?.data
        if (callback != null) {
            startActivity(
                Intent(Intent.ACTION_VIEW, callback, this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
            )
            finish()
            return
        }
        val url = intent?.getStringExtra(EXTRA_AUTHORIZE_URL)
        if (url != null) {
            val page = Uri.parse(url)
            try {
                CustomTabsIntent.Builder().build().launchUrl(this, page)
            } catch (e: ActivityNotFoundException) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, page))
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        }
        finish()
    }

    companion object {
        const val EXTRA_AUTHORIZE_URL = "io.privitra.android.extra.AUTHORIZE_URL"
    }
}
