/*
 * Offers a lowercase hex digit table and a binary search that maps a byte position to a segment
 * index in a SegmentedByteString.
 */
package segments;

import bytestring.SegmentedByteString;

import jvm.Intrinsics;

public abstract class SegmentUtil {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    // Binary search of the directory for the segment that holds the given position
    public static final int segmentIndex(SegmentedByteString byteString, int pos) {
        int[] directory = byteString.directory;
        // Searches for pos + 1 across only the first segments.length entries, which must be in
        // ascending order. For example, with entries [3, 7, 10], pos 2 matches 3 at index 0 and
        // pos 3 lands on index 1.
        int key = pos + 1;
        int segmentCount = byteString.segments.length;
        Intrinsics.checkNotNullParameter(directory, "<this>");
        int high = segmentCount - 1;
        int low = 0;
        int mid;

        while (true) {
            if (low > high) {
                mid = -low - 1;
                break;
            }

            // The addition binds before >>>, and the unsigned shift keeps the midpoint
            // non-negative even if low + high overflows.
            mid = low + high >>> 1;
            int value = directory[mid];
            if (value < key) {
                low = mid + 1;
                continue;
            }

            if (value <= key) {
                break;
            }

            high = mid - 1;
        }

        if (mid >= 0) {
            return mid;
        }
        // A miss is encoded as -low - 1, and ~ turns it back into low, the index of the first
        // entry greater than the key.
        return ~mid;
    }
}
