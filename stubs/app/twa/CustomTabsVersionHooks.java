// android-browser-helper's ChromeLegacyUtils (shares browsercheck.BrowserVersions): listed providers,
// and whether one is new enough to launch without warmup.
package app.twa;

import android.content.pm.PackageManager;
import java.util.List;

public final class CustomTabsVersionHooks {
    public static final List<String> providerPackages = browsercheck.BrowserVersions.supportedPackages;

    public static boolean isPostMessageSupported(PackageManager pm, String packageName, int minVersion) {
        return browsercheck.BrowserVersions.hasMinVersion(pm, packageName, minVersion);
    }
}
