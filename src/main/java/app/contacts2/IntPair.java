/*
 * Holds two immutable int values together as one Variant subtype.
 */
package app.contacts2;

public final class IntPair extends Variant {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
