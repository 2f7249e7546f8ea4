/*
 * Stores three flags, enable and disable actions, two ints, a details flag, a status callback, a
 * SyncAccounts and a Singleton. On each f call they are passed with the composer to
 * FileScreensKt.editEntryScreen in the same order the constructor received them.
 */
package app.ui2;

import app.contacts2.SyncAccounts;

public final class ScreenContentHost implements u6.e_2 {
    public final boolean hasPermission;
    public final Singleton singleton;
    public final boolean showDetails;
    public final boolean syncEnabled;
    public final int statusRes;
    public final boolean isBusy;
    public final u6.a_2 onEnable;
    public final u6.c_2 onStatusClick;
    public final SyncAccounts syncAccounts;
    public final int countRes;
    public final u6.a_2 onDisable;

    /**
     * The arguments follow the same order as the call in f. The trailing int i3 is not stored.
     */
    public ScreenContentHost(boolean z, boolean z2, boolean z3, u6.a_2 action0, u6.a_2 action02, int i, int i2, boolean z4, u6.c_2 action1, SyncAccounts contactsSync, Singleton singleton, int i3) {
        this.syncEnabled = z;
        this.hasPermission = z2;
        this.isBusy = z3;
        this.onEnable = action0;
        this.onDisable = action02;
        this.statusRes = i;
        this.countRes = i2;
        this.showDetails = z4;
        this.onStatusClick = action1;
        // This is the final field syncAccounts, assigned without a this prefix. It has to be set
        // exactly once here like the other final fields.
        syncAccounts = contactsSync;
        this.singleton = singleton;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = u0.d_2.U(1);
        // syncAccounts and singleton come last, just before the composer.
        FileScreensKt.editEntryScreen(this.syncEnabled, this.hasPermission, this.isBusy, this.onEnable, this.onDisable, this.statusRes, this.countRes, this.showDetails, this.onStatusClick, syncAccounts, this.singleton, composer, changed);
        return f6.p_2.a;
    }
}
