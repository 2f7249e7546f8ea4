package app.vault2;

/** The file starts with the KDBX signature, so it was not read further. */
public final class KnownFormat implements BlobContent {
    public static final KnownFormat INSTANCE = new KnownFormat();

    private KnownFormat() {
    }
}
