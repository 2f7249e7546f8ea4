package c1;

import androidx.compose.runtime.Composer;

/** ComposableLambdaKt: b = rememberComposableLambda(key, true, block) as a content.ComposableBlock. */
public class f_2 {
    /** emptyThreadMap (ThreadMapKt), for the copied SnapshotThreadLocal in app.privitra.sync.DaySyncHelper. */
    public static final e_2 a = new e_2(0, new long[0], new Object[0]);

    public static content.ComposableBlock b(int key, Object block, Composer composer) {
        Object v = composer.rememberedValue();
        if (v == Composer.Companion.getEmpty()) {
            v = new content.ComposableBlock(key, block, true);
            composer.updateRememberedValue(v);
        } else {
            ((composable.ContentSlot) v).update(block);
        }
        return (content.ComposableBlock) v;
    }
}
