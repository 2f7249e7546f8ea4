// android-browser-helper's ChromeLegacyUtils: the Chrome packages and their version check.
package browsercheck;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.util.Arrays;
import java.util.List;

public final class BrowserVersions {
    public static final List<String> supportedPackages = Arrays.asList("com.android.chrome", "com.chrome.beta",
            "com.chrome.dev", "com.chrome.canary", "com.google.android.apps.chrome");

    public static boolean hasMinVersion(PackageManager pm, String packageName, int minVersion) {
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return info.getLongVersionCode() >= minVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
