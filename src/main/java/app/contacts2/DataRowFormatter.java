package app.contacts2;

/** A contact data row as text (app.autofill2.ValueExtractor kind 23): the row's own description. */
public final class DataRowFormatter {
    private DataRowFormatter() {
    }

    public static String format(DataRow row) {
        return row.toString();
    }
}
