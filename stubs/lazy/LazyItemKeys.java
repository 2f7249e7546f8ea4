package lazy;

/** The default content type of lazy items (null). */
public final class LazyItemKeys {
    public static final Object defaultContentType = null;
}
