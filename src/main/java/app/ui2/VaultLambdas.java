package app.ui2;

import app.icons.IconBuilder;
import app.ui.IconHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The vault screen's constant content: the new-item button's icon (material.ActionButtons.fab shows it). */
public final class VaultLambdas {
    private VaultLambdas() {
    }

    public static final app.collections.ComposableLambda fabContent = new app.collections.ComposableLambda(1206586734, new FabIcon(), false);

    static final class FabIcon implements Function2 {
        public Object invoke(Object composerArg, Object changedArg) {
            u0.o_2 composer = (u0.o_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.z()) {
                composer.N();
            } else {
                IconHelpers.Icon((t1.f_2) IconBuilder.addIcon.getValue(), null, null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
    }
}
