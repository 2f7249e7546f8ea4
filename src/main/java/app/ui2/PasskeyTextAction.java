/*
 * Deferred call that draws a title and a message with VaultScreens.TitledMessage. Every kind value
 * makes the same call, with change flags from updateChangedFlags(7), and the number passed with
 * the composer is read but not used.
 */
package app.ui2;

public final class PasskeyTextAction implements u6.Function2 {
    public final int kind;
    public final String message;
    public final String title;

    public PasskeyTextAction(int flags, int kind, String title, String message) {
        this.kind = kind;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                VaultScreens.TitledMessage(this.title, this.message, composer, runtime.ChangedFlags.updateChangedFlags(7));
                break;
            default:
                VaultScreens.TitledMessage(this.title, this.message, composer, runtime.ChangedFlags.updateChangedFlags(7));
                break;
        }
        return stdlib.Unit.INSTANCE;
    }
}
