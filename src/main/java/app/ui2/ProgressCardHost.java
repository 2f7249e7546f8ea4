/*
 * Stores the arguments for the security items block: a box scope, three single-argument callbacks,
 * sync and lock flags, two ints, label text and an IdleLock. On each f call they are passed back
 * to SettingsScreenKt.showSecurityItems with the composer. Unlike the other hosts, it keeps the
 * caller's changedBits and ORs in 1 before the value goes through u0.d_2.U.
 */
package app.ui2;

import app.vault2.IdleLock;

public final class ProgressCardHost implements u6.e_2 {
    public final f0.x_2 boxScope;
    public final boolean isLocked;
    public final boolean isSyncOn;
    public final boolean showBiometric;
    public final boolean showDivider;
    public final boolean showKeys;
    public final int changedBits;
    public final int subtitleRes;
    public final int titleRes;
    public final IdleLock idleLock;
    public final u6.c_2 onLockChange;
    public final u6.c_2 onOpenSecurity;
    public final u6.c_2 onOpenSync;
    public final String lockLabel;

    public ProgressCardHost(f0.x_2 boxScope, u6.c_2 action1, u6.c_2 action12, boolean z, int i, int i2, boolean z2, boolean z3, String str, IdleLock idleLock, boolean z4, boolean z5, u6.c_2 action13, int i3) {
        this.boxScope = boxScope;
        this.onOpenSecurity = action1;
        this.onOpenSync = action12;
        this.isSyncOn = z;
        this.titleRes = i;
        this.subtitleRes = i2;
        this.showKeys = z2;
        this.showBiometric = z3;
        this.lockLabel = str;
        this.idleLock = idleLock;
        this.isLocked = z4;
        this.showDivider = z5;
        this.onLockChange = action13;
        this.changedBits = i3;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).getClass();
        // For example, a changedBits of 6 becomes 7 before it is passed to U, and a value that
        // already has bit 1 set is unchanged.
        int changed = u0.d_2.U(this.changedBits | 1);
        // The three callbacks are cast to Function1, so a callback of any other type throws
        // ClassCastException here.
        SettingsScreenKt.showSecurityItems(this.boxScope, (kotlin.jvm.functions.Function1) this.onOpenSecurity, (kotlin.jvm.functions.Function1) this.onOpenSync, this.isSyncOn, this.titleRes, this.subtitleRes, this.showKeys, this.showBiometric, this.lockLabel, this.idleLock, this.isLocked, this.showDivider, (kotlin.jvm.functions.Function1) this.onLockChange, composer, changed);
        return f6.p_2.a;
    }
}
