/*
 * One-argument functions that cast their input according to kind and return unit. The three shared
 * instances cover long numbers, lists and u2.m_2 values.
 */
package app.input;

import java.util.List;

public final class UnitFunction extends v6.j_2 implements u6.c_2 {
    public static final UnitFunction ignoreLong = new UnitFunction(1, 0);
    public static final UnitFunction ignoreList = new UnitFunction(1, 1);
    public static final UnitFunction ignoreInfo = new UnitFunction(1, 2);

    public final int kind;

    public UnitFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        // A wrong input type throws ClassCastException, and a null in the Number or u2.m_2 branch
        // throws NullPointerException; in every other case the result is unit.
        switch (kind) {
            case 0:
                ((Number) value).longValue();
                return f6.p_2.a;
            case 1:
                List list = (List) value;
                return f6.p_2.a;
            default:
                int a = ((u2.m_2) value).a;
                return f6.p_2.a;
        }
    }
}
