package app.vault2;

/**
 * The state of a CSV import shown in Settings ({@code UiState.csvImport}): a preview of the picked
 * file ({@link FilePreview}), the result ({@link ImportedResult}) or a problem ({@link Problem}).
 * The import classes name it {@link ImportSource}.
 */
public interface CsvImportState {
}
