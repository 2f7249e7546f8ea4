package app.alerts3;

import io.privitra.android.R;

import java.util.Arrays;
import java.util.List;

/**
 * The alert sounds shipped as raw resources. Only Ping (the default) is named in the code.
 */
public enum BundledSound {
    Ping("Ping", R.raw.ping);

    /** Every bundled sound, in the order the sound picker lists them. */
    public static final List<BundledSound> ALL = Arrays.asList(values());

    public final String label;
    public final int resId;

    BundledSound(String label, int resId) {
        this.label = label;
        this.resId = resId;
    }
}
