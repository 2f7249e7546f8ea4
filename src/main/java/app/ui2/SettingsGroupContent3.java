/*
 * Renders a settings group's rows from a list of MenuItem2 entries, choosing each row's kind by
 * matching its label against fixed strings. Four labels map to checkbox rows, each bound to its
 * own boolean and change callback. Any other item with a trailingBadge becomes a chip that hands
 * the badge to onItemActionChanged. An "Alert lab" item becomes a chip only when zenveTiaAction is
 * set. Every row is wrapped in its own composer group with a fixed int key, and an unmatched item
 * still opens and closes an empty group.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.Iterator;
import u6.Function0;
import u6.Function1;
import u6.Function3;
import f6.Unit;
import app.vault.DispatchTask;
import v6.Intrinsics;

/**
 * Holds the setting values and callbacks captured when the group is built; invoke receives the
 * layout scope, the composer and the change flags.
 */
public final class SettingsGroupContent3 implements Function3 {
    public final ArrayList items;
    public final boolean checkOnOpen;
    public final Function1 onCheckOnOpenChanged;
    public final boolean fillUsernameUsual;
    public final Function1 onFillUsernameChanged;
    public final boolean passwordsPhoneEnabled;
    public final Function1 onPasswordsPhoneChanged;
    public final boolean passwordsPhoneManaged;
    public final boolean passwordsIconEnabled;
    public final Function1 onPasswordsIconChanged;
    public final Function1 onItemActionChanged;
    /**
     * May be null; in that case an "Alert lab" item without a badge falls through to the empty
     * group.
     */
    public final Function0 zenveTiaAction;

    public SettingsGroupContent3(final ArrayList items, final boolean checkOnOpen, final Function1 onCheckOnOpenChanged, final boolean fillUsernameUsual, final Function1 onFillUsernameChanged, final boolean passwordsPhoneEnabled, final Function1 onPasswordsPhoneChanged, final boolean passwordsPhoneManaged, final boolean passwordsIconEnabled, final Function1 onPasswordsIconChanged, final Function1 onItemActionChanged, final Function0 zenveTiaAction) {
        this.items = items;
        this.checkOnOpen = checkOnOpen;
        this.onCheckOnOpenChanged = onCheckOnOpenChanged;
        this.fillUsernameUsual = fillUsernameUsual;
        this.onFillUsernameChanged = onFillUsernameChanged;
        this.passwordsPhoneEnabled = passwordsPhoneEnabled;
        this.onPasswordsPhoneChanged = onPasswordsPhoneChanged;
        this.passwordsPhoneManaged = passwordsPhoneManaged;
        this.passwordsIconEnabled = passwordsIconEnabled;
        this.onPasswordsIconChanged = onPasswordsIconChanged;
        this.onItemActionChanged = onItemActionChanged;
        this.zenveTiaAction = zenveTiaAction;
    }

    @Override
    public final Object invoke(final Object $this$SettingsGroup, final Object composer2, final Object changed) {
        final ArrayList items = this.items;
        final f0.x_2 boxLayout = (f0.x_2) $this$SettingsGroup;
        final boolean checkOnOpen = this.checkOnOpen;
        final Function1 onCheckOnOpenChanged = this.onCheckOnOpenChanged;
        final boolean fillUsernameUsual = this.fillUsernameUsual;
        final Function1 onFillUsernameChanged = this.onFillUsernameChanged;
        final boolean passwordsPhoneEnabled = this.passwordsPhoneEnabled;
        final Function1 onPasswordsPhoneChanged = this.onPasswordsPhoneChanged;
        final boolean passwordsPhoneManaged = this.passwordsPhoneManaged;
        final boolean passwordsIconEnabled = this.passwordsIconEnabled;
        final Function1 onPasswordsIconChanged = this.onPasswordsIconChanged;
        final Function1 onItemActionChanged = this.onItemActionChanged;
        final Function0 zenveTiaAction = this.zenveTiaAction;
        final int intValue = ((Number) changed).intValue();
        v6.Intrinsics.e(boxLayout, "$this$SettingsGroup");
        final u0.o_2 composer = (u0.o_2) composer2;
        // Rows are emitted unless bits 0 and 4 of the flags read exactly 16 and composer.z() is
        // true. For example, changed = 16 leaves the choice to z(), while changed = 17 always
        // emits.
        if ((intValue & 17) != 16 || !composer.z()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                final MenuItem2 item = (MenuItem2) iterator.next();
                final String title = item.label;
                final String section = item.subtitle;
                // The label checks come before the trailingBadge check, so an item with one of
                // these four labels gets a checkbox even if it also carries a badge.
                if (v6.Intrinsics.a(title, "Check on open")) {
                    composer.S(-9151106);
                    final String rowTitle = item.label;
                    final t1.f_2 icon = item.icon;
                    final String prefix = "In ";
                    final String subtitle = b0.p_2.u(prefix, section);
                    ChipsKt.CheckboxWithLabel(rowTitle, icon, checkOnOpen, onCheckOnOpenChanged, subtitle, false, (state.Composer) composer, 0, 32);
                    composer.p(false);
                }
                else if (v6.Intrinsics.a(title, "Fill in my usual username")) {
                    composer.S(-9141406);
                    final String rowTitle = item.label;
                    final t1.f_2 icon = item.icon;
                    final String prefix = "In ";
                    final String subtitle = b0.p_2.u(prefix, section);
                    ChipsKt.CheckboxWithLabel(rowTitle, icon, fillUsernameUsual, onFillUsernameChanged, subtitle, false, (state.Composer) composer, 0, 32);
                    composer.p(false);
                }
                else if (v6.Intrinsics.a(title, "Passwords on this phone")) {
                    composer.S(-9131459);
                    final String rowTitle = item.label;
                    final t1.f_2 icon = item.icon;
                    final String prefix = "In ";
                    final String subtitle = b0.p_2.u(prefix, section);
                    // The sixth argument is false only when the setting is both enabled and
                    // managed: enabled true with managed true gives false, and enabled false gives
                    // true whatever managed holds. The last argument is 0 here, where the other
                    // checkbox rows pass 32.
                    ChipsKt.CheckboxWithLabel(rowTitle, icon, passwordsPhoneEnabled, onPasswordsPhoneChanged, subtitle, !passwordsPhoneEnabled || !passwordsPhoneManaged, (state.Composer) composer, 0, 0);
                    composer.p(false);
                }
                else if (v6.Intrinsics.a(title, "Passwords icon")) {
                    composer.S(-9119806);
                    final String rowTitle = item.label;
                    final t1.f_2 icon = item.icon;
                    final String prefix = "In ";
                    final String subtitle = b0.p_2.u(prefix, section);
                    ChipsKt.CheckboxWithLabel(rowTitle, icon, passwordsIconEnabled, onPasswordsIconChanged, subtitle, false, (state.Composer) composer, 0, 32);
                    composer.p(false);
                }
                else if (item.trailingBadge != null) {
                    composer.S(-9110518);
                    final String rowTitle = item.label;
                    final t1.f_2 icon = item.icon;
                    composer.S(-9106895);
                    final Function1 action1 = onItemActionChanged;
                    // The non-short-circuit | always evaluates both f calls; the click lambda is
                    // rebuilt if either reports a change or nothing is stored yet.
                    final boolean hasChanged = composer.f(action1) | composer.f(item.trailingBadge);
                    Object remembered = composer.I();
                    if (hasChanged || remembered == u0.l.a) {
                        remembered = new DispatchTask(action1, 21, item.trailingBadge);
                        composer.c0(remembered);
                    }
                    final Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    ChipsKt.LabeledChip(rowTitle, icon, onClick, "In " + section, 0L, null, (state.Composer) composer, 0, 48);
                    composer.p(false);
                }
                else if (v6.Intrinsics.a(title, "Alert lab") && zenveTiaAction != null) {
                    composer.S(-9101818);
                    final String rowTitle = item.label;
                    final t1.f_2 icon = item.icon;
                    final String prefix = "In ";
                    final Function0 onClick = zenveTiaAction;
                    final String subtitle = b0.p_2.u(prefix, section);
                    ChipsKt.LabeledChip(rowTitle, icon, onClick, subtitle, 0L, null, (state.Composer) composer, 0, 48);
                    composer.p(false);
                }
                else {
                    // An item that matches no branch renders nothing but still opens and closes a
                    // keyed group.
                    composer.S(-281951229);
                    composer.p(false);
                }
            }
        }
        else {
            composer.N();
        }
        // Returns Unit in both branches; user choices leave only through the captured callbacks.
        return Unit.INSTANCE;
    }
}
