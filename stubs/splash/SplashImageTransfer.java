// android-browser-helper's SplashImageTransferTask: saves the splash image, shares it through the
// FileProvider and hands it to the session; then tells callback. The session is
// the project's holder, customtabs.ContactsClient.
package splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import androidx.browser.customtabs.CustomTabsService;
import customtabs.ContactsClient;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class SplashImageTransfer {
    public SplashImageCallback callback;
    public final AsyncTask<Void, Void, Boolean> asyncTask;

    public SplashImageTransfer(Activity activity, Bitmap image, String authority, ContactsClient session, String providerPackage) {
        asyncTask = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... none) {
                // Writes the PNG on every run, whereas the library task reuses an already saved
                // file while the app's last update time is unchanged.
                File dir = new File(activity.getCacheDir(), "twa_splash");
                File file = new File(dir, "splash_image.png");
                dir.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    image.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    return false;
                }
                Uri uri = FileProvider.getUriForFile(activity, authority, file);
                activity.grantUriPermission(providerPackage, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                return session.session.receiveFile(uri, CustomTabsService.FILE_PURPOSE_TRUSTED_WEB_ACTIVITY_SPLASH_IMAGE, null);
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (callback != null) {
                    callback.onFinished(success);
                }
            }
        };
    }
}
