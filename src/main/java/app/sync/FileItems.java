/*
 * Wraps an untyped list of items behind a single final field.
 */
package app.sync;

import java.util.ArrayList;

public final class FileItems {
    public final ArrayList items;

    public FileItems(ArrayList items) {
        this.items = items;
    }
}
