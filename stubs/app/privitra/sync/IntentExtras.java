// R8 API-model outlines (API 33) of the typed Intent/Bundle parcelable getters, with their constant keys.
package app.privitra.sync;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import java.util.ArrayList;

public final class IntentExtras {
    /**
     * Fixed keys in both getters; Intent.getParcelableExtra takes its key as an argument.
     */
    public static Uri getParcelableUri(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI", Uri.class);
    }

    public static <T> T getParcelable(Intent intent, Class<T> type) {
        return intent.getParcelableExtra("android.service.credentials.extra.BEGIN_GET_CREDENTIAL_REQUEST", type);
    }

    public static ArrayList<Parcelable> getParcelableArrayList(String key, Bundle bundle) {
        return bundle.getParcelableArrayList(key, Parcelable.class);
    }
}
