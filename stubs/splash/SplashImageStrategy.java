// android-browser-helper's PwaWrapperSplashScreenStrategy: the splash image, where to share it from,
// and whether the provider shows splash screens.
package splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import androidx.browser.trusted.splashscreens.SplashScreenVersion;

/**
 * Unlike PwaWrapperSplashScreenStrategy, takes a ready bitmap and shows no splash view, and checks
 * provider support once, at construction.
 */
public class SplashImageStrategy implements AnimationRunner {
    public final Activity activity;
    public final Bitmap splashImage;
    public final String fileProviderAuthority;
    public final String providerPackage;
    public final boolean splashEnabled;
    public SplashImageTransfer transferTask;

    public SplashImageStrategy(Activity activity, Bitmap splashImage, String fileProviderAuthority, String providerPackage) {
        this.activity = activity;
        this.splashImage = splashImage;
        this.fileProviderAuthority = fileProviderAuthority;
        this.providerPackage = providerPackage;
        ResolveInfo info = activity.getPackageManager().resolveService(
                new Intent("android.support.customtabs.action.CustomTabsService").setPackage(providerPackage),
                PackageManager.GET_RESOLVED_FILTER);
        splashEnabled = info != null && info.filter != null && info.filter.hasCategory(SplashScreenVersion.V1);
    }
}
