package app.form;

/**
 * How a form field is drawn (SheetLambda kind 2, the field's trailing slot): whether it shows its trailing
 * reveal button.
 */
public final class FieldSpec {
    public final boolean showTrailingButton;

    public FieldSpec(boolean showTrailingButton) {
        this.showTrailingButton = showTrailingButton;
    }
}
