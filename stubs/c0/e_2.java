package c0;

/** ContextMenuKey (R8 name; the real object is package-private): a = the pointerInput key. */
public final class e_2 {
    public static final Object a = new e_2();
}
