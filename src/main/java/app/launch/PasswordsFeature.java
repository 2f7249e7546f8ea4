/*
 * Decides whether the passwords feature is on and makes the app's components and shortcut match.
 * The decision is kept as the boolean "on" in the "passwords_feature" preferences. resolveEnabled
 * returns that value if present; otherwise it infers one once, from whether the user is opening
 * the feature, whether a passwords store file exists, or whether one of the app's services is the
 * selected autofill or credential provider, and stores it through applyEnabled. applyEnabled
 * writes the flag, sets both service components and the launcher component, and publishes or
 * withdraws the shortcut built by LauncherState.
 */
package app.launch;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.credentials.CredentialManager;
import android.os.Build;
import android.provider.Settings;
import android.view.autofill.AutofillManager;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.text.f_2;
import f3.a_2;
import g6.m_2;
import v6.Intrinsics;

public abstract class PasswordsFeature {
    /**
     * Order matters: resolveEnabled reads index 0 as the autofill service and index 1 as the
     * credential service.
     */
    public static final List serviceClassNames = m_2.c0(new String[]{"io.privitra.android.autofill.PriviTraAutofillService", "io.privitra.android.credentials.PriviTraCredentialService"});

    // Matches "passwords-store.json" and per-user copies such as "passwords-store-u10.json".
    public static boolean hasPasswordsStore(File file) {
        int dotIndex = f_2.Q0("passwords-store.json", '.');
        String baseName = "passwords-store.json".substring(0, dotIndex);
        Intrinsics.d(baseName, "substring(...)");
        String quotedBase = Pattern.quote(baseName);
        Intrinsics.d(quotedBase, "quote(...)");
        String extension = "passwords-store.json".substring(dotIndex);
        Intrinsics.d(extension, "substring(...)");
        String quotedExtension = Pattern.quote(extension);
        Intrinsics.d(quotedExtension, "quote(...)");
        // Both halves are quoted so '.' and '-' match literally, and the middle allows an optional
        // minus. So "passwords-store-u10.json" and "passwords-store-u-3.json" both match, but
        // "passwords-store-u.json" does not.
        String regex = quotedBase + "-u-?\\d+" + quotedExtension;
        Intrinsics.e(regex, "pattern");
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.d(pattern, "compile(...)");
        // listFiles gives null when the path is not a readable directory, which counts as no
        // store. Only direct children are checked, and subdirectories are skipped.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isFile() && (Intrinsics.a(child.getName(), "passwords-store.json") || pattern.matcher(child.getName()).matches())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isFeatureOn(Context context) {
        // An absent key reads as on; resolveEnabled only calls this after confirming the key
        // exists.
        return context.getSharedPreferences("passwords_feature", 0).getBoolean("on", true);
    }

    public static boolean resolveEnabled(Context context, boolean userIsOpening) {
        boolean enabledCredentialProviderService;
        boolean enabled = true;
        // Once a value is stored it wins, and the components are not re-applied here.
        if (context.getSharedPreferences("passwords_feature", 0).contains("on")) {
            return isFeatureOn(context);
        }
        if (userIsOpening) {
            enabled = true;
        } else {
            File filesDir = context.getFilesDir();
            Intrinsics.d(filesDir, "getFilesDir(...)");
            if (!hasPasswordsStore(filesDir)) {
                AutofillManager autofillManager = (AutofillManager) context.getSystemService(AutofillManager.class);
                if (autofillManager == null || !autofillManager.isAutofillSupported()) {
                    enabledCredentialProviderService = false;
                } else {
                    String string = Settings.Secure.getString(context.getContentResolver(), "autofill_service");
                    // The secure setting holds the chosen autofill component as flattened text, so
                    // both the full and the short flattened forms of the autofill service name are
                    // accepted.
                    enabledCredentialProviderService = string != null && (string.equals(new ComponentName(context, (String) serviceClassNames.get(0)).flattenToString()) || string.equals(new ComponentName(context, (String) serviceClassNames.get(0)).flattenToShortString()));
                }
                if (!enabledCredentialProviderService) {
                    // CredentialManager exists only from API 34; earlier versions, and any
                    // exception from the query, count as not enabled.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            CredentialManager credentialManager = (CredentialManager) context.getSystemService(CredentialManager.class);
                            enabledCredentialProviderService = credentialManager != null && credentialManager.isEnabledCredentialProviderService(new ComponentName(context.getPackageName(), (String) serviceClassNames.get(1)));
                        } catch (Exception ignored) {
                            enabledCredentialProviderService = false;
                        }
                    } else {
                        enabledCredentialProviderService = false;
                    }
                    if (!enabledCredentialProviderService) {
                        enabled = false;
                    }
                }
            }
        }
        // Persisting the inferred value means later calls return from the stored-value branch
        // above.
        applyEnabled(context, enabled, true);
        return enabled;
    }

    public static void applyEnabled(Context context, boolean on, boolean checkLauncher) {
        // commit writes synchronously, so the flag is saved before the component changes below.
        context.getSharedPreferences("passwords_feature", 0).edit().putBoolean("on", on).commit();
        PackageManager packageManager = context.getPackageManager();
        List list = serviceClassNames;
        // Leave a disabled launcher alone while any service is still not disabled.
        boolean keepLauncher = false;
        if (on && checkLauncher) {
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context.getPackageName(), "io.privitra.android.PasswordsLauncher"));
            // Example: launcher at state 3 and the autofill service at its default 0 give
            // keepLauncher true, so the services are enabled but the launcher keeps its disabled
            // state.
            if ((componentEnabledSetting == 2 || componentEnabledSetting == 3) && !(list != null && list.isEmpty())) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (packageManager.getComponentEnabledSetting(new ComponentName(context.getPackageName(), (String) it.next())) != 2) {
                        keepLauncher = true;
                        break;
                    }
                }
            }
        }
        // 2 disables and 1 enables each service, and the launcher below gets the same mapping.
        int serviceState = true != on ? 2 : 1;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            packageManager.setComponentEnabledSetting(new ComponentName(context.getPackageName(), (String) iterator.next()), serviceState, 1);
        }
        if (!keepLauncher) {
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context.getPackageName(), "io.privitra.android.PasswordsLauncher"), true == on ? 1 : 2, 1);
        }
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(ShortcutManager.class);
        if (shortcutManager != null) {
            List shortcutIds = a_2.T("open-passwords");
            if (on) {
                // Each shortcut call has its own try, so a failure in one still lets the next run.
                // Turning on enables the id first and then adds the freshly built dynamic
                // shortcut.
                try {
                    shortcutManager.enableShortcuts(shortcutIds);
                } catch (Exception ignored) {
                }
                try {
                    shortcutManager.addDynamicShortcuts(a_2.T(LauncherState.createPasswordsShortcut(context)));
                } catch (Exception ignored) {
                }
                return;
            }
            try {
                // Turning off removes the dynamic shortcut and then disables the id; the early
                // return above keeps the on path away from these calls.
                shortcutManager.removeDynamicShortcuts(shortcutIds);
            } catch (Exception ignored) {
            }
            try {
                shortcutManager.disableShortcuts(shortcutIds);
            } catch (Exception ignored) {
            }
        }
    }
}
