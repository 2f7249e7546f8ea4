/*
 * Exposes one shared DaySyncHelper, created with the argument 20 when the class loads.
 */
package app.locale;

import app.privitra.sync.DaySyncHelper;

public abstract class PoolHolder {
    public static final DaySyncHelper pool = new DaySyncHelper(20);
}
