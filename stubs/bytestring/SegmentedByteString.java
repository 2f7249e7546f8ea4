// okio.SegmentedByteString: the fields its in-tree helpers read (the real ones are internal).
package bytestring;

public class SegmentedByteString {
    public byte[][] segments;
    public int[] directory;
}
