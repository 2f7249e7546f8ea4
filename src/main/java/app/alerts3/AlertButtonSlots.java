/*
 * Wraps the Dismiss, Snooze and Open label instances from AlertButtonContent in c1.a_2 objects,
 * each with its own fixed integer key, created once when the class loads.
 */
package app.alerts3;

// Composable lambdas holding the alert screen's three button labels.
public abstract class AlertButtonSlots {

    public static final c1.a_2 DISMISS_SLOT;

    public static final c1.a_2 SNOOZE_SLOT;

    public static final c1.a_2 OPEN_SLOT;

    static {
        DISMISS_SLOT = new c1.a_2(-1853075260, AlertButtonContent.DISMISS_BUTTON, false);
        SNOOZE_SLOT = new c1.a_2(-240002942, AlertButtonContent.SNOOZE_BUTTON, false);
        OPEN_SLOT = new c1.a_2(268563371, AlertButtonContent.OPEN_BUTTON, false);
    }
}
