/*
 * Builds a PasswordOptions update from a stored float. h returns a copy of the options it
 * receives, whose new value comes from d7.g_2.x applied to the truncated size with 8 and 64. For
 * example, a size of 12.9 is truncated to 12 before that call.
 */
package app.ui2;

import app.vault.PasswordOptions;

public final class SizeTransform implements u6.c_2 {
    public final float size;

    public SizeTransform(float f) {
        this.size = f;
    }

    @Override
    public final Object h(Object obj) {
        PasswordOptions passwordOptions = (PasswordOptions) obj;
        v6.i_2.e(passwordOptions, "it");
        // The argument is cast to PasswordOptions and checked with v6.i_2.e first, so it has to be
        // a PasswordOptions instance.
        return PasswordOptions.copy(passwordOptions, d7.g_2.x((int) this.size, 8, 64), false, false, false, false, 30);
    }
}
