package app.ui2;

/**
 * Count phrases of the contacts copy card (CopyContactsScreen): the count and the singular form for
 * exactly 1, the count and the plural form otherwise ("1 contact", "3 contacts", "2 cards have").
 */
public final class RegexPair {
    private RegexPair() {
    }

    public static String plural(int count, String one, String many) {
        return count + " " + (count == 1 ? one : many);
    }
}
