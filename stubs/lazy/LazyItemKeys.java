package lazy;

import kotlin.jvm.functions.Function1;

/** The default contentType of LazyListScope.items: every item's content type is null. */
public final class LazyItemKeys {
    public static final Function1 defaultContentType = index -> null;
}
