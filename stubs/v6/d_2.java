// kotlin.jvm.internal.ClassReference as the project's copies of its internals read it: a = jClass,
// b = the function classes Function0..Function22 with their arity.
package v6;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public static final Map<Class<?>, Integer> b = new HashMap<>();

    static {
        for (int arity = 0; arity <= 22; arity++) {
            try {
                b.put(Class.forName("kotlin.jvm.functions.Function" + arity), arity);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public final Class<?> a;

    public d_2(Class<?> jClass) {
        a = jClass;
    }

    public Class<?> getJClass() {
        return a;
    }
}
