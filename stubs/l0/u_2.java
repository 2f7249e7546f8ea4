package l0;

import kotlin.jvm.functions.Function1;

/**
 * The onImeActionPerformed callback (an R8 lambda class of foundation.text) that startInput hands to the platform
 * input service: h(imeAction) hands on to the real callback.
 */
public final class u_2 implements u6.c_2 {
    private final Function1 real;

    public u_2(Function1 real) {
        this.real = real;
    }

    public Object h(Object imeAction) {
        return real.invoke(imeAction);
    }
}
