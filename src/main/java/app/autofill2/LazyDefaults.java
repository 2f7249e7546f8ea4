/*
 * Shares one kotlin.Lazy built from a MixedSupplier created with argument 17.
 */
package app.autofill2;

import app.icons.MixedSupplier;

public abstract class LazyDefaults {
    public static final kotlin.Lazy defaults = f.f_2.L(new MixedSupplier(17));
}
