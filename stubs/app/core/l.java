package app.core;

/**
 * foundation's MouseSelectionObserver (R8 name; internal there with mangled method names): a = onDragDone,
 * b = onStart(downPosition, adjustment), c = onDrag(dragPosition, adjustment); positions are packed Offsets.
 * app.core.ContentWrapper (around a text-field selection manager) implements it.
 */
public interface l {
    void a();

    boolean b(long position, s_2 adjustment);

    boolean c(long position, s_2 adjustment);
}
