// kotlin.ranges.IntProgression (e = last)
package a7;

public class IntProgression extends kotlin.ranges.IntProgression {
    public final int e;

    public IntProgression(int first, int last, int step) {
        super(first, last, step);
        // e holds the stepped last element: first 1, last 10 and step 2 give 9.
        e = getLast();
    }
}
