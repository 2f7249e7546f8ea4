/*
 * Draws the recovery-code form as a scrolling column. The column holds a heading, explanation text
 * that depends on newDevice, a code field, a new passphrase field with a strength hint, a repeat
 * field, an optional message, the open button, a back text button and, while opening, a coloured
 * surface. The three text values live in MutableState objects passed in by the caller. Each
 * field's change callback writes back into its own state, and the submit action captures all three
 * states. The opening flag turns off the inputs and the back button and changes the open button's
 * label.
 */
package app.ui2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import core.Unit;
import errors.IllegalStateError;
import font.FontFamilies;
import app.alerts.StringFormat;
import functions.Action0;
import functions.Action1;
import functions.Action2;
import functions.Action3;
import input.KeyboardSettings;
import intrinsics.Intrinsics;
import lambdas.ComposableLambda;
import app.collections.ComposableLambdas;
import layout.Arrangement;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.Spacers;
import material.Buttons;
import material.ColorScheme;
import material.FieldColors;
import material.LocalColorScheme;
import material.SnackbarState;
import material.TextInput;
import material.TextLabel;
import node.SemanticsAction;
import node.SemanticsNodes;
import node.SemanticsProperties;
import node.SemanticsProperty;
import semantics.SemanticsModifier;
import shape.FieldShape;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.Composers;
import state.CompositionContext;
import state.CompositionLocal;
import state.MutableState;
import app.text.StringUtils;
import textstyle.FontFamilyHolder;
import ui.Alignment;
import ui.FillSize;
import ui.Modifier;
import ui.ModifierChain;
import app.vault.util.VaultUtils;
import app.ui.ActionButton;
import app.ui.StateCallback;

/**
 * Invoked with the composer and an integer of changed flags.
 */
public final class RecoveryCodeScreen implements u6.Function2 {
    public final boolean newDevice;
    public final SnackbarState colors;
    public final boolean opening;
    public final String message;
    public final Action3 onOpen;
    public final Action0 onBack;
    /**
     * Holds the code text. It is read during composition and written by the code field's change
     * callback.
     */
    public final MutableState code$delegate;
    public final MutableState passphrase$delegate;
    public final MutableState repeatPassphrase$delegate;

    public RecoveryCodeScreen(boolean newDevice, SnackbarState colors, boolean opening, String message, Action3 onOpen, Action0 onBack, MutableState code$delegate, MutableState passphrase$delegate, MutableState repeatPassphrase$delegate) {
        this.newDevice = newDevice;
        this.colors = colors;
        this.opening = opening;
        this.message = message;
        this.onOpen = onOpen;
        this.onBack = onBack;
        this.code$delegate = code$delegate;
        this.passphrase$delegate = passphrase$delegate;
        this.repeatPassphrase$delegate = repeatPassphrase$delegate;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping. For
        // example, flags 2 may skip, while 0 or 3 always render.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Recovery form laid out as a scrolling column
            Modifier padded = b_2.e(VaultUtils.scrollable(c_2.b, VaultUtils.rememberCredentialState(composer), 14), 24);
            ColumnPolicy columnPolicy = ColumnLayout.policy(Arrangement.top, Alignment.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            Modifier materialized = ModifierChain.materialize(padded, composer);
            SemanticsProperties.companion.getClass();
            SemanticsProperty constructor = SemanticsNodes.constructor;
            // Column node emission: the node is created on first insertion or reused afterwards,
            // then given its policy, local map, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerFunctions.update(columnPolicy, composer, SemanticsNodes.setPolicy);
            ComposerFunctions.update(localMap, composer, SemanticsNodes.setLocalMap);
            SemanticsAction setKeyHash = SemanticsNodes.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormat.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerFunctions.update(materialized, composer, SemanticsNodes.setModifier);
            CompositionLocal typographyLocal = LocalColorScheme.current;
            FontFamilyHolder titleStyle = ((ColorScheme) composer.consume(typographyLocal)).titleStyle;
            composer.startReplaceGroup(-1963969539);
            Object headingSemantics = composer.rememberedValue();
            Object empty = Composers.empty;
            // This slot has no key, so the heading's semantics function is created once at this
            // position and never rebuilt.
            if (headingSemantics == empty) {
                headingSemantics = new SwitchFunction(11);
                composer.updateRememberedValue(headingSemantics);
            }
            Action1 headingProperties = (Action1) headingSemantics;
            composer.end(false);
            FillSize base = FillSize.instance;
            TextLabel.text("Use a recovery code", SemanticsModifier.semantics(base, false, headingProperties), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532);
            float smallGap = 8;
            Spacers.spacer(c_2.c(base, smallGap), composer);
            String newDeviceText;
            // The explanation differs by whether newDevice is set: one text describes a new Secret
            // Key and emergency kit, the other says the Secret Key stays the same.
            if (this.newDevice) {
                newDeviceText = "Enter your recovery code, then choose a new passphrase. This device will get a new Secret Key and emergency kit, and your other devices will ask for both.";
            }
            else {
                newDeviceText = "Enter your recovery code, then choose a new passphrase. The new one opens this vault from now on, here and on your other devices. Your Secret Key stays the same.";
            }
            FontFamilyHolder bodyStyle = ((ColorScheme) composer.consume(typographyLocal)).bodyStyle;
            SnackbarState colors = this.colors;
            TextLabel.text(newDeviceText, null, colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            float largeGap = 16;
            Spacers.spacer(c_2.c(base, largeGap), composer);
            FieldShape fieldShape = ActionButton.fieldShape;
            MutableState code$delegate = this.code$delegate;
            String code = (String) code$delegate.getValue();
            Modifier fullWidth = c_2.b(base, 1.0F);
            boolean opening = this.opening;
            boolean enabled = !opening;
            // The code field uses the input style copied with the code font; the mask argument
            // keeps every other style property from the original.
            FontFamilyHolder codeStyle = FontFamilyHolder.copy(((ColorScheme) composer.consume(typographyLocal)).inputStyle, 0L, 0L, null, FontFamilies.codeFont, 0L, 0L, null, null, 16777183);
            KeyboardSettings keyboard = new KeyboardSettings(7, 120);
            FieldColors fieldColors = ActionButton.fieldColors(composer);
            composer.startReplaceGroup(-1963955427);
            Object codeChange = composer.rememberedValue();
            // Keyless remember: the callback captures the state holder passed on first composition
            // and keeps writing to it on later passes.
            if (codeChange == empty) {
                codeChange = new StateCallback(21, (u0.s0_2) code$delegate);
                composer.updateRememberedValue(codeChange);
            }
            Action1 onCodeChange = (Action1) codeChange;
            composer.end(false);
            TextInput.field(code, onCodeChange, fullWidth, enabled, codeStyle, RecoveryCodeLabel.label, null, null, null, false, null, keyboard, null, true, 0, 0, fieldShape, fieldColors, composer, 1573296, 12779520, 1933200);
            Spacers.spacer(c_2.c(base, smallGap), composer);
            MutableState passphrase$delegate = this.passphrase$delegate;
            String value = (String) passphrase$delegate.getValue();
            String string;
            // An empty passphrase gets a null hint, so no strength text is passed to the field.
            if (((String) passphrase$delegate.getValue()).length() == 0) {
                string = null;
            }
            else {
                String strength;
                // Maps the strength ordinal to a label, and any ordinal outside 0 to 3 throws. For
                // example, ordinal 2 yields "Strength: Fair" and ordinal 0 yields "Strength: Too
                // short (min 10)".
                switch (VaultUtils.checkPassphraseStrength((String) passphrase$delegate.getValue()).ordinal()) {
                    default: {
                        throw new IllegalStateError(0);
                    }
                    case 3: {
                        strength = "Strong";
                        break;
                    }
                    case 2: {
                        strength = "Fair";
                        break;
                    }
                    case 1: {
                        strength = "Weak";
                        break;
                    }
                    case 0: {
                        strength = "Too short (min 10)";
                        break;
                    }
                }
                string = "Strength: ".concat(strength);
            }
            composer.startReplaceGroup(-1963929667);
            Object passphraseChange = composer.rememberedValue();
            // Like the code field's callback, this one is remembered without keys and stays bound
            // to the first passphrase state.
            if (passphraseChange == empty) {
                passphraseChange = new StateCallback(22, (u0.s0_2) passphrase$delegate);
                composer.updateRememberedValue(passphraseChange);
            }
            Action1 onPassphraseChange = (Action1) passphraseChange;
            composer.end(false);
            VaultScreensKt.SecretField("New passphrase", value, enabled, string, (u6.c_2) onPassphraseChange, u0.o_2.of(composer), 24582);
            Spacers.spacer(c_2.c(base, smallGap), composer);
            MutableState repeatPassphrase$delegate = this.repeatPassphrase$delegate;
            String value2 = (String) repeatPassphrase$delegate.getValue();
            composer.startReplaceGroup(-1963925409);
            Object repeatChange = composer.rememberedValue();
            if (repeatChange == empty) {
                repeatChange = new StateCallback(23, (u0.s0_2) repeatPassphrase$delegate);
                composer.updateRememberedValue(repeatChange);
            }
            Action1 onRepeatChange = (Action1) repeatChange;
            composer.end(false);
            // The repeat field shows no strength hint and uses its own keyless callback.
            VaultScreensKt.SecretField("Repeat new passphrase", value2, enabled, null, (u6.c_2) onRepeatChange, u0.o_2.of(composer), 27654);
            composer.startReplaceGroup(-1963924408);
            String message = this.message;
            // The spacer sits inside the null check, so no gap is left when there is no message.
            if (message != null) {
                Spacers.spacer(c_2.c(base, smallGap), composer);
                ActionButton.message(message, null, null, composer, 0, 6);
            }
            composer.end(false);
            Spacers.spacer(c_2.c(base, largeGap), composer);
            String s2;
            // The label switches to "Opening…" while opening and to "Open vault" otherwise.
            if (opening) {
                s2 = "Opening\u2026";
            }
            else {
                s2 = "Open vault";
            }
            composer.startReplaceGroup(-1963914066);
            Action3 onOpen = this.onOpen;
            boolean onOpenChanged = composer.changed(onOpen);
            Object submit = composer.rememberedValue();
            // The submit action is rebuilt only when onOpen changes. It captures the three state
            // holders themselves, not the strings read above.
            if (onOpenChanged || submit == empty) {
                PassphraseSubmitAction passphraseSubmitAction = new PassphraseSubmitAction((u6.f_2) onOpen, (u0.s0_2) code$delegate, (u0.s0_2) passphrase$delegate, (u0.s0_2) repeatPassphrase$delegate, 1);
                composer.updateRememberedValue(passphraseSubmitAction);
                submit = passphraseSubmitAction;
            }
            Action0 onSubmit = (Action0) submit;
            composer.end(false);
            // The boolean passed here is true only when not opening and the code is non-blank. For
            // example, a code of "   " gives false.
            ActionButton.button(0, 20, null, s2, composer, onSubmit, !opening && !StringUtils.isBlank((String) code$delegate.getValue()), false);
            ComposableLambda backContent = ComposableLambdas.remember(-923366370, new PriviTraInfoContent((theme.SnackbarState) colors, 6), composer);
            // The back button calls onBack and receives the same enabled value as the inputs, so
            // it is off while opening.
            Buttons.textButton(onBack, null, enabled, null, null, null, backContent, composer, 805306368, 506);
            composer.startReplaceGroup(-1963905518);
            // Progress bar while the vault is being opened
            if (opening) {
                Spacers.spacer(c_2.c(base, 12), composer);
                VaultUtils.ColoredSurface(c_2.b(base, 1.0F), colors.accentColor, colors.accentContainerColor, composer, 6, 0);
            }
            composer.end(false);
            // Closes the column node opened at the start of the else branch.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
