package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.alerts.StringFormat;
import app.autofill.EditTopBarContent;
import app.autofill.FunctionRefAdapter;
import app.autofill2.ComposeLambda;
import app.autofill2.AppUtils;
import app.autofill2.AuthScreenLambda;
import app.autofill2.VaultUnlockCoroutine;
import app.contacts2.ContactsLambda;
import app.alerts3.DisposableEffectHandler;
import app.icons.IconBuilder;
import app.icons.MixedSupplier;
import app.launch.LauncherState;
import app.util.VaultHelpers;
import app.ui.ActionButton;
import app.ui.AppTheme;
import app.ui.ScreenContent2;
import app.ui.DeferredRenderer;
import app.ui.PriviTraColors;
import app.ui.SemanticsUpdater;
import app.ui.IconHelpers;
import app.ui.ItemMenuLambda;
import app.ui.ComposeWrapper;
import app.ui.DispatchLambda2;
import app.ui.SwitchWrapper;
import app.ui.MenuItem2;
import app.ui.ToolbarActionsContent;
import app.ui.MultiActionLambda;
import app.ui.ScreenContent3;
import app.ui.ScreenContent;
import app.ui.SheetLambda;
import app.ui.StateSetterAction;
import app.ui.StateCallback;
import app.ui.SwitchWrapper;
import app.ui.ToggleState;
import app.ui.TypographyDefaults;
import app.ui.UiComponents;
import app.ui.UiDimens;
import app.ui.ValidationState;
import app.ui.ValueSetterAction;
import app.vault.AndroidApp;
import app.vault.DispatchTask;
import app.vault.FieldValueUpdater;
import app.vault.ItemKind;
import app.vault.LoginEntry;
import app.vault.Preview;
import app.vault.OtpSupport;
import app.vault.PasskeyEntry;
import app.vault.TypedItem;
import app.vault.PasswordIssue;
import app.vault.PasswordOptions;
import app.vault.PasswordStrength;
import app.vault.PasswordStrengthLevel;
import app.vault.CredentialTask;
import app.vault.ScopedAction;
import app.vault.UiTask;
import app.vault2.FileHandoff;
import app.importer.TextUtils;
import app.vault2.FilePreview2;
import app.vault2.LoginFileRow;
import app.vault2.UiState;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static functions and declares no fields, so every piece of screen state lives in
 * objects fetched from the composer passed to each call, never in this class.
 */
public abstract class VaultScreensKt {
    /**
     * Restore step of vault setup: heading, explanation, a passphrase field fed by onPassphrase, a
     * Secret Key field fed by onRepeat, an optional error, the restore button, an optional
     * lost-code button driven by onRetry, and a cancel button built from onValueChange. Every
     * input and button is disabled while state.syncBusy is true.
     */
    public static final void RestoreForm(UiState state, u6.c_2 onPassphrase, u6.c_2 onRepeat, u6.a_2 onRestore,
            u6.c_2 onValueChange, u6.a_2 onRetry, u0.o_2 composer, int changed) {
        composer.U(-1722586923);
        // Six 3-bit slots, one per parameter in order: state uses 0xe (4 or 2), onPassphrase 0x70
        // (32 or 16), onRepeat 0x380, onRestore 0x1c00, onValueChange 0xe000, and onRetry 0x70000
        // (131072 or 65536). The higher value is chosen when composer.h returns true for that
        // argument.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onPassphrase) ? 32 : 16)
                | (composer.h(onRepeat) ? 256 : 128) | (composer.h(onRestore) ? 2048 : 1024)
                | (composer.h(onValueChange) ? 16384 : 8192) | (composer.h(onRetry) ? 131072 : 65536);
        // 0x12493 tests bit 0 and the lowest bit of each of the six slots, and 74898 is 0x12492,
        // so every slot must hold an odd value. The lower choice (2, 16, 128 …) and a
        // caller-forced 3 are odd. The higher choice is not, so for example onRetry giving 131072
        // leaves bit 16 clear and the body runs.
        if ((0x12493 & dirty) == 74898 && composer.z()) {
            composer.N();
        } else {
            u0.c2 typographyLocal = r0.l5_2.a;
            o2.j0_2 titleStyle = ((r0.k5_2) composer.k(typographyLocal)).f;
            composer.S(917255546);
            // Heading semantics come from a ContactsLambda(25) created only when composer.I()
            // returns the sentinel, so later passes reuse the same object instead of allocating a
            // new lambda each time.
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (remembered == empty) {
                remembered = new ContactsLambda(25);
                composer.c0(remembered);
            }
            u6.c_2 headingSemantics = (u6.c_2) remembered;
            composer.p(false);
            g1.l base = g1.l.a;
            // The semantics lambda is attached through m2.l.a with false, and the title style is
            // the typography field f read just above.
            r0.f5_2.b("Restore your vault", m2.l.a(base, false, headingSemantics), 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 6, 0, 65532);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 8), composer);
            o2.j0_2 bodyStyle = ((r0.k5_2) composer.k(typographyLocal)).k;
            r0.f5_2.b("Enter the passphrase and Secret Key of the vault already in your Brightnote account. Brightnote cannot read either of them, so neither can be recovered if they are lost.",
                    null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 6, 0, 65530);
            // Spacing follows a fixed rhythm: 8 after the heading, 20 (sectionGap) around the
            // field group and before the button, and 12 (fieldGap) between the two fields, before
            // the error and after the button.
            float sectionGap = 20;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, sectionGap), composer);
            String adoptPassphrase = state.adoptPassphrase;
            boolean syncBusy = state.syncBusy;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            // One enabled flag drives both fields, the restore button, the lost-code button and
            // the cancel button, so a single syncBusy change locks or unlocks the whole form.
            boolean enabled = !syncBusy;
            // dirty & 0x70 passes onPassphrase's slot straight into PassphraseField's
            // onValueChange slot. 0x6180 forces the label slot (0x180) and the modifier slot
            // (0x6000) to 3, so PassphraseField skips composer.f for the literal label and the new
            // modifier. The value and enabled slots stay zero, so PassphraseField computes those
            // two itself.
            PassphraseField(adoptPassphrase, onPassphrase, "Vault passphrase", enabled, fullWidth, composer,
                    dirty & 0x70 | 0x6180);
            float fieldGap = 12;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, fieldGap), composer);
            // dirty >> 3 & 0x70 moves onRepeat's slot (0x380) down into slot 1, which is
            // PassphraseField's onValueChange slot, while 0x6180 again fixes the label and
            // modifier slots.
            PassphraseField(state.adoptSecretKey, onRepeat, "Secret Key (emergency kit)", enabled,
                    androidx.compose.foundation.layout.c_2.b(base, 1.0F), composer, dirty >> 3 & 0x70 | 0x6180);
            composer.S(917292058);
            // The gap and error text are emitted only for a non-null error, inside a group opened
            // with composer.S(917292058), so the calls around it keep the same structure whether
            // or not an error is present.
            if (state.error != null) {
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, fieldGap), composer);
                ActionButton.errorText(state.error, null, null, composer, 0, 6);
            }
            composer.p(false);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, sectionGap), composer);
            // The label swaps to an ellipsis form while syncing. The button also gets
            // enabled=false then, so a second restore cannot start mid-sync.
            String buttonLabel = syncBusy ? "Restoring\u2026" : "Restore my vault";
            // dirty >> 6 & 0x70 moves onRestore's slot (0x1c00) into 0x70, and 0x180 forces the
            // next slot to 3, because the full-width modifier is created fresh here.
            ActionButton.primaryButton(dirty >> 6 & 0x70 | 0x180, 16, androidx.compose.foundation.layout.c_2.b(base, 1.0F),
                    buttonLabel, composer, onRestore, enabled, false);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, fieldGap), composer);
            composer.S(917304868);
            // The lost-code button appears only when state.serverRecoveryAvailable is true. For
            // its first argument, dirty >> 15 & 0xe moves onRetry's slot (0x70000) into slot 0,
            // and 0x30000000 forces the last tested slot to 3.
            if (state.serverRecoveryAvailable) {
                r0.m1_2.g(onRetry, null, enabled, null, null, null, SetupScreenContent.lostCodeButton, composer,
                        dirty >> 15 & 0xe | 0x30000000, 506);
            }
            composer.p(false);
            composer.S(917316931);
            // The cancel action is rebuilt when onValueChange's slot reads 16384 (composer.h
            // returned true) or when nothing has been stored yet. Otherwise the earlier
            // ValueSetterAction(onValueChange, 6) is reused.
            int valueChangeChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object cancelRemembered = composer.I();
            if (valueChangeChanged != 0 || cancelRemembered == empty) {
                cancelRemembered = new ValueSetterAction(onValueChange, 6);
                composer.c0(cancelRemembered);
            }
            u6.a_2 onCancel = (u6.a_2) cancelRemembered;
            composer.p(false);
            // 805306368 is 0x30000000: only the slot of the fixed button content is forced to 3.
            // onCancel's slot is left zero, so r0.m1_2.g checks that argument itself.
            r0.m1_2.g(onCancel, null, enabled, null, null, null, SetupScreenContent.cancelButton, composer, 805306368, 506);
        }
        // Whichever branch ran, LoginFilesLambda receives the six arguments and the caller's
        // original changed, not the computed dirty.
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LoginFilesLambda(state, onPassphrase, onRepeat, onRestore, onValueChange, onRetry, changed);
        }
    }

    /**
     * Password-style text field with a show/hide toggle. A Boolean visible flag, kept per call,
     * picks between plain display and a masking transformation, and RevealToggle flips that same
     * flag.
     */
    public static final void PassphraseField(String value, u6.c_2 onValueChange, String label, boolean enabled,
            g1.o_2 modifier, u0.o_2 composer, int changed) {
        v6.i_2.e(value, "value");
        v6.i_2.e(onValueChange, "onValueChange");
        composer.U(-1658359655);
        int dirty;
        // Each slot is computed only when the caller left it zero. For example RestoreForm passes
        // 0x6180, so the label test (changed & 0x180) and the modifier test (changed & 0x6000)
        // both fail, and those arguments are never passed to composer.f.
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // 0x2493 tests bit 0 plus the lowest bit of the five slots, and 9362 is 0x2492, so
        // skipping needs every slot odd: the lower choice or a caller-forced 3.
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            composer.S(152241682);
            // The visible flag starts at Boolean.FALSE and is created only when composer.I()
            // returns the sentinel, so the field opens masked and keeps the user's choice on later
            // passes.
            Object remembered = composer.I();
            if (remembered == u0.l.a) {
                remembered = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                composer.c0(remembered);
            }
            u0.s0_2 visible = (u0.s0_2) remembered;
            composer.p(false);
            k0.d_2 shape = ActionButton.DefaultShape;
            // While visible is true, the shared u2.h0_2.d instance is used. Otherwise a new u2.u_2
            // is created on each pass through this line.
            u2.i0_2 transformation = ((Boolean) visible.getValue()).booleanValue() ? u2.h0_2.d : new u2.u_2();
            l0.r0_2 keyboardOptions = new l0.r0_2(7, 121);
            r0.b5_2 colors = ActionButton.rememberColors(composer);
            // In the mask, value (dirty & 0xe), onValueChange (dirty & 0x70) and enabled (dirty &
            // 0x1c00) keep their positions. The modifier slot 0xe000 is shifted down by 6 into
            // 0x380, matching the modifier's third position in r0.r2_2.a. 0x30180000 forces the
            // remaining slots to 3.
            r0.r2_2.a(value, onValueChange, modifier, enabled, null,
                    c1.f_2.b(824747059, new ItemMenuLambda(label, 9), composer), null,
                    c1.f_2.b(427775824, new RevealToggle(visible, label), composer), null, false, transformation,
                    keyboardOptions, null, true, 0, 0, shape, colors, composer,
                    dirty & 0xe | 0x30180000 | dirty & 0x70 | dirty >> 6 & 0x380 | dirty & 0x1c00, 12582912, 1916336);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // FieldRestart receives the five arguments and the caller's changed.
            scope.d = new FieldRestart(value, onValueChange, label, enabled, modifier, changed);
        }
    }

    /**
     * Chip that names a strength level and shows the whole-bit count for an entropy estimate. A
     * double cannot go through the usual composer.h path, so change detection compares against a
     * value kept in the composer.
     */
    public static final void StrengthChip(double bits, u0.o_2 composer, int changed) {
        composer.U(1937727678);
        // composer.B() yields the previously kept value. If it is a Double equal to bits, dirty is
        // 2. Otherwise bits is handed to composer.d0 and dirty is 4. For example, 72.0 on two
        // passes in a row gives 2 on the second pass.
        Object previous = composer.B();
        int dirty;
        if (previous instanceof Double && bits == ((Number) previous).doubleValue()) {
            dirty = 2;
        } else {
            composer.d0(bits);
            dirty = 4;
        }
        // Only the low two bits are tested: 2 passes and 4 fails, so any change in bits makes the
        // chip redraw.
        if (((dirty | changed) & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            PasswordStrengthLevel level;
            // Thresholds are half-open: 59.99 is Weak, exactly 60.0 is Fair, 79.99 is Fair, and
            // 80.0 and above are Strong. GeneratorPanel calls this only when bits > 0.0.
            if (bits < 60.0) {
                level = PasswordStrengthLevel.Weak;
            } else if (bits < 80.0) {
                level = PasswordStrengthLevel.Fair;
            } else {
                level = PasswordStrengthLevel.Strong;
            }
            // The (int) cast truncates toward zero, so 79.9 bits with level Fair reads "Fair · 79
            // bits".
            String text = level.name() + " \u00b7 " + (int) bits + " bits";
            // Tone follows the level's ordinal: 0 gives Weak, 1 gives Warn, 2 gives Ok, and any
            // other ordinal throws e7.o_2(0).
            int ordinal = level.ordinal();
            ValidationState tone;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new e7.o_2(0);
                    }
                    tone = ValidationState.Ok;
                } else {
                    tone = ValidationState.Warn;
                }
            } else {
                tone = ValidationState.Weak;
            }
            kotlin.Lazy iconLoader = IconBuilder.loader;
            UiComponents.StyledText(text, tone, (t1.f_2) IconBuilder.shieldIcon.getValue(), (g1.o_2) null, composer, 0, 8);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SpacerContent(bits, changed);
        }
    }

    /**
     * Shows the one-time code computed for the current time from the stored code string, with the
     * seconds left and a progress bar, or a "cannot read" message when no code can be produced.
     */
    public static final void OtpPreviewSection(String code, boolean error, u0.o_2 composer, int changed) {
        composer.U(-170021770);
        // 0x13 tests bit 0 and the lowest bits of the two slots (code at 0x6, error at 0x30). 18
        // is 0x12, so a change in either argument makes the section redraw.
        if (((changed | (composer.f(code) ? 4 : 2) | (composer.g(error) ? 32 : 16)) & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            // The epoch seconds come from VaultComponents.rememberEpochSeconds and are read
            // through getValue() each pass. The code text and those seconds go to
            // OtpSupport.generateCodeFor, and a null result selects the message branch below.
            Preview preview = OtpSupport.INSTANCE.generateCodeFor(((Number) VaultComponents.rememberEpochSeconds(composer).getValue()).longValue(),
                    code);
            float gap = 8;
            g1.l base = g1.l.a;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
            float horizontal;
            // The horizontal value 16 is given both as the start and end inset, and the 8 gap is
            // the bottom inset, with 2 as the last argument.
            g1.o_2 padded = androidx.compose.foundation.layout.b_2.i(base, horizontal = 16, 0.0F, horizontal, gap, 2);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            // The node pattern used across this file: composer.P is captured as a hash, locals
            // come from composer.m(), and the modifier is turned into a materialized form. After
            // composer.W(), the constructor goes to composer.l when composer.O is true, and
            // composer.f0() is called otherwise. Policy, locals, hash and modifier are then
            // written through u0.d_2.R and StringFormat.updateIdentity in that order, and
            // composer.p(true) closes the group.
            int keyHash = composer.P;
            u0.d1_2 localMap = composer.m();
            g1.o_2 materialized = g1.a_2.c(padded, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(localMap, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            // The hash is written on first creation, or when composer.I() no longer equals
            // keyHash, so an unchanged node skips the update.
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                StringFormat.updateIdentity(keyHash, composer, keyHash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            // With no preview, the same message is shown either through ActionButton.errorText
            // (when error is true) or as plain secondary text. Each branch has its own group key,
            // so switching error swaps the two cleanly.
            if (preview == null) {
                composer.S(-912140488);
                if (error) {
                    composer.S(-911871191);
                    ActionButton.errorText("Brightnote cannot read this one-time code.", null, null, composer, 6, 6);
                    composer.p(false);
                } else {
                    composer.S(-911803487);
                    r0.f5_2.b("Brightnote cannot read this one-time code.", null,
                            ((r0.i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131066);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                int remainingSeconds = preview.remainingSeconds;
                composer.S(-911672636);
                String currentCode = preview.code;
                u0.c2 typographyLocal = r0.l5_2.a;
                o2.j0_2 codeStyle = ((r0.k5_2) composer.k(typographyLocal)).f;
                u0.c2 colorsLocal = r0.k0_2.a;
                // The code itself uses typography f, the primary color a and the t2.p_2.c weight,
                // while the countdown below uses the smaller l style with the secondary color s.
                r0.f5_2.b(currentCode, null, ((r0.i0_2) composer.k(colorsLocal)).a, 0L, null, t2.p_2.c, 0L, null, 0L, 0,
                        false, 0, 0, codeStyle, composer, 0, 0, 65466);
                String remainingText = remainingSeconds + "s remaining";
                o2.j0_2 smallStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
                r0.f5_2.b(remainingText, null, ((r0.i0_2) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, smallStyle, composer, 0, 0, 65530);
                // The bar's fraction is remaining over period, computed in float. For example, 12
                // seconds left of a 30-second period gives 0.4, and the bar shrinks as the seconds
                // fall.
                a.a_2.f((float) remainingSeconds / preview.periodSeconds,
                        androidx.compose.foundation.layout.c_2.b(base, 1.0F), composer, 48);
                composer.p(false);
            }
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // WindowStyleContent receives changed, the kind value 2, the code and the error flag.
            scope.d = new app.ui.WindowStyleContent(changed, 2, code, error);
        }
    }

    /**
     * Builds "label date" for a positive epoch-millis time, or returns null when millis is 0 or
     * negative, so callers can omit the line entirely. The instant is first placed in zone, so the
     * same millis can fall on different calendar days in different zones. The day is then
     * formatted in the MEDIUM localized style for locale and joined to the label with one space by
     * StringFormat.concatWith.
     */
    public static final String withDate(String label, long millis, Locale locale, ZoneId zone) {
        if (millis <= 0L) {
            return null;
        }
        LocalDate date = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate();
        return StringFormat.concatWith(label, " ",
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale).format(date));
    }

    /**
     * Maps an ItemKind to its icon by ordinal, 0 through 6, and throws e7.o_2(0) for any other
     * ordinal. Ordinal 4 calls IconBuilder.passkeyIcon(), while every other case reads a lazy
     * field through getValue().
     */
    public static final t1.f_2 kindIcon(ItemKind kind) {
        v6.i_2.e(kind, "<this>");
        switch (kind.ordinal()) {
            case 0:
                return (t1.f_2) IconBuilder.globeIcon.getValue();
            case 1:
                return (t1.f_2) IconBuilder.fileIcon.getValue();
            case 2:
                return (t1.f_2) IconBuilder.creditCardIcon.getValue();
            case 3:
                return (t1.f_2) IconBuilder.personIcon.getValue();
            case 4:
                {
                    kotlin.Lazy iconLoader = IconBuilder.loader;
                    return IconBuilder.passkeyIcon();
                }
            case 5:
                return (t1.f_2) IconBuilder.keyIcon.getValue();
            case 6:
                return (t1.f_2) IconBuilder.verificationCodeIcon.getValue();
            default:
                throw new e7.o_2(0);
        }
    }

    /**
     * Section listing Android apps: a header, then for each AndroidApp a row with the package
     * name, a shortened certificate line and a trailing button that calls onPreview with that app.
     * An empty list shows only the header.
     */
    public static final void AndroidAppsSection(List files, boolean enabled, u6.c_2 onPreview, u0.o_2 composer, int changed) {
        composer.U(120024721);
        int dirty = changed | (composer.h(files) ? 4 : 2) | (composer.g(enabled) ? 32 : 16) | (composer.h(onPreview) ? 256 : 128);
        // 0x93 tests bit 0 and the lowest bits of the three slots, and 146 is 0x92, so any changed
        // argument makes the section redraw.
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            float horizontal = 16;
            g1.l base = g1.l.a;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, horizontal), composer);
            g1.o_2 headerPadding = androidx.compose.foundation.layout.b_2.g(base, horizontal, 0.0F, 2);
            o2.j0_2 headerStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).n;
            r0.f5_2.b("Android apps", headerPadding, ((r0.i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, headerStyle, composer, 54, 0, 65528);
            // Each app gets a full-width row (16 start inset, 4 end inset) holding a column for
            // the two text lines and then the button, both built with the node pattern described
            // in OtpPreviewSection.
            for (AndroidApp androidApp : (List<AndroidApp>) files) {
                g1.o_2 rowModifier = androidx.compose.foundation.layout.b_2.i(
                        androidx.compose.foundation.layout.c_2.b(base, 1.0F), horizontal, 0.0F, 4, 0.0F, 10);
                g1.f_2 centerVertically = g1.b_2.n;
                f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.a, centerVertically, composer, 48);
                int rowKeyHash = composer.P;
                u0.d1_2 rowLocals = composer.m();
                g1.o_2 rowMaterialized = g1.a_2.c(rowModifier, composer);
                f2.k_2.a_3.getClass();
                f2.i_2 constructor = f2.j_2.b;
                composer.W();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.f0();
                }
                f2.h_2 setPolicy = f2.j_2.f;
                u0.d_2.R(rowPolicy, composer, setPolicy);
                f2.h_2 setLocals = f2.j_2.e;
                u0.d_2.R(rowLocals, composer, setLocals);
                f2.h_2 setHash = f2.j_2.g;
                if (composer.O || !v6.i_2.a(composer.I(), rowKeyHash)) {
                    StringFormat.updateIdentity(rowKeyHash, composer, rowKeyHash, setHash);
                }
                f2.h_2 setModifier = f2.j_2.d;
                u0.d_2.R(rowMaterialized, composer, setModifier);
                g1.o_2 columnModifier = f0.m1_2.a(base);
                f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
                int columnKeyHash = composer.P;
                u0.d1_2 columnLocals = composer.m();
                g1.o_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
                composer.W();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.f0();
                }
                u0.d_2.R(columnPolicy, composer, setPolicy);
                u0.d_2.R(columnLocals, composer, setLocals);
                if (composer.O || !v6.i_2.a(composer.I(), columnKeyHash)) {
                    StringFormat.updateIdentity(columnKeyHash, composer, columnKeyHash, setHash);
                }
                u0.d_2.R(columnMaterialized, composer, setModifier);
                String packageName = androidApp.packageName;
                u0.c2 typographyLocal = r0.l5_2.a;
                r0.f5_2.b(packageName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((r0.k5_2) composer.k(typographyLocal)).k, composer, 0, 0, 65534);
                // The certificate line is "Certificate ", then d7.f_2.d1 applied to sha256Cert
                // with 11, then an ellipsis, joined by StringFormat.concatParts and drawn in the
                // tertiary color.
                String certificate = StringFormat.concatParts("Certificate ", d7.f_2.d1(androidApp.sha256Cert, 11), "\u2026");
                o2.j0_2 smallStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
                r0.f5_2.b(certificate, null, ((PriviTraColors) composer.k(AppTheme.colorProvider)).textTertiary, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 65530);
                composer.p(true);
                composer.S(-305969695);
                // The click action is rebuilt when onPreview's slot reads 256 or
                // composer.f(androidApp) is true, so each row's DispatchTask(onPreview, 13,
                // androidApp) stays tied to its own app.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.f(androidApp);
                Object remembered = composer.I();
                if (clickChanged || remembered == u0.l.a) {
                    remembered = new DispatchTask(onPreview, 13, androidApp);
                    composer.c0(remembered);
                }
                u6.a_2 onClick = (u6.a_2) remembered;
                composer.p(false);
                // dirty << 3 & 0x380 moves enabled's slot (0x70) into slot 2, which is where
                // enabled sits among r0.m1_2.d's arguments. 0x30000 forces the content slot to 3.
                r0.m1_2.d(onClick, null, enabled, null, c1.f_2.b(2142792609, new ScreenContent(3, androidApp), composer),
                        composer, dirty << 3 & 0x380 | 0x30000, 26);
                composer.p(true);
            }
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SwitchWrapper(files, enabled, onPreview, changed, 3);
        }
    }

    /**
     * Card for changing the vault passphrase. Three strings (current, next, repeat) are kept per
     * call and passed with the callbacks into PassphraseChangeCard, and an effect runs against
     * those strings whenever generation changes.
     */
    public static final void PassphraseChangeSection(boolean saving, boolean configured, String message, int generation,
            u6.f_2 onChange, u0.o_2 composer, int changed) {
        u0.n0_2 structural = u0.n0_2.i;
        v6.i_2.e(onChange, "onChange");
        composer.U(-60541014);
        // The skip test folds the five argument slots inline and compares with 9362 (0x2492), so
        // saving, configured, message, generation or onChange each force a redraw on change.
        if (((changed | (composer.g(saving) ? 4 : 2) | (composer.g(configured) ? 32 : 16) | (composer.f(message) ? 256 : 128)
                | (composer.d(generation) ? 2048 : 1024) | (composer.h(onChange) ? 16384 : 8192)) & 0x2493) == 9362
                && composer.z()) {
            composer.N();
        } else {
            composer.S(-2131956427);
            // All three strings start as "". The second and third come from
            // StringFormat.rememberKeyed with their own keys, so each is stored under a separate
            // group.
            Object currentRemembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (currentRemembered == empty) {
                currentRemembered = u0.d_2.J("", structural);
                composer.c0(currentRemembered);
            }
            u0.s0_2 current = (u0.s0_2) currentRemembered;
            Object nextRemembered = StringFormat.rememberKeyed(composer, false, -2131954891);
            if (nextRemembered == empty) {
                nextRemembered = u0.d_2.J("", structural);
                composer.c0(nextRemembered);
            }
            u0.s0_2 next = (u0.s0_2) nextRemembered;
            Object repeatRemembered = StringFormat.rememberKeyed(composer, false, -2131953291);
            if (repeatRemembered == empty) {
                repeatRemembered = u0.d_2.J("", structural);
                composer.c0(repeatRemembered);
            }
            u0.s0_2 repeat = (u0.s0_2) repeatRemembered;
            composer.p(false);
            // generation is boxed once here and used as the effect's key, so a call with a new
            // generation value restarts clearEffect over the same three states.
            Integer generationKey = generation;
            // The ImportCoroutine (kind 7) effect is built once over the three states. The states keep one
            // identity, so the first-built effect still points at the live ones.
            composer.S(-2131951336);
            Object effectRemembered = composer.I();
            if (effectRemembered == empty) {
                app.ralvotro.ImportCoroutine clearFields = new app.ralvotro.ImportCoroutine(current, next, repeat, null, 7);
                composer.c0(clearFields);
                effectRemembered = clearFields;
            }
            functions.Callback2 clearEffect = (functions.Callback2) effectRemembered;
            composer.p(false);
            u0.d_2.f(generationKey, composer, clearEffect);
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            // colors is read once above and captured by the card lambda, together with saving,
            // configured, onChange, message and the three states.
            ActionButton.surface(null, null,
                    c1.f_2.b(-525170658,
                            new PassphraseChangeCard(saving, colors, configured, onChange, message, current, next, repeat),
                            composer),
                    composer, 384, 3);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // OptionContent receives the five arguments, with onChange cast to u6.Function3, and
            // the original changed.
            scope.d = new OptionContent(saving, configured, message, generation, (u6.Function3) onChange, changed);
        }
    }

    /**
     * Checkbox row for one character set in the generator: the whole row is selectable and 48 tall
     * at minimum, holding a checkbox tinted with the primary color and the label text.
     */
    public static final void CharsetCheckbox(String label, boolean selected, boolean enabled, u6.a_2 onClick,
            u0.o_2 composer, int changed) {
        composer.U(402262818);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        // onClick's slot is computed only when the caller left 0xc00 empty. GeneratorPanel passes
        // a mask without it, so composer.h(onClick) decides 2048 or 1024 here.
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(onClick) ? 2048 : 1024) : dirty;
        // 0x493 tests bit 0 and the lowest bits of the four slots, against 1170 (0x492).
        if ((dirtyAll & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            float minHeight = 48;
            g1.o_2 sized = androidx.compose.foundation.layout.c_2.e(g1.l.a, minHeight, 0.0F, 2);
            // m2.g_2 is built with 1 and handed to the selectable modifier together with selected
            // and enabled, so selection handling sits on the row rather than on the checkbox
            // alone.
            m2.g_2 role = new m2.g_2(1);
            composer.S(1703188093);
            // The select handler DisposableEffectHandler(onClick, 1) is rebuilt when onClick's
            // slot reads 2048 or nothing is stored yet.
            int clickChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.I();
            if (clickChanged != 0 || remembered == u0.l.a) {
                remembered = new DisposableEffectHandler(onClick, 1);
                composer.c0(remembered);
            }
            u6.c_2 onSelect = (u6.c_2) remembered;
            composer.p(false);
            g1.o_2 selectable = androidx.compose.foundation.selection.b_2.c(sized, selected, enabled, role, onSelect);
            g1.f_2 centerVertically = g1.b_2.n;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            u0.d1_2 localMap = composer.m();
            g1.o_2 materialized = g1.a_2.c(selectable, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowPolicy, composer, f2.j_2.f);
            u0.d_2.R(localMap, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                StringFormat.updateIdentity(keyHash, composer, keyHash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            // dirtyAll >> 3 & 0xe moves selected's slot (0x70) into slot 0 for the checkbox's
            // first argument, and 0x30 forces the following slot to 3. The color comes from
            // r0.m1_2.j over the primary color a.
            r0.z_2.a(selected, null, enabled, r0.m1_2.j(((r0.i0_2) composer.k(r0.k0_2.a)).a, composer), composer,
                    dirtyAll << 3 & 0x1c00 | (0x30 | dirtyAll >> 3 & 0xe));
            // dirtyAll & 0xe passes label's slot through unchanged, since the label is the Text
            // call's first argument.
            r0.f5_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirtyAll & 0xe, 0,
                    131070);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new OptionContent(label, selected, enabled, (u6.Function0) onClick, changed);
        }
    }

    /**
     * Heading, an optional replaced-kit notice, the kit card, an optional error, a Back button
     * disabled while busy, and a progress bar shown only while busy.
     */
    public static final void EmergencyKitSection(UiState state, u6.a_2 onBack, u6.c_2 onChangeKit, u6.a_2 onCopy,
            u0.o_2 composer, int changed) {
        // Heading, notice, kit card and error are drawn in that order; the button and progress bar
        // that follow read the same state.busy value.
        composer.U(-1552751165);
        // Four slots, state through onCopy, tested against 1170 (0x492) below.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onBack) ? 32 : 16) | (composer.h(onChangeKit) ? 256 : 128)
                | (composer.h(onCopy) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            o2.j0_2 titleStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).f;
            composer.S(-200632122);
            // ContactsLambda(24) supplies the heading semantics and is created only once, as in
            // the restore form.
            Object remembered = composer.I();
            if (remembered == u0.l.a) {
                remembered = new ContactsLambda(24);
                composer.c0(remembered);
            }
            u6.c_2 headingSemantics = (u6.c_2) remembered;
            composer.p(false);
            g1.l base = g1.l.a;
            r0.f5_2.b("Emergency kit", m2.l.a(base, false, headingSemantics), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, titleStyle, composer, 6, 0, 65532);
            float gap = 8;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
            composer.S(-200622593);
            // kitReplaced and busy are read once so the notice, the button and the progress bar
            // all agree within one pass.
            boolean kitReplaced = state.kitReplaced;
            boolean busy = state.busy;
            if (kitReplaced) {
                ActionButton.surface(null, null, SetupScreenContent.newSecretKeyNotice, composer, 384, 3);
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
            }
            composer.p(false);
            // SheetLambda(state, onChangeKit, onCopy, 1) renders the kit card's content, so
            // onChangeKit and onCopy are handled inside that card rather than here.
            ActionButton.surface(null, null,
                    c1.f_2.b(-1940487473, new SheetLambda(state, onChangeKit, onCopy, 1), composer), composer, 384, 3);
            composer.S(-200534331);
            if (state.error != null) {
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
                ActionButton.errorText(state.error, null, null, composer, 0, 6);
            }
            composer.p(false);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
            // dirty >> 3 & 0xe moves onBack's slot (0x70) into the first slot.
            r0.m1_2.g(onBack, null, !busy, null, null, null, SetupScreenContent.backButton, composer,
                    dirty >> 3 & 0xe | 0x30000000, 506);
            // When busy, a 12 gap and a full-width bar tinted with colors a and c follow the Back
            // button. When not busy, nothing follows it.
            if (busy) {
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 12), composer);
                g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
                u0.c2 colorsLocal = r0.k0_2.a;
                a.a_2.g(fullWidth, ((r0.i0_2) composer.k(colorsLocal)).a, ((r0.i0_2) composer.k(colorsLocal)).c, composer,
                        6, 0);
            }
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // ContentRenderer receives the four arguments, the original changed and 1.
            scope.d = new app.alerts3.ContentRenderer(state, onBack, onChangeKit, onCopy, changed, 1);
        }
    }

    /**
     * Create step of vault setup: heading, explanation, paired passphrase and repeat fields, a
     * strength line, an optional error, and an optional hint when configuredCopy is true. Inputs
     * are disabled while state.busy is true.
     */
    public static final void CreateVaultSection(UiState state, u6.c_2 onPassphrase, u6.c_2 onRepeat,
            boolean configuredCopy, u0.o_2 composer, int changed) {
        composer.U(2052335178);
        // Only state, onPassphrase and onRepeat have slots. configuredCopy has none, so a change
        // in that flag alone does not make the section redraw.
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onPassphrase) ? 32 : 16)
                | (composer.h(onRepeat) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            // r0.m1_2.l(composer) supplies the typography, with style f for the title, k for the
            // body, m for the strength line and l for the hint.
            o2.j0_2 titleStyle = r0.m1_2.l(composer).f;
            composer.S(760985196);
            Object remembered = composer.I();
            if (remembered == u0.l.a) {
                remembered = new ContactsLambda(26);
                composer.c0(remembered);
            }
            kotlin.jvm.functions.Function1 headingSemantics = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            g1.l base = g1.l.a;
            r0.f5_2.b("Passwords", m2.l.a(base, false, headingSemantics), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, titleStyle, composer, 6, 0, 65532);
            float gap = 8;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
            o2.j0_2 bodyStyle = r0.m1_2.l(composer).k;
            u0.c2 colorsLocal = r0.k0_2.a;
            r0.f5_2.b("Create a vault passphrase. This is not your Brightnote login, and Brightnote never sees it. If you forget it, the encrypted store on this phone cannot be recovered.",
                    null, ((r0.i0_2) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 6, 0, 65530);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 20), composer);
            String pass = state.passphrase;
            PasswordStrength strength = state.strength;
            String repeat = state.passphraseRepeat;
            boolean enabled = !state.busy;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            // dirty << 3 moves onPassphrase's slot (0x70) to 0x380 and onRepeat's slot (0x380) to
            // 0x1c00, which are their third and fourth positions in RepeatPasswordField. 0x30000
            // forces the modifier slot to 3.
            int shifted = dirty << 3;
            AppUtils.RepeatPasswordField(pass, repeat, (kotlin.jvm.functions.Function1) onPassphrase, (kotlin.jvm.functions.Function1) onRepeat, enabled, fullWidth, composer,
                    shifted & 0x380 | 0x30000 | shifted & 0x1c00);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
            // The strength label follows the ordinal: 0 is "Too short (min 10)", 1 "Weak", 2
            // "Fair", 3 "Strong", and any other ordinal throws e7.o_2(0).
            int ordinal = strength.ordinal();
            String strengthLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new e7.o_2(0);
                        }
                        strengthLabel = "Strong";
                    } else {
                        strengthLabel = "Fair";
                    }
                } else {
                    strengthLabel = "Weak";
                }
            } else {
                strengthLabel = "Too short (min 10)";
            }
            String strengthText = "Strength: ".concat(strengthLabel);
            o2.j0_2 labelStyle = r0.m1_2.l(composer).m;
            long strengthColor;
            // Only PasswordStrength.Strong uses the primary color a. Every other level, including
            // too short, uses the secondary color s. Each path has its own group key.
            if (strength == PasswordStrength.Strong) {
                composer.S(2116795178);
                strengthColor = ((r0.i0_2) composer.k(colorsLocal)).a;
                composer.p(false);
            } else {
                composer.S(2116857953);
                strengthColor = ((r0.i0_2) composer.k(colorsLocal)).s;
                composer.p(false);
            }
            r0.f5_2.b(strengthText, null, strengthColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 0, 0, 65530);
            composer.S(761024939);
            if (state.error != null) {
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
                ActionButton.errorText(state.error, null, null, composer, 0, 6);
            }
            composer.p(false);
            // The hint is drawn only when configuredCopy is true, after a 12 gap and in the small
            // l style.
            if (configuredCopy) {
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 12), composer);
                o2.j0_2 smallStyle = r0.m1_2.l(composer).l;
                r0.f5_2.b("Passwords has its own icon in your app list, beside Brightnote. Open it from there any time.",
                        null, ((r0.i0_2) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        smallStyle, composer, 6, 0, 65530);
            }
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DeferredRenderer(state, onPassphrase, onRepeat, configuredCopy, changed);
        }
    }

    /**
     * Entry point for vault setup. It picks one of four steps from state and wraps that step in a
     * titled r0.u4_2.a container, then hands every callback, the state and an autofill flag to
     * VaultSyncContent, which renders the chosen step. The autofill flag comes from a check run
     * once against the current Context.
     */
    public static final void VaultSetupScreen(UiState state, u6.c_2 onPassphrase, u6.c_2 onRepeat, u6.a_2 onCreate,
            u6.a_2 onBackFromKit, u6.a_2 onOpenSettings, u6.c_2 onKitSaved, u6.a_2 onCopyKit, u6.c_2 onChooseRestore,
            u6.c_2 onStartFresh, u6.c_2 onAdoptPassphrase, u6.c_2 onAdoptSecretKey, u6.a_2 onRestore,
            u6.a_2 onRestoreConfirm, u6.c_2 onApplyAutofill, u0.o_2 composer, int changed) {
        v6.i_2.e(state, "state");
        v6.i_2.e(onPassphrase, "onPassphrase");
        v6.i_2.e(onRepeat, "onRepeat");
        v6.i_2.e(onCreate, "onCreate");
        v6.i_2.e(onBackFromKit, "onBackFromKit");
        v6.i_2.e(onOpenSettings, "onOpenSettings");
        v6.i_2.e(onKitSaved, "onKitSaved");
        v6.i_2.e(onCopyKit, "onCopyKit");
        v6.i_2.e(onChooseRestore, "onChooseRestore");
        v6.i_2.e(onStartFresh, "onStartFresh");
        v6.i_2.e(onAdoptPassphrase, "onAdoptPassphrase");
        v6.i_2.e(onAdoptSecretKey, "onAdoptSecretKey");
        v6.i_2.e(onRestore, "onRestore");
        composer.U(-405103524);
        // The first ten parameters fill dirty, state at 0xe through onStartFresh at 0x70000000,
        // each taking the higher value when composer.h returns true.
        int dirtyStart = changed | (composer.h(state) ? 4 : 2) | (composer.h(onPassphrase) ? 32 : 16);
        int dirtyRepeat = dirtyStart | (composer.h(onRepeat) ? 256 : 128);
        int dirty = dirtyRepeat | (composer.h(onCreate) ? 2048 : 1024) | (composer.h(onBackFromKit) ? 16384 : 8192)
                | (composer.h(onOpenSettings) ? 131072 : 65536) | (composer.h(onKitSaved) ? 1048576 : 524288)
                | (composer.h(onCopyKit) ? 8388608 : 4194304) | (composer.h(onChooseRestore) ? 67108864 : 33554432)
                | (composer.h(onStartFresh) ? 536870912 : 268435456);
        // dirtyExtra holds the next four callbacks in slots 0 to 3. 0x2000 is 2 << 12, fixing slot
        // 4 at an odd value, so onApplyAutofill never blocks skipping.
        int dirtyExtra = (composer.h(onAdoptPassphrase) ? 4 : 2) | (composer.h(onAdoptSecretKey) ? 32 : 16)
                | (composer.h(onRestore) ? 256 : 128) | (composer.h(onRestoreConfirm) ? 2048 : 1024) | 0x2000;
        u6.c_2 isShownCheck;
        // Skipping needs both ints to pass: 0x12492493 against 306783378 (0x12492492) for the ten
        // slots, and 0x2493 against 9362 for the extra five.
        if ((0x12492493 & dirty) == 306783378 && (dirtyExtra & 0x2493) == 9362 && composer.z()) {
            composer.N();
            // When skipped, onApplyAutofill is carried unchanged into EntryScreenContent.
            isShownCheck = onApplyAutofill;
        } else {
            composer.P();
            u0.n0_2 empty = u0.l.a;
            // With changed bit 0 set and composer.y() false, the given onApplyAutofill is kept.
            // Otherwise it is replaced by the reference built below.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.N();
                isShownCheck = onApplyAutofill;
            } else {
                composer.S(-1853984717);
                Object remembered = composer.I();
                if (remembered == empty) {
                    // FunctionRefAdapter wraps LauncherState.INSTANCE's isShown(Context) method,
                    // and the reference is created only when composer.I() returns the sentinel.
                    remembered = new FunctionRefAdapter(1, LauncherState.INSTANCE, LauncherState.class, "isShown",
                            "isShown(Landroid/content/Context;)Z", 0, 0, 21);
                    composer.c0(remembered);
                }
                v6.g_2 reference = (v6.g_2) remembered;
                composer.p(false);
                isShownCheck = (u6.c_2) reference;
            }
            composer.q();
            // The Context comes from the platform LocalContext composition local and is read each
            // pass, although the check below uses it only on the first.
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.S(-1853981540);
            Object shown = composer.I();
            // The flag is computed by calling the check with the Context only when nothing is
            // stored yet. No key is compared, so the first answer is reused on later passes even
            // if the Context changes.
            if (shown == empty) {
                shown = (Boolean) isShownCheck.h(context);
                shown.getClass();
                composer.c0(shown);
            }
            boolean autofillConfigured = (Boolean) shown;
            composer.p(false);
            SetupKind step;
            // Order decides ties: kitConfirming wins over restoreMode, which wins over an offered
            // server vault. For example, serverVaultAvailable true with startFresh true falls
            // through to the Form step.
            if (state.kitConfirming) {
                step = SetupKind.Kit;
            } else if (state.restoreMode) {
                step = SetupKind.Restore;
            } else if (state.serverVaultAvailable && !state.startFresh) {
                step = SetupKind.Offer;
            } else {
                step = SetupKind.Form;
            }
            int ordinal = step.ordinal();
            String title;
            // Titles follow the step's ordinal: 0 "Emergency kit", 1 "Restore your vault", 2
            // "Restore or start fresh", 3 "Create a vault". Any other ordinal throws e7.o_2(0).
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new e7.o_2(0);
                        }
                        title = "Create a vault";
                    } else {
                        title = "Restore or start fresh";
                    }
                } else {
                    title = "Restore your vault";
                }
            } else {
                title = "Emergency kit";
            }
            // Background comes from colors.p. VaultSyncContent receives the step, every callback,
            // the state and autofillConfigured, so the step-specific sections above are chosen
            // there.
            r0.u4_2.a(ActionButton.titled(androidx.compose.foundation.layout.c_2.b, title), null,
                    ((r0.i0_2) composer.k(r0.k0_2.a)).p, 0L, 0.0F, 0.0F, null,
                    c1.f_2.b(-217613151,
                            new VaultSyncContent(step, (u6.Function0) onOpenSettings, state, (u6.Function0) onBackFromKit, (u6.Function1) onKitSaved, (u6.Function0) onCopyKit,
                                    (u6.Function1) onAdoptPassphrase, (u6.Function1) onAdoptSecretKey, (u6.Function0) onRestore, (u6.Function1) onStartFresh, (u6.Function0) onRestoreConfirm,
                                    (u6.Function1) onChooseRestore, (u6.Function1) onPassphrase, (u6.Function1) onRepeat, autofillConfigured, (u6.Function0) onCreate),
                            composer),
                    composer, 12582912, 122);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // EntryScreenContent gets isShownCheck, not the original onApplyAutofill, so when the
            // check was replaced, the next call receives the LauncherState reference.
            scope.d = new EntryScreenContent(state, (u6.Function1) onPassphrase, (u6.Function1) onRepeat, (u6.Function0) onCreate, (u6.Function0) onBackFromKit, (u6.Function0) onOpenSettings, (u6.Function1) onKitSaved,
                    (u6.Function0) onCopyKit, (u6.Function1) onChooseRestore, (u6.Function1) onStartFresh, (u6.Function1) onAdoptPassphrase, (u6.Function1) onAdoptSecretKey, (u6.Function0) onRestore,
                    (u6.Function0) onRestoreConfirm, (u6.Function1) isShownCheck, changed);
        }
    }

    /**
     * Editor for one login. With no entry being edited it draws nothing. With a file preview open
     * it shows only the preview screen. Otherwise it shows a titled scaffold whose top bar is
     * EditTopBarContent and whose body is EntryEditorScreen. It also sets up three result
     * launchers (attachment pick, save-as copy, QR image) and per-entry state keyed on the entry
     * id.
     */
    public static final void LoginEditScreen(UiState state, u6.c_2 onChange, u6.a_2 onSave, u6.a_2 onDelete,
            u6.a_2 onBack, u6.a_2 onDiscard, u6.a_2 onDismiss, u6.a_2 onToggleReveal, u6.c_2 onCopyUsername,
            u6.c_2 onCopyPassword, u6.a_2 onToggleGenerator, u6.c_2 onGenerator, u6.a_2 onGenerate,
            u6.c_2 onOtpQrImage, u6.a_2 onRevealChanged, u6.c_2 onDeleteHistoryEntry, u6.c_2 onHandoffAttachment,
            LoginFilesActions actions, u0.o_2 composer, int changed) {
        u0.n0_2 structural = u0.n0_2.i;
        v6.i_2.e(state, "state");
        v6.i_2.e(onChange, "onChange");
        v6.i_2.e(onSave, "onSave");
        v6.i_2.e(onDelete, "onDelete");
        v6.i_2.e(onBack, "onBack");
        v6.i_2.e(onDiscard, "onDiscard");
        v6.i_2.e(onToggleReveal, "onToggleReveal");
        v6.i_2.e(onCopyUsername, "onCopyUsername");
        v6.i_2.e(onCopyPassword, "onCopyPassword");
        v6.i_2.e(onToggleGenerator, "onToggleGenerator");
        v6.i_2.e(onGenerator, "onGenerator");
        v6.i_2.e(onGenerate, "onGenerate");
        v6.i_2.e(onOtpQrImage, "onOtpQrImage");
        composer.U(-1377035786);
        // The first ten parameters fill dirty from 0xe up to 0x70000000. The next eight go into
        // dirtyExtra, where actions is checked with composer.f, not composer.h.
        int dirtyState = changed | (composer.h(state) ? 4 : 2);
        int dirtyChange = dirtyState | (composer.h(onChange) ? 32 : 16);
        int dirtySave = dirtyChange | (composer.h(onSave) ? 256 : 128);
        int dirtyDelete = dirtySave | (composer.h(onDelete) ? 2048 : 1024);
        int dirtyBack = dirtyDelete | (composer.h(onBack) ? 16384 : 8192);
        int dirtyDiscard = dirtyBack | (composer.h(onDiscard) ? 131072 : 65536);
        int dirtyDismiss = dirtyDiscard | (composer.h(onDismiss) ? 1048576 : 524288);
        int dirty = dirtyDismiss | (composer.h(onToggleReveal) ? 8388608 : 4194304)
                | (composer.h(onCopyUsername) ? 67108864 : 33554432) | (composer.h(onCopyPassword) ? 536870912 : 268435456);
        int dirtyExtra = (!composer.h(onToggleGenerator) ? 2 : 4) | (composer.h(onGenerator) ? 32 : 16)
                | (composer.h(onGenerate) ? 256 : 128) | (composer.h(onOtpQrImage) ? 2048 : 1024)
                | (composer.h(onRevealChanged) ? 16384 : 8192) | (composer.h(onDeleteHistoryEntry) ? 131072 : 65536)
                | (composer.h(onHandoffAttachment) ? 1048576 : 524288) | (composer.f(actions) ? 8388608 : 4194304);
        // 0x492493 against 4793490 (0x492492) tests the eight dirtyExtra slots, alongside the
        // ten-slot test on dirty.
        if ((dirty & 0x12492493) == 306783378 && (0x492493 & dirtyExtra) == 4793490 && composer.z()) {
            composer.N();
        } else {
            composer.P();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.N();
            }
            composer.q();
            // A null editing ends the call after storing VaultScreenContent with kind 2. No
            // launchers or state are set up for that pass.
            LoginEntry editing = state.editing;
            if (editing == null) {
                u0.h1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new VaultScreenContent(state, onChange, onSave, onDelete, onBack, onDiscard, onDismiss,
                            onToggleReveal, onCopyUsername, onCopyPassword, onToggleGenerator, onGenerator, onGenerate,
                            onOtpQrImage, onRevealChanged, onDeleteHistoryEntry, onHandoffAttachment, actions, changed, 2);
                    return;
                }
                return;
            }
            String entryId = editing.id;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            // Attachment picking uses the i.b_2(1) contract, and its result handler
            // DispatchLambda2(27, actions) is passed to f.c_2.E to make attachmentLauncher.
            i.b_2 pickContract = new i.b_2(1);
            composer.S(904069243);
            // Precedence makes this (0x1c00000 & dirtyExtra) ^ 0xc00000. For example,
            // composer.f(actions) true puts 0x800000 in the slot, and XOR with 0xc00000 gives
            // 0x400000, which is not above 8388608. The second test, (dirtyExtra & 0xc00000) ==
            // 8388608, then decides the rebuild.
            int actionsBits = 0x1c00000 & dirtyExtra ^ 0xc00000;
            boolean yes = true;
            int actionsChanged = actionsBits > 8388608 && composer.f(actions) || (dirtyExtra & 0xc00000) == 8388608 ? 1 : 0;
            Object pickRemembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (actionsChanged != 0 || pickRemembered == empty) {
                pickRemembered = new DispatchLambda2(27, actions);
                composer.c0(pickRemembered);
            }
            u6.c_2 onPicked = (u6.c_2) pickRemembered;
            composer.p(false);
            f.j_2 attachmentLauncher = f.c_2.E(pickContract, onPicked, composer);
            Object[] noInputs = new Object[0];
            composer.S(904072540);
            Object pendingInit = composer.I();
            // pendingSave is produced by a.a_2.R with an empty input array and a MixedSupplier(23)
            // factory created once.
            if (pendingInit == empty) {
                pendingInit = new MixedSupplier(23);
                composer.c0(pendingInit);
            }
            u6.a_2 pendingFactory = (u6.a_2) pendingInit;
            composer.p(false);
            u0.s0_2 pendingSave = (u0.s0_2) a.a_2.R(noInputs, null, pendingFactory, composer, 3072, 6);
            // Saved copies are created with the "application/octet-stream" MIME type, and their
            // result handler ScopedAction(actions, 17, pendingSave) is rebuilt when pendingSave or
            // actions reports a change.
            TypedDocumentContract createContract = new TypedDocumentContract("application/octet-stream");
            composer.S(904075812);
            boolean saveChanged = composer.f(pendingSave)
                    | (actionsBits > 8388608 && composer.f(actions) || (dirtyExtra & 0xc00000) == 8388608);
            Object saveRemembered = composer.I();
            if (saveChanged || saveRemembered == empty) {
                saveRemembered = new ScopedAction(actions, 17, pendingSave);
                composer.c0(saveRemembered);
            }
            u6.c_2 onSaved = (u6.c_2) saveRemembered;
            composer.p(false);
            f.j_2 saveLauncher = f.c_2.E(createContract, onSaved, composer);
            composer.S(904081720);
            boolean handoffChanged = composer.f(pendingSave) | composer.h(saveLauncher);
            Object handoffRemembered = composer.I();
            if (handoffChanged || handoffRemembered == empty) {
                // installHandoff, a ScopedAction of kind 18 over saveLauncher and pendingSave, is
                // rebuilt whenever either differs. It is the one action handed to both the
                // preview's save-copy and the editor body.
                handoffRemembered = new ScopedAction(saveLauncher, 18, pendingSave);
                composer.c0(handoffRemembered);
            }
            u6.c_2 installHandoff = (u6.c_2) handoffRemembered;
            composer.p(false);
            FileHandoff handoff = state.fileHandoff;
            composer.S(904087122);
            // The handoff effect, an ImportCoroutine of kind 8 over state, context and actions, is
            // rebuilt when any of those changes and is keyed on state.fileHandoff through
            // u0.d_2.f.
            boolean effectChanged = composer.h(state) | composer.h(context)
                    | (actionsBits > 8388608 && composer.f(actions) || (dirtyExtra & 0xc00000) == 8388608);
            Object effectRemembered = composer.I();
            if (effectChanged || effectRemembered == empty) {
                app.ralvotro.ImportCoroutine handoffWork = new app.ralvotro.ImportCoroutine(state, context, actions, null, 8);
                composer.c0(handoffWork);
                effectRemembered = handoffWork;
            }
            functions.Callback2 handoffEffect = (functions.Callback2) effectRemembered;
            composer.p(false);
            u0.d_2.f(handoff, composer, handoffEffect);
            FilePreview2 preview = state.filePreview;
            composer.S(904096865);
            // An open preview replaces the editor. filePreviewScreen gets actions.onClosePreview,
            // an open-externally task (DispatchTask kind 12) and a save-copy task (CredentialTask
            // kind 13 through installHandoff). The call then stores VaultScreenContent kind 0 and
            // returns.
            if (preview != null) {
                u6.a_2 closePreview = (u6.a_2) actions.onClosePreview;
                composer.S(-953422210);
                boolean openChanged = ((actionsBits <= 8388608 || !composer.f(actions)) && (dirtyExtra & 0xc00000) != 8388608
                        ? false : yes) | composer.h(preview);
                Object openRemembered = composer.I();
                if (openChanged || openRemembered == empty) {
                    openRemembered = new DispatchTask(actions, 12, preview);
                    composer.c0(openRemembered);
                }
                u6.a_2 onOpenExternal = (u6.a_2) openRemembered;
                composer.p(false);
                composer.S(-953420017);
                boolean saveCopyChanged = composer.h(state) | composer.h(preview) | composer.f(installHandoff);
                Object saveCopyRemembered = composer.I();
                if (saveCopyChanged || saveCopyRemembered == empty) {
                    saveCopyRemembered = new CredentialTask(state, installHandoff, preview, 13);
                    composer.c0(saveCopyRemembered);
                }
                u6.a_2 onSaveCopy = (u6.a_2) saveCopyRemembered;
                composer.p(false);
                FileScreensKt.filePreviewScreen(preview, closePreview, onOpenExternal, onSaveCopy, composer, 0);
                composer.p(false);
                u0.h1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new VaultScreenContent(state, onChange, onSave, onDelete, onBack, onDiscard, onDismiss,
                            onToggleReveal, onCopyUsername, onCopyPassword, onToggleGenerator, onGenerator, onGenerate,
                            onOtpQrImage, onRevealChanged, onDeleteHistoryEntry, onHandoffAttachment, actions, changed, 0);
                }
                return;
            }
            composer.p(false);
            // QR images use the i.b_2(5) contract. CallbackDispatcher(onOtpQrImage, 1) is rebuilt
            // when onOtpQrImage's slot reads 2048.
            i.b_2 imageContract = new i.b_2(5);
            composer.S(904109244);
            int qrChanged = (dirtyExtra & 0x1c00) == 2048 ? 1 : 0;
            Object qrRemembered = composer.I();
            if (qrChanged != 0 || qrRemembered == empty) {
                qrRemembered = new CallbackDispatcher(onOtpQrImage, 1);
                composer.c0(qrRemembered);
            }
            u6.c_2 onQrImage = (u6.c_2) qrRemembered;
            composer.p(false);
            f.j_2 qrLauncher = f.c_2.E(imageContract, onQrImage, composer);
            Boolean revealPassword = state.revealPassword;
            composer.S(904112042);
            // The reveal effect, a VaultUnlockCoroutine of kind 10, is rebuilt when state changes
            // or onRevealChanged's slot reads 16384, and it is keyed on both revealPassword and
            // the entry id.
            boolean revealChanged = composer.h(state) | ((0xe000 & dirtyExtra) != 16384 ? false : yes);
            Object revealRemembered = composer.I();
            if (revealChanged || revealRemembered == empty) {
                revealRemembered = new VaultUnlockCoroutine(state, onRevealChanged, null, 10);
                composer.c0(revealRemembered);
            }
            u6.e_2 revealEffect = (u6.e_2) revealRemembered;
            composer.p(false);
            u0.d_2.e(revealPassword, entryId, revealEffect, composer);
            composer.S(904122695);
            // showIcons is rebuilt as Boolean.FALSE whenever composer.f(entryId) is true, so
            // opening a different login starts with icons hidden.
            boolean idChanged = composer.f(entryId);
            Object iconsRemembered = composer.I();
            if (idChanged || iconsRemembered == empty) {
                iconsRemembered = u0.d_2.J(Boolean.FALSE, structural);
                composer.c0(iconsRemembered);
            }
            u0.s0_2 showIcons = (u0.s0_2) iconsRemembered;
            composer.p(false);
            // The toggles are saved through ToggleState.SAVER with the entry id as input, so a new
            // id builds a fresh ToggleState from MixedSupplier(22).
            Object[] idInputs = {entryId};
            a0.w0_2 toggleSaver = ToggleState.SAVER;
            composer.S(904126378);
            Object toggleInit = composer.I();
            if (toggleInit == empty) {
                toggleInit = new MixedSupplier(22);
                composer.c0(toggleInit);
            }
            u6.a_2 toggleFactory = (u6.a_2) toggleInit;
            composer.p(false);
            ToggleState toggles = (ToggleState) a.a_2.R(idInputs, toggleSaver, toggleFactory, composer, 3072, 4);
            composer.S(904127719);
            // strengthTouched resets to false on a new entry id, just as showIcons does.
            boolean idChangedAgain = composer.f(entryId);
            Object touchedRemembered = composer.I();
            if (idChangedAgain || touchedRemembered == empty) {
                touchedRemembered = u0.d_2.J(Boolean.FALSE, structural);
                composer.c0(touchedRemembered);
            }
            u0.s0_2 strengthTouched = (u0.s0_2) touchedRemembered;
            composer.p(false);
            // ResetStateEffect(showIcons, null, 3) is keyed on the current icons flag and the
            // entry id, so it runs again when either changes.
            Boolean iconsShown = flagValue(showIcons);
            composer.S(904130530);
            boolean iconsChanged = composer.f(showIcons);
            Object resetRemembered = composer.I();
            if (iconsChanged || resetRemembered == empty) {
                resetRemembered = new ResetStateEffect(showIcons, null, 3);
                composer.c0(resetRemembered);
            }
            u6.e_2 resetEffect = (u6.e_2) resetRemembered;
            composer.p(false);
            u0.d_2.e(iconsShown, entryId, resetEffect, composer);
            // The title depends only on state.isNew. Background is colors.p for the whole
            // scaffold.
            String title = state.isNew ? "New login" : "Edit login";
            g1.o_2 titled = ActionButton.titled(g1.l.a, title);
            long background = ((r0.i0_2) composer.k(r0.k0_2.a)).p;
            r0.g3_2.a(titled,
                    c1.f_2.b(1518346930, new EditTopBarContent(state, onBack, onDiscard, onSave, editing, onCopyUsername,
                            onHandoffAttachment, onDelete, 1), composer),
                    null, null, null, 0, background, 0L, null,
                    c1.f_2.b(1965184775,
                            new EntryEditorScreen(state, onDismiss, onDiscard, editing, onChange, strengthTouched,
                                    onToggleGenerator, onGenerator, onGenerate, toggles, attachmentLauncher, actions,
                                    installHandoff, onCopyUsername, onToggleReveal, onCopyPassword, onDeleteHistoryEntry,
                                    qrLauncher, showIcons),
                            composer),
                    composer, 805306416, 444);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // The full-editor path ends by storing VaultScreenContent with kind 1, which tells
            // this path apart from the kind 2 (no entry) and kind 0 (preview) early exits.
            scope.d = new VaultScreenContent(state, onChange, onSave, onDelete, onBack, onDiscard, onDismiss,
                    onToggleReveal, onCopyUsername, onCopyPassword, onToggleGenerator, onGenerator, onGenerate,
                    onOtpQrImage, onRevealChanged, onDeleteHistoryEntry, onHandoffAttachment, actions, changed, 1);
            return;
        }
    }

    /**
     * Unboxes the flag's value. A stored value that is not a Boolean fails the cast, and a null
     * value fails the unboxing.
     */
    public static final boolean flagValue(u0.s0_2 flag) {
        return (Boolean) flag.getValue();
    }

    /**
     * Row for one attached file: the row opens a preview when clicked, shows the name and a status
     * line, and has a menu button whose popup offers open with, save to device, rename and remove.
     */
    public static final void FileRow(LoginFileRow row, boolean busy, u6.a_2 onPreview, u6.a_2 onOpenWith,
            u6.a_2 onSaveToDevice, u6.a_2 onRename, u6.a_2 onRemove, u0.o_2 composer, int changed) {
        String name = row.name;
        composer.U(1786710843);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(row) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPreview) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onOpenWith) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSaveToDevice) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onRename) ? 131072 : 65536;
        }
        // onRemove's slot is folded in only when the caller left 0x180000 empty. 0x92493 against
        // 599186 (0x92492) tests all seven slots.
        if ((((0x180000 & changed) == 0 ? dirty | (composer.h(onRemove) ? 1048576 : 524288) : dirty) & 0x92493) == 599186
                && composer.z()) {
            composer.N();
        } else {
            composer.S(814633075);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (remembered == empty) {
                remembered = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                composer.c0(remembered);
            }
            // menuOpen starts at Boolean.FALSE and is created once. Its value sets the popup's
            // expanded flag, and the two StateSetterAction objects below act on it.
            u0.s0_2 menuOpen = (u0.s0_2) remembered;
            boolean notClickable = false;
            composer.p(false);
            // A file is available only when row.problem is null. The click is enabled only when it
            // is available and busy is false. For example, a file with a problem text cannot be
            // previewed even when idle.
            String error = row.problem;
            boolean available;
            if (error == null) {
                available = true;
            } else {
                available = false;
            }
            g1.l base = g1.l.a;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            boolean clickable = !busy && available ? true : notClickable;
            // The click label is "Preview " plus the file name, and onPreview is passed as given,
            // without wrapping.
            g1.o_2 withClick = androidx.compose.foundation.a_2.d(fullWidth, clickable, "Preview ".concat(name), null,
                    onPreview, 4);
            float vertical = 4;
            // Padding values 20, 4, 8 and 4 are passed around the clickable row, with 12 spacing
            // between the icon, the text column and the menu box.
            g1.o_2 padded = androidx.compose.foundation.layout.b_2.h(withClick, 20, vertical, 8, vertical);
            g1.f_2 centerVertically = g1.b_2.n;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.g(12), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.o_2 rowMaterialized = g1.a_2.c(padded, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(rowPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(rowLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), rowKeyHash)) {
                StringFormat.updateIdentity(rowKeyHash, composer, rowKeyHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(rowMaterialized, composer, setModifier);
            kotlin.Lazy iconLoader = IconBuilder.loader;
            t1.f_2 attachment = (t1.f_2) IconBuilder.attachmentIcon.getValue();
            u0.c2 colorsLocal = r0.k0_2.a;
            IconHelpers.icon(attachment, null, null, ((r0.i0_2) composer.k(colorsLocal)).a, composer, 48, 4);
            g1.o_2 columnModifier = f0.m1_2.a(base);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int columnKeyHash = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, setPolicy);
            u0.d_2.R(columnLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), columnKeyHash)) {
                StringFormat.updateIdentity(columnKeyHash, composer, columnKeyHash, setHash);
            }
            u0.d_2.R(columnMaterialized, composer, setModifier);
            u0.c2 typographyLocal = r0.l5_2.a;
            // The name is drawn with 2 in two of the Text parameter positions and typography k.
            r0.f5_2.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                    ((r0.k5_2) composer.k(typographyLocal)).k, composer, 0, 3120, 55294);
            String status;
            // Without a problem, status joins the formatted byte size (when size is non-null) and
            // "Waiting to upload" (when row.waiting is true) with " · " through g6.n_2.G0. With a
            // problem, status is the problem text itself.
            if (error == null) {
                Number size = row.size;
                status = g6.n_2.G0(g6.m_2.p0(new String[]{size != null ? AppUtils.formatByteSize(size.longValue()) : null,
                        row.waiting ? "Waiting to upload" : null}), " \u00b7 ", null, null, null, 62);
            } else {
                status = error;
            }
            composer.S(573571354);
            // An empty status, for example no size and not waiting, draws no second line at all.
            if (status.length() > 0) {
                o2.j0_2 smallStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
                long statusColor;
                // A problem shows in color w, except the exact text "No longer on the server.",
                // which uses the tertiary color like normal status.
                if (error != null && !error.equals("No longer on the server.")) {
                    composer.S(601243684);
                    statusColor = ((r0.i0_2) composer.k(colorsLocal)).w;
                    composer.p(false);
                } else {
                    composer.S(601328035);
                    statusColor = ((PriviTraColors) composer.k(AppTheme.colorProvider)).textTertiary;
                    composer.p(false);
                }
                r0.f5_2.b(status, null, statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 0,
                        0, 65530);
            }
            composer.p(false);
            composer.p(true);
            // The menu button and its popup share a box aligned with g1.b_2.d, so the popup is
            // placed relative to the button.
            d2.f0_2 boxPolicy = f0.p_2.e(g1.b_2.d, false);
            int boxKeyHash = composer.P;
            u0.d1_2 boxLocals = composer.m();
            g1.o_2 boxMaterialized = g1.a_2.c(base, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(boxPolicy, composer, setPolicy);
            u0.d_2.R(boxLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), boxKeyHash)) {
                StringFormat.updateIdentity(boxKeyHash, composer, boxKeyHash, setHash);
            }
            u0.d_2.R(boxMaterialized, composer, setModifier);
            composer.S(573592414);
            Object openRemembered = composer.I();
            if (openRemembered == empty) {
                openRemembered = new StateSetterAction(28, menuOpen);
                composer.c0(openRemembered);
            }
            u6.a_2 onOpenMenu = (u6.a_2) openRemembered;
            composer.p(false);
            // The menu button is disabled while busy, and its icon content is ScreenContent(8,
            // row).
            r0.m1_2.d(onOpenMenu, null, !busy, null, c1.f_2.b(-295877822, new ScreenContent(8, row), composer), composer,
                    196614, 26);
            boolean expanded = (Boolean) menuOpen.getValue();
            composer.S(573599935);
            Object dismissRemembered = composer.I();
            if (dismissRemembered == empty) {
                dismissRemembered = new StateSetterAction(29, menuOpen);
                composer.c0(dismissRemembered);
            }
            u6.a_2 onDismissMenu = (u6.a_2) dismissRemembered;
            composer.p(false);
            // "Open with…" and "Save to device" take available as their third argument, while
            // "Rename" passes false there. The three go in one list and "Remove" in a second list,
            // both passed to VaultHelpers.MenuPopup.
            MenuItem2[] fileActions = new MenuItem2[3];
            fileActions[0] = new MenuItem2("Open with\u2026", (t1.f_2) IconBuilder.openWithIcon.getValue(), available, false,
                    onOpenWith, 20);
            fileActions[1] = new MenuItem2("Save to device", (t1.f_2) IconBuilder.saveIcon.getValue(), available, false,
                    onSaveToDevice, 20);
            fileActions[2] = new MenuItem2("Rename", (t1.f_2) IconBuilder.renameIcon.getValue(), false, false, onRename, 28);
            VaultHelpers.MenuPopup(expanded, (kotlin.jvm.functions.Function0) onDismissMenu,
                    g6.m_2.c0(new List[]{g6.m_2.c0(fileActions),
                            f3.a_2.T(new MenuItem2("Remove", IconBuilder.removeIcon(), false, false, onRemove, 24))}),
                    composer, 48);
            composer.p(true);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // FileRowRestart receives the seven arguments and the caller's changed.
            scope.d = new FileRowRestart(row, busy, onPreview, onOpenWith, onSaveToDevice, onRename, onRemove, changed);
        }
    }

    /**
     * Card-style text field with many optional arguments. It resolves the arguments left out
     * through defaults, then draws UiComponents.Card around a PriviTraFieldCardContent that holds
     * the text input and a focus flag.
     */
    public static final void FormField(String label, String value, u6.c_2 onValueChange, boolean enabled,
            g1.o_2 modifier, String placeholder, boolean multiline, boolean singleLine, float minWidth, int maxLines,
            u2.i0_2 visualTransformation, o2.j0_2 textStyle, boolean isError, String supportingText, u6.c_2 onDone,
            String trailingText, float paddingEnd, float paddingBottom, u6.f_2 trailingContent, u0.o_2 composer,
            int changed, int changed1, int defaults) {
        v6.i_2.e(label, "label");
        v6.i_2.e(value, "value");
        v6.i_2.e(onValueChange, "onValueChange");
        composer.U(-204856800);
        int dirty;
        // The first four slots (label, value, onValueChange, enabled) have no default bit and are
        // computed only when the caller left them zero.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        // Bits of defaults and what each omitted argument becomes. 0x10: modifier becomes g1.l.a.
        // 0x20: placeholder becomes null. 0x40: multiline becomes false. 0x80: singleLine becomes
        // true. 0x100: minWidth becomes 0. 0x200: maxLines becomes 1. 0x400: transformation
        // becomes u2.h0_2.d. 0x800: style becomes null. 0x1000: isError becomes false. 0x2000:
        // supporting becomes null. 0x4000: onDone becomes a remembered ContactsLambda(28). 0x8000:
        // trailing becomes null. 0x10000: paddingEnd becomes 16. 0x20000: paddingBottom becomes 8.
        // 0x40000: the trailing slot becomes FormFieldDefaults.trailing.
        int noModifier = defaults & 0x10;
        g1.o_2 fieldModifier;
        // For an omitted argument, the slot is forced to 3 (0x6000 here), so it counts as
        // unchanged in the skip test and never triggers a redraw.
        if (noModifier != 0) {
            dirty |= 0x6000;
            fieldModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            fieldModifier = modifier;
            dirty |= composer.f(modifier) ? 16384 : 8192;
        } else {
            fieldModifier = modifier;
        }
        int noPlaceholder = defaults & 0x20;
        String placeholderText;
        if (noPlaceholder != 0) {
            dirty |= 0x30000;
            placeholderText = placeholder;
        } else {
            placeholderText = placeholder;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.f(placeholder) ? 131072 : 65536;
            }
        }
        int noMultiline = defaults & 0x40;
        if (noMultiline != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(multiline) ? 1048576 : 524288;
        }
        int noSingleLine = defaults & 0x80;
        if (noSingleLine != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(singleLine) ? 8388608 : 4194304;
        }
        int noMinWidth = defaults & 0x100;
        if (noMinWidth != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.c(minWidth) ? 67108864 : 33554432;
        }
        int noMaxLines = defaults & 0x200;
        if (noMaxLines != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.d(maxLines) ? 536870912 : 268435456;
        }
        // The parameters from visualTransformation onward use a second int built from changed1,
        // with slot 0 at 0x6 again.
        int noTransformation = defaults & 0x400;
        int dirtyPartial;
        if (noTransformation != 0) {
            dirtyPartial = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirtyPartial = changed1 | (composer.f(visualTransformation) ? 4 : 2);
        } else {
            dirtyPartial = changed1;
        }
        int noStyle = defaults & 0x800;
        if (noStyle != 0) {
            dirtyPartial |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirtyPartial |= composer.f(textStyle) ? 32 : 16;
        }
        int noError = defaults & 0x1000;
        int dirty1;
        if (noError != 0) {
            dirty1 = dirtyPartial | 0x180;
        } else {
            dirty1 = (changed1 & 0x180) == 0 ? dirtyPartial | (composer.g(isError) ? 256 : 128) : dirtyPartial;
        }
        int noSupporting = defaults & 0x2000;
        if (noSupporting != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // The condition is written negated, but the mapping is the same as elsewhere:
            // composer.f true gives 2048, false gives 1024.
            dirty1 |= !composer.f(supportingText) ? 1024 : 2048;
        }
        int noDone = defaults & 0x4000;
        if (noDone != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onDone) ? 16384 : 8192;
        }
        int noTrailing = defaults & 0x8000;
        if (noTrailing != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.f(trailingText) ? 131072 : 65536;
        }
        int noPaddingEnd = defaults & 0x10000;
        if (noPaddingEnd != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.c(paddingEnd) ? 1048576 : 524288;
        }
        int noPaddingBottom = defaults & 0x20000;
        if (noPaddingBottom != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.c(paddingBottom) ? 8388608 : 4194304;
        }
        int noTrailingSlot = defaults & 0x40000;
        if (noTrailingSlot != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.h(trailingContent) ? 67108864 : 33554432;
        }
        u6.c_2 doneAction;
        String trailing;
        u6.f_2 trailingSlot;
        u2.i0_2 transformation;
        o2.j0_2 style;
        String supporting;
        // Skipping needs ten odd slots in dirty (0x12492493 against 306783378) and nine in dirty1
        // (0x2492493 against 38347922, that is 0x2492492).
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2492493) == 38347922 && composer.z()) {
            composer.N();
            // On a skip, the given values are kept as they are, so the object handed to scope.d
            // receives exactly what the caller passed.
            doneAction = onDone;
            trailing = trailingText;
            trailingSlot = trailingContent;
            transformation = visualTransformation;
            style = textStyle;
            supporting = supportingText;
        } else {
            fieldModifier = noModifier != 0 ? g1.l.a : fieldModifier;
            if (noPlaceholder != 0) {
                placeholderText = null;
            }
            multiline = noMultiline != 0 ? false : multiline;
            // An omitted singleLine becomes true, while an omitted multiline becomes false. Callers
            // relying on defaults get a single-line field.
            if (noSingleLine != 0) {
                singleLine = true;
            }
            if (noMinWidth != 0) {
                minWidth = 0;
            }
            // For example, RenameFileRow passes defaults 524272 (0x7FFF0), setting every bit from
            // 0x10 to 0x40000. That yields an empty modifier, a single line, one max line, no
            // supporting text, padding 16 and 8, and RowLambdas.trailingLambda as the trailing
            // slot.
            int lines = noMaxLines != 0 ? 1 : maxLines;
            u2.i0_2 transformationValue = noTransformation != 0 ? u2.h0_2.d : visualTransformation;
            o2.j0_2 styleValue = noStyle != 0 ? null : textStyle;
            boolean errorValue = noError != 0 ? false : isError;
            String supportingValue;
            if (noSupporting != 0) {
                supportingValue = null;
            } else {
                supportingValue = supportingText;
            }
            u0.n0_2 empty = u0.l.a;
            u6.c_2 doneValue;
            if (noDone != 0) {
                // The default done action, ContactsLambda(28), is created only once in its own
                // group, so all passes with defaults share it.
                composer.S(252353050);
                Object remembered = composer.I();
                if (remembered == empty) {
                    remembered = new ContactsLambda(28);
                    composer.c0(remembered);
                }
                doneValue = (u6.c_2) remembered;
                composer.p(false);
            } else {
                doneValue = onDone;
            }
            String trailingValue = noTrailing != 0 ? null : trailingText;
            paddingEnd = noPaddingEnd != 0 ? 16 : paddingEnd;
            paddingBottom = noPaddingBottom != 0 ? 8 : paddingBottom;
            if (noTrailingSlot != 0) {
                trailingSlot = RowLambdas.trailingLambda;
            } else {
                trailingSlot = trailingContent;
            }
            composer.S(252363642);
            // focusedState starts false and is created once. The same object goes into
            // PriviTraFieldCardContent, and its current value is read for the Card's focused
            // argument.
            Object focusRemembered = composer.I();
            if (focusRemembered == empty) {
                focusRemembered = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                composer.c0(focusRemembered);
            }
            u0.s0_2 focusedState = (u0.s0_2) focusRemembered;
            composer.p(false);
            // Start inset is fixed at 16, while end and bottom come from paddingEnd and
            // paddingBottom (16 and 8 when omitted). The 2 is the last argument.
            g1.o_2 padded = androidx.compose.foundation.layout.b_2.i(fieldModifier, 16, 0.0F, paddingEnd, paddingBottom, 2);
            boolean focused = (Boolean) focusedState.getValue();
            boolean hasSupporting = supportingValue != null;
            trailing = trailingValue;
            doneAction = doneValue;
            supporting = supportingValue;
            transformation = transformationValue;
            style = styleValue;
            UiComponents.Card(padded, focused, enabled, hasSupporting, multiline, trailingSlot,
                    c1.f_2.b(805328243,
                            new PriviTraFieldCardContent(label, trailing, value, (u6.Function1) onValueChange, enabled, (u6.Function1) doneAction, supporting,
                                    placeholderText, singleLine, minWidth, lines, transformation, style, errorValue,
                                    focusedState),
                            composer),
                    composer, dirty >> 3 & 0x70000 | (dirty & 0x1c00 | 0xc00006) | 0x380000 & dirty1 >> 6);
            // The resolved maxLines and isError are written back, so the object handed to scope.d
            // holds the values actually used rather than the raw arguments.
            maxLines = lines;
            isError = errorValue;
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // The call passes resolved values together with the original changed, changed1 and
            // defaults, so the next call applies the same default bits again.
            scope.d = new TextFieldContent(label, value, (u6.Function1) onValueChange, enabled, fieldModifier, placeholderText, multiline,
                    singleLine, minWidth, maxLines, transformation, style, isError, supporting, (u6.Function1) doneAction, trailing,
                    paddingEnd, paddingBottom, (u6.Function3) trailingSlot, changed, changed1, defaults);
        }
    }

    /**
     * Borderless text field with a label and placeholder decoration. With selectAll false it edits
     * a plain string. With selectAll true it keeps a u2.a0_2 value in state and passes edits
     * through a FieldValueUpdater.
     */
    public static final void OutlinedField(String label, String placeholder, String value, u6.c_2 onValueChange,
            boolean enabled, g1.o_2 modifier, String supportingText, boolean singleLine, float minWidth,
            int keyboardType, u2.i0_2 visualTransformation, o2.j0_2 textStyle, boolean selectAll, u0.o_2 composer,
            int changed, int defaults) {
        o2.j0_2 givenStyle = textStyle;
        u0.n0_2 structural = u0.n0_2.i;
        v6.i_2.e(value, "value");
        v6.i_2.e(onValueChange, "onValueChange");
        composer.U(243071725);
        // Default bits: 1 omits the label, 2 the placeholder, 0x20 the modifier, 0x80 singleLine,
        // 0x100 minWidth, 0x200 keyboardType, 0x400 the transformation and 0x1000 selectAll.
        // value, onValueChange, enabled, supportingText and textStyle have no default bit.
        int noLabel = defaults & 1;
        int dirtyLabel;
        String labelText;
        if (noLabel != 0) {
            dirtyLabel = changed | 6;
            labelText = label;
        } else if ((changed & 6) == 0) {
            labelText = label;
            dirtyLabel = changed | (composer.f(label) ? 4 : 2);
        } else {
            labelText = label;
            dirtyLabel = changed;
        }
        int noPlaceholder = defaults & 2;
        int dirtyPlaceholder;
        String placeholderText;
        if (noPlaceholder != 0) {
            dirtyPlaceholder = dirtyLabel | 0x30;
            placeholderText = placeholder;
        } else {
            placeholderText = placeholder;
            dirtyPlaceholder = dirtyLabel | (composer.f(placeholder) ? 32 : 16);
        }
        boolean valueChanged = composer.f(value);
        int dirtyValue = dirtyPlaceholder | (valueChanged ? 256 : 128) | (composer.h(onValueChange) ? 2048 : 1024)
                | (composer.g(enabled) ? 16384 : 8192);
        int noModifier = defaults & 0x20;
        int dirty;
        if (noModifier != 0) {
            dirty = dirtyValue | 0x30000;
        } else {
            dirty = dirtyValue | (composer.f(modifier) ? 131072 : 65536);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(supportingText) ? 1048576 : 524288;
        }
        int noSingleLine = defaults & 0x80;
        if (noSingleLine != 0) {
            dirty = dirty | 0xc00000;
        } else {
            dirty = dirty | (composer.g(singleLine) ? 8388608 : 4194304);
        }
        int noMinWidth = defaults & 0x100;
        if (noMinWidth != 0) {
            dirty = dirty | 0x6000000;
        } else {
            dirty = dirty | (composer.c(minWidth) ? 67108864 : 33554432);
        }
        int noKeyboardType = defaults & 0x200;
        if (noKeyboardType != 0) {
            dirty = dirty | 0x30000000;
        } else {
            dirty = dirty | (composer.d(keyboardType) ? 536870912 : 268435456);
        }
        int noTransformation = defaults & 0x400;
        int dirtyTransformation;
        if (noTransformation != 0) {
            dirtyTransformation = 6;
        } else {
            dirtyTransformation = composer.f(visualTransformation) ? 4 : 2;
        }
        int dirtyStyle = dirtyTransformation | (composer.f(textStyle) ? 32 : 16);
        int noSelectAll = defaults & 0x1000;
        int dirty1;
        if (noSelectAll != 0) {
            dirty1 = dirtyStyle | 0x180;
        } else {
            dirty1 = dirtyStyle | (composer.g(selectAll) ? 256 : 128);
        }
        g1.o_2 fieldModifier;
        u2.i0_2 transformation;
        // dirty must pass the ten-slot test, and dirty1 must pass 0x93 against 146 for its three
        // slots.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.z()) {
            composer.N();
            fieldModifier = modifier;
            transformation = visualTransformation;
        } else {
            String labelValue = noLabel != 0 ? null : labelText;
            if (noPlaceholder != 0) {
                placeholderText = null;
            }
            if (noModifier != 0) {
                fieldModifier = g1.l.a;
            } else {
                fieldModifier = modifier;
            }
            boolean yes = true;
            singleLine = noSingleLine != 0 ? true : singleLine;
            float minWidthValue = noMinWidth != 0 ? 0 : minWidth;
            // An omitted keyboard type becomes 1. It goes into l0.r0_2 with 123 in both branches
            // below.
            keyboardType = noKeyboardType != 0 ? 1 : keyboardType;
            if (noTransformation != 0) {
                transformation = u2.h0_2.d;
            } else {
                transformation = visualTransformation;
            }
            if (noSelectAll != 0) {
                selectAll = false;
            }
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            composer.S(-613861007);
            // A null textStyle falls back to typography k. The chosen style is then copied by
            // o2.j0_2.a with colors.q as its color, while colors.a becomes the cursor brush.
            o2.j0_2 baseStyle = textStyle == null ? ((r0.k5_2) composer.k(r0.l5_2.a)).k : givenStyle;
            composer.p(false);
            long textColor = colors.q;
            long accent = colors.a;
            o2.j0_2 fieldStyle = o2.j0_2.a(baseStyle, textColor, 0L, null, null, 0L, 0L, null, null, 16777214);
            c1.a_2 decoration = c1.f_2.b(-790197844, new LabeledFieldDecoration(labelValue, placeholderText,
                    minWidthValue, singleLine, value, supportingText, (text.TextStyle) fieldStyle), composer);
            composer.S(-613832684);
            // The branch has no shared tail: the plain-string path stores RecoveryCodeContent kind
            // 0 and returns, while the selectAll path stores kind 1 at the end of the method.
            if (!selectAll) {
                n1.q0_2 cursorBrush = new n1.q0_2(accent);
                l0.r0_2 keyboardOptions = new l0.r0_2(keyboardType, 123);
                l0.i_2.a(value, onValueChange, androidx.compose.foundation.layout.c_2.b(fieldModifier, 1.0F), enabled,
                        fieldStyle, keyboardOptions, null, singleLine, 0, 0, transformation, null, null, cursorBrush.b,
                        decoration, composer, dirty >> 6 & 0x7e | dirty >> 3 & 0x1c00 | dirty << 3 & 0xe000000,
                        dirty1 << 3 & 0x70 | 0x30000, 13968);
                composer.p(false);
                u0.h1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new RecoveryCodeContent(labelValue, placeholderText, value, onValueChange, enabled,
                            fieldModifier, supportingText, singleLine, minWidthValue, keyboardType, transformation,
                            textStyle, selectAll, changed, defaults, 0);
                    return;
                }
                return;
            }
            // The stored value starts from the current text with f3.a_2.i(length, length) as its
            // second part, and selectPending starts as Boolean.TRUE, so the first edit pass can
            // act on it through FieldValueUpdater.
            Object fieldRemembered = StringFormat.rememberKeyed(composer, false, -613815696);
            u0.n0_2 empty = u0.l.a;
            if (fieldRemembered == empty) {
                int length;
                fieldRemembered = u0.d_2.J(new u2.a0_2(4, f3.a_2.i(length = value.length(), length), value), structural);
                composer.c0(fieldRemembered);
            }
            u0.b2_2 fieldValue = (u0.s0_2) fieldRemembered;
            Object selectRemembered = StringFormat.rememberKeyed(composer, false, -613812602);
            if (selectRemembered == empty) {
                selectRemembered = u0.d_2.J(Boolean.TRUE, structural);
                composer.c0(selectRemembered);
            }
            u0.s0_2 selectPending = (u0.s0_2) selectRemembered;
            composer.p(false);
            u2.a0_2 currentValue;
            // The stored value is reused only while its text, read at .a.d, still equals value. If
            // the caller replaced the text, for example after a paste handled upstream, a new
            // u2.a0_2 is built from value with its length passed twice.
            if (v6.i_2.a(((u2.a0_2) fieldValue.getValue()).a.d, value)) {
                currentValue = (u2.a0_2) fieldValue.getValue();
            } else {
                int length;
                currentValue = new u2.a0_2(4, f3.a_2.i(length = value.length(), length), value);
            }
            n1.q0_2 cursorBrush = new n1.q0_2(accent);
            l0.r0_2 keyboardOptions = new l0.r0_2(keyboardType, 123);
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(fieldModifier, 1.0F);
            composer.S(-613803092);
            // The updater is rebuilt when value's slot reads 256, currentValue differs, or
            // onValueChange's slot reads 2048. It receives both the stored state and selectPending
            // so it can update them.
            boolean updaterChanged = (dirty & 0x380) == 256 | composer.f(currentValue)
                    | ((dirty & 0x1c00) != 2048 ? false : yes);
            Object updaterRemembered = composer.I();
            if (updaterChanged || updaterRemembered == empty) {
                FieldValueUpdater updater = new FieldValueUpdater(currentValue, value, onValueChange, selectPending,
                        fieldValue, 2);
                composer.c0(updater);
                updaterRemembered = updater;
            }
            u6.c_2 onFieldValueChange = (u6.c_2) updaterRemembered;
            composer.p(false);
            l0.i_2.b(currentValue, onFieldValueChange, fullWidth, enabled, fieldStyle, keyboardOptions, null, singleLine,
                    0, 0, transformation, null, cursorBrush.b, decoration, composer,
                    dirty >> 3 & 0x1c00 | dirty << 3 & 0xe000000, dirty1 << 3 & 0x70 | 0x30000);
            // The resolved label and minWidth are written back so the closing RecoveryCodeContent
            // receives them.
            labelText = labelValue;
            minWidth = minWidthValue;
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new RecoveryCodeContent(labelText, placeholderText, value, onValueChange, enabled, fieldModifier,
                    supportingText, singleLine, minWidth, keyboardType, transformation, textStyle, selectAll, changed,
                    defaults, 1);
        }
    }

    /**
     * Password generator controls: a length line with a strength chip (or a "Pick a character set"
     * warning when the estimate is not positive), a length slider from 8 to 64, four character-set
     * checkboxes and a Generate button. Each control reports through onOptions or onGenerate.
     */
    public static final void GeneratorPanel(PasswordOptions options, boolean enabled, u6.c_2 onOptions,
            u6.a_2 onGenerate, u0.o_2 composer, int changed) {
        composer.U(270240156);
        int dirty = changed | (composer.f(options) ? 4 : 2) | (composer.g(enabled) ? 32 : 16)
                | (composer.h(onOptions) ? 256 : 128) | (composer.h(onGenerate) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            // The entropy estimate is computed from the whole options object on every pass that
            // runs the body, and it drives both the chip and the button's enabled state.
            double bits = OtpSupport.INSTANCE.estimateEntropyBits(options);
            int length = options.length;
            int hasEntropy;
            // Only a strictly positive estimate counts. For example, an estimate of 0.0 shows the
            // warning chip and disables Generate.
            if (bits > 0.0) {
                hasEntropy = 1;
            } else {
                hasEntropy = 0;
            }
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.g(4), g1.b_2.o, composer, 6);
            int columnKeyHash = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.l base = g1.l.a;
            g1.o_2 columnMaterialized = g1.a_2.c(base, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(columnPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(columnLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), columnKeyHash)) {
                StringFormat.updateIdentity(columnKeyHash, composer, columnKeyHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(columnMaterialized, composer, setModifier);
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            g1.f_2 centerVertically = g1.b_2.n;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.f, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.o_2 rowMaterialized = g1.a_2.c(fullWidth, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowPolicy, composer, setPolicy);
            u0.d_2.R(rowLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), rowKeyHash)) {
                StringFormat.updateIdentity(rowKeyHash, composer, rowKeyHash, setHash);
            }
            u0.d_2.R(rowMaterialized, composer, setModifier);
            r0.f5_2.b("Length: " + length, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((r0.k5_2) composer.k(r0.l5_2.a)).m, composer, 0, 0, 65534);
            if (hasEntropy != 0) {
                composer.S(2013460184);
                StrengthChip(bits, composer, 0);
                composer.p(false);
            } else {
                composer.S(2013600459);
                kotlin.Lazy iconLoader = IconBuilder.loader;
                t1.f_2 shield = (t1.f_2) IconBuilder.shieldIcon.getValue();
                UiComponents.StyledText("Pick a character set", ValidationState.Weak, shield, (g1.o_2) null, composer, 54, 8);
                composer.p(false);
            }
            composer.p(true);
            float lengthValue = length;
            // The slider receives the current length as a float, the range 8.0 to 64.0 and 55,
            // with onLength as its change handler.
            a7.a_2 lengthRange = new a7.a_2(8.0F, 64.0F);
            composer.S(-640297625);
            // Every callback below is rebuilt when onOptions' slot reads 256, so they all share
            // this one test.
            int optionsBits = dirty & 0x380;
            int lengthChanged = optionsBits == 256 ? 1 : 0;
            Object lengthRemembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (lengthChanged != 0 || lengthRemembered == empty) {
                lengthRemembered = new CallbackDispatcher(onOptions, 0);
                composer.c0(lengthRemembered);
            }
            u6.c_2 onLength = (u6.c_2) lengthRemembered;
            composer.p(false);
            // dirty << 6 & 0x1c00 moves enabled's slot (0x70) into slot 3, enabled's position
            // among the slider's arguments. 0x30000 forces the range slot to 3.
            r0.j4_2.a(lengthValue, onLength, null, enabled, lengthRange, 55, null, null, composer,
                    dirty << 6 & 0x1c00 | 0x30000);
            boolean upper = options.upper;
            composer.S(-640290794);
            int upperChanged = optionsBits == 256 ? 1 : 0;
            Object upperRemembered = composer.I();
            if (upperChanged != 0 || upperRemembered == empty) {
                upperRemembered = new ValueSetterAction(onOptions, 11);
                composer.c0(upperRemembered);
            }
            u6.a_2 onUpper = (u6.a_2) upperRemembered;
            composer.p(false);
            // dirty << 3 & 0x380 moves enabled into CharsetCheckbox's enabled slot, and 6 forces
            // the literal label's slot to 3. The selected and onClick slots are left zero for
            // CharsetCheckbox to compute.
            int checkboxMask = dirty << 3 & 0x380 | 6;
            // ValueSetterAction kinds 11 to 14 belong in order to the upper, lower, digit and
            // symbol checkboxes.
            CharsetCheckbox("A\u2013Z", upper, enabled, onUpper, composer, checkboxMask);
            boolean lower = options.lower;
            composer.S(-640287690);
            int lowerChanged = optionsBits == 256 ? 1 : 0;
            Object lowerRemembered = composer.I();
            if (lowerChanged != 0 || lowerRemembered == empty) {
                lowerRemembered = new ValueSetterAction(onOptions, 12);
                composer.c0(lowerRemembered);
            }
            u6.a_2 onLower = (u6.a_2) lowerRemembered;
            composer.p(false);
            CharsetCheckbox("a\u2013z", lower, enabled, onLower, composer, checkboxMask);
            boolean digits = options.digits;
            composer.S(-640284552);
            int digitsChanged = optionsBits == 256 ? 1 : 0;
            Object digitsRemembered = composer.I();
            if (digitsChanged != 0 || digitsRemembered == empty) {
                digitsRemembered = new ValueSetterAction(onOptions, 13);
                composer.c0(digitsRemembered);
            }
            u6.a_2 onDigits = (u6.a_2) digitsRemembered;
            composer.p(false);
            CharsetCheckbox("0\u20139", digits, enabled, onDigits, composer, checkboxMask);
            boolean symbols = options.symbols;
            composer.S(-640281190);
            int symbolsChanged = optionsBits == 256 ? 1 : 0;
            Object symbolsRemembered = composer.I();
            if (symbolsChanged != 0 || symbolsRemembered == empty) {
                symbolsRemembered = new ValueSetterAction(onOptions, 14);
                composer.c0(symbolsRemembered);
            }
            u6.a_2 onSymbols = (u6.a_2) symbolsRemembered;
            composer.p(false);
            CharsetCheckbox("Symbols", symbols, enabled, onSymbols, composer, checkboxMask);
            // dirty >> 6 & 0x70 moves onGenerate's slot (0x1c00) to 0x70. The button is enabled
            // only when enabled is true and the estimate is positive.
            ActionButton.primaryButton(dirty >> 6 & 0x70 | 6, 20, null, "Generate", composer, onGenerate,
                    enabled && hasEntropy != 0, false);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // DeferredRenderer receives the four arguments, the caller's changed and 3.
            scope.d = new DeferredRenderer(options, enabled, onOptions, onGenerate, changed, 3);
        }
    }

    /**
     * Warning card for one password issue: an icon and title row, a detail sentence and a chip row
     * whose UrlActionContent uses website, context, onGenerate and onIgnore. Colors, icon and
     * wording depend on the issue.
     */
    public static final void PasswordNotice(PasswordIssue notice, int breachCount, String website, u6.a_2 onGenerate,
            u6.a_2 onIgnore, u0.o_2 composer, int changed) {
        v6.i_2.e(notice, "notice");
        v6.i_2.e(website, "website");
        v6.i_2.e(onGenerate, "onGenerate");
        v6.i_2.e(onIgnore, "onIgnore");
        composer.U(1504593232);
        if (((changed | (composer.f(notice) ? 4 : 2) | (composer.d(breachCount) ? 32 : 16) | (composer.f(website) ? 256 : 128)
                | (composer.h(onGenerate) ? 2048 : 1024) | (composer.h(onIgnore) ? 16384 : 8192)) & 0x2493) == 9362
                && composer.z()) {
            composer.N();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            int breached;
            // Only PasswordIssue.BREACHED counts as breached. It takes tint w and background y
            // from the color scheme, while every other issue takes warning and warningContainer
            // from the app color provider.
            if (notice == PasswordIssue.BREACHED) {
                breached = 1;
            } else {
                breached = 0;
            }
            composer.S(-8222103);
            long tint = breached != 0 ? colors.w : ((PriviTraColors) composer.k(AppTheme.colorProvider)).warning;
            composer.p(false);
            composer.S(-8219717);
            long background = breached != 0 ? colors.y : ((PriviTraColors) composer.k(AppTheme.colorProvider)).warningContainer;
            composer.p(false);
            float horizontal = 16;
            g1.l base = g1.l.a;
            // The card is inset 16 left and right and 8 at the bottom, fills the width, has 12
            // corners and 12 inner padding, and spaces its lines by 4.
            g1.o_2 outer = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.i(base,
                    horizontal, 0.0F, horizontal, 8, 2), 1.0F);
            float corner = 12;
            g1.o_2 card = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.a(outer, background,
                    k0.e_2.a(corner)), corner);
            float gap = 4;
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.g(gap), g1.b_2.o, composer, 6);
            int columnKeyHash = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnMaterialized = g1.a_2.c(card, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(columnPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(columnLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), columnKeyHash)) {
                StringFormat.updateIdentity(columnKeyHash, composer, columnKeyHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(columnMaterialized, composer, setModifier);
            g1.f_2 centerVertically = g1.b_2.n;
            u0.c2 typographyLocal = r0.l5_2.a;
            // Row spacing is computed from typography i by IconHelpers.spacingFor, and the icon
            // size by IconHelpers.sizeFor on the same style, so both scale with that text style.
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.g(IconHelpers.spacingFor(((r0.k5_2) composer.k(typographyLocal)).i, composer)),
                    centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.o_2 rowMaterialized = g1.a_2.c(base, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowPolicy, composer, setPolicy);
            u0.d_2.R(rowLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), rowKeyHash)) {
                StringFormat.updateIdentity(rowKeyHash, composer, rowKeyHash, setHash);
            }
            u0.d_2.R(rowMaterialized, composer, setModifier);
            t1.f_2 markIcon;
            if (breached != 0) {
                kotlin.Lazy iconLoader = IconBuilder.loader;
                markIcon = (t1.f_2) IconBuilder.warningIcon.getValue();
            } else {
                markIcon = (t1.f_2) IconBuilder.infoIcon.getValue();
            }
            // The icon's modifier adds the string "health-mark" through
            // androidx.compose.ui.platform.a_2.a, after sizing.
            IconHelpers.icon(markIcon, null,
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.i(base,
                            IconHelpers.sizeFor(((r0.k5_2) composer.k(typographyLocal)).i, composer)), "health-mark"),
                    tint, composer, 48, 0);
            // Titles follow the issue's ordinal: 0 "Found in a data breach", 1 "Used on another
            // login too", 2 "Weak password". Any other ordinal throws e7.o_2(0).
            int ordinal = notice.ordinal();
            String title;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new e7.o_2(0);
                    }
                    title = "Weak password";
                } else {
                    title = "Used on another login too";
                }
            } else {
                title = "Found in a data breach";
            }
            o2.j0_2 titleStyle = ((r0.k5_2) composer.k(typographyLocal)).i;
            r0.f5_2.b(title, null, colors.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                    65530);
            composer.p(true);
            int detailOrdinal = notice.ordinal();
            String detail;
            if (detailOrdinal != 0) {
                if (detailOrdinal != 1) {
                    if (detailOrdinal != 2) {
                        throw new e7.o_2(0);
                    }
                    detail = "This password is easy to guess. Change it on the site, then here.";
                } else {
                    detail = "Another login in this vault has the same password. If one site leaks it, both accounts are open.";
                }
            } else {
                // A count of 1 gives the singular sentence. Any other count uses %,d with the
                // default locale, so in an English locale 1234 reads "appears in 1,234 known data
                // breaches", and 0 reads "in 0 known data breaches".
                detail = breachCount == 1 ? "This password appears in a known data breach. Change it on the site, then here."
                        : String.format("This password appears in %,d known data breaches. Change it on the site, then here.",
                                Arrays.copyOf(new Object[]{Integer.valueOf(breachCount)}, 1));
            }
            o2.j0_2 detailStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
            r0.f5_2.b(detail, null, colors.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0,
                    65530);
            // The chip row is offset by 4 at the top, and UrlActionContent receives the issue,
            // onIgnore, website, context, onGenerate and colors.
            VaultScreens.ChipRow(androidx.compose.foundation.layout.b_2.i(base, 0.0F, gap, 0.0F, 0.0F, 13),
                    c1.f_2.b(1007218811, new UrlActionContent(notice, onIgnore, website, context, onGenerate, colors),
                            composer),
                    composer, 54);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToolbarActionsContent(notice, breachCount, website, onGenerate, onIgnore, changed);
        }
    }

    /** SecretRow for a click action typed as a plain Function0 (caller: FieldEditorContent, the item detail rows). */
    public static final void SecretRow(String itemId, String label, String secret, boolean masked, boolean emphasize,
            final kotlin.jvm.functions.Function0 onCopy, u0.o_2 composer, int changed) {
        // An argument that already is a u6.a_2 is passed through. Any other Function0 is wrapped
        // in an anonymous u6.a_2 whose a() calls invoke().
        u6.a_2 copy = onCopy instanceof u6.a_2 ? (u6.a_2) onCopy : new u6.a_2() {
            public Object a() {
                return onCopy.invoke();
            }
        };
        SecretRow(itemId, label, secret, masked, emphasize, copy, composer, changed);
    }

    /**
     * Label-and-value row for a secret. When masked it shows bullets until revealed, and it has
     * optional reveal and copy buttons. The reveal flag resets when the item id or the label
     * changes.
     */
    public static final void SecretRow(String itemId, String label, String secret, boolean masked, boolean emphasize,
            u6.a_2 onCopy, u0.o_2 composer, int changed) {
        composer.U(-74894444);
        // itemId and secret are compared on every call. label, masked, emphasize and onCopy get
        // their slots only when the caller left them zero.
        int dirtyId = (composer.f(itemId) ? 4 : 2) | changed;
        int dirtySecret = ((changed & 0x30) == 0 ? dirtyId | (composer.f(label) ? 32 : 16) : dirtyId)
                | (composer.f(secret) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirtySecret |= composer.g(masked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtySecret |= composer.g(emphasize) ? 16384 : 8192;
        }
        int dirty = (changed & 0x30000) == 0 ? dirtySecret | (composer.h(onCopy) ? 131072 : 65536) : dirtySecret;
        if ((dirty & 0x12493) == 74898 && composer.z()) {
            composer.N();
        } else {
            // When d7.f_2.O0(secret) is true, the row draws nothing, stores ActionRowLambda kind 0
            // and returns before any state is created.
            if (d7.f_2.O0(secret)) {
                u0.h1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ActionRowLambda(itemId, label, secret, masked, emphasize, onCopy, changed, 0);
                    return;
                }
                return;
            }
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            composer.S(-525002927);
            int labelBits = dirty & 0x70;
            // The reveal flag is rebuilt as false when itemId's slot reads 4 or label's slot reads
            // 32. For example, showing a different item in the same place hides its secret again.
            int keysChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (labelBits == 32 ? 1 : 0);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (keysChanged != 0 || remembered == empty) {
                remembered = u0.d_2.J(Boolean.FALSE, u0.n0_2.i);
                composer.c0(remembered);
            }
            u0.s0_2 revealed = (u0.s0_2) remembered;
            composer.p(false);
            Boolean revealedNow = revealValue(revealed);
            composer.S(-524999971);
            boolean revealedChanged = composer.f(revealed);
            Object resetRemembered = composer.I();
            if (revealedChanged || resetRemembered == empty) {
                // ResetStateEffect(revealed, null, 5) runs keyed on itemId, label and the current
                // revealed value, so it runs again on each reveal or hide.
                resetRemembered = new ResetStateEffect(revealed, null, 5);
                composer.c0(resetRemembered);
            }
            u6.e_2 resetEffect = (u6.e_2) resetRemembered;
            composer.p(false);
            u0.d_2.g(itemId, label, revealedNow, resetEffect, composer);
            int hidden;
            // The value is hidden only when masked is true and the flag is false. An unmasked row
            // ignores the flag entirely.
            if (masked && !(Boolean) revealed.getValue()) {
                hidden = 1;
            } else {
                hidden = 0;
            }
            g1.f_2 centerVertically = g1.b_2.n;
            f0.s0_2 start = f0.l.a;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.g(UiDimens.rowGap), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.l base = g1.l.a;
            g1.o_2 rowMaterialized = g1.a_2.c(base, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(rowPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(rowLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), rowKeyHash)) {
                StringFormat.updateIdentity(rowKeyHash, composer, rowKeyHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(rowMaterialized, composer, setModifier);
            g1.o_2 columnModifier = f0.m1_2.a(base);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int columnKeyHash = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnMaterialized = g1.a_2.c(columnModifier, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, setPolicy);
            u0.d_2.R(columnLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), columnKeyHash)) {
                StringFormat.updateIdentity(columnKeyHash, composer, columnKeyHash, setHash);
            }
            u0.d_2.R(columnMaterialized, composer, setModifier);
            u0.c2 typographyLocal = r0.l5_2.a;
            o2.j0_2 labelStyle = ((r0.k5_2) composer.k(typographyLocal)).n;
            r0.f5_2.b(label, null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    dirty >> 3 & 0xe, 0, 65530);
            // The hidden form is always eight bullets, whatever the secret's length.
            String shown = hidden != 0 ? "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022" : secret;
            o2.j0_2 valueStyle;
            // Emphasis applies only to visible text: typography k copied with the t2.p_2.c weight.
            // Hidden or plain rows use typography j.
            if (emphasize && hidden == 0) {
                composer.S(-1741275974);
                o2.j0_2 bodyStyle = ((r0.k5_2) composer.k(typographyLocal)).k;
                r0.k5_2 baseTypography = TypographyDefaults.defaultTypography;
                valueStyle = o2.j0_2.a(bodyStyle, 0L, 0L, null, t2.p_2.c, 0L, 0L, null, null, 16777183);
                composer.p(false);
            } else {
                composer.S(-1741165862);
                valueStyle = ((r0.k5_2) composer.k(typographyLocal)).j;
                composer.p(false);
            }
            long valueColor = colors.q;
            composer.S(775122004);
            g1.o_2 valueModifier;
            if (hidden != 0) {
                composer.S(775122951);
                // While hidden, the value carries SemanticsUpdater built from the label. That
                // is rebuilt when label's slot reads 2.
                int semanticsChanged = labelBits == 32 ? 1 : 0;
                Object semanticsRemembered = composer.I();
                if (semanticsChanged != 0 || semanticsRemembered == empty) {
                    semanticsRemembered = new SemanticsUpdater(label, 23);
                    composer.c0(semanticsRemembered);
                }
                u6.c_2 hiddenSemantics = (u6.c_2) semanticsRemembered;
                composer.p(false);
                valueModifier = m2.l.a(base, false, hiddenSemantics);
            } else {
                valueModifier = base;
            }
            composer.p(false);
            r0.f5_2.b(shown, valueModifier, valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer,
                    0, 0, 65528);
            composer.p(true);
            composer.S(-1637642012);
            // The reveal toggle is drawn only for masked rows, and StateSetterAction(26, revealed)
            // acts on the same flag the hidden test reads.
            if (masked) {
                composer.S(-1637640751);
                boolean toggleChanged = composer.f(revealed);
                Object toggleRemembered = composer.I();
                if (toggleChanged || toggleRemembered == empty) {
                    toggleRemembered = new StateSetterAction(26, revealed);
                    composer.c0(toggleRemembered);
                }
                u6.a_2 onToggle = (u6.a_2) toggleRemembered;
                composer.p(false);
                r0.m1_2.d(onToggle, null, false, null,
                        c1.f_2.b(10893808, new ScreenContent3(label, colors, revealed, 3), composer), composer, 196608,
                        30);
            }
            composer.p(false);
            composer.S(-1637630454);
            // The copy button is drawn when onCopy is non-null. dirty >> 15 & 0xe moves onCopy's
            // slot (0x70000) into slot 0, and 0x30000 forces the content slot to 3.
            if (onCopy != null) {
                r0.m1_2.d(onCopy, null, false, null, c1.f_2.b(-537073561, new ScreenContent2(label, 6, colors), composer),
                        composer, dirty >> 15 & 0xe | 0x30000, 30);
            }
            composer.p(false);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionRowLambda(itemId, label, secret, masked, emphasize, onCopy, changed, 1);
        }
    }

    /**
     * Unboxes the reveal flag, with the same cast and unboxing limits as flagValue.
     */
    public static final boolean revealValue(u0.s0_2 revealed) {
        return (Boolean) revealed.getValue();
    }

    /**
     * Detail screen for one item: a titled scaffold on colors.p whose top bar AuthScreenLambda
     * handles back, edit, bin, restore and delete-forever, and whose body FieldEditorContent shows
     * the message and fields with copy and open-link actions.
     */
    public static final void PasskeyDetailScreen(TypedItem item, boolean busy, u6.a_2 onBack, u6.c_2 onCopy,
            u6.a_2 onBin, String message, u6.a_2 onEdit, u6.c_2 onOpenLink, u6.a_2 onRestoreFromBin,
            u6.a_2 onDeleteForever, u0.o_2 composer, int changed) {
        v6.i_2.e(onBack, "onBack");
        v6.i_2.e(onCopy, "onCopy");
        v6.i_2.e(onBin, "onBin");
        composer.U(-598948829);
        // Ten slots folded inline and tested against 306783378. The title comes from
        // item.displayTitle() on each pass that runs the body.
        if (((changed | (composer.h(item) ? 4 : 2) | (composer.g(busy) ? 32 : 16) | (composer.h(onBack) ? 256 : 128)
                | (composer.h(onCopy) ? 2048 : 1024) | (composer.h(onBin) ? 16384 : 8192) | (composer.f(message) ? 131072 : 65536)
                | (composer.h(onEdit) ? 1048576 : 524288) | (composer.h(onOpenLink) ? 8388608 : 4194304)
                | (composer.h(onRestoreFromBin) ? 67108864 : 33554432)
                | (composer.h(onDeleteForever) ? 536870912 : 268435456)) & 0x12492493) == 306783378 && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            String title = item.displayTitle();
            g1.o_2 titled = ActionButton.titled(g1.l.a, title);
            long background = colors.p;
            r0.g3_2.a(titled,
                    c1.f_2.b(1641375207,
                            new AuthScreenLambda(item, onBack, onEdit, busy, onRestoreFromBin, onBin, onDeleteForever),
                            composer),
                    null, null, null, 0, background, 0L, null,
                    c1.f_2.b(-384969614, new FieldEditorContent(message, item, onCopy, colors, onOpenLink), composer),
                    composer, 805306416, 444);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ItemDetailContent(item, busy, onBack, onCopy, onBin, message, onEdit, onOpenLink,
                    onRestoreFromBin, onDeleteForever, changed);
        }
    }

    /**
     * Rounded square badge with a kind's icon. size defaults to 40 when defaults bit 2 is set. For
     * example, 40 gives a corner radius of 11 (0.275 × 40) and an icon of 22 (0.55 × 40), tinted
     * with colors.i on background colors.h.
     */
    public static final void KindBadge(ItemKind kind, float size, u0.o_2 composer, int changed, int defaults) {
        v6.i_2.e(kind, "kind");
        composer.U(1194942864);
        int dirty = (composer.f(kind) ? 4 : 2) | changed;
        int noSize = defaults & 2;
        if (noSize != 0) {
            // An omitted size forces slot 1 to 3. Otherwise size's slot comes from composer.c when
            // the caller left 0x30 zero.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.z()) {
            composer.N();
        } else {
            if (noSize != 0) {
                size = 40;
            }
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            g1.l base = g1.l.a;
            g1.o_2 badge = androidx.compose.foundation.a_2.a(f.c_2.j(androidx.compose.foundation.layout.c_2.i(base, size),
                    k0.e_2.a(0.275F * size)), colors.h, n1.k0_2.a);
            d2.f0_2 boxPolicy = f0.p_2.e(g1.b_2.h, false);
            int keyHash = composer.P;
            u0.d1_2 localMap = composer.m();
            g1.o_2 materialized = g1.a_2.c(badge, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(boxPolicy, composer, f2.j_2.f);
            u0.d_2.R(localMap, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                StringFormat.updateIdentity(keyHash, composer, keyHash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            t1.f_2 icon = kindIcon(kind);
            // kind.label is passed as the icon's description text.
            String kindLabel = kind.label;
            long tint = colors.i;
            IconHelpers.icon(icon, kindLabel, androidx.compose.foundation.layout.c_2.i(base, 0.55F * size), tint, composer,
                    0, 0);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRenderer(kind, size, changed, defaults);
        }
    }

    /**
     * The vault screen as app.alerts3.ContentRenderer kind 2 replays it: the state and three actions. No composable
     * of this signature is in the sources, so this is the smallest form over the existing screens: while the state
     * holds a newly issued emergency kit, KitScreen with the kit, the busy flag and the error, the three actions
     * being copy, saved and back; otherwise nothing.
     */
    public static final void VaultScreen(UiState state, u6.a_2 onCopy, u6.a_2 onSaved, u6.a_2 onBack, u0.o_2 composer,
            int changed) {
        // Draws KitScreen only while state.emergencyKit is non-null. The whole call sits between
        // composer.S(-1893215407) and composer.s(), and nothing is handed to scope.d here.
        composer.S(-1893215407);
        if (state.emergencyKit != null) {
            // changed 0 leaves every KitScreen slot empty, so KitScreen computes all six from its
            // own composer checks.
            KitScreen(state.emergencyKit, state.isEmergencyKitBusy(), state.error, onCopy, onSaved, onBack, composer, 0);
        }
        composer.s();
    }

    /**
     * Titled screen showing a newly issued emergency kit. AuthScreenLambda receives the colors,
     * the kit text, onSaved, busy, the error, onCopy and onBack, and lays them out.
     */
    public static final void KitScreen(String kit, boolean busy, String error, u6.a_2 onCopy, u6.a_2 onSaved,
            u6.a_2 onBack, u0.o_2 composer, int changed) {
        composer.U(-193205070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(kit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(error) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCopy) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSaved) ? 16384 : 8192;
        }
        // onBack's slot is folded in only when the caller left 0x30000 empty. The six slots are
        // tested against 74898.
        if ((((0x30000 & changed) == 0 ? dirty | (composer.h(onBack) ? 131072 : 65536) : dirty) & 0x12493) == 74898
                && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            r0.u4_2.a(ActionButton.titled(androidx.compose.foundation.layout.c_2.b, "Your new emergency kit"), null,
                    colors.p, 0L, 0.0F, 0.0F, null,
                    c1.f_2.b(1890526221, new app.autofill2.AuthScreenLambda(colors, kit, onSaved, busy, error, onCopy, onBack), composer),
                    composer, 12582912, 122);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeWrapper(kit, busy, error, onCopy, onSaved, onBack, changed);
        }
    }

    /**
     * Row for a passkey: a 32 banner, a "Passkey" label and one summary line built from the user's
     * name and the relying-party id.
     */
    public static final void PasskeyRow(PasskeyEntry passkey, u0.o_2 composer, int changed) {
        composer.U(-435372162);
        // Only passkey has a slot, so 4 from composer.f makes the row redraw and 2 lets it skip.
        if (((changed | (composer.f(passkey) ? 4 : 2)) & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            float horizontal = 16;
            float bottom = 8;
            g1.l base = g1.l.a;
            g1.o_2 padded = androidx.compose.foundation.layout.b_2.i(base, horizontal, 0.0F, horizontal, bottom, 2);
            g1.f_2 centerVertically = g1.b_2.n;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.g(12), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.o_2 rowMaterialized = g1.a_2.c(padded, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(rowPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(rowLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), rowKeyHash)) {
                StringFormat.updateIdentity(rowKeyHash, composer, rowKeyHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(rowMaterialized, composer, setModifier);
            VaultComponents.PasskeyBanner(32, composer, 6, 0);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int columnKeyHash = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnMaterialized = g1.a_2.c(base, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, setPolicy);
            u0.d_2.R(columnLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), columnKeyHash)) {
                StringFormat.updateIdentity(columnKeyHash, composer, columnKeyHash, setHash);
            }
            u0.d_2.R(columnMaterialized, composer, setModifier);
            o2.j0_2 labelStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).n;
            r0.f5_2.b("Passkey", null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 6, 0, 65530);
            String displayName = passkey.userDisplayName;
            // When d7.f_2.O0(displayName) is true, userName is used instead. The name and rpId
            // form a two-item list, items for which O0 is true are dropped, and the rest are
            // passed through g6.n_2.w0 and joined with " · " by g6.n_2.G0.
            Iterable parts = g6.m_2.c0(new String[]{d7.f_2.O0(displayName) ? passkey.userName : displayName, passkey.rpId});
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (!d7.f_2.O0((String) part)) {
                    list.add(part);
                }
            }
            String summary = g6.n_2.G0(g6.n_2.w0(list), " \u00b7 ", null, null, null, 62);
            o2.j0_2 bodyStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).k;
            r0.f5_2.b(summary, null, ((r0.i0_2) composer.k(r0.k0_2.a)).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 0, 0, 65530);
            composer.p(true);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MultiActionLambda(changed, 9, passkey);
        }
    }

    /**
     * Files area of the login editor. Before the login is saved it shows a hint only. After that
     * it lists each file as a plain row, an inline rename row or a remove confirmation, followed
     * by an add button limited to 100 files.
     */
    public static final void FilesSection(List files, boolean unsaved, boolean busy, u6.a_2 onAdd, u6.c_2 onPreview,
            u6.c_2 onOpenWith, u6.c_2 onSaveToDevice, u6.e_2 onRename, u6.c_2 onRemove, String renameError,
            u0.o_2 composer, int changed) {
        u0.n0_2 structural = u0.n0_2.i;
        v6.i_2.e(files, "files");
        v6.i_2.e(onAdd, "onAdd");
        v6.i_2.e(onPreview, "onPreview");
        v6.i_2.e(onOpenWith, "onOpenWith");
        v6.i_2.e(onSaveToDevice, "onSaveToDevice");
        v6.i_2.e(onRename, "onRename");
        v6.i_2.e(onRemove, "onRemove");
        composer.U(765849990);
        // Ten slots (files through renameError) tested against 306783378, so any argument change
        // makes the section redraw.
        int dirty = changed | (composer.h(files) ? 4 : 2) | (composer.g(unsaved) ? 32 : 16) | (composer.g(busy) ? 256 : 128)
                | (composer.h(onAdd) ? 2048 : 1024) | (composer.h(onPreview) ? 16384 : 8192)
                | (composer.h(onOpenWith) ? 131072 : 65536) | (composer.h(onSaveToDevice) ? 1048576 : 524288)
                | (composer.h(onRename) ? 8388608 : 4194304) | (composer.h(onRemove) ? 67108864 : 33554432)
                | (composer.f(renameError) ? 536870912 : 268435456);
        if ((dirty & 0x12492493) == 306783378 && composer.z()) {
            composer.N();
        } else {
            g1.l base = g1.l.a;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int keyHash = composer.P;
            u0.d1_2 localMap = composer.m();
            g1.o_2 materialized = g1.a_2.c(fullWidth, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(localMap, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                StringFormat.updateIdentity(keyHash, composer, keyHash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            composer.S(-2139418432);
            float gap = 4;
            float horizontal = 20;
            g1.o_2 headerPadding = androidx.compose.foundation.layout.b_2.i(base, horizontal, 8, 0.0F, gap, 4);
            u0.c2 typographyLocal = r0.l5_2.a;
            o2.j0_2 headerStyle = ((r0.k5_2) composer.k(typographyLocal)).m;
            u0.c2 colorsLocal = r0.k0_2.a;
            r0.f5_2.b("Files", headerPadding, ((r0.i0_2) composer.k(colorsLocal)).s, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, headerStyle, composer, 54, 0, 65528);
            composer.S(900823323);
            // An unsaved login shows only the hint and a gap. No rename or remove state is
            // created, and no add button is drawn.
            if (unsaved) {
                g1.o_2 hintPadding = androidx.compose.foundation.layout.b_2.f(base, horizontal, gap);
                o2.j0_2 smallStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
                r0.f5_2.b("Save this login to add files.", hintPadding, ((r0.i0_2) composer.k(colorsLocal)).s, 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 54, 0, 65528);
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
                composer.p(false);
                composer.p(false);
            } else {
                // renamingId and removingId both start null. At most one row matches each, since
                // each holds a single blob id.
                Object renamingRemembered = StringFormat.rememberKeyed(composer, false, 900837811);
                u0.n0_2 empty = u0.l.a;
                if (renamingRemembered == empty) {
                    renamingRemembered = u0.d_2.J(null, structural);
                    composer.c0(renamingRemembered);
                }
                u0.s0_2 renamingId = (u0.s0_2) renamingRemembered;
                Object removingRemembered = StringFormat.rememberKeyed(composer, false, 900839955);
                if (removingRemembered == empty) {
                    removingRemembered = u0.d_2.J(null, structural);
                    composer.c0(removingRemembered);
                }
                u0.s0_2 removingId = (u0.s0_2) removingRemembered;
                composer.p(false);
                composer.S(900843358);
                for (LoginFileRow file : (List<LoginFileRow>) files) {
                    String fileId = file.blobId;
                    String fileName = file.name;
                    // A row's mode is chosen by comparing its blobId with renamingId first, then
                    // removingId. A file matching both shows the rename row.
                    if (v6.i_2.a(fileId, (String) renamingId.getValue())) {
                        composer.S(872871991);
                        composer.S(872876291);
                        // The rename confirm UiTask(onRename, file, renamingId, 12) is rebuilt
                        // when onRename's slot (0x1c00000) reads 8388608 or the file differs.
                        boolean renameChanged = (dirty & 0x1c00000) == 8388608 | composer.f(file);
                        Object renameRemembered = composer.I();
                        if (renameChanged || renameRemembered == empty) {
                            renameRemembered = new UiTask(onRename, file, renamingId, 12);
                            composer.c0(renameRemembered);
                        }
                        u6.c_2 onConfirmRename = (u6.c_2) renameRemembered;
                        Object cancelRemembered = StringFormat.rememberKeyed(composer, false, 872879195);
                        if (cancelRemembered == empty) {
                            cancelRemembered = new StateSetterAction(12, renamingId);
                            composer.c0(cancelRemembered);
                        }
                        u6.a_2 onCancelRename = (u6.a_2) cancelRemembered;
                        composer.p(false);
                        // dirty >> 21 & 0x380 moves renameError's slot (0x70000000) into slot 2,
                        // and dirty >> 3 & 0x70 moves busy's slot (0x380) into slot 1. 0x6000
                        // forces the cancel action's slot to 3.
                        RenameFileRow(file, busy, renameError, onConfirmRename, onCancelRename, composer,
                                dirty >> 21 & 0x380 | (dirty >> 3 & 0x70 | 0x6000));
                        composer.p(false);
                    } else if (v6.i_2.a(fileId, (String) removingId.getValue())) {
                        composer.S(872881959);
                        // The question uses the name or "File" through TextUtils.orIfBlank, while
                        // the Keep and Remove labels use the raw file name.
                        String shownName = TextUtils.orIfBlank(fileName, "File");
                        v6.i_2.e(shownName, "name");
                        String question = StringFormat.concatParts("Remove ", shownName,
                                " from this login? It is deleted from every device when the login syncs.");
                        String keepLabel = "Keep ".concat(fileName);
                        String removeLabel = "Remove ".concat(fileName);
                        composer.S(872893275);
                        Object keepRemembered = composer.I();
                        if (keepRemembered == empty) {
                            keepRemembered = new StateSetterAction(13, removingId);
                            composer.c0(keepRemembered);
                        }
                        u6.a_2 onKeep = (u6.a_2) keepRemembered;
                        composer.p(false);
                        composer.S(872895060);
                        // The remove confirm CredentialTask(onRemove, file, removingId, 15) is
                        // rebuilt when onRemove's slot reads 67108864 or the file differs.
                        boolean removeChanged = (dirty & 0xe000000) == 67108864 | composer.f(file);
                        Object removeRemembered = composer.I();
                        if (removeChanged || removeRemembered == empty) {
                            removeRemembered = new CredentialTask(onRemove, file, removingId, 15);
                            composer.c0(removeRemembered);
                        }
                        u6.a_2 onConfirmRemove = (u6.a_2) removeRemembered;
                        composer.p(false);
                        // dirty << 9 & 0x70000 moves busy's slot (0x380) to slot 5, busy's
                        // position in ConfirmDialog. 0x6180c30 forces the fixed-text and modifier
                        // slots to 3.
                        VaultScreens.ConfirmDialog(question, "Cancel", keepLabel, "Remove", removeLabel, busy, onKeep,
                                onConfirmRemove, androidx.compose.foundation.layout.b_2.f(base, 16, gap), composer,
                                dirty << 9 & 0x70000 | 0x6180c30);
                        composer.p(false);
                    } else {
                        composer.S(872903124);
                        composer.S(872905953);
                        // Preview, open-with and save actions are ClickAction kinds 0, 1 and 2,
                        // each rebuilt when its callback's slot reads the higher value or the file
                        // differs.
                        boolean previewChanged = (dirty & 0xe000) == 16384 | composer.f(file);
                        Object previewRemembered = composer.I();
                        if (previewChanged || previewRemembered == empty) {
                            previewRemembered = new ClickAction(onPreview, file, 0);
                            composer.c0(previewRemembered);
                        }
                        u6.a_2 onFilePreview = (u6.a_2) previewRemembered;
                        composer.p(false);
                        composer.S(872907874);
                        boolean openChanged = (dirty & 0x70000) == 131072 | composer.f(file);
                        Object openRemembered = composer.I();
                        if (openChanged || openRemembered == empty) {
                            openRemembered = new ClickAction(onOpenWith, file, 1);
                            composer.c0(openRemembered);
                        }
                        u6.a_2 onFileOpenWith = (u6.a_2) openRemembered;
                        composer.p(false);
                        composer.S(872909951);
                        boolean saveChanged = (dirty & 0x380000) == 1048576 | composer.f(file);
                        Object saveRemembered = composer.I();
                        if (saveChanged || saveRemembered == empty) {
                            saveRemembered = new ClickAction(onSaveToDevice, file, 2);
                            composer.c0(saveRemembered);
                        }
                        u6.a_2 onFileSave = (u6.a_2) saveRemembered;
                        composer.p(false);
                        composer.S(872911829);
                        boolean startRenameChanged = composer.f(file);
                        Object startRenameRemembered = composer.I();
                        if (startRenameChanged || startRenameRemembered == empty) {
                            // Starting a rename and starting a remove both use ResetStateAction
                            // with the two id states in opposite order (kind 0 and kind 1), so
                            // each acts on one state and passes the other.
                            startRenameRemembered = new ResetStateAction(file, removingId, renamingId, 0);
                            composer.c0(startRenameRemembered);
                        }
                        u6.a_2 onStartRename = (u6.a_2) startRenameRemembered;
                        composer.p(false);
                        composer.S(872916373);
                        boolean startRemoveChanged = composer.f(file);
                        Object startRemoveRemembered = composer.I();
                        if (startRemoveChanged || startRemoveRemembered == empty) {
                            startRemoveRemembered = new ResetStateAction(file, renamingId, removingId, 1);
                            composer.c0(startRemoveRemembered);
                        }
                        u6.a_2 onStartRemove = (u6.a_2) startRemoveRemembered;
                        composer.p(false);
                        // dirty >> 3 & 0x70 moves busy's slot into FileRow's busy slot. All other
                        // FileRow slots are left zero for FileRow to compute.
                        FileRow(file, busy, onFilePreview, onFileOpenWith, onFileSave, onStartRename, onStartRemove,
                                composer, dirty >> 3 & 0x70);
                        composer.p(false);
                    }
                }
                composer.p(false);
                // The add button is enabled only when not busy and the list has fewer than 100
                // files. dirty >> 6 & 0x70 moves onAdd's slot (0x1c00) into slot 1.
                ActionButton.addButton("Add files", onAdd, androidx.compose.foundation.layout.b_2.g(base, 16, 0.0F, 2),
                        !busy && files.size() < 100, (t1.f_2) IconBuilder.addIcon.getValue(), composer,
                        dirty >> 6 & 0x70 | 0x186, 0);
                composer.S(900903721);
                // The limit hint appears at 100 or more. For example, 99 files leave Add enabled
                // with no hint, and 100 disable Add and show it.
                if (files.size() >= 100) {
                    g1.o_2 hintPadding = androidx.compose.foundation.layout.b_2.f(base, horizontal, gap);
                    o2.j0_2 smallStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).l;
                    r0.f5_2.b("This login has 100 files, the most it can hold. Remove one to add another.", hintPadding,
                            ((r0.i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            smallStyle, composer, 54, 0, 65528);
                }
                composer.p(false);
                f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, gap), composer);
                composer.p(false);
            }
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FilesSectionRestart(files, unsaved, busy, onAdd, onPreview, onOpenWith, onSaveToDevice, onRename,
                    onRemove, renameError, changed);
        }
    }

    /**
     * Masked outlined field for a secret value, with the label and optional supporting text as
     * slot content. The transformation is a new u2.u_2 on each pass.
     */
    public static final void SecretField(String label, String value, boolean enabled, String supportingText,
            u6.c_2 onValueChange, u0.o_2 composer, int changed) {
        composer.U(1794089188);
        // label has no slot check of its own, so its slot comes only from the caller's changed.
        int dirty = (composer.f(value) ? 32 : 16) | changed | (composer.g(enabled) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(supportingText) ? 2048 : 1024;
        }
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            k0.d_2 shape = ActionButton.DefaultShape;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(g1.l.a, 1.0F);
            u2.u_2 transformation = new u2.u_2();
            l0.r0_2 keyboardOptions = new l0.r0_2(7, 123);
            composer.S(1604162059);
            // The supporting slot is null when supportingText is null, so no empty supporting area
            // is drawn.
            c1.a_2 supporting = supportingText == null ? null
                    : c1.f_2.b(1047719554, new ItemMenuLambda(supportingText, 7), composer);
            composer.p(false);
            r0.b5_2 colors = ActionButton.rememberColors(composer);
            // dirty >> 3 & 0xe moves value's slot (0x30) into slot 0, and dirty << 3 & 0x1c00
            // moves enabled's slot (0x380) into slot 3. 0x1801b0 forces the other leading slots to
            // 3.
            r0.r2_2.a(value, onValueChange, fullWidth, enabled, null,
                    c1.f_2.b(1291645694, new ItemMenuLambda(label, 8), composer), null, null, supporting, false,
                    transformation, keyboardOptions, null, true, 0, 0, shape, colors, composer,
                    dirty >> 3 & 0xe | 0x1801b0 | dirty << 3 & 0x1c00, 12779520, 1912752);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToggleItemLambda(label, value, enabled, supportingText, onValueChange, changed);
        }
    }

    public static final void OptionalSecretField(String label, String value, boolean enabled, String supportingText,
            u6.c_2 onValueChange, u0.o_2 composer, int changed, int defaults) {
        composer.U(254063670);
        int dirtyPartial = changed | (composer.f(value) ? 32 : 16) | (composer.g(enabled) ? 256 : 128);
        // Bit 8 of defaults omits supportingText. Its slot is then forced to 3, and the value
        // becomes null once the body runs.
        int noSupporting = defaults & 8;
        int dirty;
        String supportingValue;
        if (noSupporting != 0) {
            dirty = dirtyPartial | 0xc00;
            supportingValue = supportingText;
        } else {
            supportingValue = supportingText;
            dirty = dirtyPartial | (composer.f(supportingText) ? 2048 : 1024);
        }
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            c1.a_2 noContent = null;
            if (noSupporting != 0) {
                supportingValue = null;
            }
            k0.d_2 shape = ActionButton.DefaultShape;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(g1.l.a, 1.0F);
            u2.u_2 transformation = new u2.u_2();
            l0.r0_2 keyboardOptions = new l0.r0_2(7, 123);
            composer.S(-1714363529);
            c1.a_2 supporting = supportingValue != null
                    ? c1.f_2.b(1749498200, new ItemMenuLambda(supportingValue, 1), composer) : noContent;
            composer.p(false);
            r0.b5_2 colors = ActionButton.rememberColors(composer);
            r0.r2_2.a(value, onValueChange, fullWidth, enabled, null,
                    c1.f_2.b(-2030525860, new ItemMenuLambda(label, 2), composer), null, null, supporting, false,
                    transformation, keyboardOptions, null, true, 0, 0, shape, colors, composer,
                    dirty >> 3 & 0xe | 0x1801b0 | dirty << 3 & 0x1c00, 12779520, 1912752);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // ToggleItemLambda receives the resolved supporting value together with changed and
            // defaults, so an omitted argument stays omitted on the next call.
            scope.d = new ToggleItemLambda(label, value, enabled, supportingValue, onValueChange, changed, defaults);
        }
    }

    /**
     * Full-width box, inset 24 left and right and 8 at the top, that holds the given content. The
     * content is invoked with 6 as its changed value.
     */
    public static final void ScreenHeader(c1.a_2 content, u0.o_2 composer, int changed) {
        composer.U(-1821407754);
        // Only content's slot is tested, and it comes from the caller alone, since content is
        // never passed to a composer check here.
        if ((changed & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(g1.l.a, 1.0F);
            float horizontal = 24;
            g1.o_2 padded = androidx.compose.foundation.layout.b_2.i(fullWidth, horizontal, 8, horizontal, 0.0F, 8);
            d2.f0_2 boxPolicy = f0.p_2.e(g1.b_2.d, false);
            int keyHash = composer.P;
            u0.d1_2 localMap = composer.m();
            g1.o_2 materialized = g1.a_2.c(padded, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(boxPolicy, composer, f2.j_2.f);
            u0.d_2.R(localMap, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                StringFormat.updateIdentity(keyHash, composer, keyHash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            content.f(composer, 6);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambda(content, changed, 2);
        }
    }

    /**
     * Recovery-code sign-in screen. When newKit is non-null it shows KitScreen for that kit and
     * returns. Otherwise it shows a titled container whose RecoveryCodeScreen content holds three
     * text states, the help flag, busy, the error, onOpen and onBack.
     */
    public static final void RecoveryCodeScreen(boolean busy, String error, u6.f_2 onOpen, u6.a_2 onBack,
            boolean showHelp, String newKit, u6.a_2 onCopyKit, u6.a_2 onKitSaved, u0.o_2 composer, int changed) {
        u0.n0_2 structural = u0.n0_2.i;
        v6.i_2.e(onOpen, "onOpen");
        v6.i_2.e(onBack, "onBack");
        composer.U(624000486);
        int dirtyPartial = (composer.g(busy) ? 4 : 2) | changed | (composer.f(error) ? 32 : 16) | (composer.h(onOpen) ? 256 : 128)
                | (composer.h(onBack) ? 2048 : 1024);
        // showHelp's slot is computed only when the caller left 0x6000 empty. The eight slots are
        // tested with 0x492493 against 4793490.
        int dirty = ((changed & 0x6000) == 0 ? dirtyPartial | (composer.g(showHelp) ? 16384 : 8192) : dirtyPartial)
                | (composer.f(newKit) ? 131072 : 65536) | (composer.h(onCopyKit) ? 1048576 : 524288)
                | (composer.h(onKitSaved) ? 8388608 : 4194304);
        if ((0x492493 & dirty) == 4793490 && composer.z()) {
            composer.N();
        } else {
            composer.S(-503656486);
            if (newKit != null) {
                int shiftedUp = dirty << 3;
                int shiftedDown = dirty >> 9;
                // The mask reorders slots for KitScreen: newKit 0x70000 >> 15 goes to 0xe, busy <<
                // 3 to 0x70, error << 3 to 0x380, onCopyKit 0x380000 >> 9 to 0x1c00, onKitSaved
                // 0x1c00000 >> 9 to 0xe000, and onBack 0x1c00 << 6 to 0x70000.
                KitScreen(newKit, busy, error, onCopyKit, onKitSaved, onBack, composer,
                        dirty >> 15 & 0xe | shiftedUp & 0x70 | shiftedUp & 0x380 | shiftedDown & 0x1c00
                                | shiftedDown & 0xe000 | dirty << 6 & 0x70000);
                composer.p(false);
                u0.h1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new FieldContent(busy, error, onOpen, onBack, showHelp, newKit, onCopyKit, onKitSaved,
                            changed, 0);
                    return;
                }
                return;
            }
            // The three inputs start as "" and are stored under separate keys. They survive
            // switching to the kit view and back only while this group stays in place.
            Object emailRemembered = StringFormat.rememberKeyed(composer, false, -503652687);
            u0.n0_2 empty = u0.l.a;
            if (emailRemembered == empty) {
                emailRemembered = u0.d_2.J("", structural);
                composer.c0(emailRemembered);
            }
            u0.s0_2 firstInput = (u0.s0_2) emailRemembered;
            Object codeRemembered = StringFormat.rememberKeyed(composer, false, -503651151);
            if (codeRemembered == empty) {
                codeRemembered = u0.d_2.J("", structural);
                composer.c0(codeRemembered);
            }
            u0.s0_2 secondInput = (u0.s0_2) codeRemembered;
            Object thirdRemembered = StringFormat.rememberKeyed(composer, false, -503649551);
            if (thirdRemembered == empty) {
                thirdRemembered = u0.d_2.J("", structural);
                composer.c0(thirdRemembered);
            }
            u0.s0_2 thirdInput = (u0.s0_2) thirdRemembered;
            composer.p(false);
            r0.i0_2 colors = (r0.i0_2) composer.k(r0.k0_2.a);
            // colors.p is the background, and the content lambda receives all three input states
            // so it can read and edit them.
            r0.u4_2.a(ActionButton.titled(androidx.compose.foundation.layout.c_2.b, "Use a recovery code"), null, colors.p,
                    0L, 0.0F, 0.0F, null,
                    c1.f_2.b(-1451353301, new RecoveryCodeScreen(showHelp, colors, busy, error, onOpen, onBack, firstInput,
                            secondInput, thirdInput), composer),
                    composer, 12582912, 122);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FieldContent(busy, error, onOpen, onBack, showHelp, newKit, onCopyKit, onKitSaved,
                    changed, 1);
        }
    }

    /**
     * Inline rename form for one file: a name field seeded from the file, an optional error, and
     * Cancel and Rename buttons, all disabled while busy.
     */
    public static final void RenameFileRow(LoginFileRow file, boolean busy, String error, u6.c_2 onRename,
            u6.a_2 onCancel, u0.o_2 composer, int changed) {
        composer.U(-122919755);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(busy) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(error) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onRename) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onCancel) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.z()) {
            composer.N();
        } else {
            String fileId = file.blobId;
            composer.S(1872900096);
            // The draft is rebuilt from file.name when composer.f(fileId) is true, so switching to
            // another file drops the old draft.
            boolean idChanged = composer.f(fileId);
            Object remembered = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (idChanged || remembered == empty) {
                remembered = u0.d_2.J(file.name, u0.n0_2.i);
                composer.c0(remembered);
            }
            u0.s0_2 draftName = (u0.s0_2) remembered;
            composer.p(false);
            g1.l base = g1.l.a;
            g1.o_2 fullWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0F);
            float gap = 4;
            g1.o_2 padded = androidx.compose.foundation.layout.b_2.g(fullWidth, 0.0F, gap, 1);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int columnKeyHash = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnMaterialized = g1.a_2.c(padded, composer);
            f2.k_2.a_3.getClass();
            f2.i_2 constructor = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(columnPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(columnLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), columnKeyHash)) {
                StringFormat.updateIdentity(columnKeyHash, composer, columnKeyHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(columnMaterialized, composer, setModifier);
            String currentName = (String) draftName.getValue();
            composer.S(1096851451);
            boolean draftChanged = composer.f(draftName);
            Object setterRemembered = composer.I();
            if (draftChanged || setterRemembered == empty) {
                // StateCallback(19, draftName) is the field's change handler and is rebuilt when
                // draftName itself differs.
                setterRemembered = new StateCallback(19, draftName);
                composer.c0(setterRemembered);
            }
            u6.c_2 onNameChange = (u6.c_2) setterRemembered;
            composer.p(false);
            boolean enabled = !busy;
            // Defaults 524272 (0x7FFF0) mark every optional FormField argument as omitted, and
            // changed 6 fixes the literal label's slot.
            FormField("File name", currentName, onNameChange, enabled, null, null, false, false, 0.0F, 0, null, null,
                    false, null, null, null, 0.0F, 0.0F, null, composer, 6, 0, 524272);
            composer.S(1096853582);
            if (error != null) {
                // dirty >> 6 & 0xe moves error's slot (0x380) into slot 0. The text is inset 20
                // horizontally and 4 vertically.
                ActionButton.errorText(error, androidx.compose.foundation.layout.b_2.f(base, 20, gap), null, composer,
                        dirty >> 6 & 0xe | 0x30, 4);
            }
            composer.p(false);
            g1.o_2 buttonsModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.c_2.b(base, 1.0F), 16, 0.0F, 2);
            f0.l1_2 rowPolicy = f0.j1_2.b(new f0.i_2(8, new f0.k_2(2, 1)), g1.b_2.m, composer, 6);
            int rowKeyHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.o_2 rowMaterialized = g1.a_2.c(buttonsModifier, composer);
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowPolicy, composer, setPolicy);
            u0.d_2.R(rowLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), rowKeyHash)) {
                StringFormat.updateIdentity(rowKeyHash, composer, rowKeyHash, setHash);
            }
            u0.d_2.R(rowMaterialized, composer, setModifier);
            // dirty >> 9 & 0x70 moves onCancel's slot (0xe000) into slot 1, and 0x6006 forces two
            // other slots to 3.
            ActionButton.secondaryButton(dirty >> 9 & 0x70 | 0x6006, 4, null, "Cancel", composer, onCancel, enabled, false);
            composer.S(876281375);
            boolean renameChanged = (dirty & 0x1c00) == 2048;
            boolean confirmChanged = composer.f(draftName) | renameChanged;
            Object confirmRemembered = composer.I();
            if (confirmChanged || confirmRemembered == empty) {
                // StateValueAction(onRename, draftName, 0) is rebuilt when draftName differs or
                // onRename's slot reads 2048, so a confirm reads the current draft state.
                confirmRemembered = new StateValueAction(onRename, draftName, 0);
                composer.c0(confirmRemembered);
            }
            u6.a_2 onConfirm = (u6.a_2) confirmRemembered;
            composer.p(false);
            // 24582 is 0x6006, so the confirm action's slot stays zero and is computed by the
            // button.
            ActionButton.primaryButton(24582, 4, null, "Rename", composer, onConfirm, enabled, false);
            composer.p(true);
            composer.p(true);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FieldRestart(file, busy, error, onRename, onCancel, changed);
        }
    }

    /**
     * Offer shown when a server vault exists: a card built from CardContent(onChooseRestore,
     * enabled), a "start fresh" heading with an explanation, and a button that calls onStartFresh
     * through ValueSetterAction(…, 5).
     */
    public static final void RestoreOffer(boolean enabled, u6.c_2 onChooseRestore, u6.c_2 onStartFresh,
            u0.o_2 composer, int changed) {
        composer.U(-1427989409);
        int dirty = changed | (composer.g(enabled) ? 4 : 2) | (composer.h(onChooseRestore) ? 32 : 16)
                | (composer.h(onStartFresh) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            ActionButton.surface(null, null,
                    c1.f_2.b(1319022291, new CardContent(onChooseRestore, enabled), composer), composer, 384, 3);
            g1.l base = g1.l.a;
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 24), composer);
            u0.c2 typographyLocal = r0.l5_2.a;
            r0.f5_2.b("Or start fresh", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((r0.k5_2) composer.k(typographyLocal)).i, composer, 6, 0, 65534);
            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(base, 4), composer);
            o2.j0_2 smallStyle = ((r0.k5_2) composer.k(typographyLocal)).l;
            r0.f5_2.b("A new vault is empty and separate. Syncing it later would ask the account to hold a second vault, which it will refuse.",
                    null, ((r0.i0_2) composer.k(r0.k0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    smallStyle, composer, 6, 0, 65530);
            composer.S(-1301962351);
            // The start-fresh action is rebuilt when onStartFresh's slot reads 256 or nothing is
            // stored yet.
            int freshChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.I();
            if (freshChanged != 0 || remembered == u0.l.a) {
                remembered = new ValueSetterAction(onStartFresh, 5);
                composer.c0(remembered);
            }
            u6.a_2 onFresh = (u6.a_2) remembered;
            composer.p(false);
            // dirty << 6 & 0x380 moves enabled's slot (0xe) to slot 2, enabled's position in
            // r0.m1_2.g. 0x30000000 forces the content slot to 3.
            r0.m1_2.g(onFresh, null, enabled, null, null, null, SetupScreenContent.newVaultButton, composer,
                    dirty << 6 & 0x380 | 0x30000000, 506);
        }
        u0.h1_2 scope = composer.t();
        if (scope != null) {
            // SwitchWrapper receives the three arguments, the original changed and 2.
            scope.d = new SwitchWrapper(enabled, onChooseRestore, onStartFresh, changed, 2);
        }
    }
}
