package io.privitra.android.twa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.launch.PasswordsFeature;
import io.privitra.android.MainActivity;

/**
 * The "open-passwords" shortcut's target (action io.privitra.android.OPEN_PASSWORDS): the user is opening Passwords,
 * so the feature is resolved as such (PasswordsFeature.resolveEnabled(ctx, true)), then the main activity opens on
 * the passwords screen.
 */
public final class OpenPasswordsShortcutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PasswordsFeature.resolveEnabled(this, true);
        startActivity(new Intent(this, MainActivity.class)
                .setAction("io.privitra.android.OPEN_PASSWORDS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
