package credentials;

import androidx.lifecycle.LifecycleOwnerKt;
import credential.AuthActivityCoroutine;
import io.privitra.android.credentials.CredentialAuthActivity;
import kotlin.Unit;

/** Completes a credential flow once its unlock prompt is answered (app.ralvotro.ImportCoroutine case 2). */
public final class CredentialFlow {
    private CredentialFlow() {
    }

    /**
     * A refused prompt ends the activity with no result; a granted one runs the request's flow on the activity's
     * lifecycle scope and returns its job.
     */
    public static Object complete(CredentialAuthActivity activity, CredentialRequest request, AuthPrompt prompt) {
        if (!prompt.granted) {
            activity.cancelAndFinish();
            return Unit.INSTANCE;
        }
        return e7.x_2.p(LifecycleOwnerKt.getLifecycleScope(activity), null,
                new AuthActivityCoroutine(activity, null, request.kind), 1);
    }
}
