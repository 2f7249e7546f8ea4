/*
 * Starts the notification permission flow in one of two modes, chosen by constructor argument
 * order. Mode 0 requests the permission through the launcher on API 33 and later, or opens the
 * app's notification settings page on older releases. Mode 1 first looks for the hosting Activity
 * by unwrapping the context. It then reads a stored "asked before" flag and the system rationale
 * hint, and picks either a fresh request or the settings page. The flag lives in the
 * reminder_permissions preferences and is set just before each request, so later calls can tell a
 * first ask from a repeated refusal.
 */
package app.zenvetia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.alerts3.PromptAction;
import app.ui2.VaultScreens;
import f6.p_2;
import java.lang.reflect.InvocationTargetException;
import u6.a_2;

public final class NotificationPermissionAction implements a_2 {
    public final Context $context;
    public final f.j_2 $launcher;
    /**
     * Either 0 or 1, fixed by which constructor is used; a() runs the case 0 path for 0 and the
     * default path otherwise.
     */
    public final int kind;

    public NotificationPermissionAction(Context context, f.j_2 launcher) {
        this.kind = 1;
        this.$context = context;
        this.$launcher = launcher;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    this.$launcher.a("android.permission.POST_NOTIFICATIONS");
                } else {
                    // Below API 33 notifications need no runtime grant, so the user is sent to the
                    // per-app notification settings screen instead.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", this.$context.getPackageName());
                    this.$context.startActivity(intent);
                }
                return p_2.a;
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                Context context = this.$context;
                v6.i_2.e(context, "<this>");
                // Walk the wrapper chain to find the hosting activity, if any
                Context systemContext = context;
                Activity activity;
                // Stops at the first Activity in the ContextWrapper chain, or ends with null when
                // the chain reaches a context that is not a wrapper.
                while (true) {
                    if (systemContext instanceof Activity) {
                        activity = (Activity) systemContext;
                        break;
                    }
                    if (!(systemContext instanceof ContextWrapper)) {
                        activity = null;
                        break;
                    }
                    systemContext = ((ContextWrapper) systemContext).getBaseContext();
                    v6.i_2.d(systemContext, "getBaseContext(...)");
                }
                boolean askedBefore = context.getSharedPreferences("reminder_permissions", 0).getBoolean("asked_post_notifications", false);
                boolean showRationale;
                // Without an Activity there is nothing to ask for a rationale, so the hint stays
                // false.
                if (activity != null) {
                    if (sdkInt < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")) {
                        showRationale = false;
                    } else if (sdkInt >= 32) {
                        showRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                    } else if (sdkInt == 31) {
                        try {
                            PackageManager packageManager = activity.getApplication().getPackageManager();
                            Class[] parameterTypes = {String.class};
                            showRationale = (Boolean) PackageManager.class
                                    .getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                                    .invoke(packageManager, "android.permission.POST_NOTIFICATIONS");
                        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                            showRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                        }
                    } else {
                        showRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                    }
                } else {
                    showRationale = false;
                }
                PromptAction openSettings = PromptAction.OpenSettings;
                PromptAction promptAction = openSettings;
                // Below API 33 the choice is always the settings page. From 33 on, it is a new
                // request when the app has never asked or the system says a rationale should be
                // shown. For example, askedBefore true with showRationale false picks the settings
                // page.
                if (sdkInt >= 33) {
                    PromptAction prompt = PromptAction.Prompt;
                    promptAction = (!askedBefore || showRationale) ? prompt : openSettings;
                }
                int ordinal = promptAction.ordinal();
                if (ordinal == 0) {
                    // The flag is written before launching, so a later call whose rationale hint
                    // is false goes to settings instead of asking again.
                    this.$context.getSharedPreferences("reminder_permissions", 0).edit().putBoolean("asked_post_notifications", true).apply();
                    this.$launcher.a("android.permission.POST_NOTIFICATIONS");
                } else {
                    // Only two outcomes are handled; any other ordinal throws.
                    if (ordinal != 1) {
                        throw new e7.o_2(0);
                    }
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    v6.i_2.d(intent, "putExtra(...)");
                    VaultScreens.startActivitySafely(context, intent);
                }
                return p_2.a;
        }
    }

    public NotificationPermissionAction(f.j_2 launcher, Context context) {
        this.kind = 0;
        this.$launcher = launcher;
        this.$context = context;
    }
}
