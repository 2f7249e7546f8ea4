/*
 * Carries a Dkf1Exception as an Openable value; two Refused instances are equal when their wrapped
 * exceptions are equal, and the hash comes from the exception alone.
 */
package app.vault;

import app.recovery.Dkf1Exception;
import kotlin.jvm.internal.Intrinsics;

public final class Refused implements Openable {
    public final Dkf1Exception refusal;

    public Refused(Dkf1Exception refusal) {
        this.refusal = refusal;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Refused)) {
            return false;
        }
        Refused that = (Refused)other;
        if (!Intrinsics.areEqual(refusal, that.refusal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null refusal, unlike equals, which compares null-safely.
        return refusal.hashCode();
    }

    @Override
    public String toString() {
        return "Refused(refusal=" + refusal + ")";
    }
}
