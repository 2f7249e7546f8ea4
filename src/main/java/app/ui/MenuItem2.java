/*
 * A value type for one menu entry, with final fields: a label, an optional SettingsFlow icon,
 * three boolean flags and a click action. The constructor takes its flags partly from an int mask.
 * equals, hashCode and toString all cover the same six fields, so items with equal fields and
 * equal onClick actions compare and hash alike.
 */
package app.ui;

import app.alerts.StringFormat;
import app.icons.SettingsFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {

    public final String label;

    public final SettingsFlow icon;

    public final boolean destructive;

    public final boolean enabled;

    public final boolean checked;

    public final Function0 onClick;

    /**
     * Bit 4 of i9 alone sets destructive: true when the bit is clear, whatever z8 and z9 hold. Bit
     * 8 forces enabled to true, otherwise z8 is used. Bit 16 forces checked to false, otherwise z9
     * is used. For example, i9 = 12 gives destructive false and enabled true, and checked comes
     * from z9.
     */
    public MenuItem2(String str, SettingsFlow settingsFlow, boolean z8, boolean z9, Function0 action0, int i9) {
        // Only onClick is null-checked; label and icon may be null here.
        Intrinsics.checkNotNullParameter(action0, "onClick");
        boolean z10 = (i9 & 4) == 0;
        boolean z11 = (i9 & 8) != 0 ? true : z8;
        boolean z12 = (i9 & 16) != 0 ? false : z9;
        this.label = str;
        this.icon = settingsFlow;
        this.destructive = z10;
        this.enabled = z11;
        this.checked = z12;
        this.onClick = action0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem2 = (MenuItem2) obj;
        // Intrinsics.areEqual lets null labels and icons compare equal. The fields compared match
        // those hashed below, which keeps equals and hashCode consistent.
        return Intrinsics.areEqual(this.label, menuItem2.label) && Intrinsics.areEqual(this.icon, menuItem2.icon) && this.destructive == menuItem2.destructive && this.enabled == menuItem2.enabled && this.checked == menuItem2.checked && Intrinsics.areEqual(this.onClick, menuItem2.onClick);
    }

    @Override
    public final int hashCode() {
        // label.hashCode is called directly, so a null label throws here; a null icon contributes
        // 0.
        int iHashCode = this.label.hashCode() * 31;
        SettingsFlow settingsFlow = this.icon;
        // The three booleans are folded in one at a time through StringFormat.hashCombine with
        // multiplier 31, and onClick's hash is added last.
        return this.onClick.hashCode() + StringFormat.hashCombine(StringFormat.hashCombine(StringFormat.hashCombine((iHashCode + (settingsFlow == null ? 0 : settingsFlow.hashCode())) * 31, 31, this.destructive), 31, this.enabled), 31, this.checked);
    }

    @Override
    public final String toString() {
        // The text opens with a fixed item name rather than the class name, then lists every field
        // in declaration order.
        StringBuilder sb = new StringBuilder("PriviTraMenuItem(label=");
        sb.append(this.label);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", destructive=");
        sb.append(this.destructive);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(')');
        return sb.toString();
    }
}
