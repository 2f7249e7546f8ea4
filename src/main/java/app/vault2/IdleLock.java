package app.vault2;

import java.util.Arrays;
import java.util.List;

/**
 * How long the vault may stay unlocked after the user switches apps or turns the screen off (settings page
 * "Lock after leaving"; leaving with Back locks at once whatever the choice). Stored by name under
 * vault_lock/lock_after. The code names no constant; these are the choices the page offers.
 */
public enum IdleLock {
    IMMEDIATELY("Immediately", 0L),
    ONE_MINUTE("1 minute", 60000L),
    FIVE_MINUTES("5 minutes", 300000L),
    FIFTEEN_MINUTES("15 minutes", 900000L),
    ONE_HOUR("1 hour", 3600000L);

    /** Every choice, in the order the settings chips list them. */
    public static final List<IdleLock> entries = Arrays.asList(values());

    public final String label;
    /** Time away after which the vault locks. */
    public final long millis;

    IdleLock(String label, long millis) {
        this.label = label;
        this.millis = millis;
    }

    /** The choice stored under vault_lock/lock_after by [name]; five minutes when none is stored. */
    public static IdleLock byName(String name) {
        for (IdleLock choice : values()) if (choice.name().equals(name)) return choice;
        return FIVE_MINUTES;
    }
}
