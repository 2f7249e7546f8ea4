/*
 * Carries the IntentSender for one SaveResult outcome; equals, hashCode and toString all depend
 * only on that single sender.
 */
package app.autofill2;

import android.content.IntentSender;

public final class AskAction implements SaveResult {
    public final IntentSender sender;

    public AskAction(IntentSender intentSender) {
        this.sender = intentSender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances of any other class, including other SaveResult kinds, are never equal to an
        // AskAction.
        if (!(obj instanceof AskAction)) {
            return false;
        }
        AskAction askAction = (AskAction) obj;
        return v6.i_2.a(this.sender, askAction.sender);
    }

    @Override
    public final int hashCode() {
        return this.sender.hashCode();
    }

    @Override
    public final String toString() {
        return "Ask(sender=" + this.sender + ")";
    }
}
