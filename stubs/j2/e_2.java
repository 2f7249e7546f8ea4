// R8 API outline: View.getContentCaptureSession().
package j2;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class e_2 {
    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
