package app.core;

/**
 * Where a handle points, in the anchor's coordinates (foundation's OffsetProvider): provide() returns the packed
 * Offset (x in the high 32 bits, y in the low; NaN when unknown).
 */
public interface OffsetSource {
    long provide();
}
