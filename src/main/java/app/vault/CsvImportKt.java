/*
 * Parses CSV text into rows and builds KeePassMappedEntry login records from column values.
 * parseCsv splits the text into Batch rows, each holding its cells and the line the row starts on.
 * fieldNamesFor picks the column-name set for an ImportFormat. buildLoginItem trims the values,
 * normalizes the website list, fills a missing title from the url host or the username, and
 * returns null for a row with nothing usable.
 */
package app.vault;

import app.collections.CollectionsOverflow;
import app.collections.EmptyList;
import app.collections.IterableUtils;
import app.collections.SetUtils;
import app.errors.IllegalStateError;
import app.text.StringUtils;
import app.text.TextUtils2;
import kotlin.Triple;
import app.util.VaultHelpers;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import state.BuilderUtils;

public final class CsvImportKt {
    public static final Set<String> bitwardenFieldNames = SetUtils.setOf(new String[]{"folder", "favorite", "type",
            "name", "notes", "fields", "reprompt", "archiveddate", "login_uri", "login_username", "login_password",
            "login_totp"});
    public static final Set<String> genericFieldNames = SetUtils.setOf(new String[]{"title", "url", "username",
            "password", "notes", "otpauth", "folder"});
    public static final Set<String> loginFieldNames = SetUtils.setOf(new String[]{"name", "url", "username",
            "password", "note"});
    public static final List<ImportFormat> supportedSources = CollectionsOverflow.listOf(new ImportFormat[]{
            ImportFormat.Generic, ImportFormat.GooglePasswordManager, ImportFormat.Bitwarden});

    /**
     * Each string becomes a Website with SITE matching, in list order; an element that is not a
     * String fails with a ClassCastException in the loop.
     */
    public static ArrayList<Website> toUriItems(List list) {
        ArrayList<Website> arrayList = new ArrayList<>(IterableUtils.sizeOrDefault(list));
        for (String website : (List<String>) list) {
            arrayList.add(new Website(website, EntryKind.SITE));
        }
        return arrayList;
    }

    /**
     * Trims the title, username, folder and totp. The count from normalizeWebsites is added to
     * skipped.
     */
    public static KeePassMappedEntry buildLoginItem(String title, List urls, String username,
            String password, String note, String folder, String totpSecret, boolean favorite, List fields,
            int skipped) {
        String name = StringUtils.trim(title).toString();
        // The list is copied before normalizeWebsites sees it; the Triple holds the primary
        // Website, the other websites and a count.
        Triple pagedEntries = VaultHelpers.normalizeWebsites(new ArrayList<>(urls));
        Website website = (Website) pagedEntries.getFirst();
        List moreWebsites = (List) pagedEntries.getSecond();
        int pagedCount = ((Number) pagedEntries.getThird()).intValue();
        String url = website.url;
        String trimmedUsername = StringUtils.trim(username).toString();
        // Notes, folder and totp are not checked here, so a row that has only notes still yields
        // null.
        if (name.length() == 0 && url.length() == 0 && trimmedUsername.length() == 0 && StringUtils.isBlank(password)) {
            return null;
        }
        if (name.length() == 0) {
            // Without a title, the lower-cased host of the url stands in.
            String host = StringUtils.trim(url).toString();
            int schemeEnd = StringUtils.indexOf(host, "://", 0, false, 6);
            if (schemeEnd >= 0) {
                String scheme = host.substring(0, schemeEnd);
                boolean isAndroid = scheme.equalsIgnoreCase("android");
                schemeEnd += 3;
                host = host.substring(schemeEnd);
                if (isAndroid) {
                    host = StringUtils.substringAfter(host, '@', host);
                }
            }
            String withoutPath = StringUtils.substringBefore(
                    StringUtils.substringBefore(StringUtils.substringBefore(host, '/'), '?'), '#');
            String withoutUser = StringUtils.substringAfter(withoutPath, '@', withoutPath);
            // A bracketed IPv6 host keeps its brackets and loses the port after them, so
            // "[::1]:8080" gives "[::1]"; cutting at the first ':' would split the address.
            String withoutPort = TextUtils2.startsWith(withoutUser, "[", false)
                    ? StringUtils.substringBefore(withoutUser, ']').concat("]")
                    : StringUtils.substringBefore(withoutUser, ':');
            Locale locale = Locale.ROOT;
            name = withoutPort.toLowerCase(locale);
        }
        // When both the title and the derived host are empty, the trimmed username becomes the
        // title.
        String displayName = name.length() == 0 ? trimmedUsername : name;
        EntryKind match = website.match;
        // "\r\n" is replaced first and any lone '\r' after that, so "a\r\nb\rc" becomes "a\nb\nc".
        String notes = TextUtils2.replaceChar(TextUtils2.replaceAll(note, "\r\n", "\n"), '\r', '\n');
        String trimmedFolder = StringUtils.trim(folder).toString();
        String trimmedTotp = StringUtils.trim(totpSecret).toString();
        // The password goes in untrimmed, unlike the other values, and the entry carries the url's
        // match kind and the remaining websites.
        return new KeePassMappedEntry(displayName, trimmedUsername, password, url, notes, trimmedFolder, trimmedTotp,
                0L, 0L, 0L, 0, 0, null, 0, skipped + pagedCount, fields, null, null, null, favorite, match,
                moreWebsites, 950017);
    }

    /**
     * Bit 0x20 of the mask replaces folder and bit 0x40 replaces totpSecret with an empty string.
     * Favorite is false, fields is empty and skipped is 0 whatever the mask.
     */
    public static KeePassMappedEntry buildLoginItem$default(String title, List urls, String username,
            String password, String note, String folder, String totpSecret, int mask) {
        return buildLoginItem(title, urls, username, password, note, (mask & 0x20) != 0 ? "" : folder,
                (mask & 0x40) != 0 ? "" : totpSecret, false, EmptyList.instance, 0);
    }

    /**
     * The mapping goes by ordinal, not by name: 0 gives loginFieldNames, 1 bitwardenFieldNames, 2
     * genericFieldNames, and any other ordinal throws. Reordering ImportFormat constants changes
     * the result.
     */
    public static Set<String> fieldNamesFor(ImportFormat importSource) {
        int ordinal = importSource.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new IllegalStateError(0);
                }
                return genericFieldNames;
            }
            return bitwardenFieldNames;
        }
        return loginFieldNames;
    }

    /**
     * Reads the text in one pass, with one builder for cell text that is cleared after each cell.
     * Commas separate cells, and "\n", "\r" or "\r\n" ends a row unless it is inside quotes. Cells
     * are not trimmed, and empty text gives an empty list.
     */
    public static ArrayList<Batch> parseCsv(String text) throws ImportException {
        ArrayList<Batch> rows = new ArrayList<>();
        int length = text.length();
        StringBuilder builder = new StringBuilder();
        int pos = 0;
        // line is the line a row starts on, and currentLine also counts breaks inside quoted
        // cells. A row whose quoted cell spans lines is reported at its first line, while the next
        // row's number still counts every break.
        int line = 1;
        while (pos < length) {
            ArrayList cells = new ArrayList<>();
            boolean quoted = false;
            int currentLine = line;
            int end;
            while (true) {
                // Only a quote as the first character of a cell opens a quoted cell.
                if (pos < length && text.charAt(pos) == '"') {
                    quotedField:
                    while (true) {
                        pos++;
                        while (pos < length) {
                            char charAt = text.charAt(pos);
                            if (charAt == '"') {
                                end = pos + 1;
                                // A doubled quote stands for one quote character.
                                if (end < length && text.charAt(end) == '"') {
                                    builder.append('"');
                                    pos += 2;
                                    continue;
                                }
                                // After the closing quote, only a comma, a line break or the end
                                // of text may follow; a cell like "a"x throws, reporting the line
                                // where the quote closed.
                                if (end < length && text.charAt(end) != ',' && text.charAt(end) != '\n'
                                        && text.charAt(end) != '\r') {
                                    throw new ImportException(BuilderUtils.surround(currentLine, "Line ",
                                            " has text after a closing quote."));
                                }
                                // quoted keeps a row made only of "" from being skipped as blank;
                                // it becomes one empty cell.
                                quoted = true;
                                break quotedField;
                            }
                            // A lone '\r' or '\n' inside quotes counts one line; in "\r\n" the
                            // '\r' is not counted and the '\n' is, so the pair counts once. The
                            // break stays in the cell text.
                            if (charAt != '\n') {
                                if (charAt == '\r') {
                                    int next = pos + 1;
                                    if (next >= length || text.charAt(next) != '\n') {
                                        currentLine++;
                                    }
                                }
                            } else {
                                currentLine++;
                            }
                            builder.append(charAt);
                            continue quotedField;
                        }
                        // The error reports the line where the row began, which can be earlier
                        // than the line where the quote opened.
                        throw new ImportException(BuilderUtils.surround(line, "Line ",
                                " opens a quote that never closes."));
                    }
                } else {
                    // An unquoted cell runs to the next comma or line break, and any quote inside
                    // it is plain text.
                    for (; pos < length && text.charAt(pos) != ',' && text.charAt(pos) != '\n'
                            && text.charAt(pos) != '\r'; pos++) {
                        builder.append(text.charAt(pos));
                    }
                    end = pos;
                }
                cells.add(builder.toString());
                builder.setLength(0);
                // A comma after a cell starts another cell, so a trailing comma adds a final empty
                // cell: "a," gives ["a", ""].
                if (end >= length || text.charAt(end) != ',') {
                    break;
                }
                pos = end + 1;
            }
            // end points at the character after the cell, so this consumes one "\r\n", "\r" or
            // "\n" ending the row.
            if (end < length && text.charAt(end) == '\r') {
                end++;
            }
            if (end < length && text.charAt(end) == '\n') {
                end++;
            }
            pos = end;
            currentLine++;
            // A single empty unquoted cell is a blank line and is skipped.
            if (quoted || cells.size() > 1 || ((CharSequence) cells.get(0)).length() > 0) {
                rows.add(new Batch(line, cells));
            }
            line = currentLine;
        }
        return rows;
    }
}
