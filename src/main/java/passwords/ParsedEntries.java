package passwords;

import app.vault.ImportFormat;
import java.util.ArrayList;

/** The logins read from a CSV export, the format it was read as, and how many rows were skipped. */
public final class ParsedEntries {
    public final ImportFormat format;
    public final ArrayList entries;
    public final int skipped;

    public ParsedEntries(ImportFormat format, ArrayList entries, int skipped) {
        this.format = format;
        this.entries = entries;
        this.skipped = skipped;
    }
}
