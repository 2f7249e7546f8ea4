package app.vault;

/** The kind of an attached file that the attachment preview can show. */
public enum FileKind {
    PNG,
    JPEG,
    GIF,
    WEBP,
    BMP,
    TEXT,
    PDF
}
