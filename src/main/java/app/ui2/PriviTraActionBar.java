/*
 * Stores the local-vault and enabled flags with a click callback. When f runs with a composer, it
 * renders SettingsScreenKt.showLocalVaultRow from them.
 */
package app.ui2;

public final class PriviTraActionBar implements u6.e_2 {
    public final boolean isEnabled;
    public final boolean isLocalVault;
    public final u6.c_2 onClick;

    /**
     * z becomes isLocalVault and z2 becomes isEnabled, the same order in which they are passed on.
     * The int is not stored.
     */
    public PriviTraActionBar(boolean z, boolean z2, u6.c_2 action1, int i) {
        this.isLocalVault = z;
        this.isEnabled = z2;
        this.onClick = action1;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).getClass();
        int changed = u0.d_2.U(1);
        // onClick is cast to Function1, so a callback of any other type throws ClassCastException
        // here.
        SettingsScreenKt.showLocalVaultRow(this.isLocalVault, this.isEnabled, (kotlin.jvm.functions.Function1) this.onClick, composer, changed);
        return f6.p_2.a;
    }
}
