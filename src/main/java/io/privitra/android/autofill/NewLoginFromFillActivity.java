/*
 * Forwards a new-login title and URL from the launching intent to MainActivity, then closes itself
 * straight away without showing anything.
 */
package io.privitra.android.autofill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.privitra.android.MainActivity;

public final class NewLoginFromFillActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = this.getIntent().getStringExtra("io.privitra.android.extra.NEW_LOGIN_TITLE");
        if (title != null) {
            String url = this.getIntent().getStringExtra("io.privitra.android.extra.NEW_LOGIN_URL");
            // A missing URL is sent as an empty string, but a missing title means MainActivity is
            // not started at all.
            if (url == null) {
                url = "";
            }
            Intent intent = new Intent(this, MainActivity.class).addFlags(268435456)
                    .putExtra("io.privitra.android.extra.NEW_LOGIN_TITLE", title)
                    .putExtra("io.privitra.android.extra.NEW_LOGIN_URL", url);
            this.startActivity(intent);
        }
        // Runs whether or not MainActivity was started, so this activity always finishes in
        // onCreate.
        this.setResult(0);
        this.finish();
    }
}
