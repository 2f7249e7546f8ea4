package app.contacts;

import app.recovery.RecoveryException;
import kotlin.jvm.functions.Function1;

/**
 * The hand-written streaming JSON reader the store file's field parsers run on (EntryFieldReader, VaultFieldParser,
 * the kdf and secret-key readers); common.JsonReader is the same reader under its other name. A cursor ({@link #pos})
 * over the text: each read skips leading whitespace, takes one value and leaves the cursor after it. Malformed input
 * fails with the store's RecoveryException ("... at offset N").
 */
public class EntryReader {
    public final String text;
    public int pos;

    public EntryReader(String text) {
        this.text = text;
    }

    /** The character at index (the end of the text is an error). */
    public char charAt(int index) {
        if (index >= text.length()) {
            throw fail("unexpected end of input");
        }
        return text.charAt(index);
    }

    /** Fails at the cursor; thrown (not returned) so that callers may also write {@code throw fail(...)}. */
    public RuntimeException fail(String message) {
        throw EntryReader.<RuntimeException>sneaky(new RecoveryException(message + " at offset " + pos, 0));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    public void skipWhitespace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    /** Consumes literal (after whitespace) when it comes next; false, with the cursor unmoved, otherwise. */
    public boolean tryConsume(String literal) {
        skipWhitespace();
        if (text.startsWith(literal, pos)) {
            pos += literal.length();
            return true;
        }
        return false;
    }

    public boolean consumeLiteral(String literal) {
        return tryConsume(literal);
    }

    public void expect(char c) {
        skipWhitespace();
        if (charAt(pos) != c) {
            throw fail("expected '" + c + "'");
        }
        pos++;
    }

    public String nextString() {
        expect('"');
        StringBuilder out = new StringBuilder();
        while (true) {
            char c = charAt(pos++);
            if (c == '"') {
                return out.toString();
            }
            if (c != '\\') {
                out.append(c);
                continue;
            }
            char e = charAt(pos++);
            switch (e) {
                case 'b': out.append('\b'); break;
                case 'f': out.append('\f'); break;
                case 'n': out.append('\n'); break;
                case 'r': out.append('\r'); break;
                case 't': out.append('\t'); break;
                case 'u':
                    if (pos + 4 > text.length()) {
                        throw fail("bad \\u escape");
                    }
                    try {
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                    } catch (NumberFormatException ex) {
                        throw fail("bad \\u escape");
                    }
                    pos += 4;
                    break;
                default: out.append(e);
            }
        }
    }

    public String readString() {
        return nextString();
    }

    public boolean nextBoolean() {
        if (tryConsume("true")) {
            return true;
        }
        if (tryConsume("false")) {
            return false;
        }
        throw fail("expected a boolean");
    }

    public boolean readBoolean() {
        return nextBoolean();
    }

    /** A JSON number that is a whole number (no fraction or exponent). */
    public long readLong() {
        skipWhitespace();
        int start = pos;
        if (pos < text.length() && text.charAt(pos) == '-') {
            pos++;
        }
        while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
            pos++;
        }
        try {
            return Long.parseLong(text.substring(start, pos));
        } catch (NumberFormatException e) {
            pos = start;
            throw fail("expected a whole number");
        }
    }

    public int nextInt() {
        long value = readLong();
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            throw fail("number out of range");
        }
        return (int) value;
    }

    public int readInt() {
        return nextInt();
    }

    /** The kdf's "iterations" (a whole number). */
    public Integer readIterations() {
        return nextInt();
    }

    /** The kdf's "salt_b64" (its base64 text). */
    public String readSaltB64() {
        return nextString();
    }

    /** Reads an object, handing each key to onField, which reads (or skips) its value. */
    public void readObject(Function1 onField) {
        expect('{');
        if (tryConsume("}")) {
            return;
        }
        while (true) {
            String key = nextString();
            expect(':');
            onField.invoke(key);
            skipWhitespace();
            char c = charAt(pos++);
            if (c == '}') {
                return;
            }
            if (c != ',') {
                throw fail("expected ',' or '}'");
            }
        }
    }

    public void read(Function1 onField) {
        readObject(onField);
    }

    /** Any value, as org.json would hold it: String, Boolean, Long, Double, null, or (for objects and arrays) its text. */
    public Object readValue() {
        skipWhitespace();
        char c = charAt(pos);
        if (c == '"') {
            return nextString();
        }
        if (c == 't' || c == 'f') {
            return nextBoolean();
        }
        if (tryConsume("null")) {
            return null;
        }
        int start = pos;
        skipValue();
        String raw = text.substring(start, pos).trim();
        if (c == '{' || c == '[') {
            return raw;
        }
        try {
            return Long.parseLong(raw);
        } catch (NumberFormatException e) {
            return Double.parseDouble(raw);
        }
    }

    /** Skips one value of any kind. */
    public void skipValue() {
        skipWhitespace();
        char c = charAt(pos);
        if (c == '"') {
            nextString();
        } else if (c == '{' || c == '[') {
            char close = c == '{' ? '}' : ']';
            pos++;
            skipWhitespace();
            if (charAt(pos) == close) {
                pos++;
                return;
            }
            while (true) {
                if (c == '{') {
                    nextString();
                    expect(':');
                }
                skipValue();
                skipWhitespace();
                char d = charAt(pos++);
                if (d == close) {
                    return;
                }
                if (d != ',') {
                    throw fail("expected ',' or '" + close + "'");
                }
            }
        } else {
            int start = pos;
            while (pos < text.length() && "{}[],: \t\r\n\"".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            if (pos == start) {
                throw fail("expected a value");
            }
        }
    }

    public void skip() {
        skipValue();
    }

    /** Back to the start of the text. */
    public void reset() {
        pos = 0;
    }
}
