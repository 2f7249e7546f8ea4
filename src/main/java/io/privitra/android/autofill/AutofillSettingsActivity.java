/*
 * Forwards to MainActivity with the OPEN_SETTINGS extra set to true, then finishes itself.
 */
package io.privitra.android.autofill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.privitra.android.MainActivity;

/**
 * Opens the app's settings in the main activity and finishes.
 */
public final class AutofillSettingsActivity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CLEAR_TOP with SINGLE_TOP clears activities above an existing MainActivity and delivers
        // this intent to it rather than creating another instance.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("io.privitra.android.extra.OPEN_SETTINGS", true));
        finish();
    }
}
