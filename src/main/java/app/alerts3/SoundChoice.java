package app.alerts3;

/**
 * Where a reminder's tone comes from.
 */
public enum SoundChoice {
    /**
     * MainScreenContent compares these constants by identity to mark which sound row is selected.
     */
    SYSTEM_DEFAULT,
    SILENT,
    BUNDLED,
    EXTERNAL
}
