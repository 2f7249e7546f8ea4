package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** TestTagKt (R8 name): a = testTag. */
public final class a_2 {
    public static app.modifiers.Modifier a(Modifier modifier, String tag) {
        return g1.o_2.of(TestTagKt.testTag(modifier, tag));
    }
}
