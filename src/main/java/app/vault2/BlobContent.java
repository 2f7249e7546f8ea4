package app.vault2;

/** What reading a chosen file gave: {@link ByteContent}, {@link KnownFormat} or {@link Oversized}. */
public interface BlobContent {
}
