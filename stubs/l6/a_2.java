package l6;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
public class a_2 {
    /**
     * The marker is the library's own suspended object, so identity checks agree, but unlike
     * Kotlin's enum this class lacks UNDECIDED and RESUMED.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
