package lazy;

/** LazyListScope: a name of g0.ListScope. */
public interface ListScope extends androidx.compose.foundation.lazy.LazyListScope {
    // items(count, key, contentType, itemContent) with the item content as the project's composable-lambda
    // holder (c1.a_2): hands on its real ComposableLambdaImpl. Caller: app.ui2.LazyListContent.
    @SuppressWarnings("unchecked")
    default void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType,
            c1.a_2 itemContent) {
        items(count, key, contentType, (kotlin.jvm.functions.Function4) itemContent.real);
    }
}
