/*
 * Holds a zero constant; loading the class also gets the "okio.Okio" logger.
 */
package segments;

import java.util.logging.Logger;

public abstract class OkioLog {
    public static final int INITIAL;

    static {
        INITIAL = 0;
        Logger.getLogger("okio.Okio");
    }
}
