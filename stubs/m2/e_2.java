package m2;

/** LiveRegionMode (R8 name, boxed value class): the Polite mode, v the real boxed value. */
public final class e_2 {
    public final Object v = g1.UiBridge.politeLiveRegion();
}
