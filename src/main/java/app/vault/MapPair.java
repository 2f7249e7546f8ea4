/*
 * Holds two insertion-ordered maps, forward and reverse; the no-argument form starts both empty,
 * the other adopts the given maps.
 */
package app.vault;

import java.util.LinkedHashMap;

public final class MapPair {
    public final LinkedHashMap forward;
    public final LinkedHashMap reverse;

    public MapPair() {
        this.forward = new LinkedHashMap();
        this.reverse = new LinkedHashMap();
    }

    public MapPair(final LinkedHashMap forward, final LinkedHashMap reverse) {
        this.forward = forward;
        this.reverse = reverse;
    }
}
