package autofill2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Whether an app is a browser: it has an activity that opens a web link. The autofill service takes a request's web
 * domain only from such apps (an ordinary app could claim any domain).
 */
public final class Openable {
    private Openable() {
    }

    public static boolean canOpen(Context context, String packageName) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(packageName);
        return context.getPackageManager().resolveActivity(view, 0) != null;
    }
}
