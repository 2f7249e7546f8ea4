package lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** LazyListScope: a name of g0.ListScope (items with the content type held as an Object). */
public interface LazyListScope extends androidx.compose.foundation.lazy.LazyListScope {
    default void items(int count, Function1 key, Object contentType, Function4 content) {
        items(count, key, (Function1) contentType, content);
    }
}
