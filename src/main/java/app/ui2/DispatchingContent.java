package app.ui2;

import app.autofill2.InstallState;

public final class DispatchingContent implements u6.e_2 {
    public final int kind;
    public final Object first;
    public final boolean visible;
    public final boolean enabled;
    public final kotlin.Function onClose;

    /**
     * Kind comes from the last argument. This constructor serves kinds 0 and 1, where first and
     * onClose both hold actions.
     */
    public DispatchingContent(boolean z, boolean z2, u6.a_2 action0, u6.a_2 action02, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.visible = z2;
        this.first = action0;
        this.onClose = action02;
    }

    /**
     * This constructor always sets kind 2, so it always takes the install status branch and stores
     * an InstallState in first.
     */
    public DispatchingContent(boolean z, InstallState installState, boolean z2, u6.c_2 action1, int i) {
        this.kind = 2;
        this.enabled = z;
        this.first = installState;
        this.visible = z2;
        this.onClose = action1;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // first and onClose hold different types depending on the constructor used. The casts
        // below assume kind matches that constructor; otherwise they throw ClassCastException.
        Object obj3 = this.onClose;
        Object obj4 = this.first;
        boolean z = this.visible;
        boolean z2 = this.enabled;
        // Kinds 0 and 1 show the recovery code section, any other kind the install status section
        switch (this.kind) {
            case 0:
                u6.a_2 action0 = (u6.a_2) obj4;
                u6.a_2 action02 = (u6.a_2) obj3;
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                // The second argument must be an Integer or the cast fails, but its value is
                // ignored. The changed flags are always U(1).
                int changed = u0.d_2.U(1);
                // The local z holds visible and z2 holds enabled, so enabled is passed first here.
                FileScreensKt.recoveryCodeSection(z2, z, action0, action02, composer, changed);
                break;
            case 1:
                u6.a_2 action03 = (u6.a_2) obj4;
                u6.a_2 action04 = (u6.a_2) obj3;
                u0.o_2 composer2 = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = u0.d_2.U(1);
                FileScreensKt.recoveryCodeSection(z2, z, action03, action04, composer2, changed2);
                break;
            default:
                InstallState installState = (InstallState) obj4;
                u6.c_2 action1 = (u6.c_2) obj3;
                u0.o_2 composer3 = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = u0.d_2.U(1);
                SettingsScreensKt.InstallStatusSection(z2, installState, z, action1, composer3, changed3);
                break;
        }
        return f6.p_2.a;
    }
}
