package g0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** LazyListScope: addItems = items(count, key, contentType, content), addItem = item(key, content); I wraps a real scope under every name. */
public interface ListScope extends lazy.LazyListScope, lazy.ListScope {
    default void addItems(int count, Function1 key, Function1 contentType, Function4 content) {
        items(count, key, contentType, content);
    }

    static void addItem(LazyListScope scope, Object key, Function3 content) {
        scope.item(key, null, content);
    }

    final class I implements ListScope {
        public final LazyListScope s;

        public I(LazyListScope s) {
            this.s = s;
        }

        public void item(Object key, Object contentType, Function3 content) {
            s.item(key, contentType, content);
        }

        public void items(int count, Function1 key, Function1 contentType, Function4 content) {
            s.items(count, key, contentType, content);
        }

        public void stickyHeader(Object key, Object contentType, Function3 content) {
            s.stickyHeader(key, contentType, content);
        }
    }
}
