package autofill2;

import app.autofill2.AnyField;
import app.autofill2.FieldSelector;

/** The selector the save path parses with: every field (app.autofill2.AnyField). */
public final class ParseOptions {
    public static final FieldSelector DEFAULT = AnyField.INSTANCE;

    private ParseOptions() {
    }
}
