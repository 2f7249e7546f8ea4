package app.importer;

import app.vault2.CsvImportState;

/** The import state while the picked file is read (FileScreensKt.importContent: "Reading the file…"). */
public final class ReadingState implements CsvImportState {
    public static final ReadingState INSTANCE = new ReadingState();

    private ReadingState() {
    }
}
