package sync;

/**
 * Base URLs of the app's own servers. The reminder mirror names its origin
 * (https://almanac.example) and appends its API paths; the origin is taken
 * without a trailing slash so the paths join cleanly.
 */
public final class Endpoints {
    private Endpoints() {
    }

    public static String baseUrl(String origin) {
        String base = origin.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }
}
