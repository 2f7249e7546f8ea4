package interaction;

/** MutableInteractionSource (new = MutableInteractionSource()): a name of e0.k_2. */
public final class DerivedState extends e0.k_2 {
}
