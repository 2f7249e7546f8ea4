package app.sync;

/** What one attachment upload came to: {@link Stored}, {@link TooLarge} or {@link StorageFull}. */
public interface StoreResult {
}
