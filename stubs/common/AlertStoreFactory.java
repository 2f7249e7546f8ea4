package common;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** R8 merge holding LazyDslKt.LazyColumn (arguments reordered, userScrollEnabled dropped); content gets a g0.ListScope.I. */
public class AlertStoreFactory {
    public static void LazyColumn(int changed, int defaults, Object alignment, Object arrangement, Object padding, Object state,
            Object fling, Modifier m, Composer composer, Function1 content, boolean reverse) {
        // userScrollEnabled is always true here. Compose's LazyColumn lets a caller pass false to
        // stop the user from scrolling the list.
        LazyDslKt.LazyColumn(m, state instanceof g0.x_2 ? ((g0.x_2) state).s : (LazyListState) state, (PaddingValues) padding, reverse, (Arrangement.Vertical) arrangement,
                (Alignment.Horizontal) alignment, (FlingBehavior) fling, true,
                s -> {
                    content.invoke(new g0.ListScope.I(s));
                    return kotlin.Unit.INSTANCE;
                }, composer, changed, defaults);
    }

    /** The project's phone link of a nudge (tel/smsto), merged here by R8: app.vault.util.VaultUtils.resolveActivity. */
    public static android.net.Uri buildPhoneUri(String scheme, String number) {
        return app.vault.util.VaultUtils.resolveActivity(scheme, number);
    }
}
