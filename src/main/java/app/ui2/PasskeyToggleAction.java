/*
 * Click handler that sends a custom field to the onToggle callback: kind 0 sends a copy with
 * concealed inverted, any other kind sends the stored field itself.
 */
package app.ui2;

public final class PasskeyToggleAction implements u6.Function0 {
    public final int kind;
    public final app.actions.Action1 onToggle;
    public final app.vault.CustomField passkey;

    public PasskeyToggleAction(app.actions.Action1 onToggle, app.vault.CustomField passkey, int kind) {
        this.kind = kind;
        this.onToggle = onToggle;
        this.passkey = passkey;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = stdlib.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Flip the concealed flag on a copy of the field.
                app.vault.CustomField field = this.passkey;
                this.onToggle.invoke(app.vault.CustomField.copy$default(field, null, null, !field.concealed, 3));
                return unit;
            default:
                // The stored field is never replaced, so repeated kind-0 clicks all send the same
                // inverted value.
                this.onToggle.invoke(this.passkey);
                return unit;
        }
    }
}
