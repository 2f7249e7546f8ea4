package androidx.compose.foundation.relocation;

import androidx.compose.ui.Modifier;

/** BringIntoViewRequesterKt (R8 name): a = bringIntoViewRequester (of the real requester). */
public final class a_2 {
    public static app.modifiers.Modifier a(Modifier m, BringIntoViewRequester requester) {
        return g1.o_2.of(BringIntoViewRequesterKt.bringIntoViewRequester(m, requester instanceof i0.c_2 ? ((i0.c_2) requester).r : requester));
    }
}
