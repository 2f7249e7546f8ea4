package app.importer;

/** Text helper the recycle bin's delete question uses. */
public final class TextUtils {
    private TextUtils() {
    }

    /** The text itself, or fallback when it is null or blank. */
    public static String orIfBlank(String text, String fallback) {
        return text == null || text.chars().allMatch(Character::isWhitespace) ? fallback : text;
    }
}
