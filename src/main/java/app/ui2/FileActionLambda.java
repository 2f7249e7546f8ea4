/*
 * A composable two-argument lambda that renders one of the FileScreensKt views for a stored file.
 * The view is chosen by the flags value set at construction.
 */
package app.ui2;

import base.Unit;
import functions.Action2;
import java.io.File;
import state.Composer;
import state.ComposerUtils;

public final class FileActionLambda implements u6.Function2 {
    // Selects which file view this lambda renders
    public final int flags;
    public final File file;

    /**
     * The second int argument is ignored, and only the third is kept to select the view.
     */
    public FileActionLambda(File file, int i, int i2) {
        this.flags = i2;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags = this.flags;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (flags) {
            case 0:
                File f = this.file;
                int $changed2 = ComposerUtils.updateChangedFlags(1);
                FileScreensKt.fileInfoHeader(f, $composer, $changed2);
                return Unit.INSTANCE;
            case 1:
                File f2 = this.file;
                int $changed3 = ComposerUtils.updateChangedFlags(1);
                FileScreensKt.textFilePreview(f2, $composer, $changed3);
                return Unit.INSTANCE;
            case 2:
                File path = this.file;
                int $changed4 = ComposerUtils.updateChangedFlags(1);
                FileScreensKt.pdfPreview(path, $composer, $changed4);
                return Unit.INSTANCE;
            // Any flags value other than 0, 1 or 2 falls back to the PDF preview, so it renders
            // the same way as case 2.
            default:
                File f3 = this.file;
                int $changed5 = ComposerUtils.updateChangedFlags(1);
                FileScreensKt.pdfPreview(f3, $composer, $changed5);
                return Unit.INSTANCE;
        }
    }
}
