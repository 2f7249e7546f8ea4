/*
 * Immutable pair of a name and whether it is enabled.
 */
package app.vault;

public final class ItemFlag {
    public final boolean enabled;
    public final String name;

    public ItemFlag(final String name, final boolean enabled) {
        this.enabled = enabled;
        this.name = name;
    }
}
