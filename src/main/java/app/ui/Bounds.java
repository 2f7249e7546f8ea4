/*
 * Mutable pair of ints, first and second, with no behaviour of its own.
 */
package app.ui;

public final class Bounds {
    public int first;
    public int second;
}
