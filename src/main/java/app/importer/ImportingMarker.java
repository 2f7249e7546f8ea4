package app.importer;

import app.vault2.CsvImportState;

/** The import state while the previewed logins are written (FileScreensKt.importContent: "Importing…"). */
public final class ImportingMarker implements CsvImportState {
    public static final ImportingMarker INSTANCE = new ImportingMarker();

    private ImportingMarker() {
    }
}
