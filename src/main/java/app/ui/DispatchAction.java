/*
 * Zero-argument callbacks that each act on one captured target, with classId choosing the action.
 * The actions are: dimming and animating a dialog window, opening the web app in a trusted
 * activity or a browser, building alert and nudge objects, cancelling autofill authentication,
 * opening input streams, consuming a one-time update flag, clearing or invoking other objects, and
 * creating structurally compared mutable states. Every throwable from any branch is rethrown
 * unchanged through sneakyThrow, so checked exceptions leave invoke without being declared.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Window;

import androidx.lifecycle.t0_2;

import app.launch.BrowserLauncher;
import app.ui2.SettingsClickAction;
import app.ui2.WebsitesSection;
import app.vault.LoginEntry;
import app.vault.NamedFile;
import app.vault.RuleUtils;
import checks.Intrinsics;
import compat.NotificationManagerWrapper;
import core.Unit;
import scheduling.AlertStoreFactory;
import functions.Action0;
import io.privitra.android.PriviTraApplication;
import io.privitra.android.MainActivity;
import io.privitra.android.R;
import io.privitra.android.autofill.AutofillAuthActivity;
import io.privitra.android.twa.PriviTraTwaActivity;
import lists.ListUtils;
import app.alerts3.NudgeScheduler;
import state.ComposerFunctions;
import state.EqualityPolicy;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class DispatchAction implements u6.Function0 {
    public final int classId;
    public final Object target;

    public DispatchAction(int i, Object target) {
        this.classId = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            kotlin.Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (this.classId) {
                case 0:
                    Window window = (Window) target;
                    if (window != null) {
                        // Each window step is skipped when the target is null.
                        window.setDimAmount(0.32f);
                    }
                    if (window != null) {
                        window.setWindowAnimations(R.style.PriviTraDialogFade);
                    }
                    return unit;
                case 1:
                    // Returns an iterator over the captured list, not Unit.
                    return ((ArrayList) target).iterator();
                case 2:
                    PriviTraApplication application = (PriviTraApplication) target;
                    int applicationCompanionId = PriviTraApplication.COMPANION_ID;
                    Object defaults = PriviTraApplication.Companion;
                    return AlertStoreFactory.create(application);
                case 3:
                    MainActivity mainActivity = (MainActivity) target;
                    Uri parse = Uri.parse("https://webapp.example");
                    try {
                        Intrinsics.checkNotNull(parse);
                        Intent intent = new Intent();
                        // An explicit intent targets PriviTraTwaActivity with a VIEW action on the
                        // parsed address and no flags.
                        intent.setClass(mainActivity, PriviTraTwaActivity.class);
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(parse);
                        intent.setFlags(0);
                        mainActivity.startActivity(intent);
                        return unit;
                    } catch (Exception exception) {
                        List list = BrowserLauncher.chromePackages;
                        Intrinsics.checkNotNull(parse);
                        BrowserLauncher.openInBrowser(mainActivity, parse);
                        return unit;
                    }
                case 4:
                    return new NudgeScheduler(((PriviTraApplication) ((t0_2) target).d).getAlerts());
                case 5:
                    AutofillAuthActivity autofillAuthActivity = (AutofillAuthActivity) target;
                    // Result code 0 (RESULT_CANCELED) is set before finish, so the caller receives
                    // it when this activity closes.
                    autofillAuthActivity.setResult(0);
                    autofillAuthActivity.finish();
                    return unit;
                case 6:
                    return new ByteArrayInputStream(((NamedFile) target).bytes);
                case 7:
                    // A missing file throws FileNotFoundException, which leaves through the outer
                    // catch.
                    return new FileInputStream((File) target);
                case 8:
                    PriviTraTwaActivity priviTraTwaActivity = (PriviTraTwaActivity) target;
                    int activityCompanionId = PriviTraTwaActivity.COMPANION_ID;
                    SharedPreferences sharedPreferences = priviTraTwaActivity.getSharedPreferences("app_update", 0);
                    String str = null;
                    // The update keys are read once and then removed, so a later call returns null
                    // until they are written again.
                    if (sharedPreferences.contains("just_updated_version_code")) {
                        int i = sharedPreferences.getInt("just_updated_version_code", 0);
                        String string = sharedPreferences.getString("just_updated_version_name", null);
                        sharedPreferences.edit().remove("just_updated_version_code").remove("just_updated_version_name").apply();
                        // The stored name is returned only when the stored code equals 136;
                        // otherwise the keys are still cleared and null is returned.
                        str = i == 136 ? string : null;
                    }
                    if (str != null) {
                        // A non-null result also cancels the notification with this tag and id.
                        new NotificationManagerWrapper(priviTraTwaActivity).manager.cancel("io.privitra.android.update", 91006);
                    }
                    return str;
                case 9:
                    ((e1.u_2) target).clear();
                    return unit;
                case 10:
                    ((SettingsClickAction) target).invoke();
                    return unit;
                case 11:
                    ((SettingsClickAction) target).invoke();
                    return unit;
                case 12:
                    ((SettingsClickAction) target).invoke();
                    return unit;
                case 13:
                    // Wraps the string in mutable state compared by structural equality, so
                    // setting an equal value does not count as a change.
                    return ComposerFunctions.mutableStateOf((String) target, EqualityPolicy.STRUCTURAL);
                default:
                    ArrayList arrayList = RuleUtils.parseUrlEntries((LoginEntry) target);
                    // An entry with no parsed websites gets one blank website row, so the list
                    // shown is never empty.
                    if (arrayList.isEmpty()) {
                        return ComposerFunctions.mutableStateOf(ListUtils.singletonList(WebsitesSection.getBlankWebsite()), EqualityPolicy.STRUCTURAL);
                    }
                    return ComposerFunctions.mutableStateOf(arrayList, EqualityPolicy.STRUCTURAL);
            }
        } catch (Throwable thrown) {
            // Catching Throwable also covers unchecked exceptions and errors, and all of them are
            // rethrown as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from FileInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
