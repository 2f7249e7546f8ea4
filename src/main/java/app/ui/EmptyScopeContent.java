/*
 * Three-argument callback whose two kinds run identical steps. arg0 is cast to f0.m1_2 and passed
 * to v6.i_2.e with "<this>", composer.N() runs only under the flag test, nothing else is emitted,
 * and the Unit value is returned.
 */
package app.ui;

public final class EmptyScopeContent implements u6.f_2 {
    public final int kind;

    public EmptyScopeContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object arg0, Object arg1, Object arg2) {
        u0.o_2 composer = (u0.o_2) arg1;
        int flags = ((Number) arg2).intValue();
        switch (kind) {
            case 0:
                v6.i_2.e((f0.m1_2) arg0, "<this>");
                // (flags & 0x11) == 16 needs bit 4 set and bit 0 clear. Flags 16 gives 16 and goes
                // on to consult composer.z(); flags 17 gives 17 and skips both calls.
                if ((flags & 0x11) == 16 && composer.z()) {
                    composer.N();
                }
                return f6.p_2.a;
            default:
                v6.i_2.e((f0.m1_2) arg0, "<this>");
                if ((flags & 0x11) == 16 && composer.z()) {
                    composer.N();
                }
                return f6.p_2.a;
        }
    }
    public static final EmptyScopeContent Empty = new EmptyScopeContent(0);
    public static final EmptyScopeContent EmptyDefault = new EmptyScopeContent(1);
}
