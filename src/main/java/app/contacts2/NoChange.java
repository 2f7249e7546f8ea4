/*
 * A single shared NoChange instance with no state of its own.
 */
package app.contacts2;

import app.autofill2.AppUtils;

public final class NoChange extends AppUtils {
    public static final NoChange INSTANCE = new NoChange();
}
