package graphics;

/** Color.Companion: Unspecified (packed). */
public final class ColorValues {
    public static final long unspecified = Color.Unspecified;
}
