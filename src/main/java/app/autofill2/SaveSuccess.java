package app.autofill2;

/** The save request was saved at once. */
public final class SaveSuccess implements SaveResult {
    public static final SaveSuccess INSTANCE = new SaveSuccess();

    private SaveSuccess() {
    }

    @Override
    public String toString() {
        return "Saved";
    }
}
