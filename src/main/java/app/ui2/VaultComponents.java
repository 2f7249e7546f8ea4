/*
 * Composable pieces of the vault list screen: rows for logins, passkeys and typed items, header,
 * input and notice cards, filter chips, an empty-vault prompt, a two-slot layout, the screen
 * scaffold, entry menu items and a per-second clock state. Each composable that opens with
 * composer.U folds per-argument composer test results into n3, skips its body when those bits and
 * composer.z() allow, and otherwise emits nodes through a repeated open-node, set, content,
 * p(true) block. Each such composable ends by storing on the object from composer.t(), when
 * non-null, a restart object built from its own arguments and incoming flags. Remembered values
 * are read with composer.I(), compared with the sentinel u0.l.a or a changed-input flag, and
 * stored with composer.c0(). Thin bridge methods convert kotlin Function0 and Function1 handlers
 * through a0 and c1 so other screens can call the same composables under other names.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import app.vault.EntryHealth;
import app.vault.ItemKind;
import app.vault.ItemField;
import app.vault.TypedItem;
import app.vault.OtpSupport;
import app.vault.Preview;
import app.ui.ActionButton;
import app.ui.SearchDimens;
import app.ui.PriviTraColors;
import app.ui.MenuItem2;
import app.ui.IconHelpers;
import app.ui.AppTheme;
import app.ui.TypographyDefaults;
import app.ui.UiComponents;
import dialogs.ListDialog;
import icons.AppIcons;
import app.autofill.FunctionRefAdapter;
import app.vault2.BreachStatus;
import app.vault2.UiState;

/**
 * Abstract and made only of static members, so it is never instantiated and serves as a holder for
 * the composables and icon values below.
 */
public abstract class VaultComponents {

    /**
     * Resolved once when the class is initialised; the cast is needed because getValue() is not
     * typed as t1.f_2, and a value of another type here would make class initialisation fail.
     */
    public static final t1.f_2 primaryTint = (t1.f_2) AppIcons.primary.getValue();

    /**
     * Unlike its two neighbours this comes from a method call rather than a getValue() holder, so
     * no cast is needed.
     */
    public static final t1.f_2 passkeyTint = AppIcons.passkey();

    public static final t1.f_2 secondaryTint = (t1.f_2) AppIcons.oneTimeCode.getValue();

    /** The settings rows' icons (SettingsScreenKt.kt reads them here), from the app icon set. */
    public static final t1.f_2 lock = (t1.f_2) app.icons.IconBuilder.lockIcon.getValue(),
            timer = (t1.f_2) app.icons.IconBuilder.lockAfterIcon.getValue(),
            person = (t1.f_2) app.icons.IconBuilder.personIcon.getValue(),
            shield = (t1.f_2) app.icons.IconBuilder.shieldIcon.getValue(),
            download = (t1.f_2) app.icons.IconBuilder.importIcon.getValue(),
            upload = (t1.f_2) app.icons.IconBuilder.exportIcon.getValue();

    // ─── Action Button ───────────────────────────────────────────────────────
    /** ActionButton under the name its restart lambda (ArgsCallback variant 0) calls. */
    public static final void ClickableContent(functions.Action0 onClick, u0.o_2 composer, int n) {
        // onClick must also implement u6.a_2; the cast is not checked by the parameter types and
        // throws ClassCastException for any other Action0.
        ActionButton((u6.a_2) onClick, composer, n);
    }


    public static final void ActionButton(u6.a_2 onClick, u0.o_2 composer, int n) {
        composer.U(1552084554);
        // Only when the caller left both bits of mask 6 clear does this method test onClick
        // itself: composer.h(onClick) adds 4 when it returns true and 2 when false. Example: n = 0
        // with a false test gives n3 = 2; n = 4 is kept unchanged and the test is not run.
        int n3 = n | ((n & 6) == 0 ? (composer.h(onClick) ? 4 : 2) : 0);
        // The body is skipped only when the low two bits are exactly 2 and composer.z() also
        // returns true. With n3 = 2 the outcome rests on composer.z(); with n3 = 4 or 5, (n3 & 3)
        // is 0 or 1, so the button is always emitted.
        if ((n3 & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // The dialog-button lambda from SettingsLambdas2 is the button's content; n3 & 14
            // hands onClick's slot bits through unchanged, together with the constant 0x30000.
            r0.m1_2.d(onClick, null, false, null,
                    SettingsLambdas2.lambdaDialogButtons, composer, 0x30000 | (n3 & 14), 30);
        }
        // The restart object stores the caller's n, not n3, so a rerun computes the onClick test
        // again from the original flags.
        u0.h1_2 endCall = composer.t();
        if (endCall != null) {
            endCall.d = new ArgsCallback(n, 0, onClick);
        }
    }

    // ─── Section Header ──────────────────────────────────────────────────────

    public static final void SectionHeader(String s, u0.o_2 composer, int n) {
        composer.U(1739619999);
        // Same single-argument test as ActionButton, here run through composer.f on the text.
        int n3 = n | ((n & 6) == 0 ? (composer.f(s) ? 4 : 2) : 0);
        if ((n3 & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            g1.o_2 o_ = androidx.compose.foundation.layout.b_2.i(g1.l.a, 16, 12, 0.0F, 2, 4);
            // The text style is field n of the typography local r0.l5_2.a and the colour field s
            // of the theme local r0.k0_2.a; the same pair styles the secondary lines in EntryRow,
            // DuplicateGroupRow and LoginRow.
            o2.j0_2 j02 = ((r0.k5_2) composer.k(r0.l5_2.a)).n;
            long j = ((r0.i0_2) composer.k(r0.k0_2.a)).s;
            r0.f5_2.b(s, o_, j, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, j02, composer, n3 & 14, 0, 65528);
        }
        u0.h1_2 endCall = composer.t();
        if (endCall != null) {
            // Variant 1 of ArgsCallback carries the text, against variant 0 with onClick for
            // ActionButton, so one callback class serves both composables.
            endCall.d = new ArgsCallback(n, 1, s);
        }
    }

    // ─── Expandable Header ───────────────────────────────────────────────────

    public static final void ExpandableHeader(
            String s,
            u6.a_2 onToggle,
            u0.o_2 composer,
            int n) {
        composer.U(1590976647);
        // Unlike ActionButton, both tests always run and their bits are ORed over n without first
        // looking at it: s sets 4 or 2, onToggle sets 32 or 16. Example: both tests false with n =
        // 0 give 2 | 16 = 18.
        int n3 = (composer.f(s) ? 4 : 2) | n | (composer.h(onToggle) ? 32 : 16);
        // Mask 19 keeps bit 0 and the 2-valued bit of both slots, so 18 & 19 = 18 allows the skip.
        // A true test for s, as in 4 | 16 = 20, gives 20 & 19 = 16 and forces the body to run.
        if ((n3 & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            final r0.i0_2 theme =
                    ((r0.i0_2) composer.k(r0.k0_2.a));

            // The header draws nothing itself: it is a card whose content is SheetLambda variant 3
            // holding the theme, the label and onToggle, wrapped by c1.f_2.b under its own integer
            // key.
            ActionButton.card(
                    androidx.compose.foundation.layout.b_2.f(g1.l.a, 16, 4),
                    null,
                    c1.f_2.b(723203067, new app.ui.SheetLambda(theme, s, onToggle, 3), composer),
                    composer,
                    0x186, 2);
        }

        u0.h1_2 endCall = composer.t();
        if (endCall != null) {
            endCall.d = new TextArgsLambda(s, onToggle, n, 0);
        }
    }

    // ─── Inline Input ────────────────────────────────────────────────────────

    public static final void InlineInput(
            boolean isAdding,
            String hint,
            u6.e_2 onSubmit,
            u0.o_2 composer,
            int n) {
        // The same u0.n0_2.i value is passed to all three u0.d_2.J calls below.
        u0.n0_2 n0 = u0.n0_2.i;

        composer.U(-1936252804);

        // Three slots ORed straight onto n: isAdding sets 4 or 2, hint 32 or 16, onSubmit 256 or
        // 128.
        int n3 = n | (composer.g(isAdding) ? 4 : 2)
                | (composer.f(hint) ? 32 : 16)
                | (composer.h(onSubmit) ? 256 : 128);

        // 0x93 is 147, keeping bits 0, 1, 4 and 7; 146 = 2 + 16 + 128 is every slot at its false
        // value with bit 0 clear. A true test in any slot puts 4, 32 or 256 there instead, leaves
        // its 2-valued bit clear and forces the body to run.
        if ((n3 & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {

            r0.i0_2 theme =
                    ((r0.i0_2) composer.k(r0.k0_2.a));

            // Three values are stored between this composer.S call and the composer.p(false) after
            // them: the text, a Boolean flag and a placeholder string, each created only when the
            // read returns the sentinel u0.l.a; the casts below assume each position still holds
            // what u0.d_2.J built there.
            composer.S(-1806798740);
            Object rem = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (rem == empty) {
                // The text state starts as an empty string and is built only on the first pass, so
                // any value later put into it survives later passes of InlineInput.
                rem = u0.d_2.J("", n0);
                composer.c0(rem);
            }
            final u0.s0_2 text =
                    (u0.s0_2) rem;

            Object rem2 = b0.p_2.e(composer, false, -1806791921);
            if (rem2 == empty) {
                // This flag starts FALSE whatever the isAdding argument is; the argument and this
                // state are both handed to PassphraseChangedCard side by side.
                rem2 = u0.d_2.J(Boolean.FALSE, n0);
                composer.c0(rem2);
            }
            final u0.s0_2 isAddingState =
                    (u0.s0_2) rem2;

            Object rem3 = b0.p_2.e(composer, false, -1806790324);
            if (rem3 == empty) {
                rem3 = u0.d_2.J("", n0);
                composer.c0(rem3);
            }
            final u0.s0_2 placeholderState =
                    (u0.s0_2) rem3;
            composer.p(false);

            // The card's content is PassphraseChangedCard holding the theme, the three arguments
            // and the three stored states; none of the states is read in this method.
            ActionButton.card(
                    androidx.compose.foundation.layout.b_2.f(g1.l.a, 16, 4),
                    null,
                    c1.f_2.b(-161687312,
                            new PassphraseChangedCard(
                                    theme,
                                    isAdding,
                                    hint,
                                    onSubmit,
                                    text,
                                    isAddingState,
                                    placeholderState),
                            composer),
                    composer,
                    0x186, 2);
        }

        u0.h1_2 endCall = composer.t();

        if (endCall != null) {
            // VaultRowRestart variant 4 takes isAdding, hint, onSubmit and the original n;
            // PasskeyBanner and DuplicateGroupRow build the same class with their own arguments.
            endCall.d = new VaultRowRestart(
                    isAdding, hint, onSubmit, n, 4);
        }
    }

    // ─── Entry Row ───────────────────────────────────────────────────────────

    public static final void EntryRow(
            PasskeyEntry entry,
            u6.a_2 onOpen,
            u6.a_2 onMore,
            u0.o_2 composer,
            int n) {
        composer.U(2060788561);
        // Same three-slot layout as InlineInput: entry 4 or 2, onOpen 32 or 16, onMore 256 or 128.
        int n3 = n | (composer.f(entry) ? 4 : 2)
                | (composer.h(onOpen) ? 32 : 16)
                | (composer.h(onMore) ? 256 : 128);

        if ((n3 & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {

            r0.i0_2 theme =
                    ((r0.i0_2) composer.k(r0.k0_2.a));

            // The row modifier starts from clickableRow, which hands onOpen and onMore to
            // androidx.compose.foundation.c_2, and then SearchDimens.rowHeight and the values 16
            // and 10 are applied on top; DuplicateGroupRow and LoginRow build the same chain.
            g1.o_2 o1 =
                    androidx.compose.foundation.layout.b_2.f(
                            androidx.compose.foundation.layout.c_2.e(
                                    clickableRow(
                                            onOpen,
                                            onMore),
                                    SearchDimens.rowHeight,
                                    0.0F,
                                    2),
                            16,
                            10);

            g1.f_2 centerVertically = g1.b_2.n;
            // A row with spacing 12 through f0.l.g and vertical alignment g1.b_2.n; 54 is the
            // flags constant handed to f0.j1_2.b.
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.g(12), centerVertically, composer, 54);
            // Node block shared by every layout here: the hash composer.P and locals composer.m()
            // are read before composer.W(); a node is made through the factory when composer.O is
            // true, otherwise composer.f0() runs; then policy, locals, hash and modifier go
            // through the f2.j_2 setters, the hash setter only when composer.O is true or the
            // stored value differs. A matching composer.p(true) closes each node, so adding or
            // removing a block without its closing call breaks the pairing of every later p(true).
            int rowHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.o_2 rowModifier = g1.a_2.c(o1, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(rowPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(rowLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), rowHash)) {
                b0.p_2.n(rowHash, composer, rowHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(rowModifier, composer, setModifier);

            // With bs = 1 the banner ignores the 0.0F passed and uses its default radius of 40, so
            // its sizes come from 40: rounding 0.275 × 40 = 11 and icon 0.55 × 40 = 22.
            PasskeyBanner(
                    0.0F,
                    composer, 0, 1);

            // Column for the text lines, built on f0.m1_2.a over g1.l.a; it is closed by the
            // composer.p(true) right after the subtitle group.
            g1.o_2 weighted = f0.m1_2.a(g1.l.a);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int columnHash = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnModifier = g1.a_2.c(weighted, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, setPolicy);
            u0.d_2.R(columnLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), columnHash)) {
                b0.p_2.n(columnHash, composer, columnHash, setHash);
            }
            u0.d_2.R(columnModifier, composer, setModifier);

            String label = entry.title;
            // When d7.f_2.O0 reports true for the title, entry.rpId is shown in its place.
            String title = d7.f_2.O0(label) ? entry.rpId : label;

            u0.c2 typographyLocal = r0.l5_2.a;
            o2.j0_2 tStyle = ((r0.k5_2) composer.k(typographyLocal)).i;
            r0.f5_2.b(title, null, theme.q, 0L, null, null,
                    0L, null, 0L, 2, false, 1, 0, tStyle,
                    composer, 0, 3120, 55290);

            String sub =
                    entry.userName;

            // The subtitle falls back from userName to userHandle under the same O0 test; when
            // both pass it, the group below emits nothing and the row shows only its title.
            if (d7.f_2.O0(sub)) {
                sub = entry.userHandle;
            }

            // The optional subtitle sits in its own composer.S group, closed by composer.p(false)
            // whether or not the text is emitted.
            composer.S(-2096413164);

            if (!d7.f_2.O0(sub)) {
                o2.j0_2 subStyle = ((r0.k5_2) composer.k(typographyLocal)).n;
                r0.f5_2.b(sub, null, theme.s, 0L, null, null,
                        0L, null, 0L, 2, false, 1, 0, subStyle,
                        composer, 0, 3120, 55290);
            }

            composer.p(false);
            composer.p(true);

            // n3 >> 6 & 0xe moves onMore's slot into the low slot ActionButton reads: 256 >> 6 = 4
            // and 128 >> 6 = 2, so ActionButton learns the test result without running it again.
            // Because that slot is non-zero, ActionButton's own (n & 6) == 0 test is passed over.
            ActionButton(onMore, composer, n3 >> 6 & 0xe);
            composer.p(true);
        }

        u0.h1_2 endCall = composer.t();

        if (endCall != null) {
            // ScaffoldContent with four arguments (entry, onOpen, onMore, n); EmptyVault uses a
            // five-argument form of the same class ending in 2.
            endCall.d = new app.ui.ScaffoldContent(
                    entry, onOpen, onMore, n);
        }
    }

    // ─── Passkey Banner ──────────────────────────────────────────────────────
    public static final void PasskeyBanner(float cornerRadius, u0.o_2 composer, int n, int bs) {

        composer.U(-1948580523);

        // Bit 0 of bs means cornerRadius takes the default. In that case the radius slot is forced
        // to 6, so (cR & 3) is 2 whenever n's bit 0 is clear and the skip rests only on
        // composer.z().
        int useDefault = bs & 1;
        // Without the default bit, the radius is tested with composer.c only when n leaves bits 1
        // and 2 clear, adding 4 or 2; otherwise n passes through unchanged.
        int cR = useDefault != 0 ? n | 6
                : (n & 6) == 0 ? (composer.c(cornerRadius) ? 4 : 2) | n : n;

        if ((cR & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // The default is applied after the skip test, so a skipped pass keeps the value passed
            // in; the restart object still carries bs with bit 0 set, so a rerun applies 40 again.
            if (useDefault != 0)
                cornerRadius = 40;

            r0.i0_2 theme = (r0.i0_2) composer.k(r0.k0_2.a);

            g1.l root = g1.l.a;
            g1.o_2 mod = androidx.compose.foundation.layout.c_2.i(root, cornerRadius);
            // Rounding is 0.275 of the radius: 11 at the default 40.
            g1.o_2 modWithRound = f.c_2.j(mod, k0.e_2.a(0.275F * cornerRadius));
            // theme.c fills the shape, with n1.k0_2.a as the third argument.
            mod = androidx.compose.foundation.a_2.a(
                    modWithRound,
                    theme.c,
                    n1.k0_2.a);

            // A box from f0.p_2.e with alignment g1.b_2.h and false; the icon below is its only
            // child.
            d2.f0_2 fit = f0.p_2.e(
                    g1.b_2.h,
                    false);

            int boxHash = composer.P;
            u0.d1_2 boxLocals = composer.m();
            g1.o_2 boxModifier = g1.a_2.c(mod, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(fit, composer, f2.j_2.f);
            u0.d_2.R(boxLocals, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), boxHash)) {
                b0.p_2.n(boxHash, composer, boxHash, setHash);
            }
            u0.d_2.R(boxModifier, composer, f2.j_2.d);

            t1.f_2 icon = AppIcons.passkey();
            long tint = theme.d;
            // The icon is 0.55 of the radius, 22 at the default 40, tinted theme.d, with the
            // content description "Passkey"; 48 is the flags constant.
            IconHelpers.Icon(icon,
                    "Passkey",
                    androidx.compose.foundation.layout.c_2.i(root, 0.55F * cornerRadius),
                    tint,
                    composer,
                    48,
                    0);

            composer.p(true);
        }

        u0.h1_2 endCall = composer.t();
        if (endCall != null) {
            // cornerRadius holds 40 if the default was applied in this pass, otherwise the value
            // passed in.
            endCall.d = new VaultRowRestart(cornerRadius, n, bs);
        }
    }

    // ─── Pluralized Section ──────────────────────────────────────────────────

    public static final void PluralizedSection(
            int count,
            boolean isDuplicate,
            u6.a_2 onOpen,
            u6.a_2 onDismiss,
            u0.o_2 composer,
            int n) {
        composer.U(1006139915);

        // Four slots: count 4 or 2 (through composer.d), isDuplicate 32 or 16, onOpen 256 or 128,
        // onDismiss 2048 or 1024.
        int n3 = n | (composer.d(count) ? 4 : 2)
                | (composer.g(isDuplicate) ? 32 : 16)
                | (composer.h(onOpen) ? 256 : 128)
                | (composer.h(onDismiss) ? 2048 : 1024);

        // 0x493 keeps bit 0 and the 2-valued bits 1, 4, 7 and 10; 1170 = 2 + 16 + 128 + 1024 is
        // every argument at its false value with bit 0 clear.
        if ((n3 & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {

            r0.i0_2 theme =
                    ((r0.i0_2) composer.k(r0.k0_2.a));

            composer.S(-944293345);
            // (n3 & 0xe) == 4 holds only when the count slot is exactly 4, that is its test was
            // true; then the expanded state is rebuilt as FALSE. Example: a true count test with n
            // = 0 gives n3 & 0xe = 4 and a reset, while a false one gives 2 and keeps the stored
            // state.
            boolean countChanged = (n3 & 0xe) == 4;
            Object rem = composer.I();
            if (countChanged || rem == u0.l.a) {
                rem = u0.d_2.J(
                        Boolean.FALSE, u0.n0_2.i);
                composer.c0(rem);
            }
            final u0.s0_2 expanded =
                    (u0.s0_2) rem;
            composer.p(false);

            // Word for the card text: "it" only for a count of exactly 1; 0, 2 and more all give
            // "them".
            final String entryLabel = count == 1 ? "it" : "them";
            float horizontal = 16;
            float vertical = 4;
            // MissingLoginsCard gets the count, theme, word, both handlers, isDuplicate and the
            // stored expanded state; everything the card shows is decided inside it.
            ActionButton.card(
                    androidx.compose.foundation.layout.b_2.f(g1.l.a, horizontal, vertical),
                    null,
                    c1.f_2.b(183095319,
                            new MissingLoginsCard(
                                    count,
                                    theme,
                                    entryLabel,
                                    onOpen,
                                    isDuplicate,
                                    expanded,
                                    onDismiss),
                            composer),
                    composer,
                    0x186, 2);
        }

        u0.h1_2 endCall = composer.t();

        if (endCall != null) {
            // ActionLambda2 takes the four arguments and the caller's n.
            endCall.d = new app.ui.ActionLambda2(
                    count, isDuplicate, onOpen, onDismiss, n);
        }
    }

    // ─── Pluralized Card ─────────────────────────────────────────────────────

    public static final void PluralizedCard(
            int count,
            int id,
            u0.o_2 composer,
            u6.a_2 onOpen,
            boolean isDuplicate) {
        composer.U(712957979);

        // Parameter order differs from PluralizedSection: id comes second and plays the role n
        // plays elsewhere, ORed in as the incoming flags, while composer comes before onOpen and
        // isDuplicate.
        int n3 = (composer.d(count) ? 4 : 2) | id
                | (composer.g(isDuplicate) ? 32 : 16)
                | (composer.h(onOpen) ? 256 : 128);

        // Three slots only: count 4 or 2, isDuplicate 32 or 16, onOpen 256 or 128, so 146 = 2 + 16
        // + 128 is the skip pattern; there is no stored expanded state here, unlike
        // PluralizedSection.
        if ((n3 & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {

            r0.i0_2 theme =
                    ((r0.i0_2) composer.k(r0.k0_2.a));

            // Same "it" or "them" choice as PluralizedSection, with 1 the only count giving "it".
            final String cardLabel = count == 1 ? "it" : "them";
            float horizontal = 16;
            float vertical = 4;
            ActionButton.card(
                    androidx.compose.foundation.layout.b_2.f(g1.l.a, horizontal, vertical),
                    null,
                    c1.f_2.b(278390823,
                            new RemovedItemsCard(
                                    count,
                                    theme,
                                    cardLabel,
                                    onOpen,
                                    isDuplicate),
                            composer),
                    composer,
                    0x186, 2);
        }

        u0.h1_2 endCall = composer.t();

        if (endCall != null) {
            // SwitchLambda takes count, id, onOpen and isDuplicate in this order, following the
            // parameter order rather than the slot order.
            endCall.d = new app.ui.SwitchLambda(
                    count, id, onOpen, isDuplicate);
        }
    }

    // ─── The names other files call these composables by ──────────────────────

    private static u6.a_2 a0(kotlin.jvm.functions.Function0 f) {
        // null stays null, an object that already implements u6.a_2 is returned as it is, and
        // anything else is wrapped in a method reference to its invoke. Callers that pass null
        // therefore reach the composable with a null handler.
        return f == null ? null : f instanceof u6.a_2 ? (u6.a_2) f : f::invoke;
    }

    private static u6.c_2 c1(kotlin.jvm.functions.Function1 f) {
        // Same rule for one-argument handlers, giving a u6.c_2.
        return f == null ? null : f instanceof u6.c_2 ? (u6.c_2) f : f::invoke;
    }

    /** A handler as the u6.Function0 that ForwardingAction (the menu items' click) runs. */
    private static u6.Function0 fn0(final u6.a_2 f) {
        // Unlike a0 there is no null check: a null f still yields a wrapper, and the failure shows
        // only as a NullPointerException when invoke() runs. The wrapper's invoke returns whatever
        // f.a() returns.
        return f instanceof u6.Function0 ? (u6.Function0) f : new u6.Function0() {
            @Override
            public Object invoke() {
                return f.a();
            }
        };
    }

    /** ExpandableHeader as its restart (TextArgsLambda variant 0) calls it. */
    public static final void LabeledButton(String s, kotlin.jvm.functions.Function0 onToggle, u0.o_2 composer, int n) {
        // A null onToggle reaches ExpandableHeader as null through a0.
        ExpandableHeader(s, a0(onToggle), composer, n);
    }

    /** LoginRow as PasswordActionsContent (its restart) and PageItemContent (entryRow) call it. */
    public static final void LoginItem(LoginEntry login, EntryHealth health, u0.b2_2 nowSeconds, boolean showCodes,
            kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onCopyPassword,
            kotlin.jvm.functions.Function0 onCopyTotp, kotlin.jvm.functions.Function0 onMore, u0.o_2 composer, int n) {
        LoginRow(login, health, nowSeconds, showCodes, a0(onOpen), a0(onCopyPassword), a0(onCopyTotp), a0(onMore), composer, n);
    }

    /**
     * Same body as LoginItem; each handler goes through a0 on its own, so a null one stays null
     * while the others are wrapped.
     */
    public static final void entryRow(LoginEntry login, EntryHealth health, u0.b2_2 nowSeconds, boolean showCodes,
            kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onCopyPassword,
            kotlin.jvm.functions.Function0 onCopyTotp, kotlin.jvm.functions.Function0 onMore, u0.o_2 composer, int n) {
        LoginRow(login, health, nowSeconds, showCodes, a0(onOpen), a0(onCopyPassword), a0(onCopyTotp), a0(onMore), composer, n);
    }

    /** EmptyVault as ScaffoldContent (EmptyState) and SearchResultsContent (emptyState) call it. */
    public static final void EmptyState(kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function0 onImport,
            kotlin.jvm.functions.Function1 hideImport, u0.o_2 composer, int n) {
        // hideImport must be non-null: c1 keeps null as null, and EmptyVault calls hideImport on
        // its first pass without a check.
        EmptyVault(a0(onAdd), a0(onImport), c1(hideImport), composer, n);
    }

    public static final void emptyState(kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function0 onImport,
            kotlin.jvm.functions.Function1 hideImport, u0.o_2 composer, int n) {
        // Same body and the same non-null rule for hideImport as the EmptyState above.
        EmptyVault(a0(onAdd), a0(onImport), c1(hideImport), composer, n);
    }

    public static final void EmptyState(kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function0 onImport,
            kotlin.jvm.functions.Function1 hideImport, androidx.compose.runtime.Composer composer, int n) {
        // Overload for callers holding an androidx Composer; it is passed through u0.o_2.of to get
        // the u0.o_2 that EmptyVault takes.
        EmptyVault(a0(onAdd), a0(onImport), c1(hideImport), u0.o_2.of(composer), n);
    }

    /** EntryRow as ScaffoldContent calls it, with plain Function0 handlers. */
    public static final void EntryRow(PasskeyEntry entry, kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function0 onMore, u0.o_2 composer, int n) {
        EntryRow(entry, a0(onOpen), a0(onMore), composer, n);
    }

    /** entryActions as PasskeyActionsLoader and PriviTraTopBarContent call it. */
    public static final List buildMenuItems(boolean favorite, kotlin.jvm.functions.Function0 onToggleFavorite,
            kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onBin, kotlin.jvm.functions.Function0 onDuplicate) {
        // All four handlers go through a0; a null onDuplicate stays null, and entryActions then
        // puts null where the Duplicate item would be.
        return entryActions(favorite, a0(onToggleFavorite), a0(onEdit), a0(onBin), a0(onDuplicate));
    }

    /** duplicateAction as PriviTraTopBarContent2 calls it. */
    public static final MenuItem2 duplicateMenuItem(kotlin.jvm.functions.Function0 onDuplicate) {
        // A null onDuplicate reaches duplicateAction as null and fails only when the item's action
        // runs, through the fn0 wrapper.
        return duplicateAction(a0(onDuplicate));
    }

    /** SectionHeader as LabelledButtonContent calls it. */
    public static final void sectionHeader(String s, u0.o_2 composer, int n) {
        SectionHeader(s, composer, n);
    }

    /** rememberEpochSeconds as AccountCardContent calls it. */
    public static final u0.s0_2 rememberClockState(u0.o_2 composer) {
        // Returns the same state object on every pass; see rememberEpochSeconds for how it is
        // created and updated.
        return rememberEpochSeconds(composer);
    }

    /** PasskeyBanner as PassphraseChangedCard calls it. */
    public static final void PasskeyBadge(float cornerRadius, u0.o_2 composer, int n, int bs) {
        PasskeyBanner(cornerRadius, composer, n, bs);
    }


    // ─── Duplicate Group Row ─────────────────────────────────────────────────

    public static final void DuplicateGroupRow(
            TypedItem entry,
            u6.a_2 onOpen,
            u6.a_2 onDuplicate,
            u6.a_2 onMore,
            u0.o_2 composer,
            int n) {
        composer.U(563567433);

        // Four slots as in PluralizedSection, with entry tested through composer.h: entry 4 or 2,
        // onOpen 32 or 16, onDuplicate 256 or 128, onMore 2048 or 1024.
        int n3 = n | (composer.h(entry) ? 4 : 2)
                | (composer.h(onOpen) ? 32 : 16)
                | (composer.h(onDuplicate) ? 256 : 128)
                | (composer.h(onMore) ? 2048 : 1024);

        // Written the other way round from the other composables: the body runs when the masked
        // bits differ from 1170 or composer.z() returns false, and composer.N() sits in the else
        // branch.
        if ((n3 & 0x493) != 1170 || !composer.z()) {

            r0.i0_2 theme =
                    ((r0.i0_2) composer.k(r0.k0_2.a));

            // Same clickable, height and padding chain as EntryRow, so both kinds of row get the
            // same outer modifier.
            g1.o_2 mod =
                    androidx.compose.foundation.layout.b_2.f(
                            androidx.compose.foundation.layout.c_2.e(
                                    clickableRow(
                                            onOpen,
                                            onMore),
                                    SearchDimens.rowHeight,
                                    0.0F,
                                    2),
                            16,
                            10);

            g1.f_2 centerVertically = g1.b_2.n;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.g(12), centerVertically, composer, 54);
            int rowHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.o_2 rowModifier = g1.a_2.c(mod, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(rowPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(rowLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), rowHash)) {
                b0.p_2.n(rowHash, composer, rowHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(rowModifier, composer, setModifier);

            // The item's kind drives both the badge and which fields are looked at for the
            // subtitle below.
            ItemKind template = entry.kind;
            VaultScreensKt.KindBadge(
                    template,
                    0.0F,
                    composer, 0, 2);

            g1.l rowMod =
                    g1.l.a;

            g1.o_2 weighted = f0.m1_2.a(rowMod);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int columnHash = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnModifier = g1.a_2.c(weighted, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, setPolicy);
            u0.d_2.R(columnLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), columnHash)) {
                b0.p_2.n(columnHash, composer, columnHash, setHash);
            }
            u0.d_2.R(columnModifier, composer, setModifier);

            u0.c2 typographyLocal = r0.l5_2.a;
            // Title row: the spacing between title and star comes from IconHelpers.spacingFor on
            // typography field i, the same style the title text uses.
            f0.l1_2 titleRowPolicy = f0.j1_2.b(
                    f0.l.g(IconHelpers.spacingFor(((r0.k5_2) composer.k(typographyLocal)).i, composer)),
                    centerVertically, composer, 48);
            int titleRowHash = composer.P;
            u0.d1_2 titleRowLocals = composer.m();
            g1.o_2 titleRowModifier = g1.a_2.c(rowMod, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(titleRowPolicy, composer, setPolicy);
            u0.d_2.R(titleRowLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), titleRowHash)) {
                b0.p_2.n(titleRowHash, composer, titleRowHash, setHash);
            }
            u0.d_2.R(titleRowModifier, composer, setModifier);

            String title = entry.displayTitle();
            o2.j0_2 tDis = ((r0.k5_2) composer.k(typographyLocal)).i;
            long tCol = theme.q;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, false) is the Compose weight modifier; with fill false the
            // title is measured within the width left after the star, so the star keeps its size
            // next to a long title.
            r0.f5_2.b(title, new LayoutWeightElement(1.0F, false), tCol, 0L, null, null,
                    0L, null, 0L, 2, false, 1, 0, tDis,
                    composer, 0, 3120, 55288);

            composer.S(81178542);

            // The star appears only for flagged items, sized through IconHelpers.sizeFor on the
            // title style and tinted theme.a, the same as LoginRow's favourite mark.
            if (entry.flagged) {
                IconHelpers.Icon(
                        AppIcons.favorite(),
                        "Favorite",
                        androidx.compose.foundation.layout.c_2.i(rowMod,
                                IconHelpers.sizeFor(((r0.k5_2) composer.k(typographyLocal)).i, composer)),
                        theme.a,
                        composer,
                        48,
                        0);
            }

            composer.p(false);
            composer.p(true);

            // Subtitle selection in two steps. First the kind's fields are filtered to those
            // neither concealed nor multiline, in template order. Then entry.value is looked up
            // for each kept field's key, in the same order.
            String entryTitle = entry.displayTitle();
            Iterable fields = template.fields;
            ArrayList visibleFields = new ArrayList<>();
            for (Object field : fields) {
                ItemField templateField = (ItemField) field;
                if (!templateField.concealed && !templateField.multiline) {
                    visibleFields.add(field);
                }
            }
            ArrayList values = new ArrayList<>(g6.p_2.p0(visibleFields));
            int size = visibleFields.size();
            int index = 0;
            while (index < size) {
                Object field = visibleFields.get(index);
                index++;
                values.add(entry.value(((ItemField) field).key));
            }
            // First non-blank field value that differs from the title
            int valueCount = values.size();
            int position = 0;
            Object found;
            String candidate;
            // Worked example: with title "Mail" and values "", "Mail", "user1", the empty one
            // fails the O0 test, the second equals the title, and "user1" becomes the subtitle;
            // with only "" and "Mail", found ends as null.
            do {
                if (position >= valueCount) {
                    found = null;
                    break;
                }
                found = values.get(position);
                position++;
                candidate = (String) found;
            } while (d7.f_2.O0(candidate) || candidate.equals(entryTitle));
            String subtitle = (String) found;
            // A null result becomes "" so the O0 check below never receives null.
            String shown = subtitle == null ? "" : subtitle;

            composer.S(-387476243);
            if (!d7.f_2.O0(shown)) {
                o2.j0_2 subStyle = ((r0.k5_2) composer.k(r0.l5_2.a)).n;
                r0.f5_2.b(shown, null, theme.s, 0L, null, null,
                        0L, null, 0L, 2, false, 1, 0, subStyle,
                        composer, 0, 3120, 55290);
            }
            composer.p(false);
            composer.p(true);

            // The trailing button appears only when the kind has a primary field and the entry's
            // value for it fails the O0 test; its click runs the handler passed as onDuplicate,
            // and its content is ScreenContent2 variant 5 holding that field and the theme.
            ItemField primary = template.primaryField();
            composer.S(-520442147);
            if (primary != null && !d7.f_2.O0(entry.value(primary.key))) {
                // n3 >> 6 & 0xe hands the onDuplicate slot down to the low slot: 256 >> 6 = 4, 128
                // >> 6 = 2.
                r0.m1_2.d(onDuplicate, null, false, null,
                        c1.f_2.b(1572111469, new app.ui.ScreenContent2(primary, 5, theme), composer), composer,
                        n3 >> 6 & 0xe | 0x30000, 30);
            }
            composer.p(false);
            // onMore's slot sits three bits higher, so it shifts by 9: 2048 >> 9 = 4, 1024 >> 9 =
            // 2.
            ActionButton(onMore, composer, n3 >> 9 & 0xe);
            composer.p(true);
        } else {
            composer.N();
        }

        u0.h1_2 endCall = composer.t();

        if (endCall != null) {
            // VaultRowRestart variant 2 carries the four arguments and the original n.
            endCall.d = new VaultRowRestart(
                    entry,
                    onOpen,
                    onDuplicate,
                    onMore,
                    n,
                    2);
        }
    }

    // ─── Vault Screen composable ─────────────────────────────────────────────

    public static final void VaultScreen(
            final UiState state,
            final u6.c_2 onQuery,
            final u6.c_2 onListFilter,
            final u6.c_2 onOpen,
            final u6.a_2 onNew,
            final u6.a_2 onLock,
            final u6.c_2 onCopyPassword,
            final u6.c_2 onCopyTotp,
            final u6.a_2 onOpenPriviTra,
            final u6.a_2 onOpenSearch,
            final u6.a_2 onOpenSettings,
            final u6.a_2 onOpenNotes,
            final u6.a_2 onOpenAttachments,
            final u6.c_2 onOpenLink,
            final u6.a_2 onOpenSync,
            final u6.a_2 onOpenFileImport,
            final u6.a_2 onOpenIdentities,
            final u6.e_2 onOpenEntryEdit,
            final u6.c_2 onOpenBackup,
            final u6.c_2 onOpenPluralized,
            final u6.c_2 onOpenGroupedWithFunc,
            final u6.e_2 onRecordOtp,
            final u6.c_2 onSaveEntry,
            final u6.c_2 onCreatePasskey,
            final u6.c_2 onValidateIdentity,
            final u6.c_2 onGetAssertion,
            final u6.c_2 onCopyEntryGlobal,
            final u6.c_2 onDuplicateEntry,
            final u6.c_2 onOneTimeCode,
            final u6.c_2 onMoveEntry,
            final u6.c_2 onShowDuplicatesGlobal,
            final u6.c_2 onDeleteEntryGlobal,
            final u6.c_2 onGetPinOf,
            final g0.x_2 listState,
            final u0.o_2 composer,
            final int n) {
        composer.U(-646729875);
        // The thirty-four arguments are packed ten per int in three-bit slots: slot k gets 4 << 3k
        // for a true test and 2 << 3k for a false one, so the tenth slot is 536870912 or
        // 268435456. Only n3 also ORs in the caller's n; n4, n5 and n6 start empty.
        int n3 = n | (composer.h(state) ? 4 : 2)
                | (composer.h(onQuery) ? 32 : 16)
                | (composer.h(onListFilter) ? 256 : 128)
                | (composer.h(onOpen) ? 2048 : 1024)
                | (composer.h(onNew) ? 16384 : 8192)
                | (composer.h(onLock) ? 131072 : 65536)
                | (composer.h(onCopyPassword) ? 1048576 : 524288)
                | (composer.h(onCopyTotp) ? 8388608 : 4194304)
                | (composer.h(onOpenPriviTra) ? 67108864 : 33554432)
                | (composer.h(onOpenSearch) ? 536870912 : 268435456);
        // The onOpenLink slot is not tested: it is fixed at 0x400, which is 2 << 9, the value a
        // false test gives at that position.
        int n4 = (composer.h(onOpenSettings) ? 4 : 2)
                | (composer.h(onOpenNotes) ? 32 : 16)
                | (composer.h(onOpenAttachments) ? 256 : 128)
                | 0x400
                | (composer.h(onOpenSync) ? 16384 : 8192)
                | (composer.h(onOpenFileImport) ? 131072 : 65536)
                | (composer.h(onOpenIdentities) ? 1048576 : 524288)
                | (composer.h(onOpenEntryEdit) ? 8388608 : 4194304)
                | (composer.h(onOpenBackup) ? 67108864 : 33554432)
                | (composer.h(onOpenPluralized) ? 536870912 : 268435456);
        int n5 = (composer.h(onOpenGroupedWithFunc) ? 4 : 2)
                | (composer.h(onRecordOtp) ? 32 : 16)
                | (composer.h(onSaveEntry) ? 256 : 128)
                | (composer.h(onCreatePasskey) ? 2048 : 1024)
                | (composer.h(onValidateIdentity) ? 16384 : 8192)
                | (composer.h(onGetAssertion) ? 131072 : 65536)
                | (composer.h(onCopyEntryGlobal) ? 1048576 : 524288)
                | (composer.h(onDuplicateEntry) ? 8388608 : 4194304)
                | (composer.h(onOneTimeCode) ? 67108864 : 33554432)
                | (composer.h(onMoveEntry) ? 536870912 : 268435456);
        int n6 = (composer.h(onShowDuplicatesGlobal) ? 4 : 2)
                | (composer.h(onDeleteEntryGlobal) ? 32 : 16)
                | (composer.h(onGetPinOf) ? 256 : 128)
                | (composer.f(listState) ? 2048 : 1024);
        u6.c_2 isPreferredCheck;
        // 0x12492493 keeps bit 0 and the 2-valued bit of all ten slots, and 306783378 (0x12492492)
        // is every slot at its false value; n6 uses the four-slot pair 0x493 and 1170. The body is
        // skipped only when all four ints match and composer.z() returns true.
        if ((n3 & 0x12492493) == 306783378
                && (n4 & 0x12492493) == 306783378
                && (n5 & 0x12492493) == 306783378
                && (n6 & 0x493) == 1170
                && composer.z()) {
            composer.N();
            // On a skipped pass the caller's onOpenLink is what the restart object receives.
            isPreferredCheck = onOpenLink;
        } else {
            composer.P();
            u0.n0_2 empty = u0.l.a;
            u6.c_2 resolvedCheck;
            // When bit 0 of the caller's n is set and composer.y() returns false, the caller's
            // onOpenLink is kept; otherwise a FunctionRefAdapter for isPreferred is stored once
            // and used in its place. "isPreferred(Landroid/content/Context;)Z" is a JVM method
            // descriptor: one Context parameter and a boolean result.
            if ((n & 1) != 0 && !composer.y()) {
                composer.N();
                resolvedCheck = onOpenLink;
            } else {
                composer.S(-552332086);
                Object objectP = composer.I();
                if (objectP == empty) {
                    objectP = new FunctionRefAdapter(
                            1,
                            null,
                            FunctionRefAdapter.class,
                            "isPreferred",
                            "isPreferred(Landroid/content/Context;)Z",
                            0,
                            0,
                            23);
                    composer.c0(objectP);
                }
                final v6.g_2 prefsLocker = (v6.g_2) objectP;
                composer.p(false);
                resolvedCheck = (u6.c_2) prefsLocker;
            }
            // composer.q() pairs with the composer.P() call above and runs on both paths through
            // the default resolution.
            composer.q();
            // Per-second clock state from rememberEpochSeconds, handed to SearchContent.
            final u0.s0_2 clipboardBg = rememberEpochSeconds(composer);
            final r0.i0_2 theme = (r0.i0_2) composer.k(r0.k0_2.a);
            composer.S(-552266341);
            // searchResults holds the PaneSection to show in a dialog, or null for none; it starts
            // null and is handed both to SearchContent and to the dismiss action below.
            Object objectP2 = composer.I();
            if (objectP2 == empty) {
                objectP2 = u0.d_2.J(null, u0.n0_2.i);
                composer.c0(objectP2);
            }
            final u0.s0_2 searchResults = (u0.s0_2) objectP2;
            composer.p(false);
            final PaneSection hit = (PaneSection) searchResults.getValue();
            composer.S(-552264462);
            // When a section is set, its paneTitle and items go to ListDialog.ItemsDialog; the
            // dismiss action, StateSetterAction variant 19 over the same state object, is built
            // only on the first pass.
            if (hit != null) {
                final String headerTitle = hit.paneTitle;
                final List hitEntries = hit.items;
                composer.S(1600675198);
                Object objectP3 = composer.I();
                if (objectP3 == empty) {
                    objectP3 = new app.ui.StateSetterAction(19, searchResults);
                    composer.c0(objectP3);
                }
                u6.a_2 onDismiss = ((functions.Action0) objectP3)::invoke;
                composer.p(false);
                ListDialog.ItemsDialog(headerTitle, hitEntries, onDismiss,
                        composer, 384);
            }
            composer.p(false);
            // "Passwords" is the title string given to ActionButton.titled on the scaffold's base
            // modifier.
            g1.o_2 s = ActionButton.titled(g1.l.a, "Passwords");
            long containerColor = theme.p;
            isPreferredCheck = resolvedCheck;
            // r0.g3_2.a receives three content lambdas: BinScaffold with the search, app, settings
            // and lock handlers and the theme; ScreenContent2 variant 4 with onOpenPluralized; and
            // SearchContent with the state, most remaining handlers, resolvedCheck, the clock
            // state and searchResults. theme.p is the container colour. listState is cast to
            // clipboard.ClipboardHandler for SearchContent, so the g0.x_2 passed in must also be
            // of that type or a ClassCastException follows.
            r0.g3_2.a(s,
                    c1.f_2.b(581944873,
                            new BinScaffold(onOpenSearch, onOpenPriviTra, onOpenSettings, onLock, theme),
                            composer),
                    null,
                    null,
                    c1.f_2.b(1797148358,
                            new app.ui.ScreenContent2(theme,
                                    4,
                                    onOpenPluralized),
                            composer),
                    0,
                    containerColor,
                    0L,
                    null,
                    c1.f_2.b(-2097116930,
                            new SearchContent(state,
                                    onQuery,
                                    onOpenSettings,
                                    onOpenEntryEdit,
                                    onOpenSync,
                                    onOpenFileImport,
                                    onOpenIdentities,
                                    onListFilter,
                                    onOpenNotes,
                                    onOpenAttachments,
                                    resolvedCheck,
                                    theme,
                                    (clipboard.ClipboardHandler) listState,
                                    clipboardBg,
                                    onOpen,
                                    onCopyPassword,
                                    onCopyTotp,
                                    onSaveEntry,
                                    onCreatePasskey,
                                    onValidateIdentity,
                                    onDeleteEntryGlobal,
                                    onOpenGroupedWithFunc,
                                    onRecordOtp,
                                    onGetAssertion,
                                    onCopyEntryGlobal,
                                    onDuplicateEntry,
                                    onGetPinOf,
                                    onOpenBackup,
                                    onOneTimeCode,
                                    onMoveEntry,
                                    onShowDuplicatesGlobal,
                                    searchResults),
                            composer),
                    composer,
                    805330992,
                    0x1ac);
        }
        u0.h1_2 scope2 = composer.t();
        if (scope2 != null) {
            // MainScreenContent takes the arguments in the same order with isPreferredCheck in the
            // onOpenLink position, so a rerun receives whichever check this pass used.
            scope2.d = new MainScreenContent(
                    state,
                    onQuery,
                    onListFilter,
                    onOpen,
                    onNew,
                    onLock,
                    onCopyPassword,
                    onCopyTotp,
                    onOpenPriviTra,
                    onOpenSearch,
                    onOpenSettings,
                    onOpenNotes,
                    onOpenAttachments,
                    isPreferredCheck,
                    onOpenSync,
                    onOpenFileImport,
                    onOpenIdentities,
                    onOpenEntryEdit,
                    onOpenBackup,
                    onOpenPluralized,
                    onOpenGroupedWithFunc,
                    onRecordOtp,
                    onSaveEntry,
                    onCreatePasskey,
                    onValidateIdentity,
                    onGetAssertion,
                    onCopyEntryGlobal,
                    onDuplicateEntry,
                    onOneTimeCode,
                    onMoveEntry,
                    onShowDuplicatesGlobal,
                    onDeleteEntryGlobal,
                    onGetPinOf,
                    listState,
                    n);
        }
    }

    // ─── Filter chips ────────────────────────────────────────────────────────

    public static final void FilterChips(
            UiState state,
            int passkeyCount,
            boolean isPasskeyAllowed,
            int otpCount,
            boolean isOtpAllowed,
            boolean showBreaches,
            boolean showWeak,
            boolean showReused,
            u6.c_2 onFilter,
            u0.o_2 composer,
            int n) {
        composer.U(-564570998);
        // Nine slots: state, passkeyCount, isPasskeyAllowed, otpCount, isOtpAllowed, the three
        // health switches and onFilter, with onFilter in the top slot at 67108864 or 33554432.
        int n3 = n | (composer.h(state) ? 4 : 2)
                | (composer.d(passkeyCount) ? 32 : 16)
                | (composer.g(isPasskeyAllowed) ? 256 : 128)
                | (composer.d(otpCount) ? 2048 : 1024)
                | (composer.g(isOtpAllowed) ? 16384 : 8192)
                | (composer.g(showBreaches) ? 131072 : 65536)
                | (composer.g(showWeak) ? 1048576 : 524288)
                | (composer.g(showReused) ? 8388608 : 4194304)
                | (composer.h(onFilter) ? 67108864 : 33554432);

        // 0x2492493 keeps bit 0 and the 2-valued bit of the nine slots; 38347922 (0x2492492) is
        // all of them at the false value.
        if ((n3 & 0x2492493) == 38347922 && composer.z()) {
            composer.N();
        } else {
            final r0.i0_2 theme1 =
                    ((r0.i0_2) composer.k(r0.k0_2.a));
            // Chips come in a fixed order, Favorites, One-time codes, Breached, Weak, Reused, each
            // emitted only when its boolean is true; the first four each sit in an outer
            // composer.S group, while the Reused chip has only the inner group around its stored
            // action.
            composer.S(-1100486232);
            u0.n0_2 empty = u0.l.a;
            // isPasskeyAllowed gates the Favorites chip, and passkeyCount is the number in its
            // label. The chip selects BreachStatus.Favorites.
            if (isPasskeyAllowed) {
                // The label comes from b0.p_2.g with the text and the count; the chip is selected
                // only when state.listFilter is exactly BreachStatus.Favorites.
                String label = b0.p_2.g("Favorites ", passkeyCount);
                BreachStatus current = state.listFilter;
                BreachStatus filter = BreachStatus.Favorites;
                boolean selected = current == filter;
                composer.S(-1100475932);
                // (n3 & 0xe000000) == 67108864 holds when the onFilter slot is exactly 4, a true
                // test; then the click action is rebuilt so it wraps the current onFilter. Every
                // chip guards its stored action with this same test.
                boolean filterChanged = (n3 & 0xe000000) == 67108864;
                Object objectP = composer.I();
                if (filterChanged || objectP == empty) {
                    // ValueSetterAction variants 17 to 21 go one per chip in the order above, each
                    // wrapping onFilter.
                    objectP = new app.ui.ValueSetterAction(onFilter, 17);
                    composer.c0(objectP);
                }
                final u6.a_2 passkeyOnClick = (u6.a_2) objectP;
                composer.p(false);
                g1.o_2 chipModifier = selectedChipModifier(state, filter);
                t1.f_2 icon = AppIcons.favorite();
                long tint = theme1.a;
                UiComponents.Chip(label, selected, passkeyOnClick, chipModifier, icon, new n1.v_2(tint),
                        composer, 0, 0);
            }
            composer.p(false);
            composer.S(-1100461976);
            // The one-time-code chip passes null as its tint and 32 as its last argument, where
            // the other chips pass a tint and 0.
            if (isOtpAllowed) {
                String label = b0.p_2.g("One-time codes ", otpCount);
                BreachStatus current = state.listFilter;
                BreachStatus filter = BreachStatus.OneTimeCodes;
                boolean selected = current == filter;
                composer.S(-1100456729);
                boolean filterChanged = (n3 & 0xe000000) == 67108864;
                Object objectP2 = composer.I();
                if (filterChanged || objectP2 == empty) {
                    objectP2 = new app.ui.ValueSetterAction(onFilter, 18);
                    composer.c0(objectP2);
                }
                final u6.a_2 otpOnClick = (u6.a_2) objectP2;
                composer.p(false);
                g1.o_2 chipModifier = selectedChipModifier(state, filter);
                UiComponents.Chip(label, selected, otpOnClick, chipModifier,
                        (t1.f_2) AppIcons.oneTimeCode.getValue(), null, composer, 0, 32);
            }
            composer.p(false);
            composer.S(-1100447508);
            // The three health chips take their counts from state.health (breached, weak, reused)
            // rather than from arguments.
            if (showBreaches) {
                String label = b0.p_2.g("Breached ", state.health.breached);
                BreachStatus current = state.listFilter;
                BreachStatus filter = BreachStatus.Breached;
                boolean selected = current == filter;
                composer.S(-1100441949);
                boolean filterChanged = (n3 & 0xe000000) == 67108864;
                Object objectP3 = composer.I();
                if (filterChanged || objectP3 == empty) {
                    objectP3 = new app.ui.ValueSetterAction(onFilter, 19);
                    composer.c0(objectP3);
                }
                final u6.a_2 breachOnClick = (u6.a_2) objectP3;
                composer.p(false);
                g1.o_2 chipModifier = selectedChipModifier(state, filter);
                t1.f_2 icon = (t1.f_2) AppIcons.breach.getValue();
                // Breached and Weak share the tint theme.w; Reused takes warning from the
                // AppTheme.colorProvider colours, the same split LoginRow uses for its warning
                // dot.
                long tint = theme1.w;
                UiComponents.Chip(label, selected, breachOnClick, chipModifier, icon, new n1.v_2(tint),
                        composer, 0, 0);
            }
            composer.p(false);
            composer.S(-1100435528);
            if (showWeak) {
                String label = b0.p_2.g("Weak ", state.health.weak);
                BreachStatus current = state.listFilter;
                BreachStatus filter = BreachStatus.Weak;
                boolean selected = current == filter;
                composer.S(-1100430593);
                boolean filterChanged = (n3 & 0xe000000) == 67108864;
                Object objectP4 = composer.I();
                if (filterChanged || objectP4 == empty) {
                    objectP4 = new app.ui.ValueSetterAction(onFilter, 20);
                    composer.c0(objectP4);
                }
                final u6.a_2 weakOnClick = (u6.a_2) objectP4;
                composer.p(false);
                g1.o_2 chipModifier = selectedChipModifier(state, filter);
                t1.f_2 icon = (t1.f_2) AppIcons.weak.getValue();
                long tint = theme1.w;
                UiComponents.Chip(label, selected, weakOnClick, chipModifier, icon, new n1.v_2(tint),
                        composer, 0, 0);
            }
            composer.p(false);
            if (showReused) {
                String label = b0.p_2.g("Reused ", state.health.reused);
                BreachStatus current = state.listFilter;
                BreachStatus filter = BreachStatus.Reused;
                boolean selected = current == filter;
                composer.S(-1100415007);
                boolean filterChanged = (n3 & 0xe000000) == 67108864;
                Object objectP5 = composer.I();
                if (filterChanged || objectP5 == empty) {
                    objectP5 = new app.ui.ValueSetterAction(onFilter, 21);
                    composer.c0(objectP5);
                }
                final u6.a_2 reusedOnClick = (u6.a_2) objectP5;
                composer.p(false);
                g1.o_2 chipModifier = selectedChipModifier(state, filter);
                t1.f_2 icon = AppIcons.reused();
                long tint = ((PriviTraColors) composer.k(AppTheme.colorProvider)).warning;
                UiComponents.Chip(label, selected, reusedOnClick, chipModifier, icon, new n1.v_2(tint),
                        composer, 0, 0);
            }
        }

        u0.h1_2 scope2 = composer.t();
        if (scope2 != null) {
            // FilterChipsLambda receives the nine arguments and the caller's n.
            scope2.d = new FilterChipsLambda(
                    state,
                    passkeyCount,
                    isPasskeyAllowed,
                    otpCount,
                    isOtpAllowed,
                    showBreaches,
                    showWeak,
                    showReused,
                    onFilter,
                    n);
        }
    }

    public static final void TwoSlotLayout(float spacing, c1.a_2 first, g1.o_2 modifier, c1.a_2 second,
            u0.o_2 composer, int n) {
        composer.U(1210602218);
        // Only spacing (4 or 2) and modifier (256 or 128) are tested; the slots of first and
        // second at 32/16 and 2048/1024 stay as the caller set them in n. Example: for a skip the
        // caller must supply 16 | 1024, and with both tests false n3 = 2 + 16 + 128 + 1024 = 1170.
        int n3 = (composer.c(spacing) ? 4 : 2) | n | (composer.f(modifier) ? 256 : 128);
        if ((n3 & 0x493) == 1170 && composer.z()) {
            composer.N();
        } else {
            // The two content lambdas go into a list in the order first, second, which is passed
            // with variant 3 to a0.o0_2 and then wrapped in c1.a_2 as one composable lambda.
            List contents = g6.m_2.c0(new u6.e_2[]{first, second});
            composer.S(1713343867);
            // The FlowRowMeasurePolicy is rebuilt only when the spacing slot is exactly 4, (n3 &
            // 0xe) == 4; otherwise the stored policy with the earlier spacing is reused.
            boolean spacingChanged = (n3 & 0xe) == 4;
            Object rem = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (spacingChanged || rem == empty) {
                rem = new FlowRowMeasurePolicy(spacing);
                composer.c0(rem);
            }
            d2.i0_2 measurePolicy = (d2.i0_2) rem;
            composer.p(false);
            a0.o0_2 combined = new a0.o0_2(3, contents);
            c1.a_2 content = new c1.a_2(-1953651383, combined, true);
            // A new d2.j0_2 is made only when composer.f(measurePolicy) returns true or nothing is
            // stored yet.
            boolean policyChanged = composer.f(measurePolicy);
            Object rem2 = composer.I();
            if (policyChanged || rem2 == empty) {
                rem2 = new d2.j0_2(measurePolicy);
                composer.c0(rem2);
            }
            d2.f0_2 layoutPolicy = (d2.f0_2) rem2;
            int hash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(modifier, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(layoutPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                b0.p_2.n(hash, composer, hash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            // The combined slot content is emitted inside the node with flags 0, before
            // composer.p(true) closes it.
            content.f(composer, 0);
            composer.p(true);
        }
        u0.h1_2 endCall = composer.t();
        if (endCall != null) {
            // The restart casts first and second to lambda.ComposableLambdaImpl and modifier to
            // ui.Modifier, so arguments of other types make this registration throw
            // ClassCastException.
            endCall.d = new StyledTextLambda(spacing, (lambda.ComposableLambdaImpl) first, (ui.Modifier) modifier, (lambda.ComposableLambdaImpl) second, n);
        }
    }

    public static final void EmptyVault(u6.a_2 onAdd, u6.a_2 onImport, u6.c_2 hideImport, u0.o_2 composer, int n) {
        composer.U(2112954527);
        // Three slots: onAdd 4 or 2, onImport 32 or 16, hideImport 256 or 128.
        int n3 = n | (composer.h(onAdd) ? 4 : 2) | (composer.h(onImport) ? 32 : 16)
                | (composer.h(hideImport) ? 256 : 128);
        if ((n3 & 0x93) == 146 && composer.z()) {
            composer.N();
        } else {
            r0.i0_2 theme = (r0.i0_2) composer.k(r0.k0_2.a);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.S(-1879298316);
            // hideImport is called once with the local Context and its Boolean result is stored
            // with no key, so later passes keep the first answer even if hideImport or the context
            // change. A null hideImport fails here with NullPointerException on the first pass.
            Object rem = composer.I();
            if (rem == u0.l.a) {
                rem = (Boolean) hideImport.h(context);
                composer.c0(rem);
            }
            boolean importHidden = (Boolean) rem;
            composer.p(false);
            g1.l root = g1.l.a;
            g1.o_2 padded = androidx.compose.foundation.layout.b_2.e(root, 24);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
            int hash = composer.P;
            u0.d1_2 locals = composer.m();
            g1.o_2 materialized = g1.a_2.c(padded, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, f2.j_2.f);
            u0.d_2.R(locals, composer, f2.j_2.e);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), hash)) {
                b0.p_2.n(hash, composer, hash, setHash);
            }
            u0.d_2.R(materialized, composer, f2.j_2.d);
            u0.c2 typographyLocal = r0.l5_2.a;
            o2.j0_2 titleStyle = ((r0.k5_2) composer.k(typographyLocal)).j;
            // Title and body both use theme.s, with typography fields j and k respectively.
            r0.f5_2.b("No logins yet.", null, theme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 6, 0, 65530);
            o2.j0_2 bodyStyle = ((r0.k5_2) composer.k(typographyLocal)).k;
            long bodyColor = theme.s;
            float spacing = 8;
            r0.f5_2.b("Tap + to add one, or bring your passwords over from KeePass.",
                    androidx.compose.foundation.layout.b_2.i(root, 0.0F, spacing, 0.0F, spacing, 5), bodyColor, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 54, 0, 65528);
            composer.S(-1206355480);
            // The add button appears only for a non-null onAdd; its content is
            // SettingsLambdas2.lambdaDialogTitle and n3 & 0xe passes onAdd's slot through.
            if (onAdd != null) {
                r0.m1_2.g(onAdd, null, false, null, null, null, SettingsLambdas2.lambdaDialogTitle, composer, n3 & 0xe | 0x30000000, 510);
            }
            composer.p(false);
            composer.S(-1206351367);
            // The import button needs a non-null onImport and a false stored hideImport result; n3
            // >> 3 & 0xe moves onImport's slot down: 32 >> 3 = 4, 16 >> 3 = 2.
            if (onImport != null && !importHidden) {
                r0.m1_2.g(onImport, null, false, null, null, null, SettingsLambdas2.lambdaDialogBody, composer, n3 >> 3 & 0xe | 0x30000000,
                        510);
            }
            composer.p(false);
            composer.p(true);
        }
        u0.h1_2 endCall = composer.t();
        if (endCall != null) {
            // ScaffoldContent variant 2 receives the three handlers and n.
            endCall.d = new app.ui.ScaffoldContent(onAdd, onImport, hideImport, n, 2);
        }
    }

    public static final void LoginRow(LoginEntry login, EntryHealth health, u0.b2_2 nowSeconds, boolean showCodes,
            u6.a_2 onOpen, u6.a_2 onCopyPassword, u6.a_2 onCopyTotp, u6.a_2 onMore, u0.o_2 composer, int n) {
        composer.U(1852548427);
        // Eight slots: login, health, nowSeconds, showCodes, onOpen, onCopyPassword, onCopyTotp,
        // onMore; login is tested through composer.h while health and nowSeconds go through
        // composer.f.
        int n3 = n | (composer.h(login) ? 4 : 2) | (composer.f(health) ? 32 : 16)
                | (composer.f(nowSeconds) ? 256 : 128) | (composer.g(showCodes) ? 2048 : 1024)
                | (composer.h(onOpen) ? 16384 : 8192) | (composer.h(onCopyPassword) ? 131072 : 65536)
                | (composer.h(onCopyTotp) ? 1048576 : 524288) | (composer.h(onMore) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the 2-valued bit of the eight slots; 4793490 (0x492492) is
        // every slot at its false value.
        if ((0x492493 & n3) == 4793490 && composer.z()) {
            composer.N();
        } else {
            String otp = login.totpSecret;
            composer.S(400155954);
            // hasTotp is stored against the secret string and recomputed only when composer.f(otp)
            // returns true or nothing is stored, so parseStoredSecret is not called on every pass.
            boolean otpChanged = composer.f(otp);
            Object rem = composer.I();
            u0.n0_2 empty = u0.l.a;
            if (otpChanged || rem == empty) {
                // True only for a non-null secret that parseStoredSecret turns into a non-null
                // result; a null secret never reaches the parser.
                rem = otp != null && OtpSupport.INSTANCE.parseStoredSecret(otp) != null;
                composer.c0(rem);
            }
            boolean hasTotp = (Boolean) rem;
            composer.p(false);
            // A code is generated on each pass where showCodes and hasTotp both hold, from the
            // current value of nowSeconds; because of the conditional, nowSeconds is read only in
            // that case.
            Preview code = showCodes && hasTotp
                    ? OtpSupport.INSTANCE.generateCodeFor(((Number) nowSeconds.getValue()).longValue(), otp)
                    : null;
            r0.i0_2 theme = (r0.i0_2) composer.k(r0.k0_2.a);
            g1.o_2 mod = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.e(
                    clickableRow(onOpen, onMore), SearchDimens.rowHeight, 0.0F, 2), 16, 10);
            // Layout: an outer column with the main row and, below it, an optional code row; the
            // main row holds the avatar, a column with the title row and username, and a row of
            // action buttons.
            f0.g_2 arrangement = f0.l.e;
            g1.e_2 alignStart = g1.b_2.o;
            f0.w_2 outerPolicy = f0.v_2.a(arrangement, alignStart, composer, 6);
            int outerHash = composer.P;
            u0.d1_2 outerLocals = composer.m();
            g1.o_2 outerModifier = g1.a_2.c(mod, composer);
            f2.i_2 factory = f2.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            f2.h_2 setPolicy = f2.j_2.f;
            u0.d_2.R(outerPolicy, composer, setPolicy);
            f2.h_2 setLocals = f2.j_2.e;
            u0.d_2.R(outerLocals, composer, setLocals);
            f2.h_2 setHash = f2.j_2.g;
            if (composer.O || !v6.i_2.a(composer.I(), outerHash)) {
                b0.p_2.n(outerHash, composer, outerHash, setHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            u0.d_2.R(outerModifier, composer, setModifier);

            g1.f_2 centerVertically = g1.b_2.n;
            float gap = 12;
            f0.l1_2 rowPolicy = f0.j1_2.b(f0.l.g(gap), centerVertically, composer, 54);
            int rowHash = composer.P;
            u0.d1_2 rowLocals = composer.m();
            g1.l root = g1.l.a;
            g1.o_2 rowModifier = g1.a_2.c(root, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(rowPolicy, composer, setPolicy);
            u0.d_2.R(rowLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), rowHash)) {
                b0.p_2.n(rowHash, composer, rowHash, setHash);
            }
            u0.d_2.R(rowModifier, composer, setModifier);
            // The avatar is built from login.title alone, with null and 0.0F for the other inputs
            // and 6 as the last argument.
            UiComponents.Avatar(login.title, null, 0.0F, composer, 0, 6);

            g1.o_2 weighted = f0.m1_2.a(root);
            f0.w_2 columnPolicy = f0.v_2.a(f0.l.c, alignStart, composer, 0);
            int columnHash = composer.P;
            u0.d1_2 columnLocals = composer.m();
            g1.o_2 columnModifier = g1.a_2.c(weighted, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(columnPolicy, composer, setPolicy);
            u0.d_2.R(columnLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), columnHash)) {
                b0.p_2.n(columnHash, composer, columnHash, setHash);
            }
            u0.d_2.R(columnModifier, composer, setModifier);

            u0.c2 typographyLocal = r0.l5_2.a;
            f0.l1_2 titleRowPolicy = f0.j1_2.b(
                    f0.l.g(IconHelpers.spacingFor(((r0.k5_2) composer.k(typographyLocal)).i, composer)),
                    centerVertically, composer, 48);
            int titleRowHash = composer.P;
            u0.d1_2 titleRowLocals = composer.m();
            g1.o_2 titleRowModifier = g1.a_2.c(root, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(titleRowPolicy, composer, setPolicy);
            u0.d_2.R(titleRowLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), titleRowHash)) {
                b0.p_2.n(titleRowHash, composer, titleRowHash, setHash);
            }
            u0.d_2.R(titleRowModifier, composer, setModifier);

            String title = login.title;
            o2.j0_2 titleStyle = ((r0.k5_2) composer.k(typographyLocal)).i;
            long titleColor = theme.q;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            r0.f5_2.b(title, new LayoutWeightElement(1.0F, false), titleColor, 0L, null, null, 0L, null, 0L, 2, false,
                    1, 0, titleStyle, composer, 0, 3120, 55288);
            composer.S(867364965);
            if (login.favorite) {
                IconHelpers.Icon(AppIcons.favorite(), "Favorite",
                        androidx.compose.foundation.layout.c_2.i(root,
                                IconHelpers.sizeFor(((r0.k5_2) composer.k(typographyLocal)).i, composer)),
                        theme.a, composer, 48, 0);
            }
            composer.p(false);
            composer.S(867378111);
            if (health != null) {
                boolean reused = health.reused;
                // The dot appears when the password is weak, reused or breached. Text priority is
                // breaches first, then weak and reused together, then weak, then reused. Example:
                // a weak, reused, unbreached password gets "Weak and reused password"; adding a
                // breach changes it to "Password found in a data breach".
                if (health.isWeak() || reused || health.hasBreaches()) {
                    String warning;
                    if (health.hasBreaches()) {
                        warning = "Password found in a data breach";
                    } else if (health.isWeak() && reused) {
                        warning = "Weak and reused password";
                    } else if (health.isWeak()) {
                        warning = "Weak password";
                    } else {
                        warning = "Reused password";
                    }
                    composer.S(867400354);
                    // Colour: theme.w whenever the password is weak or breached; the AppTheme
                    // warning colour only when reuse is the sole problem.
                    long dotColor = !health.isWeak() && !health.hasBreaches()
                            ? ((PriviTraColors) composer.k(AppTheme.colorProvider)).warning
                            : theme.w;
                    composer.p(false);
                    composer.S(867404815);
                    // The semantics action is stored per warning text and rebuilt only when
                    // composer.f(warning) returns true, so it always wraps the text chosen in this
                    // pass; it is passed to m2.l.a with the root modifier and false.
                    boolean warningChanged = composer.f(warning);
                    Object rem2 = composer.I();
                    if (warningChanged || rem2 == empty) {
                        rem2 = new app.ui.SemanticsUpdater(warning, 17);
                        composer.c0(rem2);
                    }
                    u6.c_2 semantics = (u6.c_2) rem2;
                    composer.p(false);
                    UiComponents.Dot(dotColor, m2.l.a(root, false, semantics), composer, 0);
                }
            }
            composer.p(false);
            composer.p(true);
            composer.S(-1547675251);
            // The username line is dropped whenever a code is shown, so the code row below takes
            // its place; a username for which O0 is true is also left out.
            if (code == null && !d7.f_2.O0(login.username)) {
                String username = login.username;
                o2.j0_2 subStyle = ((r0.k5_2) composer.k(typographyLocal)).n;
                r0.f5_2.b(username, null, theme.s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subStyle, composer,
                        0, 3120, 55290);
            }
            composer.p(false);
            composer.p(true);

            f0.l1_2 actionsPolicy = f0.j1_2.b(f0.l.g(SearchDimens.itemSpacing), g1.b_2.m, composer, 6);
            int actionsHash = composer.P;
            u0.d1_2 actionsLocals = composer.m();
            g1.o_2 actionsModifier = g1.a_2.c(root, composer);
            composer.W();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.f0();
            }
            u0.d_2.R(actionsPolicy, composer, setPolicy);
            u0.d_2.R(actionsLocals, composer, setLocals);
            if (composer.O || !v6.i_2.a(composer.I(), actionsHash)) {
                b0.p_2.n(actionsHash, composer, actionsHash, setHash);
            }
            u0.d_2.R(actionsModifier, composer, setModifier);
            composer.S(-1547648669);
            // The copy-code button depends on hasTotp alone, so it is present even when showCodes
            // is false; the copy-password button is always emitted.
            if (hasTotp) {
                // onCopyTotp's slot starts at bit 19: 1048576 >> 18 = 4 and 524288 >> 18 = 2.
                r0.m1_2.d(onCopyTotp, null, false, null, c1.f_2.b(874765441, new app.vault2.ActionIconContent(theme, 2), composer),
                        composer, n3 >> 18 & 0xe | 0x30000, 30);
            }
            composer.p(false);
            // onCopyPassword's slot: 131072 >> 15 = 4 and 65536 >> 15 = 2; onMore below shifts by
            // 21, 8388608 >> 21 = 4.
            r0.m1_2.d(onCopyPassword, null, false, null,
                    c1.f_2.b(1648796646, new app.vault2.ActionIconContent(theme, 3), composer), composer,
                    n3 >> 15 & 0xe | 0x30000, 30);
            ActionButton(onMore, composer, n3 >> 21 & 0xe);
            // These two closes end the actions row and then the main row, leaving the outer column
            // open for the code row.
            composer.p(true);
            composer.p(true);
            composer.S(553310720);
            if (code != null) {
                // 40 + gap = 52 and 4 are the first values passed to b_2.i; since gap is the 12
                // used by the main row, changing gap also moves this offset.
                g1.o_2 codeRow = androidx.compose.foundation.layout.b_2.i(root, 40 + gap, 4, 0.0F, 0.0F, 12);
                f0.l1_2 codePolicy = f0.j1_2.b(f0.l.g(gap), centerVertically, composer, 54);
                int codeHash = composer.P;
                u0.d1_2 codeLocals = composer.m();
                g1.o_2 codeModifier = g1.a_2.c(codeRow, composer);
                composer.W();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.f0();
                }
                u0.d_2.R(codePolicy, composer, setPolicy);
                u0.d_2.R(codeLocals, composer, setLocals);
                if (composer.O || !v6.i_2.a(composer.I(), codeHash)) {
                    b0.p_2.n(codeHash, composer, codeHash, setHash);
                }
                u0.d_2.R(codeModifier, composer, setModifier);
                String digits = code.code;
                o2.j0_2 baseStyle = ((r0.k5_2) composer.k(typographyLocal)).d;
                r0.k5_2 typography = TypographyDefaults.defaultTypography;
                // The code style is built by o2.j0_2.a from typography field d with d7.g_2.Q(26)
                // and t2.p_2.c; theme.a colours the digits.
                o2.j0_2 codeStyle = o2.j0_2.a(baseStyle, 0L, d7.g_2.Q(26), null, t2.p_2.c, 0L, 0L, null, null,
                        16777181);
                r0.f5_2.b(digits, null, theme.a, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 0,
                        0, 65530);
                // Fraction of the period left: the float cast applies to remainingSeconds before
                // the division, so 12 of 30 seconds gives 0.4 rather than the integer 0. A
                // periodSeconds of 0 gives Infinity, or NaN when remainingSeconds is also 0,
                // instead of an exception.
                UiComponents.GradientBox((float) code.remainingSeconds / code.periodSeconds, null, 34, 0.0F, composer, 384);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        u0.h1_2 endCall = composer.t();
        if (endCall != null) {
            endCall.d = new PasswordActionsContent(login, health, nowSeconds, showCodes, onOpen, onCopyPassword, onCopyTotp, onMore, n);
        }
    }

    /**
     * Returns g1.l.a tagged "selected-chip" through androidx.compose.ui.layout.a_2.c when the
     * filter is the current one, else g1.l.a itself; FilterChips computes its selected flag with
     * the same comparison, so tag and flag agree.
     */
    public static final g1.o_2 selectedChipModifier(UiState state, BreachStatus filter) {
        BreachStatus current = state.listFilter;
        g1.l root = g1.l.a;
        if (current == filter) {
            return androidx.compose.ui.layout.a_2.c(root, "selected-chip");
        }
        return root;
    }

    public static final MenuItem2 duplicateAction(u6.a_2 onDuplicate) {
        // 28 is the last MenuItem2 argument for Duplicate, Edit and the favourite item; only "Move
        // to bin" passes 24.
        return new MenuItem2("Duplicate", (t1.f_2) AppIcons.duplicate.getValue(), false, false,
                new ForwardingAction(fn0(onDuplicate), 2), 28);
    }

    public static final MenuItem2 favoriteAction(u6.a_2 onToggle, boolean favorite) {
        // Label and icon both follow favorite: a favourite entry offers "Remove from favorites"
        // with the filled icon, otherwise "Add to favorites" with favoriteOutline.
        String label = favorite ? "Remove from favorites" : "Add to favorites";
        t1.f_2 icon;
        if (favorite) {
            icon = AppIcons.favorite();
        } else {
            icon = (t1.f_2) AppIcons.favoriteOutline.getValue();
        }
        // ForwardingAction variants are 0 for Edit, 1 for Move to bin, 2 for Duplicate and 3 for
        // the favourite toggle.
        ForwardingAction onClick = new ForwardingAction(fn0(onToggle), 3);
        return new MenuItem2(label, icon, false, false, onClick, 28);
    }

    /**
     * Returns two groups: the first with the favourite toggle, Edit and Duplicate, the second with
     * only "Move to bin". When onDuplicate is null the first group's third element is null instead
     * of a Duplicate item. The other handlers go through fn0 without a check, so they must be
     * non-null for their items to work when clicked.
     */
    public static final List entryActions(boolean favorite, u6.a_2 onToggleFavorite, u6.a_2 onEdit, u6.a_2 onBin,
            u6.a_2 onDuplicate) {
        MenuItem2 favoriteItem = favoriteAction(onToggleFavorite, favorite);
        t1.f_2 editIcon = (t1.f_2) AppIcons.edit.getValue();
        ForwardingAction edit = new ForwardingAction(fn0(onEdit), 0);
        ArrayList mainGroup = g6.m_2.p0(new MenuItem2[]{favoriteItem,
                new MenuItem2("Edit", editIcon, false, false, edit, 28),
                onDuplicate != null ? duplicateAction(onDuplicate) : null});
        t1.f_2 binIcon = AppIcons.bin();
        ForwardingAction bin = new ForwardingAction(fn0(onBin), 1);
        return g6.m_2.c0(new List[]{mainGroup,
                f3.a_2.T(new MenuItem2("Move to bin", binIcon, false, false, bin, 24))});
    }

    /**
     * Returns a state holding the time in whole seconds; the state and the clock are created once,
     * and an effect from VaultClock.clockTicker over the lifecycle, the state and the clock is
     * passed to u0.d_2.f with the lifecycle on each pass.
     */
    public static final u0.s0_2 rememberEpochSeconds(u0.o_2 composer) {
        // Two groups open here: the outer one is closed by the last composer.p(false), the inner
        // one right after the clock is read; the two later groups pair the same way.
        composer.S(-525877961);
        composer.S(-173368887);
        Object rem = composer.I();
        u0.n0_2 empty = u0.l.a;
        if (rem == empty) {
            // The clock is CurrentTimeSource.instance, stored on the first pass.
            rem = CurrentTimeSource.instance;
            composer.c0(rem);
        }
        v6.g_2 clockReference = (v6.g_2) rem;
        composer.p(false);
        u6.a_2 clock = (u6.a_2) clockReference;
        composer.S(-173367076);
        Object rem2 = composer.I();
        if (rem2 == empty) {
            // The start value is the clock's reading divided by 1000 with integer division, so
            // 12345 gives 12; the state is created only on the first pass and the same object is
            // returned on every later one.
            rem2 = u0.d_2.J(((Number) clock.a()).longValue() / 1000L, u0.n0_2.i);
            composer.c0(rem2);
        }
        u0.s0_2 seconds = (u0.s0_2) rem2;
        composer.p(false);
        androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.k(i4.c_2.a)).getLifecycle();
        composer.S(-173362671);
        // The two tests are joined with the non-short-circuit |, so composer.h and composer.f both
        // run on every pass; a new effect is built when either returns true or nothing is stored.
        boolean inputsChanged = composer.h(lifecycle) | composer.f(clock);
        Object rem3 = composer.I();
        if (inputsChanged || rem3 == empty) {
            rem3 = VaultClock.clockTicker(lifecycle, seconds, clock);
            composer.c0(rem3);
        }
        kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) rem3;
        composer.p(false);
        u0.d_2.f(lifecycle, composer, effect);
        composer.p(false);
        return seconds;
    }

    public static final g1.o_2 clickableRow(u6.a_2 onClick, u6.a_2 onLongClick) {
        // onLongClick is passed first and onClick second to androidx.compose.foundation.c_2, the
        // reverse of this method's parameter order; the base is c_2.b over g1.l.a with 1.0F.
        return g1.a_2.a(androidx.compose.foundation.layout.c_2.b(g1.l.a, 1.0F),
                new androidx.compose.foundation.c_2(onLongClick, onClick));
    }

    /** A label and its content slot (app.ui.SwitchWrapper mode 4): VaultRows.LabelledRow. */
    public static void EditableRow(boolean enabled, String label, u6.e_2 content, androidx.compose.runtime.Composer composer, int changed) {
        // The caller's changed flags are not forwarded: LabelledRow always receives 0.
        app.vault.util.VaultRows.LabelledRow(enabled, label, content, composer, 0);
    }
}
