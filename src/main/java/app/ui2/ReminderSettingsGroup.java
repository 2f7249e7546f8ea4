/*
 * Draws the reminder part of a settings group. It shows a Reminders chip summarising which
 * permissions are off, an autofill chip when preferences allows it, and a passwords-icon checkbox
 * when showPasswordsIcon is set. Both chip actions are SectionNavigator objects over
 * onRemindersChange, held by the composer and rebuilt when that callback changes.
 */
package app.ui2;

import app.alerts3.ReminderReadiness;
import app.icons.IconBuilder;
import app.ui.AppTheme;
import app.ui.PriviTraColors;
import f6.Unit;
import u6.Function0;
import u6.Function1;
import u6.Function3;
import v6.Intrinsics;

public final class ReminderSettingsGroup implements Function3 {
    public final boolean isAutofillService;
    public final Function1 onRemindersChange;
    public final boolean passwordsIconChecked;
    public final Function1 preferences;
    public final boolean showPasswordsIcon;
    public final ReminderReadiness state;
    public final Function1 onPasswordsIconChange;

    public ReminderSettingsGroup(ReminderReadiness reminderReadiness, Function1 function1, Function1 function12, boolean z, boolean z2, boolean z3, Function1 function13) {
        this.state = reminderReadiness;
        this.onRemindersChange = function1;
        this.preferences = function12;
        this.isAutofillService = z;
        this.showPasswordsIcon = z2;
        this.passwordsIconChecked = z3;
        this.onPasswordsIconChange = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        f0.x_2 columnScope = (f0.x_2) obj;
        u0.o_2 composer = (u0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsGroup");
        // Nothing is drawn when the masked flags equal 16 and composer.z() is true. For example,
        // 16 skips and 17 draws.
        if ((intValue & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            // A null result gives the summary "All allowed" and the color n1.v_2.g. Any returned
            // text becomes the summary instead, paired with the warning color.
            String describeDisabledPermissions = SettingsScreenKt.describeDisabledPermissions(this.state);
            kotlin.Lazy iconHolder = IconBuilder.iconHolder;
            t1.f_2 icon = (t1.f_2) IconBuilder.remindersIcon.getValue();
            composer.S(938826985);
            boolean changed = composer.f(this.onRemindersChange);
            Object value = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (changed || value == empty) {
                // Modes 5 and 6 wrap the same onRemindersChange, so both chips report through one
                // callback and differ only in mode.
                value = new SectionNavigator(this.onRemindersChange, 5);
                composer.c0(value);
            }
            composer.p(false);
            boolean z = false;
            String summary = describeDisabledPermissions == null ? "All allowed" : describeDisabledPermissions;
            composer.S(938834693);
            // Highlight only when some permission is actually missing.
            long coral = describeDisabledPermissions != null ? ((PriviTraColors) composer.k(AppTheme.colorProvider)).warning : n1.v_2.g;
            composer.p(false);
            ChipsKt.LabeledChip("Reminders", icon, (u6.a_2) value, summary, coral, null, u0.o_2.of(composer), 6, 32);
            composer.S(938838617);
            // The result is cast straight to Boolean, so preferences must return a non-null
            // Boolean for PageKind.Autofill or the cast or unboxing fails.
            Object obj4 = preferences.invoke(PageKind.Autofill);
            boolean z2 = ((Boolean) obj4).booleanValue();
            if (z2) {
                t1.f_2 autofillIcon = (t1.f_2) IconBuilder.autofillIcon.getValue();
                composer.S(938844360);
                boolean changed2 = composer.f(this.onRemindersChange);
                Object value2 = composer.I();
                if (changed2 || value2 == empty) {
                    value2 = new SectionNavigator(this.onRemindersChange, 6);
                    composer.c0(value2);
                }
                // z is still false here, so this p call closes the group the same way as the
                // others.
                composer.p(z);
                // The summary reports only isAutofillService, and the chip passes 0L as its color,
                // unlike the Reminders chip.
                ChipsKt.LabeledChip("Fill in other apps", autofillIcon, (u6.a_2) value2, this.isAutofillService ? "PriviTra is the autofill service" : "PriviTra is not the autofill service", 0L, null, u0.o_2.of(composer), 6, 48);
            }
            composer.p(false);
            // The checkbox shows passwordsIconChecked and hands changes to onPasswordsIconChange.
            // Nothing is drawn when showPasswordsIcon is false.
            if (this.showPasswordsIcon) {
                ChipsKt.CheckboxWithLabel("Passwords icon", (t1.f_2) IconBuilder.passwordsIcon.getValue(), this.passwordsIconChecked, this.onPasswordsIconChange, "In the app list, beside PriviTra.", false, u0.o_2.of(composer), 24582, 32);
            }
        }
        return Unit.INSTANCE;
    }
}
