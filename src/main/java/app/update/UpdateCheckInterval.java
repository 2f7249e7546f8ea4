package app.update;

import java.util.Arrays;
import java.util.List;

/**
 * How often the background update check runs; OFF (no period) turns it off. The code names OFF and DAILY
 * (the default) only.
 */
public enum UpdateCheckInterval {
    OFF("Off", null),
    DAILY("Daily", 86400000L);

    /** Every interval, in the order the settings chips list them. */
    public static final List<UpdateCheckInterval> entries = Arrays.asList(values());

    public final String label;
    public final Long periodMs;

    UpdateCheckInterval(String label, Long periodMs) {
        this.label = label;
        this.periodMs = periodMs;
    }
}
