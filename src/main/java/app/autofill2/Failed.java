/*
 * A save result that carries a message. The no-argument constructor fills in a fixed
 * unlock-to-save message.
 */
package app.autofill2;

public final class Failed implements SaveResult {
    public final String message;

    public Failed() {
        this("Unlock Lockbox to save");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed other = (Failed) obj;
        // Equality and hashing depend on the message alone, with messages compared through
        // v6.i_2.a.
        if (!v6.i_2.a(this.message, other.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return b0.p_2.i("Failed(message=", this.message, ")");
    }

    public Failed(String message) {
        this.message = message;
    }
}
