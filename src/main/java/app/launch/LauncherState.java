/*
 * Reads whether the passwords launcher component is enabled, and builds the "open-passwords"
 * dynamic shortcut that PasswordsFeature publishes and withdraws.
 */
package app.launch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import io.privitra.android.R;
import io.privitra.android.twa.OpenPasswordsShortcutActivity;

import v6.Intrinsics;

public final class LauncherState {
    public static final LauncherState INSTANCE = new LauncherState();

    public static boolean isLauncherEnabled(Context context) {
        Intrinsics.e(context, "context");
        int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context.getPackageName(), "io.privitra.android.PasswordsLauncher"));
        // State 1 (enabled) answers true, and 2 or 3 (disabled states) answer false with no
        // further lookup. Any other value, such as the default 0, falls through to the activity
        // info.
        if (componentEnabledSetting != 1) {
            if (componentEnabledSetting == 2 || componentEnabledSetting == 3) {
                return false;
            }
            // Default state: fall back to the manifest value.
            try {
                return context.getPackageManager().getActivityInfo(new ComponentName(context.getPackageName(), "io.privitra.android.PasswordsLauncher"), 512).enabled;
            } catch (PackageManager.NameNotFoundException e) {
                // A launcher component absent from the package counts as disabled.
                return false;
            }
        }
        return true;
    }

    /**
     * The "open-passwords" shortcut that PasswordsFeature publishes, attached to the TWA launcher activity (named by
     * its class name).
     */
    public static ShortcutInfo createPasswordsShortcut(Context context) {
        // The id must stay "open-passwords", the same id PasswordsFeature enables, disables and
        // removes. The intent names OpenPasswordsShortcutActivity by class within this package, so
        // it reaches that activity directly instead of being resolved by its action.
        ShortcutInfo shortcutInfoBuild = new ShortcutInfo.Builder(context, "open-passwords").setShortLabel(context.getString(R.string.shortcut_passwords)).setLongLabel(context.getString(R.string.shortcut_passwords_long)).setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher_passwords)).setActivity(new ComponentName(context, "io.privitra.android.twa.PriviTraTwaActivity")).setIntent(new Intent("io.privitra.android.OPEN_PASSWORDS").setClassName(context.getPackageName(), OpenPasswordsShortcutActivity.class.getName())).build();
        return shortcutInfoBuild;
    }
}
