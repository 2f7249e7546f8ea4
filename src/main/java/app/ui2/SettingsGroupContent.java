/*
 * Renders the body of a settings group as two chips: an account chip with trailing content made
 * from the captured settings, and a contacts chip whose subtitle shows sign-in and contacts state.
 * Both click handlers are SectionNavigator objects over the same callback, built with different
 * arguments. Each handler is remembered in its own replaceable group and rebuilt only when the
 * callback changes. The captured reminder flag, time, enabled flag, snackbar state and account
 * strings go only to SettingsRowContent.
 */
package app.ui2;

import kotlin.Lazy;
import base.Unit;
import app.collections.ComposableLambdas;
import vector.SettingsFlow;
import functions.Action0;
import functions.Action1;
import functions.Action3;
import app.icons.IconBuilder;
import lang.Intrinsics;
import layout.BoxLayout;
import material.SnackbarState;
import state.Composer;
import state.ComposerEmpty;
import state.EmptyMarker;

/**
 * All fields are fixed at construction, and invoke reads them again on every composition.
 */
public final class SettingsGroupContent implements Action3 {
    public final Action1 $callback;
    public final boolean $signedIn;
    public final boolean $contactsOn;
    public final boolean $reminders;
    public final long $timeMillis;
    public final boolean $enabled;
    public final SnackbarState $snackbarState;
    public final String $accountLabel;
    public final String $accountDetail;

    public SettingsGroupContent(Action1 action1, boolean z, boolean z2, boolean z3, long j, boolean z4, SnackbarState snackbarState, String accountLabel, String accountDetail) {
        this.$callback = action1;
        this.$signedIn = z;
        this.$contactsOn = z2;
        this.$reminders = z3;
        this.$timeMillis = j;
        this.$enabled = z4;
        this.$snackbarState = snackbarState;
        this.$accountLabel = accountLabel;
        this.$accountDetail = accountDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxLayout SettingsGroup = (BoxLayout) obj;
        Composer composer = (Composer) obj2;
        // The third argument carries the change flags. The mask test skips the whole body when
        // nothing changed and the composer allows skipping.
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(SettingsGroup, "$this$SettingsGroup");
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Lazy accountIconHolder = IconBuilder.accountIcon;
            SettingsFlow accountIcon = (SettingsFlow) IconBuilder.accountIcon.getValue();
            composer.startReplaceableGroup(938735303);
            Action1 callback = this.$callback;
            boolean callbackChanged = composer.changed(callback);
            Object accountNavigator = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // A navigator built with argument 3 replaces the remembered one only when the callback
            // changed or nothing is stored yet. This keeps the click handler's identity stable
            // between compositions.
            if (callbackChanged || accountNavigator == empty) {
                accountNavigator = new SectionNavigator((u6.c_2) callback, 3);
                composer.updateRememberedValue(accountNavigator);
            }
            Action0 onAccountClick = (Action0) accountNavigator;
            composer.endGroup(false);
            String accountLabel = this.$accountLabel;
            String accountDetail = this.$accountDetail;
            boolean reminders = this.$reminders;
            boolean signedIn = this.$signedIn;
            long timeMillis = this.$timeMillis;
            boolean enabled = this.$enabled;
            SnackbarState snackbarState = this.$snackbarState;
            // Passes null where the contacts chip passes its status text, and a content lambda
            // where the contacts chip passes null.
            ChipsKt.LabeledChip("Cloudnest account", accountIcon, onAccountClick, null, 0L,
                    ComposableLambdas.composableLambda(-50268167, new SettingsRowContent(reminders, signedIn, timeMillis, enabled, snackbarState, accountLabel, accountDetail), composer),
                    composer, 196614, 24);
            SettingsFlow contactsIcon = (SettingsFlow) IconBuilder.contactsIcon.getValue();
            composer.startReplaceableGroup(938776264);
            boolean callbackChanged2 = composer.changed(callback);
            Object contactsNavigator = composer.rememberedValue();
            // Same remembering pattern with argument 4. It sits in its own replaceable group so
            // the two remembered slots stay separate.
            if (callbackChanged2 || contactsNavigator == empty) {
                contactsNavigator = new SectionNavigator((u6.c_2) callback, 4);
                composer.updateRememberedValue(contactsNavigator);
            }
            Action0 onContactsClick = (Action0) contactsNavigator;
            composer.endGroup(false);
            // Being signed out takes precedence: it shows the account-required message whatever
            // $contactsOn holds. On or Off is shown only when signed in.
            ChipsKt.LabeledChip("Contacts", contactsIcon, onContactsClick, !this.$signedIn ? "Needs your Cloudnest account" : this.$contactsOn ? "On" : "Off", 0L, null,
                    composer, 6, 48);
        }
        return Unit.INSTANCE;
    }
}
