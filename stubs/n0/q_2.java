// Compose's ContentCaptureSessionCompat (androidx.compose.ui.platform.coreshims) under its R8 name, as the copied
// content-capture code in app.vault.ui.VaultActionHandler case 2 makes it from a session and its view.
package n0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;

public final class q_2 {
    public final ContentCaptureSessionCompat compat;

    public q_2(ContentCaptureSession session, View view) {
        compat = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
    }
}
