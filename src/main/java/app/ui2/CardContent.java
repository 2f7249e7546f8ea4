/*
 * Supplies the body of a card laid out in a column, chosen by kind. Kind 0 shows a title, a
 * paragraph and a full-width restore button. Kind 1 shows a single settings switch for copying
 * one-time codes. The two constructors differ only in parameter order, and each fixes kind. Both
 * branches use the shared enabled flag and onChange callback. The button gets a remembered click
 * action built from onChange, while the switch receives onChange directly.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import app.contacts2.ContactsLambda;
import app.ui.ActionButton;
import app.ui.ValueSetterAction;
import checks.Intrinsics;
import core.Unit;
import functions.Action0;
import functions.Action1;
import functions.Action3;
import layout.ColumnScope;
import layout.Spacers;
import material.Palette;
import material.PaletteLocal;
import material.TextLabel;
import material.TextStyleLocal;
import material.TextStyles;
import semantics.SemanticsModifiers;
import state.Composer;
import state.ComposerEmpty;
import state.CompositionLocal;
import state.EmptyValue;
import text.TextStyle;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Acts as a three-argument callback taking the column scope, the composer and the changed bit
 * flags, and returns Unit after emitting the selected content.
 */
public final class CardContent implements Action3 {
    /**
     * Set to 0 by the (onChange, enabled) constructor and to 1 by the (enabled, onChange)
     * constructor. invoke treats any value other than 0 as the switch branch.
     */
    public final int kind;
    /**
     * In kind 0 it is wrapped in the button's click action. In kind 1 it is handed unchanged to
     * the switch row.
     */
    public final Action1 onChange;
    /**
     * Becomes the button's enabled state in kind 0 and the switch's enabled state in kind 1.
     */
    public final boolean enabled;

    /**
     * Builds the restore card (kind 0).
     */
    public CardContent(Action1 onChange, boolean enabled) {
        kind = 0;
        this.onChange = onChange;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // 0: card offering to restore the account's vault; 1: one-time code copy switch
        switch (kind) {
            case 0:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$LockwellCard");
                    // When the changed flags mark no parameter change and the composer allows
                    // skipping, the previous output is kept and nothing new is emitted.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        CompositionLocal textStyles = TextStyleLocal.KEY;
                        TextStyle titleStyle = ((TextStyles) composer.consume(textStyles)).title;
                        // The title's semantics block has no inputs, so it is created on the first
                        // pass only, stored in the composition, and read back on every later pass.
                        composer.startReplaceGroup(-1248629561);
                        Object semanticsBlock = composer.rememberedValue();
                        Object empty = ComposerEmpty.VALUE;
                        if (semanticsBlock == empty) {
                            semanticsBlock = new ContactsLambda(27);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Action1 semantics = (Action1) semanticsBlock;
                        composer.end(false);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        TextLabel.text("Your Lockwell account already has a vault",
                                SemanticsModifiers.semantics(modifier, false, semantics), 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532);
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.c(modifier, 6), composer);
                        // Both the body style and the secondary text colour are read from
                        // composition locals, so the paragraph follows the current theme rather
                        // than fixed values.
                        TextStyle bodyStyle = ((TextStyles) composer.consume(textStyles)).body;
                        TextLabel.text("Restore it and the passwords already in your account come back to this phone. You will need that vault's passphrase and its Secret Key.",
                                null, ((Palette) composer.consume(PaletteLocal.KEY)).secondaryText, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                        Spacers.spacer(androidx.compose.foundation.layout.c_2.c(modifier, 12), composer);
                        Modifier buttonModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0F);
                        composer.startReplaceGroup(-1248613229);
                        Action1 onChange = this.onChange;
                        // The click action is rebuilt only on the first pass or when onChange is a
                        // different object from last time. Otherwise the stored instance is
                        // reused, so the button receives the same callback object across passes.
                        boolean callbackChanged = composer.changed(onChange);
                        Object clickBlock = composer.rememberedValue();
                        if (callbackChanged || clickBlock == empty) {
                            clickBlock = new ValueSetterAction((u6.c_2) onChange, 8);
                            composer.updateRememberedValue(clickBlock);
                        }
                        Action0 onClick = (Action0) clickBlock;
                        composer.end(false);
                        ActionButton.render(390, 16, buttonModifier, "Restore my vault", composer, onClick, enabled,
                                false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$LockwellCard");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The switch row receives onChange unchanged, with enabled deciding
                        // whether it can be toggled and the subtitle text shown under the label.
                        SettingsPartsKt.SettingsSwitchRow("Copy one-time codes", null, enabled, (kotlin.jvm.functions.Function1) this.onChange,
                                "After filling a login that has a code, so you can paste it on the next page.", false,
                                composer, 24630, 32);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the one-time code switch (kind 1). The swapped order of enabled and onChange is what
     * selects this constructor over the kind 0 one.
     */
    public CardContent(boolean enabled, Action1 onChange) {
        kind = 1;
        this.enabled = enabled;
        this.onChange = onChange;
    }
}
