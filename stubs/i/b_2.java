// ActivityResultContracts (androidx.activity), the contract classes R8 merged into one, chosen by kind; each hands on to
// the real contract. From the callers' inputs and result handlers:
//   0 = OpenDocument (LauncherAction launches it with arrays of mime types; the handlers take a Uri),
//   2 = RequestMultiplePermissions (its handler, PermissionResultCallback kind 1, reads a Map of grants),
//   <init>(boolean) = RequestPermission (its handler, PermissionResultCallback kind 0, reads one Boolean).
//   1 = OpenMultipleDocuments (the login editor's attachment picker: launched with {"*/*"}, its handler addFiles takes
//       a List of Uris),
//   5 = PickVisualMedia of images (the one-time code's QR image, handed to readOtpQr(Uri)); the editor launches it with
//       Unit, so the request for an image is made here.
package i;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract real;
    private final int kind;

    public b_2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                real = new ActivityResultContracts.OpenDocument();
                break;
            case 1:
                real = new ActivityResultContracts.OpenMultipleDocuments();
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
        kind = -1;
        real = new ActivityResultContracts.RequestPermission();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, realInput(input));
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, realInput(input));
    }

    private Object realInput(Object input) {
        return kind == 5 ? new androidx.activity.result.PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build() : input;
    }
}
