package app.launch;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import v6.Intrinsics;

public final class LauncherState {
    public static final LauncherState INSTANCE = new LauncherState();

    public static boolean isLauncherEnabled(Context context) {
        Intrinsics.e(context, "context");
        int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context.getPackageName(), "io.privitra.android.PasswordsLauncher"));
        // 1 is ENABLED, and 2 and 3 are DISABLED and DISABLED_USER.
        if (componentEnabledSetting != 1) {
            if (componentEnabledSetting == 2 || componentEnabledSetting == 3) {
                return false;
            }
            // Default state: fall back to the manifest value.
            try {
                // 512 is MATCH_DISABLED_COMPONENTS, so info is returned even when the manifest
                // disables the activity. A missing activity reports false.
                return context.getPackageManager().getActivityInfo(new ComponentName(context.getPackageName(), "io.privitra.android.PasswordsLauncher"), 512).enabled;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
        return true;
    }
}
