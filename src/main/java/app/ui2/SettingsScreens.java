package app.ui2;

import app.alerts3.ReminderReadiness;
import app.icons.IconBuilder;
import app.update.UpdateManifest;
import app.update.UpdateUiState;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Helpers of the settings home (SettingsScreen): its search entries, the emergency kit icon and the summary
 * lines. The Kotlin file SettingsScreenKt.kt has the same helpers (settingItem, describeUpdateState,
 * describeDisabledPermissions).
 */
public final class SettingsScreens {

    /** Icon of the emergency kit entry and pages (the secret key). */
    public static final t1.f_2 emergencyKitIcon = (t1.f_2) IconBuilder.keyIcon.getValue();

    private SettingsScreens() {
    }

    /** A search entry for a settings page, or null when that page is not shown. */
    public static MenuItem2 settingsEntry(u6.c_2 isVisible, PageKind kind, String section, t1.f_2 icon, String keywords,
            String summary) {
        if (!Boolean.TRUE.equals(isVisible.invoke(kind))) {
            return null;
        }
        return new MenuItem2(kind.title, section, icon, keywords, summary, kind);
    }

    private static String formatDateTime(long millis) {
        return millis <= 0L ? "never"
                : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }

    /** Status line for the update entry: installing, then an available update, then the last check. */
    public static String updateSummary(UpdateUiState state) {
        UpdateManifest update = state.available;
        if (state.installing) {
            return "Installing an update";
        }
        if (update != null) {
            return "Version " + update.versionName + " is ready to install";
        }
        return "Version " + state.installedVersionName + ". Last check: " + formatDateTime(state.lastCheckAtMs);
    }

    /** Names each reminder permission that is switched off; null when none is. */
    public static String describeDisabledPermissions(ReminderReadiness r) {
        List<String> off = new ArrayList<>();
        if (!r.notifications) {
            off.add("notifications");
        }
        if (!r.exactAlarms) {
            off.add("exact alarms");
        }
        if (!r.wakeScreen) {
            off.add("waking the screen");
        }
        if (off.isEmpty()) {
            return null;
        }
        if (off.size() == 1) {
            String one = off.get(0);
            return capitalize(one) + (one.equals("waking the screen") ? " is" : " are") + " off";
        }
        String text = String.join(", ", off.subList(0, off.size() - 1)) + " and " + off.get(off.size() - 1);
        return capitalize(text) + " are off";
    }

    /** The "Search settings" field at the top of the settings home, full width with 4 dp below. */
    public static void showSearchBar(String query, u6.c_2 onQueryChange, u0.o_2 composer, int changed) {
        g1.o_2 modifier = androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.layout.c_2.b(g1.l.a, 1.0F), 0.0F, 0.0F, 0.0F, 4.0F);
        app.ui.ActionButton.SearchField(query, onQueryChange, "Search settings", modifier, composer, 0);
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
