/*
 * Two distinct shared instances with no state of their own, told apart only by identity.
 */
package app.recovery;

import app.autofill2.AppUtils;

import app.autofill2.AppUtils;

public final class Sentinel extends AppUtils {
    public static final Sentinel FIRST = new Sentinel();
    public static final Sentinel SECOND = new Sentinel();
}
