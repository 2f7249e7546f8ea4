package c1;

import androidx.compose.runtime.Composer;

/** ComposableLambdaKt: b = rememberComposableLambda(key, true, block) as a content.ComposableBlock. */
public class f_2 {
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
