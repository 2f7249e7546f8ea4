package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** CombinedClickable element (R8 name; onLongClick first): Modifier.combinedClickable(onLongClick, onClick). */
public final class c_2 extends g1.o_2.Box {
    public c_2(Function0 onLongClick, Function0 onClick) {
        super(bridge.Foundation.combinedClickable(onLongClick, onClick));
    }
}
