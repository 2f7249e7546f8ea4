package app.autofill2;

/** Every field of the structure. */
public final class AnyField implements FieldSelector {
    public static final AnyField INSTANCE = new AnyField();

    private AnyField() {
    }
}
