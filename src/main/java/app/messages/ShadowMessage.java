package app.messages;

import kotlin.jvm.functions.Function0;

/**
 * One message for the snackbar host: its text, the state's message flag, and an optional action
 * with its label (both null or both set).
 */
public final class ShadowMessage {
    public final String text;
    public final boolean messageFlag;
    public final String actionLabel;
    public final Function0 action;

    public ShadowMessage(String text, boolean messageFlag, String actionLabel, Function0 action) {
        this.text = text;
        this.messageFlag = messageFlag;
        this.actionLabel = actionLabel;
        this.action = action;
    }
}
