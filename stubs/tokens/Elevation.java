package tokens;

/** ElevationTokens: level = Level0 (dp). */
public final class Elevation {
    public static final float level = 0f;
}
