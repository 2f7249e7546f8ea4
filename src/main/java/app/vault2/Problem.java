/*
 * Import outcome carrying an error message; two problems are equal when their messages match, and
 * the hash is the message's hash.
 */
package app.vault2;

public final class Problem implements ImportSource {
    public final String message;

    public Problem(String message) {
        // message is passed to v6.i_2.e with the name "message" before it is stored.
        v6.i_2.e(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Problem)) {
            return false;
        }
        Problem problem = (Problem) other;

        if (!v6.i_2.a(this.message, problem.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return b0.p_2.i("Problem(message=", this.message, ")");
    }
}
