package app.lambdas;

/**
 * A block that gives back the int it captured, whatever it is passed (IdentityBanner, kind 1: the mark's
 * alignment-line offset for WithAlignmentLineBlockElement).
 */
public final class IntCaptureLambda implements u6.c_2 {
    public final int value;
    public final int kind;

    public IntCaptureLambda(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object h(Object measured) {
        return this.value;
    }
}
