/*
 * Replays one of three composables with the arguments captured at construction, selected by kind:
 * a vault item row, a passphrase field or a website rule item. Each constructor fixes kind and
 * fills the same slots, with value and extra holding the types that branch expects. On invocation
 * it ignores the incoming changed value and forces the lowest bit of the stored flags on before
 * calling.
 */
package app.ui2;

import app.vault.Website;
import app.vault2.VaultItem;
import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import state.Composer;
import state.ComposerFunctions;
import ui.Modifier;

public final class ScreenDelegate implements u6.Function2 {
    /**
     * 0 is the vault item row, 1 the passphrase field, 2 the website rule. It is set only by the
     * constructors, and any value other than 0 or 1 takes the website branch.
     */
    public final int kind;
    /**
     * Holds a vault item, a text value or a website depending on kind. invoke casts it back to
     * that type.
     */
    public final Object value;
    public final String label;
    public final boolean enabled;
    public final Action1 onChange;
    /**
     * Holds a click action for kinds 0 and 2 and a modifier for kind 1.
     */
    public final Object extra;
    /**
     * Changed flags from the original call, kept for the replay.
     */
    public final int changed;

    /**
     * Website rule form (kind 2).
     */
    public ScreenDelegate(Website value, String label, boolean enabled, Action1 onChange, Action0 extra, int changed) {
        kind = 2;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.onChange = onChange;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    VaultItem item = (VaultItem) this.value;
                    Action0 onClick = (Action0) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Setting the lowest bit turns stored flags of 6 into 7 before
                    // updateChangedFlags processes them for the replay.
                    int flags = ComposerFunctions.updateChangedFlags(changed | 1);
                    VaultScreensKt.itemRow(item, enabled, label, onChange, onClick, composer, flags);
                    break;
                }
            case 1:
                {
                    String value = (String) this.value;
                    Modifier modifier = (Modifier) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposerFunctions.updateChangedFlags(changed | 1);
                    // onChange is adapted through a method reference to the callback type the
                    // passphrase field takes.
                    VaultScreensKt.PassphraseField(label, onChange::invoke, value, enabled, (g1.o_2) modifier, composer, flags);
                    break;
                }
            default:
                {
                    Website website = (Website) this.value;
                    Action0 onClick = (Action0) this.extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = ComposerFunctions.updateChangedFlags(changed | 1);
                    WebsitesSectionKt.WebsiteRuleItem(website, label, enabled, (kotlin.jvm.functions.Function1) onChange, (kotlin.jvm.functions.Function0) onClick, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Passphrase field form (kind 1).
     */
    public ScreenDelegate(String label, Action1 onChange, String value, boolean enabled, Modifier extra, int changed) {
        kind = 1;
        this.label = label;
        this.onChange = onChange;
        this.value = value;
        this.enabled = enabled;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Vault item row form (kind 0).
     */
    public ScreenDelegate(VaultItem value, boolean enabled, String label, Action1 onChange, Action0 extra, int changed) {
        kind = 0;
        this.value = value;
        this.enabled = enabled;
        this.label = label;
        this.onChange = onChange;
        this.extra = extra;
        this.changed = changed;
    }
}
