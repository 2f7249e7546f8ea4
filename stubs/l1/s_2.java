package l1;

/** ui's InternalPointerEvent (R8 name; internal there): b = the changes by pointer id (x.p_2), a = the pointer input event. */
public final class s_2 {
    public final Object a, b;

    public s_2(Object changes, Object event) {
        b = changes;
        a = event;
    }
}
