package common;

import app.contacts.EntryReader;

/** The store file's streaming JSON reader under the name VaultFieldParser gives it (it is app.contacts.EntryReader). */
public class JsonReader extends EntryReader {
    public JsonReader(String text) {
        super(text);
    }
}
