// ActivityResultContracts (androidx.activity), the contract classes R8 merged into one, chosen by kind; each hands on to
// the real contract. From the callers' inputs and result handlers:
//   0 = OpenDocument (LauncherAction launches it with arrays of mime types; the handlers take a Uri),
//   2 = RequestMultiplePermissions (its handler, PermissionResultCallback kind 1, reads a Map of grants),
//   <init>(boolean) = RequestPermission (its handler, PermissionResultCallback kind 0, reads one Boolean).
//   1 (the entry editor's attachment picker) and 5 (the OTP QR image, handed to readOtpQr(Uri)) both give a Uri and are
//   launched from EntryFormContent, which is missing: read as GetContent (input a mime type) and PickVisualMedia (input a
//   PickVisualMediaRequest), the two single-Uri pickers other than OpenDocument.
package i;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;

    public b_2(int kind) {
        switch (kind) {
            case 0:
                real = new ActivityResultContracts.OpenDocument();
                break;
            case 1:
                real = new ActivityResultContracts.GetContent();
                break;
            case 2:
                real = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            case 5:
                real = new ActivityResultContracts.PickVisualMedia();
                break;
            default:
                throw new IllegalArgumentException("contract kind " + kind);
        }
    }

    public b_2(boolean unused) {
        real = new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }
}
