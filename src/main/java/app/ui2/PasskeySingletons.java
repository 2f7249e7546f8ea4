package app.ui2;

import app.icons.IconBuilder;
import app.ui.IconHelpers;

/**
 * The shared icon of a deleted passkey's row in the recycle bin (PasskeyItemContent kind 0): the
 * passkey icon, built once as one composable lambda.
 */
public final class PasskeySingletons {
    public static final lambdas.ComposableLambda passkeyIcon = new lambdas.ComposableLambda(-1598455042, (u6.e_2) (composerArg, changedArg) -> {
        u0.o_2 composer = (u0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            IconHelpers.Icon(IconBuilder.passkeyIcon(), null, null, 0L, composer, 48, 12);
        }
        return f6.p_2.a;
    }, false);

    private PasskeySingletons() {
    }
}
