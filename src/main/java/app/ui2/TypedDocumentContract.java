/*
 * Builds document intents whose MIME type is worked out from the input string by
 * VaultScreens.mimeTypeOf.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import app.contracts.IntentContract;
import app.support.Intrinsics;

/** Document contract whose intent type is the MIME type worked out from the input. */
public final class TypedDocumentContract extends IntentContract {

    public TypedDocumentContract(String mimeType) {
        super(mimeType);
    }

    @Override
    public final Intent intentFor(Context context, Object input) {
        // The untyped entry point casts the input to String and delegates.
        return createIntent(context, (String) input);
    }

    @Override
    public final Intent createIntent(Context context, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Keeps the base intent and replaces only its type.
        Intent types = super.createIntent(context, input).setType(VaultScreens.mimeTypeOf(input));
        Intrinsics.checkNotNullExpressionValue(types, "setType(...)");
        return types;
    }
}
