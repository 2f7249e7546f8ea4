/*
 * Pairs a count with a list of items; both fields are final and set once.
 */
package app.vault;

import java.util.ArrayList;

public final class Batch {
    public final int count;
    public final ArrayList items;

    public Batch(int count, ArrayList items) {
        this.count = count;
        this.items = items;
    }
}
