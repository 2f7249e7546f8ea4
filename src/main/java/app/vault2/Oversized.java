package app.vault2;

/** The file is larger than 8 MiB. */
public final class Oversized implements BlobContent {
    public static final Oversized INSTANCE = new Oversized();

    private Oversized() {
    }
}
