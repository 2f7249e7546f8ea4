package app.vault2;

/** {@link CsvImportState} under the name the import classes implement. */
public interface ImportSource extends CsvImportState {
}
