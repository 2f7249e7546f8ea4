package app.common;

/**
 * The defaults of the composition locals app.vault2.AuthUi declares (a merged Function0): 19 the message host
 * a screen without one gets (its messages show nowhere), 20 no space below the host.
 */
public final class DefaultFactory implements u6.a_2 {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 19) {
            return new r0.p4_2();
        }
        return new a3.e_2(0f);
    }
}
