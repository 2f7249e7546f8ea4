package app.common;

import android.content.Context;

/**
 * The name DispatchLambda2 (the isWebPackage test of the autofill activities and the service) uses for
 * autofill2.Openable.canOpen: whether the app opens web links, so its request's web domain may be believed.
 */
public final class AutofillService {
    private AutofillService() {
    }

    public static boolean resolve(Context context, String packageName) {
        return autofill2.Openable.canOpen(context, packageName);
    }
}
