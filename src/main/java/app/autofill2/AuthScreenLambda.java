/*
 * Draws the autofill unlock flow and related vault screens, with mode choosing which one. Mode 0
 * shows a login picker once the shared logins state holds a list and the activity has a pending
 * fill; otherwise it shows an unlock prompt whose callback receives those same states. Mode 1
 * draws a plain field and a secret field, each with an accessibility description. Mode 2 draws a
 * top bar for a TypedItem, and mode 3 draws the emergency-kit page that shows a new secret key.
 * Each constructor fixes one mode and stores its arguments in shared generic fields, so the field
 * types differ by mode. Callbacks are kept in composer slots and rebuilt only when their checked
 * inputs change or the slot reads as u0.l.a.
 */
package app.autofill2;

import app.ui.ActionButton;
import app.ui.DispatchAction;
import app.ui.SemanticsUpdater;
import app.ui2.PriviTraTopBarContent;
import app.ui2.PriviTraInfoContent;
import app.ui2.SwitchFunction;
import app.vault.DispatchTask;
import app.vault.LoginEntry;
import app.vault.TypedItem;
import app.vault.UiTask;
import app.vault.VaultTask;
import app.vault2.VaultTextKt;
import io.privitra.android.autofill.AutofillAuthActivity;
import r0.f5_2;
import r0.k5_2;
import r0.l5_2;
import r0.m1_2;
import state.c2;

import java.util.List;

/**
 * The generic fields hold different types in each mode; each constructor shows its own mapping.
 */
public final class AuthScreenLambda implements u6.e_2 {
    /**
     * Set by the constructor that was used. Any value other than 0, 1 or 2 runs the emergency-kit
     * branch.
     */
    public final int mode;
    public final Object owner;
    public final Object target;
    public final Object label;
    /**
     * In mode 0 this flag picks save wording over fill wording. In modes 1 and 3 a true value
     * disables the inputs or buttons. In mode 2 it is passed on to the top-bar content.
     */
    public final boolean saving;
    public final Object item;
    public final Object state;
    public final Object extra;

    /**
     * Builds the mode 2 top bar. Target is the back action, and label, item, state and extra are
     * actions handed to the bar's content.
     */
    public AuthScreenLambda(TypedItem owner, u6.a_2 target, u6.a_2 label, boolean saving, u6.a_2 item, u6.a_2 state, u6.a_2 extra) {
        this.mode = 2;
        this.owner = owner;
        this.target = target;
        this.label = label;
        this.saving = saving;
        this.item = item;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.item;
                    u0.o_2 composer = (u0.o_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    String itemLabel = (String) this.label;
                    AppCaller caller = (AppCaller) this.target;
                    AutofillAuthActivity activity = (AutofillAuthActivity) this.owner;
                    if ((changed & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // The picker branch needs both a non-null login list and a pending fill.
                        // Until both are present, the unlock prompt is shown.
                        List logins = (List) ((u0.s0_2) this.state).getValue();
                        ParsedFill fill = activity.pendingAutofill;
                        u0.n0_2 empty = u0.l.a;
                        if (logins != null && fill != null) {
                            String packageName = fill.packageName;
                            String webDomain = fill.webDomain;
                            composer.S(245716113);
                            // The title prefers the web domain; when webDomain is null, the
                            // package name is shown instead.
                            String title = webDomain == null ? packageName : webDomain;
                            // Logins saved for this target whose signing certificate does not match
                            List mismatched = (List) ((u0.s0_2) this.extra).getValue();
                            boolean noMismatch = mismatched.isEmpty();
                            String warning = null;
                            // An empty mismatch list is treated like no list, so no warning text
                            // is built.
                            if (noMismatch) {
                                mismatched = null;
                            }
                            if (mismatched != null) {
                                // From here on, packageName holds the shown target, with the web
                                // domain first, for all three places it appears in the warning.
                                if (webDomain != null) {
                                    packageName = webDomain;
                                }
                                LoginEntry first = (LoginEntry) g6.n_2.O0(mismatched);
                                String prefix;
                                // A blank title becomes "A login" first. If the entry from
                                // g6.n_2.O0 is null, or b0.p_2.h gives null, the prefix falls back
                                // to a count: three mismatched logins give "3 logins are saved for
                                // ...".
                                if (first == null || (prefix = b0.p_2.h(display.FallbackIfBlankKt.fallbackIfBlank(first.title, "A login"), " is")) == null) {
                                    prefix = mismatched.size() + " logins are";
                                }
                                warning = prefix + " saved for " + packageName + ", but this copy of " + packageName
                                        + " is signed differently, so Lockbox will not fill it. If you replaced the app on purpose, remove "
                                        + packageName + " from the login in Lockbox first.";
                            }
                            composer.S(-1238990057);
                            // The non-short-circuit | makes every composer.h call run each time,
                            // so all three inputs are checked even when an earlier one has already
                            // changed.
                            boolean pickChanged = composer.h(activity) | composer.h(caller) | composer.h(fill);
                            Object pickSlot = composer.I();
                            // A new pick handler is made when any of activity, caller or fill has
                            // changed, or when the slot is unfilled.
                            if (pickChanged || pickSlot == empty) {
                                pickSlot = new UiTask(fill, activity, caller, 6);
                                composer.c0(pickSlot);
                            }
                            u6.c_2 onPick = (u6.c_2) pickSlot;
                            composer.p(false);
                            composer.S(-1238987560);
                            boolean cancelChanged = composer.h(activity);
                            Object cancelSlot = composer.I();
                            if (cancelChanged || cancelSlot == empty) {
                                // The cancel handler is keyed only on the activity.
                                cancelSlot = new DispatchAction(5, activity);
                                composer.c0(cancelSlot);
                            }
                            u6.a_2 onCancel = (u6.a_2) cancelSlot;
                            composer.p(false);
                            composer.S(-1238981794);
                            boolean otherChanged = composer.h(fill) | composer.h(activity);
                            Object otherSlot = composer.I();
                            if (otherChanged || otherSlot == empty) {
                                // The third picker action is keyed on the fill and the activity.
                                otherSlot = new DispatchTask(fill, 6, activity);
                                composer.c0(otherSlot);
                            }
                            u6.a_2 onOther = (u6.a_2) otherSlot;
                            composer.p(false);
                            // Warning is null when nothing is mismatched. onPick, onCancel and
                            // onOther are passed in that order after the login list.
                            AppUtils.LoginPicker(title, logins, (kotlin.jvm.functions.Function1) onPick, (kotlin.jvm.functions.Function0) onCancel, (kotlin.jvm.functions.Function0) onOther, warning, null, composer, 0);
                            composer.p(false);
                        } else {
                            composer.S(246669983);
                            boolean isSaving = this.saving;
                            // Save wording uses itemLabel: with itemLabel "card" the message reads
                            // "Enter the vault passphrase to save this card." Fill wording says
                            // "this form" when the pending fill has any items, and "this login"
                            // otherwise, including when nothing is pending.
                            String heading = isSaving ? "Unlock to save" : "Unlock to fill";
                            String thisLogin = "this login";
                            String message;
                            if (isSaving) {
                                message = b0.p_2.i("Enter the vault passphrase to save this ", itemLabel, ".");
                            } else {
                                ParsedFill pending = activity.pendingAutofill;
                                message = b0.p_2.i("Enter the vault passphrase to fill ",
                                        pending != null && !pending.items.isEmpty() ? "this form" : "this login", ".");
                            }
                            String buttonText = isSaving ? "Save to Lockbox" : "Fill from Lockbox";
                            String confirmText;
                            if (isSaving) {
                                // The confirm text follows the same rule; for example, itemLabel
                                // "card" gives "Confirm it's you to save this card".
                                confirmText = "Confirm it's you to save this ".concat(itemLabel);
                            } else {
                                ParsedFill pending = activity.pendingAutofill;
                                confirmText = "Confirm it's you to fill "
                                        .concat(pending != null && !pending.items.isEmpty() ? "this form" : thisLogin);
                            }
                            composer.S(-1238941879);
                            // The unlock task is keyed on activity, caller and scope. The two
                            // states are not among the keys checked here.
                            boolean unlockChanged = composer.h(activity) | composer.h(caller) | composer.h(scope);
                            AppCaller rememberedCaller = (AppCaller) this.target;
                            u0.s0_2 mismatchState = (u0.s0_2) this.extra;
                            u0.s0_2 loginsState = (u0.s0_2) this.state;
                            Object unlockSlot = composer.I();
                            if (unlockChanged || unlockSlot == empty) {
                                // The unlock task receives the mismatch and logins states. The
                                // picker branch above is taken only once loginsState holds a
                                // non-null list.
                                VaultTask unlockTask = new VaultTask(activity, scope, rememberedCaller, mismatchState, loginsState, 4);
                                composer.c0(unlockTask);
                                unlockSlot = unlockTask;
                            }
                            u6.a_2 onUnlock = (u6.a_2) unlockSlot;
                            composer.p(false);
                            UnlockScreens.UnlockPrompt(heading, message, buttonText, confirmText, false, onUnlock, composer, 0, 16);
                            composer.p(false);
                        }
                    }
                    return f6.p_2.a;
                }
            case 1:
                {
                    u0.o_2 composer = (u0.o_2) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // Mode 1 reads item and label as the secret and plain field descriptions.
                    // Owner and state are the two field values, and target and extra are their
                    // callbacks.
                    String secretSemanticsDesc = (String) this.item;
                    String fieldSemanticsDesc = (String) this.label;
                    if ((changed & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // Both fields are disabled while saving is true.
                        boolean enabled = !this.saving;
                        composer.S(-1173573199);
                        // Each semantics updater is rebuilt only when composer.f reports a changed
                        // description string, or when its slot is still unfilled.
                        boolean fieldChanged = composer.f(fieldSemanticsDesc);
                        Object fieldSlot = composer.I();
                        u0.n0_2 empty = u0.l.a;
                        if (fieldChanged || fieldSlot == empty) {
                            fieldSlot = new SemanticsUpdater(fieldSemanticsDesc, 18);
                            composer.c0(fieldSlot);
                        }
                        u6.c_2 fieldSemantics = (u6.c_2) fieldSlot;
                        composer.p(false);
                        g1.l modifier = g1.l.a;
                        // The plain field takes its value from owner and its callback from target.
                        ActionButton.Field(24576, 0, m2.l.a(modifier, false, fieldSemantics), (String) this.owner, composer, (u6.a_2) this.target, enabled, false);
                        composer.S(-1173564431);
                        boolean secretChanged = composer.f(secretSemanticsDesc);
                        Object secretSlot = composer.I();
                        if (secretChanged || secretSlot == empty) {
                            secretSlot = new SemanticsUpdater(secretSemanticsDesc, 19);
                            composer.c0(secretSlot);
                        }
                        u6.c_2 secretSemantics = (u6.c_2) secretSlot;
                        composer.p(false);
                        // The secret field takes its value from state and its callback from extra.
                        ActionButton.SecretField(24576, 0, m2.l.a(modifier, false, secretSemantics), (String) this.state, composer, (u6.a_2) this.extra, enabled, false);
                    }
                    return f6.p_2.a;
                }
            case 2:
                {
                    u0.o_2 composer = (u0.o_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        TypedItem typedItem = (TypedItem) this.owner;
                        // The bar title is the kind's label, not the item's own title.
                        String title = typedItem.kind.label;
                        u6.a_2 onBack = (u6.a_2) this.target;
                        u6.a_2 labelAction = (u6.a_2) this.label;
                        u6.a_2 itemAction = (u6.a_2) this.item;
                        u6.a_2 stateAction = (u6.a_2) this.state;
                        u6.a_2 extraAction = (u6.a_2) this.extra;
                        boolean isSaving = this.saving;
                        // The remaining actions and the saving flag go to the top-bar content
                        // lambda, not to the bar itself.
                        ActionButton.topBar(title, onBack, false, false, c1.f_2.b(1178781103,
                                new PriviTraTopBarContent(labelAction, isSaving, typedItem, itemAction, stateAction, extraAction), composer), composer,
                                24576, 12);
                    }
                    return f6.p_2.a;
                }
            default:
                {
                    u0.o_2 composer = (u0.o_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        g1.o_2 columnModifier = androidx.compose.foundation.layout.b_2.e(a.a_2.f0(androidx.compose.foundation.layout.c_2.b,
                                a.a_2.S(composer), 14), 24);
                        // Mode 3 mapping: owner holds the colors, label the secret key, target the
                        // copy action, item the error text, state the continue action and extra
                        // the save action.
                        r0.i0_2 colors = (r0.i0_2) this.owner;
                        String secretKey = (String) this.label;
                        u6.a_2 onCopy = (u6.a_2) this.target;
                        String error = (String) this.item;
                        u6.a_2 onContinue = (u6.a_2) this.state;
                        u6.a_2 onSave = (u6.a_2) this.extra;
                        f0.w_2 measurePolicy = f0.v_2.a(f0.l.c, g1.b_2.o, composer, 0);
                        int keyHash = composer.P;
                        u0.d1_2 locals = composer.m();
                        g1.o_2 materialized = g1.a_2.c(columnModifier, composer);
                        f2.i_2 constructor = f2.j_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.f0();
                        }
                        u0.d_2.R(measurePolicy, composer, f2.j_2.f);
                        u0.d_2.R(locals, composer, f2.j_2.e);
                        f2.h_2 setKeyHash = f2.j_2.g;
                        if (composer.O || !v6.i_2.a(composer.I(), keyHash)) {
                            b0.p_2.n(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.d_2.R(materialized, composer, f2.j_2.d);
                        c2 typography = l5_2.a;
                        o2.j0_2 headingStyle = ((k5_2) composer.k(typography)).f;
                        composer.S(-1245462208);
                        Object headingSlot = composer.I();
                        // The heading semantics take no inputs, so the SwitchFunction is created
                        // only when the slot reads as u0.l.a and is never rebuilt for a change.
                        if (headingSlot == u0.l.a) {
                            headingSlot = new SwitchFunction(10);
                            composer.c0(headingSlot);
                        }
                        u6.c_2 headingSemantics = (u6.c_2) headingSlot;
                        composer.p(false);
                        g1.l modifier = g1.l.a;
                        f5_2.b("Your new emergency kit", m2.l.a(modifier, false, headingSemantics), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, headingStyle, composer, 6, 0, 65532);
                        // Gaps are 8 after the heading and before the error, 16 before the key and
                        // before the continue row, and 12 before the busy-only content.
                        float smallGap = 8;
                        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifier, smallGap), composer);
                        o2.j0_2 bodyStyle = ((k5_2) composer.k(typography)).k;
                        f5_2.b("This is the vault's new Secret Key. The old one stops working once you continue. Save it somewhere safe: your other devices need it with the new passphrase, and Lockbox cannot show it again.",
                                null, colors.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                        float largeGap = 16;
                        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifier, largeGap), composer);
                        o2.j0_2 keyStyle = ((k5_2) composer.k(typography)).h;
                        // The secret key uses the typography's h style with t2.p_2.c, while the
                        // body text above uses colors.s.
                        f5_2.b(secretKey, null, 0L, 0L, null, t2.p_2.c, 0L, null, 0L, 0, false, 0, 0, keyStyle, composer, 0, 0, 65470);
                        boolean busy = this.saving;
                        // The copy, continue and save controls are all disabled while saving, read
                        // here as busy, is true.
                        boolean enabled = !busy;
                        m1_2.g(onCopy, null, enabled, null, null, null, c1.f_2.b(1982711162, new PriviTraInfoContent(colors, 4), composer), composer,
                                805306368, 506);
                        composer.S(-1245446997);
                        // The error caption and its gap appear only when the item text is
                        // non-null.
                        if (error != null) {
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifier, smallGap), composer);
                            ActionButton.Caption(error, null, null, composer, 0, 6);
                        }
                        composer.p(false);
                        f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifier, largeGap), composer);
                        // The continue row's text switches to "Opening…" while busy.
                        ActionButton.Row(0, 20, null, busy ? "Opening\u2026" : "I saved this kit, continue", composer, onContinue, enabled, false);
                        m1_2.g(onSave, null, enabled, null, null, null, c1.f_2.b(148282403, new PriviTraInfoContent(colors, 5), composer), composer, 805306368,
                                506);
                        composer.S(-1245430251);
                        // Content drawn with colors.a and colors.c appears only while busy.
                        if (busy) {
                            f0.e_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 12), composer);
                            a.a_2.g(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), colors.a, colors.c, composer, 6, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return f6.p_2.a;
                }
        }
    }

    /**
     * Mode 0 mapping: owner is the activity, target the calling app (null when no fill was
     * pending), label the item label, item the coroutine scope, state the logins state and extra
     * the mismatch state.
     */
    public AuthScreenLambda(AutofillAuthActivity owner, AppCaller target, boolean saving, String label, kotlinx.coroutines.CoroutineScope item, u0.s0_2 state, u0.s0_2 extra) {
        this.mode = 0;
        this.owner = owner;
        this.target = target;
        this.saving = saving;
        this.label = label;
        this.item = item;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Builds the mode 3 emergency-kit page.
     */
    public AuthScreenLambda(r0.i0_2 owner, String label, u6.a_2 target, boolean saving, String item, u6.a_2 state, u6.a_2 extra) {
        this.mode = 3;
        this.owner = owner;
        this.label = label;
        this.target = target;
        this.saving = saving;
        this.item = item;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Builds the mode 1 pair of input fields.
     */
    public AuthScreenLambda(boolean saving, String label, String owner, u6.a_2 target, String item, String state, u6.a_2 extra) {
        this.mode = 1;
        this.saving = saving;
        this.label = label;
        this.owner = owner;
        this.target = target;
        this.item = item;
        this.state = state;
        this.extra = extra;
    }
}
