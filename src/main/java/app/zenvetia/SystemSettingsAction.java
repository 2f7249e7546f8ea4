/*
 * Runs one of ten settings-related actions on a stored context, chosen by the kind given at
 * construction. Most open a system settings screen scoped to this app with a package: URI. Kind 2
 * returns a fixed string, and kind 3 reports true when an account of a fixed type exists or the
 * contact sync "wanted" flag is set. Kinds 0 and 1 open their screens directly and only on API
 * levels that offer them. Kinds 4 and 5 open the same screens through
 * VaultScreens.startActivitySafely with no level check, and kinds 7, 8 and the default swallow any
 * exception from starting the activity.
 */
package app.zenvetia;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.autofill2.ThirdPartyModeProvider;
import app.ui2.SettingsScreensKt;
import app.ui2.VaultScreens;
import f6.p_2;
import u6.a_2;

public final class SystemSettingsAction implements u6.Function0 {
    public final Context $context;
    public final int kind;

    public SystemSettingsAction(Context context, int kind) {
        this.kind = kind;
        this.$context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The exact-alarm settings action exists from API 31; on older releases nothing is
                // opened and the call still returns.
                if (Build.VERSION.SDK_INT >= 31) {
                    Uri uri = Uri.parse("package:" + this.$context.getPackageName());
                    this.$context.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", uri));
                }
                return p_2.a;
            case 1:
                // The full-screen-intent settings action exists from API 34; older releases do
                // nothing here.
                if (Build.VERSION.SDK_INT >= 34) {
                    Uri uri = Uri.parse("package:" + this.$context.getPackageName());
                    this.$context.startActivity(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", uri));
                }
                return p_2.a;
            case 2:
                v6.i_2.b(this.$context);
                return "https://vendor.example";
            case 3: {
                v6.i_2.b(this.$context);
                Account[] accountsByType = AccountManager.get(this.$context).getAccountsByType("io.privitra.android");
                v6.i_2.d(accountsByType, "getAccountsByType(...)");
                // True when g6.m_2.q0 yields an account of that type; otherwise the "wanted" flag
                // in the contacts_sync preferences decides, and it is false when unset.
                return Boolean.valueOf((Account) g6.m_2.q0(accountsByType) != null ? true : this.$context.getSharedPreferences("contacts_sync", 0).getBoolean("wanted", false));
            }
            case 4: {
                Context context = this.$context;
                v6.i_2.e(context, "context");
                Uri uri = Uri.parse("package:" + context.getPackageName());
                v6.i_2.d(uri, "parse(...)");
                VaultScreens.startActivitySafely(context, new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", uri));
                return p_2.a;
            }
            case 5: {
                Context context = this.$context;
                v6.i_2.e(context, "context");
                Uri uri = Uri.parse("package:" + context.getPackageName());
                v6.i_2.d(uri, "parse(...)");
                VaultScreens.startActivitySafely(context, new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", uri));
                return p_2.a;
            }
            case 6: {
                String packageName = this.$context.getPackageName();
                v6.i_2.d(packageName, "getPackageName(...)");
                Uri uri = Uri.parse("package:".concat(packageName));
                // Unlike kinds 7, 8 and the default, an exception from this start is not caught
                // here.
                this.$context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri));
                return p_2.a;
            }
            case 7:
                // Any failure to build or start the delete-account intent is ignored, and the
                // result is the same either way.
                try {
                    this.$context.startActivity(SettingsScreensKt.buildDeleteAccountIntent(this.$context));
                } catch (Exception unused) {
                }
                return p_2.a;
            case 8:
                try {
                    Context context = this.$context;
                    v6.i_2.e(context, "context");
                    Intent intent = new Intent("android.settings.REQUEST_SET_AUTOFILL_SERVICE");
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    this.$context.startActivity(intent);
                } catch (Exception unused2) {
                }
                return p_2.a;
            default:
                try {
                    ThirdPartyModeProvider thirdPartyModeProvider = ThirdPartyModeProvider.INSTANCE;
                    // Targets the APPLICATION_PREFERENCES screen of the package set on the intent;
                    // if no activity handles it, the exception is swallowed.
                    Intent intent = new Intent("android.intent.action.APPLICATION_PREFERENCES").addCategory("android.intent.category.PREFERENCE").addCategory("android.intent.category.APP_BROWSER").addCategory("android.intent.category.DEFAULT").setPackage("com.android.chrome").addFlags(268435456);
                    v6.i_2.d(intent, "addFlags(...)");
                    this.$context.startActivity(intent);
                } catch (Exception unused3) {
                }
                return p_2.a;
        }
    }
}
