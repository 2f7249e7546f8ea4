/*
 * Turns an arbitrary file name into a single safe-to-create name and clears two cache folders.
 * sanitizeFileName takes the last path segment and drops control and forbidden characters. It then
 * trims spaces and dots, prefixes reserved device names and cuts the result to at most 255 encoded
 * bytes, keeping a short extension.
 */
package app.vault;

import app.alerts.StringFormat;
import app.collections.ByteArrays;
import app.io.FileTrees;
import app.text.RegexPattern;
import app.text.StringUtils;
import java.io.File;
import java.util.Iterator;
import java.util.regex.Pattern;

public abstract class FileUtils {
    // Windows device names, optionally followed by an extension
    public static final RegexPattern RESERVED_PATTERN;

    static {
        Pattern compile = Pattern.compile("^(CON|PRN|AUX|NUL|COM[1-9]|LPT[1-9])(\\..*)?$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        RESERVED_PATTERN = new RegexPattern(compile);
    }

    public static final String sanitizeFileName(String name) {
        String str;
        // Both separators are handled, so "a/b\c.txt" becomes "b\c.txt" and then "c.txt".
        String afterSlash = StringUtils.substringAfterLast(name, '/', name);
        String baseName = StringUtils.substringAfterLast(afterSlash, '\\', afterSlash);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < baseName.length(); i++) {
            char charAt = baseName.charAt(i);
            // Keeps characters from space upwards except DEL and the seven listed marks, so every
            // other control character is dropped.
            if (charAt >= ' ' && charAt != 127 && !StringUtils.contains("<>:\"|?*", charAt)) {
                sb.append(charAt);
            }
        }
        String trimmed = StringUtils.trim(sb.toString(), ' ', '.');
        // A name made only of removed characters, spaces or dots falls back to "file".
        if (trimmed.length() == 0) {
            return "file";
        }
        // Matching ignores case, so "con.txt" becomes "_con.txt".
        if (RESERVED_PATTERN.matches(trimmed)) {
            trimmed = "_".concat(trimmed);
        }
        byte[] bytes = trimmed.getBytes(d7.a_2.a);
        if (bytes.length <= 255) {
            return trimmed;
        }
        // keep a short extension while shortening the rest of the name
        int dot = StringUtils.lastIndexOf(trimmed, '.');
        // A leading dot, or a dot plus extension longer than 16 characters, is not kept apart, so
        // the whole name is shortened.
        if (dot <= 0 || trimmed.length() - dot > 16) {
            str = "";
        } else {
            str = trimmed.substring(dot);
        }
        String substring = trimmed.substring(0, trimmed.length() - str.length());
        // Each pass removes one character from the stem and measures the stem plus extension
        // again, so the loop ends once the total fits in 255 bytes.
        while (true) {
            byte[] bytes2 = substring.concat(str).getBytes(d7.a_2.a);
            if (bytes2.length <= 255) {
                break;
            }
            String shortened = StringUtils.dropLastChar(substring);
            // do not leave half of a surrogate pair behind
            if (shortened.length() > 0 && Character.isHighSurrogate(StringUtils.lastChar(shortened))) {
                shortened = StringUtils.dropLastChar(shortened);
            }
            substring = shortened;
        }
        // Trailing spaces and dots exposed by the cut are trimmed before the extension is put
        // back.
        String result = StringFormat.concat(StringUtils.trimEnd(substring, ' ', '.'), str);
        if (result.length() == 0) {
            return "file";
        }
        return result;
    }

    /**
     * Deletes the opened-files and file-downloads folders under the given directory, ignoring any
     * exception so one failure does not stop the other.
     */
    public static final void clearCaches(File external) {
        Iterator it = ByteArrays.listOf("opened-files", "file-downloads").iterator();
        while (it.hasNext()) {
            try {
                FileTrees.deleteRecursively(new File(external, (String) it.next()));
            } catch (Exception unused) {
            }
        }
    }
}
