/*
 * Callback taking a Composer and an integer that draws, by kind, either ActionButton.SearchField
 * or VaultScreensKt.PasswordNotice from stored values. Each constructor fixes its own kind: 0 for
 * the search field and 1 for the notice. Each also fills the shared fields with different types,
 * which invoke casts back.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui2.VaultScreensKt;
import app.vault.PasswordIssue;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarActionsContent implements u6.Function2 {
    public final int kind;
    public final Object value;
    /**
     * An int despite its name: flags for the search field, and a plain argument passed second to
     * PasswordNotice.
     */
    public final int modifier;
    public final String label;
    public final Function onClick;
    /**
     * Holds a Modifier in kind 0 and the second Function0 in kind 1.
     */
    public final Object content;

    /**
     * str is the label and str2 the field value, in a different order from the fields.
     */
    public ToolbarActionsContent(String str, Function1 function1, String str2, Modifier modifier, int i) {
        this.kind = 0;
        this.label = str;
        this.onClick = function1;
        this.value = str2;
        this.content = modifier;
        this.modifier = i;
    }

    public ToolbarActionsContent(PasswordIssue passwordIssue, int i, String str, Function0 function0, Function0 function02, int i2) { // HealthNotice
        this.kind = 1;
        this.value = passwordIssue;
        this.modifier = i;
        this.label = str;
        this.onClick = function0;
        this.content = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Function1 onClick = (Function1) this.onClick;
                String value = (String) this.value;
                Modifier contentModifier = (Modifier) this.content;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = u0.d_2.U(this.modifier | 1);
                ActionButton.SearchField(this.label, onClick, value, contentModifier, $composer, changed);
                break;
            }
            default: {
                PasswordIssue issue = (PasswordIssue) this.value;
                Function0 onCyclePeriod = (Function0) this.onClick;
                Function0 onGeneratePassword = (Function0) this.content;
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The notice passes a fixed 1 through u0.d_2.U, unlike kind 0, which ORs 1 into
                // the stored flags; the trailing constructor int is never stored.
                int changed = u0.d_2.U(1);
                VaultScreensKt.PasswordNotice(issue, this.modifier, this.label, (u6.a_2) onCyclePeriod, (u6.a_2) onGeneratePassword, u0.o_2.of($composer2), changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
