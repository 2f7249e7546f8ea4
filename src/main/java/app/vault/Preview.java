/*
 * Holds a code with its remaining and period seconds, and gives value equality, hashing and text
 * over all three.
 */
package app.vault;

import app.contacts.HashHelper;

public final class Preview {
    public final String code;
    public final int remainingSeconds;
    public final int periodSeconds;

    public Preview(int remainingSeconds, int periodSeconds, String code) {
        v6.i_2.e(code, "code");
        this.code = code;
        this.remainingSeconds = remainingSeconds;
        this.periodSeconds = periodSeconds;
    }

    public final int hashCode() {
        // Starts from the code's hash times 31, folds in remainingSeconds through
        // HashHelper.combine, then adds periodSeconds, so the hash reads the same three fields
        // that equals compares.
        int result = HashHelper.combine(this.remainingSeconds, this.code.hashCode() * 31, 31);
        return Integer.hashCode(this.periodSeconds) + result;
    }

    public final String toString() {
        return "Preview(code=" + this.code + ", remainingSeconds=" + this.remainingSeconds + ", periodSeconds=" + this.periodSeconds + ")";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof Preview)) {
            return false;
        }
        Preview preview = (Preview) other;
        return v6.i_2.a(this.code, preview.code) && this.remainingSeconds == preview.remainingSeconds && this.periodSeconds == preview.periodSeconds;
    }
}
