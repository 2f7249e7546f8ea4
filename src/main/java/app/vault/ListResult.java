/*
 * Pairs an integer status with a list of items: the no-argument constructor gives status 1 with a
 * single null element, and the ArrayList constructor gives status 0.
 */
package app.vault;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListResult {
    public final int status;
    public final List items;

    public ListResult(int status, List items) {
        this.items = items;
        this.status = status;
    }

    public ListResult() {
        this.status = 1;
        // singletonList is immutable, so this list cannot grow.
        this.items = Collections.singletonList(null);
    }

    public ListResult(ArrayList items) {
        this.status = 0;
        this.items = items;
    }
}
