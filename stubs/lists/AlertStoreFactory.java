package lists;

/** common.AlertStoreFactory (LazyColumn) under another name: list. */
public final class AlertStoreFactory extends common.AlertStoreFactory {
    public static void list(int changed, int defaults, Object alignment, Object arrangement, Object padding, Object state,
            Object fling, androidx.compose.ui.Modifier m, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 content,
            boolean reverse) {
        LazyColumn(changed, defaults, alignment, arrangement, padding, state, fling, m, composer, content, reverse);
    }
}
