package app.export;

/**
 * The share-after-export handlers of the export page (SettingsScreen builds it when a share handler is given;
 * SettingsScreensKt.FilePickerSection draws its card): share the exported file or dismiss, the suggested file name,
 * the app it is shared to, and confirming or cancelling that share.
 */
public final class ExportActions {
    public final u6.a_2 onShareDismiss;
    public final u6.c_2 onShareExport;
    public final String suggestedName;
    public final String shareTarget;
    public final u6.a_2 onShareConfirm;
    public final u6.a_2 onShareCancel;

    public ExportActions(u6.a_2 onShareDismiss, u6.c_2 onShareExport, String suggestedName, String shareTarget,
            u6.a_2 onShareConfirm, u6.a_2 onShareCancel) {
        this.onShareDismiss = onShareDismiss;
        this.onShareExport = onShareExport;
        this.suggestedName = suggestedName;
        this.shareTarget = shareTarget;
        this.onShareConfirm = onShareConfirm;
        this.onShareCancel = onShareCancel;
    }
}
