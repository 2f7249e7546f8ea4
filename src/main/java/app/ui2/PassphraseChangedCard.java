/*
 * Draws one of two card bodies, selected by the mode each constructor fixes. Mode 0 tells the user
 * the vault passphrase changed on another device and collects the new one through a text field, a
 * second secret field behind a toggle, an error line and a submit button. Mode 1 lays out a
 * passkey's details in a padded column: error text, a title row, labelled rows, an optional linked
 * login row, the creation date and a usage hint. Both modes share the same untyped fields, whose
 * meaning depends on the mode, and invoke casts them back in each branch.
 */
package app.ui2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.autofill2.AppUtils;
import app.autofill2.DeferredCall;
import app.icons.IconBuilder;
import app.ui.ActionButton;
import app.ui.IconHelpers;
import app.ui.StateCallback;
import app.ui.StateSetterAction;
import app.vault.ItemTask;
import app.vault.LoginEntry;
import app.vault.PasskeyEntry;
import f6.Unit;
import u6.Function0;
import u6.Function1;
import u6.Function2;
import u6.Function3;
import v6.Intrinsics;

import java.text.DateFormat;
import java.util.Date;

public final class PassphraseChangedCard implements Function3 {
    public final r0.i0_2 $theme;
    public final Object content;
    public final Object fieldState;
    public final Object onChange;
    public final Object passphraseState;
    public final String message;
    public final boolean locked;
    public final int mode;

    /**
     * Mode 1 setup: message is optional error text, content is the PasskeyEntry and
     * passphraseState is the linked LoginEntry or null. onChange is the action handed to the login
     * row, fieldState is the title text that the footer also quotes, and locked turns the login
     * row off.
     */
    public PassphraseChangedCard(String str, PasskeyEntry passkeyEntry, LoginEntry loginEntry, boolean z, Function1 function1, String str2, r0.i0_2 colorScheme) {
        this.mode = 1;
        this.message = str;
        this.content = passkeyEntry;
        this.passphraseState = loginEntry;
        this.locked = z;
        this.onChange = function1;
        this.fieldState = str2;
        this.$theme = colorScheme;
    }

    /**
     * Mode 0 setup: content is the submit action, passphraseState holds the new passphrase text,
     * onChange holds the Boolean that reveals the second field, and fieldState holds that field's
     * text. locked turns every input off. Inside invoke these three states appear as
     * mutableState3, mutableState2 and mutableState, in that order.
     */
    public PassphraseChangedCard(r0.i0_2 colorScheme, boolean z, String str, u6.e_2 function2, u0.s0_2 mutableState, u0.s0_2 mutableState2, u0.s0_2 mutableState3) {
        this.mode = 0;
        this.$theme = colorScheme;
        this.locked = z;
        this.message = str;
        this.content = function2;
        this.passphraseState = mutableState;
        this.onChange = mutableState2;
        this.fieldState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        r0.i0_2 colorScheme = this.$theme;
        Object obj4 = this.fieldState;
        Object obj5 = this.onChange;
        boolean z = this.locked;
        Object obj6 = this.passphraseState;
        Object obj7 = this.content;
        String str = this.message;
        kotlin.Unit unit = Unit.INSTANCE;
        u0.n0_2 empty = u0.l.a;
        // Only mode 0 has its own case, so mode 1 relies on the default branch.
        switch (i) {
            case 0:
                f0.x_2 columnScope = (f0.x_2) obj;
                u0.o_2 composer = (u0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                u6.e_2 action2 = (u6.e_2) obj7;
                u0.s0_2 mutableState = (u0.s0_2) obj4;
                u0.s0_2 mutableState2 = (u0.s0_2) obj5;
                u0.s0_2 mutableState3 = (u0.s0_2) obj6;
                Intrinsics.checkNotNullParameter(columnScope, "$this$PriviTraCard");
                // Only composer.N() runs when the flag bits masked by 17 equal 16 and composer.z()
                // is true. For example, 16 & 17 = 16 skips, while 17 & 17 = 17 always draws.
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    u0.c2 typographyLocal = r0.l5_2.a;
                    o2.j0_2 fontFamilyHolder = ((r0.k5_2) composer.k(typographyLocal)).i;
                    r0.f5_2.b("Your vault passphrase was changed on another device", null, colorScheme.q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamilyHolder, composer, 6, 0, 65530);
                    float f = (float) 4;
                    g1.l fillSize = g1.l.a;
                    f0.e_2.b(androidx.compose.foundation.layout.c_2.c(fillSize, f), composer);
                    o2.j0_2 fontFamilyHolder2 = ((r0.k5_2) composer.k(typographyLocal)).k;
                    r0.f5_2.b("Enter the new one to use it here. Until you do, this phone still opens with the old passphrase. Your logins keep syncing either way.", null, colorScheme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamilyHolder2, composer, 6, 0, 65530);
                    f0.e_2.b(androidx.compose.foundation.layout.c_2.c(fillSize, (float) 12), composer);
                    String str2 = (String) mutableState3.getValue();
                    // Each S call opens a group that a later p(false) closes, even on paths where
                    // the if body is skipped, so the calls stay paired whichever branch runs.
                    composer.S(597202426);
                    Object I = composer.I();
                    // The setter for the new passphrase text is built once and stored with c0.
                    // After that, composer.I() returns the stored object instead of u0.l.a.
                    if (I == empty) {
                        I = new StateCallback(13, mutableState3);
                        composer.c0(I);
                    }
                    composer.p(false);
                    Function1 action1 = (Function1) I;
                    boolean z2 = true;
                    // z3 is the enabled flag for every input in this card and is true only while
                    // locked is false.
                    boolean z3 = !z;
                    VaultScreensKt.PassphraseField(str2, action1, "New passphrase", z3, androidx.compose.foundation.layout.c_2.b(fillSize, 1.0f), composer, 25008);
                    composer.S(597207882);
                    Object I2 = composer.I();
                    if (I2 == empty) {
                        I2 = new StateSetterAction(24, mutableState2);
                        composer.c0(I2);
                    }
                    composer.p(false);
                    // The tappable row runs a StateSetterAction over the Boolean state, built
                    // once. It is disabled together with the inputs while locked.
                    r0.m1_2.g((Function0) I2, null, z3, null, null, null, c1.f_2.b(1870924755, new PriviTraInfoContent(colorScheme, 2), composer), composer, 805306374, 506);
                    composer.S(597213684);
                    // The second secret field is composed only while the Boolean state is true,
                    // and its group still closes with p(false) when the state is false.
                    if (((Boolean) mutableState2.getValue()).booleanValue()) {
                        String str3 = (String) mutableState.getValue();
                        composer.S(597216888);
                        Object I3 = composer.I();
                        if (I3 == empty) {
                            I3 = new StateCallback(14, mutableState);
                            composer.c0(I3);
                        }
                        composer.p(false);
                        AppUtils.SecretTextField(str3, (kotlin.jvm.functions.Function1) I3, z3, androidx.compose.foundation.layout.c_2.b(fillSize, 1.0f), false, composer, 27696);
                    }
                    composer.p(false);
                    composer.S(597222263);
                    if (str != null) {
                        ActionButton.ErrorText(str, androidx.compose.foundation.layout.b_2.i(fillSize, 0.0f, f, 0.0f, 0.0f, 13), null, composer, 48, 4);
                    }
                    composer.p(false);
                    f0.e_2.b(androidx.compose.foundation.layout.c_2.c(fillSize, (float) 12), composer);
                    composer.S(597230013);
                    // Unlike the other callbacks, the submit task is keyed on action2. When
                    // composer.f reports a changed action, a new ItemTask over the action and all
                    // three states replaces the held one.
                    boolean f2 = composer.f(action2);
                    Object I4 = composer.I();
                    if (f2 || I4 == empty) {
                        I4 = new ItemTask(action2, mutableState3, mutableState2, mutableState, 10);
                        composer.c0(I4);
                    }
                    composer.p(false);
                    // The button is enabled only when unlocked and the new passphrase is
                    // non-empty. Unlocked with text "abc" enables it; locked, or text "", disables
                    // it.
                    if (z || ((String) mutableState3.getValue()).length() <= 0) {
                        z2 = false;
                    }
                    ActionButton.PrimaryButton(6, 20, null, "Use the new passphrase", composer, (Function0) I4, z2, false);
                }
                return unit;
            default:
                f0.e1_2 paddingValues = (f0.e1_2) obj;
                u0.o_2 composer2 = (u0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "padding");
                // When neither bit in 6 is set, the padding's change state is filled in: 4 if
                // composer2.f reports a change, else 2. An incoming 16 with no change gives 18,
                // and 18 & 19 = 18 skips when composer2.z() is true. A change gives 20, and 20 &
                // 19 = 16 draws.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(paddingValues) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && composer2.z()) {
                    composer2.N();
                } else {
                    g1.o_2 scrolled = a.a_2.f0(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b, paddingValues), a.a_2.S(composer2), 14);
                    float f3 = (float) 16;
                    g1.o_2 padded = androidx.compose.foundation.layout.b_2.f(scrolled, f3, 8);
                    f0.i_2 spacing = f0.l.g(f3);
                    PasskeyEntry passkeyEntry = (PasskeyEntry) obj7;
                    LoginEntry loginEntry = (LoginEntry) obj6;
                    Function1 onChangeAction = (Function1) obj5;
                    String str3 = (String) obj4;
                    // The column node follows a fixed order. W() starts it, l(nodeFactory) creates
                    // it while O is true and f0() reuses it otherwise, then the measure policy,
                    // local map, key hash and modifier are applied. The last p(true) closes it.
                    f0.w_2 column = f0.v_2.a(spacing, g1.b_2.o, composer2, 6);
                    int P = composer2.P;
                    u0.d1_2 localMap = composer2.m();
                    g1.o_2 c = g1.a_2.c(padded, composer2);
                    f2.k_2.a_3.getClass();
                    f2.i_2 nodeFactory = f2.j_2.b;
                    composer2.W();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.f0();
                    }
                    f2.h_2 setMeasurePolicy = f2.j_2.f;
                    u0.d_2.R(column, composer2, setMeasurePolicy);
                    f2.h_2 setLocalMap = f2.j_2.e;
                    u0.d_2.R(localMap, composer2, setLocalMap);
                    f2.h_2 setKeyHash = f2.j_2.g;
                    // The key hash P is written only when inserting, or when the held value
                    // differs from P.
                    if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(P))) {
                        b0.p_2.n(P, composer2, P, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.j_2.d;
                    u0.d_2.R(c, composer2, setModifier);
                    composer2.S(1617298229);
                    if (str != null) {
                        ActionButton.ErrorText(str, null, null, composer2, 0, 6);
                    }
                    composer2.p(false);
                    g1.f_2 verticalAlignment = g1.b_2.n;
                    // The title row repeats the same node steps with its own key P2 and the same
                    // setters. The first p(true) after the favorite icon closes it.
                    f0.l1_2 row = f0.j1_2.b(f0.l.a, verticalAlignment, composer2, 48);
                    int P2 = composer2.P;
                    u0.d1_2 localMap2 = composer2.m();
                    g1.l fillSize2 = g1.l.a;
                    g1.o_2 c2 = g1.a_2.c(fillSize2, composer2);
                    composer2.W();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.f0();
                    }
                    u0.d_2.R(row, composer2, setMeasurePolicy);
                    u0.d_2.R(localMap2, composer2, setLocalMap);
                    if (composer2.O || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(P2))) {
                        b0.p_2.n(P2, composer2, P2, setKeyHash);
                    }
                    u0.d_2.R(c2, composer2, setModifier);
                    VaultComponents.PasskeyBanner(48, composer2, 6, 0);
                    f0.e_2.b(androidx.compose.foundation.layout.c_2.l(12), composer2);
                    u0.c2 typographyLocal2 = r0.l5_2.a;
                    o2.j0_2 fontFamilyHolder3 = ((r0.k5_2) composer2.k(typographyLocal2)).g;
                    long j = colorScheme.q;
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weight 1 makes the title text take the row width left over after the banner,
                    // the spacer and the optional favorite icon.
                    r0.f5_2.b(str3, new LayoutWeightElement(1.0F, false), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamilyHolder3, composer2, 0, 0, 65528);
                    composer2.S(-321600996);
                    boolean favorite = passkeyEntry.favorite;
                    long createdAt = passkeyEntry.createdAtMs;
                    String userName = passkeyEntry.userName;
                    String displayName = passkeyEntry.userDisplayName;
                    // The favorite icon's padding and height come from IconHelpers calls on title
                    // style g.
                    if (favorite) {
                        kotlin.Lazy iconHolder = IconBuilder.iconHolder;
                        IconHelpers.Icon(IconBuilder.favoriteIcon(), "Favorite", androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.i(fillSize2, IconHelpers.paddingForStyle(((r0.k5_2) composer2.k(typographyLocal2)).g, u0.o_2.of(composer2)), 0.0f, 0.0f, 0.0f, 14), IconHelpers.heightForStyle(((r0.k5_2) composer2.k(typographyLocal2)).g, u0.o_2.of(composer2))), colorScheme.a, composer2, 48, 0);
                    }
                    composer2.p(false);
                    composer2.p(true);
                    VaultScreens.TitledMessage("Site", passkeyEntry.rpId, composer2, 6);
                    VaultScreens.TitledMessage("Account", userName, composer2, 6);
                    composer2.S(1617334705);
                    // The Name row appears only when d7.f_2.O0 returns false for displayName and
                    // displayName differs from userName. With userName "ann" and displayName
                    // "ann", no row is drawn.
                    if (!d7.f_2.O0(displayName) && !displayName.equals(userName)) {
                        VaultScreens.TitledMessage("Name", displayName, composer2, 6);
                    }
                    composer2.p(false);
                    composer2.S(1617340410);
                    if (loginEntry != null) {
                        boolean z4 = !z;
                        composer2.S(1617343402);
                        // The bitwise | evaluates both composer2.f and composer2.h on every pass,
                        // so the DeferredCall is rebuilt when either the action or the login entry
                        // changes.
                        boolean f5 = composer2.f(onChangeAction) | composer2.h(loginEntry);
                        Object I5 = composer2.I();
                        if (f5 || I5 == empty) {
                            I5 = new DeferredCall(onChangeAction, loginEntry, 6);
                            composer2.c0(I5);
                        }
                        composer2.p(false);
                        boolean z5 = z4;
                        VaultScreens.LoginRow(loginEntry, z5, (u6.a_2) I5, composer2, 0);
                    }
                    composer2.p(false);
                    VaultScreens.TitledMessage("Notes", passkeyEntry.notes, composer2, 6);
                    VaultScreens.TitledMessage("Folder", passkeyEntry.folder, composer2, 6);
                    composer2.S(1617348634);
                    // The Created row is omitted when createdAt is 0 or less. Otherwise the
                    // millisecond value is formatted as a medium-style date in the default locale.
                    if (createdAt > 0) {
                        String format = DateFormat.getDateInstance(2).format(new Date(createdAt));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        VaultScreens.TitledMessage("Created", format, composer2, 6);
                    }
                    composer2.p(false);
                    // The footer repeats the title text inside its sentence, and the final p(true)
                    // closes the column opened at the top.
                    r0.f5_2.b("Use it from the sign-in prompt on " + str3 + ". It syncs with the rest of your vault.", null, colorScheme.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((r0.k5_2) composer2.k(typographyLocal2)).l, composer2, 0, 0, 65530);
                    composer2.p(true);
                }
                return unit;
        }
    }
}
