package app.export;

/**
 * The share-after-export bundle the export page hands to its CSV card (SettingsScreen builds it,
 * SettingsScreensKt.FilePickerSection passes it on, ScreenContentLambda kind 6 draws
 * VaultScreens.CsvExportSection from it). The fields are read by their merged names: third = begin,
 * first = choose file, second = error, sixth = confirm question, fourth = export, fifth = cancel.
 */
public final class ExportActions {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ExportActions(u6.a_2 onBegin, u6.c_2 onChooseFile, String error, String confirmQuestion, u6.a_2 onExport,
            u6.a_2 onCancel) {
        this.third = onBegin;
        this.first = onChooseFile;
        this.second = error;
        this.sixth = confirmQuestion;
        this.fourth = onExport;
        this.fifth = onCancel;
    }
}
