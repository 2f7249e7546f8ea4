// kotlin.jvm.internal.TypeIntrinsics (e(arity, x) = isFunctionOfArity(x, arity))
package v6;

import kotlin.jvm.internal.TypeIntrinsics;

public final class w_2 {
    public static boolean e(int arity, Object value) {
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
