package app.collections;

import androidx.compose.runtime.Composer;

/** ComposableLambdaKt.rememberComposableLambda under invented names: c1.f_2.b. */
public final class ComposableLambdas extends c1.f_2 {
    public static content.ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return b(key, block, composer);
    }

    public static content.ComposableBlock remember(int key, Object block, Composer composer) {
        return b(key, block, composer);
    }

    public static content.ComposableBlock rememberComposableLambda(int key, Object block, Composer composer) {
        return b(key, block, composer);
    }

    public static content.ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return b(key, block, composer);
    }
}
