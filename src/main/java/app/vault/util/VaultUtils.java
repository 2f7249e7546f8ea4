package app.vault.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.alerts3.ScheduledAlert;
import io.privitra.android.MainActivity;

/** R8 holder of app statics (here: the alert notifier's open intent and phone link). */
public final class VaultUtils {
    private VaultUtils() {
    }

    /** The intent an alert's notification opens: the app's main screen, brought to the front. */
    public static Intent buildOpenExtras(Context context, ScheduledAlert alert) {
        return new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /** The scheme:number link of a nudge's phone, or null when it has no number to call or text. */
    public static Uri resolveActivity(String scheme, String phone) {
        if (phone == null || phone.trim().isEmpty()) {
            return null;
        }
        return Uri.fromParts(scheme, phone.trim(), null);
    }
}
