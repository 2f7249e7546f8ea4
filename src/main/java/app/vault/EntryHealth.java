/*
 * Holds one entry's password health: its strength level, whether the password is reused and a
 * breach count, with value equality over those three fields.
 */
package app.vault;

import app.alerts.StringFormat;

public final class EntryHealth {
    public final int breachCount;
    public final boolean reused;
    public final PasswordStrengthLevel strength;

    public EntryHealth(PasswordStrengthLevel strength, boolean reused, int breachCount) {
        this.strength = strength;
        this.reused = reused;
        this.breachCount = breachCount;
    }

    /**
     * Only the Weak level counts; every other PasswordStrengthLevel gives false.
     */
    public final boolean isWeak() {
        return this.strength == PasswordStrengthLevel.Weak;
    }

    /**
     * A count of zero or a negative count both read as no breaches.
     */
    public final boolean hasBreaches() {
        return this.breachCount > 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryHealth)) {
            return false;
        }
        EntryHealth entryHealth = (EntryHealth) obj;
        if (this.strength != entryHealth.strength) {
            return false;
        }
        if (this.reused != entryHealth.reused) {
            return false;
        }
        return this.breachCount == entryHealth.breachCount;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal values hash alike. strength's hash times
        // 31 is combined with reused by hashBoolean, and breachCount's hash is added.
        return Integer.hashCode(this.breachCount) + StringFormat.hashBoolean(this.strength.hashCode() * 31, 31, this.reused);
    }

    @Override
    public final String toString() {
        return "EntryHealth(strength=" + this.strength + ", reused=" + this.reused + ", breachCount=" + this.breachCount + ")";
    }
}
