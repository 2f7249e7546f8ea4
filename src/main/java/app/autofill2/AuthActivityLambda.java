/*
 * Builds the screens of the autofill authentication activity and holds the static step that ends
 * that activity with a fill result. The mode field picks one of three bodies in f. Mode 1 wraps a
 * new mode 0 instance in AppTheme.ThemeContent. Mode 0 remembers a login-list state, the calling
 * app, a certificate-mismatch state and a coroutine scope, and hands them to an AuthScreenLambda
 * inside UnlockScreens.UnlockScreenBody. Mode 2 lays out an editable title field for a TypedItem.
 * finishWithFill reads the platform extras from the activity's intent, builds a FillResponse and
 * returns it as the activity result before finishing.
 */
package app.autofill2;

import android.app.assist.AssistStructure;
import android.content.Intent;
import android.os.Build;
import android.service.autofill.FillResponse;
import android.view.inputmethod.InlineSuggestionsRequest;

import app.contacts.TaggedHolder;
import app.ui.AppTheme;
import app.ui2.CallbackDispatcher;
import app.ui2.VaultScreensKt;
import app.vault.TypedItem;
import io.privitra.android.autofill.AutofillAuthActivity;
import r0.k5_2;
import r0.l5_2;

import java.util.List;

/**
 * One class serves three content blocks. Each instance keeps the mode it was built with and casts
 * owner and payload to the types that mode expects.
 */
public final class AuthActivityLambda implements u6.e_2 {
    /**
     * Any value other than 0 or 1 runs the title-field branch; the TypedItem constructor selects
     * it with 2.
     */
    public final int mode;
    /**
     * An AutofillAuthActivity in modes 0 and 1 and a TypedItem in mode 2. It is cast without a
     * check, so it must match the mode.
     */
    public final Object owner;
    /**
     * In mode 0 this flag is handed on as the screen's saving flag. In mode 2 a true value
     * disables the title field.
     */
    public final boolean locked;
    /**
     * The item label String in modes 0 and 1, and the title-change callback in mode 2.
     */
    public final Object payload;

    /**
     * Builds the title-field variant and fixes mode to 2.
     */
    public AuthActivityLambda(TypedItem typedItem, u6.c_2 callback, boolean locked) {
        this.mode = 2;
        this.owner = typedItem;
        this.payload = callback;
        this.locked = locked;
    }

    /**
     * Both the assist structure and the inline request are read from the activity's current intent
     * extras, so that intent must still carry them. The lists and the caller pass unchanged to
     * AutofillUtils.buildFillResponse.
     */
    public static final void finishWithFill(AutofillAuthActivity activity, AppCaller caller, ParsedFill fill, List items, List moreItems, List otherItems) {
        Intent intent = activity.getIntent();
        int sdk = Build.VERSION.SDK_INT;
        AssistStructure structure;
        // API 33 and above read the structure through a4.x_2.x. Older levels use the untyped
        // getParcelableExtra with the platform's assist-structure key.
        if (sdk >= 33) {
            structure = (AssistStructure) a4.x_2.x(intent);
        } else {
            structure = (AssistStructure) intent.getParcelableExtra("android.view.autofill.extra.ASSIST_STRUCTURE");
        }
        // A numeric field turns off inline suggestions even when the framework sent a request.
        // With a null structure the check is skipped, so inline stays allowed.
        boolean skipInline = false;
        TaggedHolder inlineCallback = null;
        if (structure != null) {
            if (AutofillUtils.isNumericField(structure, null)) {
                skipInline = true;
            }
        }
        // Inline suggestions exist from API 30 on
        if (sdk >= 30 && !skipInline) {
            Intent currentIntent = activity.getIntent();
            InlineSuggestionsRequest request;
            if (sdk >= 33) {
                request = (InlineSuggestionsRequest) a4.x_2.z(currentIntent, InlineSuggestionsRequest.class);
            } else {
                request = (InlineSuggestionsRequest) currentIntent.getParcelableExtra("android.view.autofill.extra.INLINE_SUGGESTIONS_REQUEST");
            }
            // With no inline request, inlineCallback stays null and the response is built without
            // the inline holder.
            if (request != null) {
                inlineCallback = new TaggedHolder(activity, 28, request);
            }
        }
        FillResponse response = AutofillUtils.buildFillResponse(activity, fill, items, inlineCallback, moreItems, otherItems, caller);
        // -1 is Activity.RESULT_OK. The FillResponse goes under the platform's
        // authentication-result key, which is the key the autofill framework reads for an
        // authentication activity's result.
        activity.setResult(-1, new Intent().putExtra("android.view.autofill.extra.AUTHENTICATION_RESULT", response));
        activity.finish();
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                {
                    AutofillAuthActivity activity = (AutofillAuthActivity) this.owner;
                    u0.n0_2 policy = u0.n0_2.i;
                    u0.o_2 composer = (u0.o_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        composer.S(-1137130102);
                        // This slot holds the login-list state. It is created with a null start
                        // value only when the slot reads as u0.l.a.
                        Object loginsSlot = composer.I();
                        AppCaller caller = null;
                        u0.n0_2 empty = u0.l.a;
                        if (loginsSlot == empty) {
                            loginsSlot = u0.d_2.J(null, policy);
                            composer.c0(loginsSlot);
                        }
                        u0.s0_2 loginsState = (u0.s0_2) loginsSlot;
                        // The calling app is worked out only when its slot is empty. If
                        // pendingAutofill is null, a null caller is stored, and AuthScreenLambda
                        // then receives null as its target.
                        Object callerSlot = b0.p_2.e(composer, false, -1137122084);
                        if (callerSlot == empty) {
                            ParsedFill fill = activity.pendingAutofill;
                            if (fill != null) {
                                caller = AppUtils.getCallingAppInfo(activity, fill.packageName, fill.webDomain);
                            }
                            composer.c0(caller);
                            callerSlot = caller;
                        }
                        AppCaller rememberedCaller = (AppCaller) callerSlot;
                        Object mismatchSlot = b0.p_2.e(composer, false, -1137117840);
                        if (mismatchSlot == empty) {
                            // The mismatch state starts from g6.v_2.d. AuthScreenLambda casts it
                            // to a List and calls isEmpty on it, so it must not hold null.
                            mismatchSlot = u0.d_2.J(g6.v_2.d, policy);
                            composer.c0(mismatchSlot);
                        }
                        u0.s0_2 mismatchState = (u0.s0_2) mismatchSlot;
                        composer.p(false);
                        // The coroutine scope is stored wrapped in a u0.v_2, and the scope is read
                        // back from that wrapper's d field.
                        Object scopeSlot = composer.I();
                        if (scopeSlot == empty) {
                            kotlinx.coroutines.CoroutineScope newScope = u0.d_2.y(composer);
                            u0.v_2 scopeHolder = new u0.v_2(newScope);
                            composer.c0(scopeHolder);
                            scopeSlot = scopeHolder;
                        }
                        kotlinx.coroutines.CoroutineScope scope = ((u0.v_2) scopeSlot).d;
                        String itemLabel = (String) this.payload;
                        boolean locked = this.locked;
                        // The locked flag goes into the parameter that AuthScreenLambda calls
                        // saving, which picks the save or fill wording of the unlock prompt.
                        UnlockScreens.UnlockScreenBody(c1.f_2.b(-1059626072,
                                new AuthScreenLambda(activity, rememberedCaller, locked, itemLabel, scope, loginsState, mismatchState), composer), composer, 6);
                    }
                    return f6.p_2.a;
                }
            case 1:
                {
                    u0.o_2 composer = (u0.o_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        AutofillAuthActivity activity = (AutofillAuthActivity) this.owner;
                        String itemLabel = (String) this.payload;
                        boolean locked = this.locked;
                        // Wraps a fresh mode 0 instance with the same activity, flag and label, so
                        // mode 1 is the outer themed layer and mode 0 is its body.
                        AppTheme.ThemeContent(false, c1.f_2.b(-1502757574, new AuthActivityLambda(activity, locked, itemLabel, 0), composer), composer, 48);
                    }
                    return f6.p_2.a;
                }
            default:
                {
                    u0.o_2 composer = (u0.o_2) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // 14 is passed with 0.0F to b_2.g to build the modifier of the box around
                        // the field.
                        float padding = 14;
                        g1.o_2 boxModifier = androidx.compose.foundation.layout.b_2.g(g1.l.a, padding, 0.0F, 2);
                        g1.g_2 alignment = g1.b_2.g;
                        TypedItem typedItem = (TypedItem) this.owner;
                        u6.c_2 onTitleChange = (u6.c_2) this.payload;
                        d2.f0_2 measurePolicy = f0.p_2.e(alignment, false);
                        int keyHash = composer.P;
                        u0.d1_2 locals = composer.m();
                        g1.o_2 materialized = g1.a_2.c(boxModifier, composer);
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
                        // The field shows typedItem.title as it is read on this call.
                        String title = typedItem.title;
                        composer.S(-1708424296);
                        // The CallbackDispatcher wrapper is rebuilt when composer.f reports a
                        // different onTitleChange, so edits reach the callback that was passed
                        // most recently.
                        boolean callbackChanged = composer.f(onTitleChange);
                        Object titleSlot = composer.I();
                        if (callbackChanged || titleSlot == u0.l.a) {
                            titleSlot = new CallbackDispatcher(onTitleChange, 14);
                            composer.c0(titleSlot);
                        }
                        u6.c_2 titleAction = (u6.c_2) titleSlot;
                        composer.p(false);
                        // The field is enabled only while locked is false, and its label text is
                        // fixed as "Title".
                        VaultScreensKt.OutlinedField(null, null, title, titleAction, !this.locked, null, "Title", false, 0.0F, 0, null,
                                ((k5_2) composer.k(l5_2.a)).h, false, composer, 1572870, 6050);
                        composer.p(true);
                    }
                    return f6.p_2.a;
                }
        }
    }

    /**
     * Builds the mode 0 and mode 1 variants, with the mode chosen by the caller. This file passes
     * 0 from the mode 1 branch.
     */
    public AuthActivityLambda(AutofillAuthActivity activity, boolean locked, String payload, int mode) {
        this.mode = mode;
        this.owner = activity;
        this.locked = locked;
        this.payload = payload;
    }
}
