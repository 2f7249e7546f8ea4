/*
 * Composable builders for the settings screens: sync account, install status, update checks and
 * install permission, lock timeout, secret reveal, file import and a debug URL switch, plus a
 * helper that builds an intent. Each composable follows the same order of calls. It opens a
 * restart group with a fixed key and folds each argument's comparison result into $dirty bit
 * slots. It runs the body unless nothing changed and the composer allows skipping, then closes the
 * group and attaches a block holding the original arguments when an observer comes back. Bodies
 * read the theme, colour scheme or Android context and hand card content to ActionButton.card as
 * composableLambda objects. HintText and InstallStatusText are called by sibling sections and
 * receive slices of the caller's $dirty so they can skip as well.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.Action0;
import app.actions.Action1;
import app.zenvetia.AutofillCard;
import app.zenvetia.SystemSettingsAction;
import app.alerts.StringFormat;
import app.export.ExportActions;
import app.alerts3.ContentRenderer;
import app.alerts3.MainScreenContent;
import app.autofill2.InstallState;
import app.collections.ComposableLambda;
import app.collections.ComposableLambdas;
import app.launch.LastLaunch;
import kotlinx.coroutines.CoroutineScope;
import app.ui.ActionButton;
import app.ui.DigestContent;
import app.ui.DispatchLambda;
import app.ui.EffectAction;
import app.ui.Lambdas;
import app.ui.MultiActionLambda;
import app.ui.ScaffoldContent;
import app.ui.ScreenContentLambda;
import app.ui.SaverLambda;
import app.ui.SheetLambda;
import app.ui.SwitchLambda;
import app.ui.SwitchWrapper;
import app.ui.font.FontFamilyHolder;
import app.ui.layout.PaddingValues;
import app.ui.modifier.FillSize;
import app.ui.modifier.Modifier;
import app.ui.text.SettingsFlow;
import app.ui.theme.ColorScheme;
import app.ui.theme.LocalColorScheme;
import app.ui.theme.LocalTheme;
import app.ui.theme.SnackbarState;
import app.ui.theme.TextLabel;
import app.update.UpdateCheckInterval;
import app.update.UpdateManifest;
import app.update.UpdateUiState;
import app.vault.util.VaultUtils;
import app.vault2.IdleLock;
// app.vault2.CardContent (cases 2 and 3) is named in full below: app.ui2 has its own CardContent.
import app.vault2.SyncStep;
import credential.util.CredentialHelpers;
import io.privitra.android.twa.PriviTraTwaActivity;
import kotlin.jvm.internal.Intrinsics;
import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.Dispatchers;
import state.DispatcherHolder;
import state.MutableState;
import state.SnapshotObserver;
import state.State;

public abstract class SettingsScreensKt {

    /**
     * Shared value passed as the second argument of ActionButton.card by InstallStatusSection's
     * wipe card and TogglePreference's second card.
     */
    public static final PaddingValues sectionSpacing = b_2.a(0.0f, 4, 1);

    /**
     * The sync surface: account, passphrase, conflict state, and every action for steering it.
     */
    public static final void ConnectionSection(final boolean signedIn, final boolean allowCiphertextOnly, final boolean connected, final boolean busy, final long lastSyncMillis, String statusNote, String errorMessage, final boolean hasConflict, final int loginCount, final String adoptPassphrase, final String adoptSecretKey, final Action0 onConnectAccount, Action0 onDisconnectAccount, Action0 onSyncNow, Action1 onAdoptPassphrase, Action1 onAdoptSecretKey, Action0 onAdoptServer, Action0 onAdoptServerDroppingLocal, boolean hasPassphrase, Singleton singleton, Composer composer, int changed) {
        // statusNote and errorMessage are not checked and may be null. The nine reference
        // arguments checked here must be non-null.
        Intrinsics.checkNotNullParameter(adoptPassphrase, "adoptPassphrase");
        Intrinsics.checkNotNullParameter(adoptSecretKey, "adoptSecretKey");
        Intrinsics.checkNotNullParameter(onConnectAccount, "onConnectAccount");
        Intrinsics.checkNotNullParameter(onDisconnectAccount, "onDisconnectAccount");
        Intrinsics.checkNotNullParameter(onSyncNow, "onSyncNow");
        Intrinsics.checkNotNullParameter(onAdoptPassphrase, "onAdoptPassphrase");
        Intrinsics.checkNotNullParameter(onAdoptSecretKey, "onAdoptSecretKey");
        Intrinsics.checkNotNullParameter(onAdoptServer, "onAdoptServer");
        Intrinsics.checkNotNullParameter(onAdoptServerDroppingLocal, "onAdoptServerDroppingLocal");
        composer.startRestartGroup(-2098300022);
        // Each argument takes a 3-bit slot starting at bit 1: 2<<3i when it compared equal to its
        // last value, 4<<3i when it differed. Bit 0 stays reserved for the caller's changed flags,
        // so ten arguments fill bits 1 to 30.
        int $dirty = changed | (composer.changed(signedIn) ? 4 : 2) | (composer.changed(allowCiphertextOnly) ? 32 : 16) | (composer.changed(connected) ? 256 : 128) | (composer.changed(busy) ? 2048 : 1024) | (composer.changed(lastSyncMillis) ? 16384 : 8192) | (composer.changed(statusNote) ? 131072 : 65536) | (composer.changed(errorMessage) ? 1048576 : 524288) | (composer.changed(hasConflict) ? 8388608 : 4194304) | (composer.changed(loginCount) ? 67108864 : 33554432) | (composer.changed(adoptPassphrase) ? 536870912 : 268435456);
        // The remaining ten arguments start again at slot 0 in a second word because one int
        // cannot hold twenty slots. Callbacks use changedInstance, which compares by identity
        // rather than by value.
        int $dirty2 = (composer.changed(adoptSecretKey) ? 4 : 2) | (composer.changedInstance(onConnectAccount) ? 32 : 16) | (composer.changedInstance(onDisconnectAccount) ? 256 : 128) | (composer.changedInstance(onSyncNow) ? 2048 : 1024) | (composer.changedInstance(onAdoptPassphrase) ? 16384 : 8192) | (composer.changedInstance(onAdoptSecretKey) ? 131072 : 65536) | (composer.changedInstance(onAdoptServer) ? 1048576 : 524288) | (composer.changedInstance(onAdoptServerDroppingLocal) ? 8388608 : 4194304) | (composer.changed(hasPassphrase) ? 67108864 : 33554432) | (composer.changed(singleton) ? 536870912 : 268435456);
        // 306783378 is 2, 16, 128 and so on summed over all ten slots, which is the value when
        // every argument compared equal. The body is skipped only when both words match it, bit 0
        // is clear and composer.getSkipping() is true.
        if ((($dirty & 306783379) == 306783378 && ($dirty2 & 306783379) == 306783378 && composer.getSkipping()) ? false : true) {
            SnackbarState snackbarState = (SnackbarState) composer.consume(LocalTheme.LOCAL);
            // The flags are built for the callee's slots. $dirty & 14 carries signedIn's slot as
            // slot 0, ($dirty2 >> 21) & 896 moves singleton from slot 9 of the second word into
            // slot 2, and 48 fills slot 1 for the literal label.
            SecureActionGate rememberScreenLockGate = FileScreensKt.rememberScreenLockGate(signedIn, "Disconnect this phone", singleton, composer, 48 | ($dirty & 14) | (($dirty2 >> 21) & 896));
            // Everything the account card shows or triggers goes in one content object. This
            // includes the gate returned above, so the card and the gate recompose from the same
            // inputs.
            ActionButton.card(null, null, ComposableLambdas.composableLambda(326308246, new AccountCardContent(allowCiphertextOnly, (r0.i0_2) snackbarState, connected, lastSyncMillis, statusNote, errorMessage, busy, (u6.Function0) onConnectAccount, signedIn, (u6.Function0) onSyncNow, hasConflict, adoptPassphrase, (u6.Function1) onAdoptPassphrase, adoptSecretKey, (u6.Function1) onAdoptSecretKey, (u6.Function0) onAdoptServer, loginCount, (u6.Function0) onAdoptServerDroppingLocal, hasPassphrase, rememberScreenLockGate, (u6.Function0) onDisconnectAccount), composer), composer, 384, 3);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // This second card has no dependency on the sync arguments. It only needs the theme
            // state and the Android context.
            ActionButton.card(b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13), null, ComposableLambdas.composableLambda(1495402943, new Lambdas(snackbarState, 9, context), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        // endRestartGroup may return null, for example when the body read no observable state;
        // then no block is stored.
        if (observer != null) {
            // The block receives the raw changed value, not $dirty, so a rerun recomputes the
            // comparisons itself.
            observer.block = new LoginFilesDialogLambda(signedIn, allowCiphertextOnly, connected, busy, lastSyncMillis, statusNote, errorMessage, hasConflict, loginCount, adoptPassphrase, adoptSecretKey, onConnectAccount, onDisconnectAccount, onSyncNow, (functions.Action1) onAdoptPassphrase, (functions.Action1) onAdoptSecretKey, onAdoptServer, onAdoptServerDroppingLocal, hasPassphrase, singleton, changed);
        }
    }

    public static final void InstallStatusSection(final boolean encrypt, final InstallState state, final boolean wipeButton, final Action1 onWipe, Composer composer, int changed) {
        composer.startRestartGroup(-383092455);
        // Four slots: encrypt, state, wipeButton and onWipe. state may be null and is compared
        // like any other value.
        int $dirty = changed | (composer.changed(encrypt) ? 4 : 2) | (composer.changed(state) ? 32 : 16) | (composer.changed(wipeButton) ? 256 : 128) | (composer.changedInstance(onWipe) ? 2048 : 1024);
        // 1170 is 2+16+128+1024, so the body is skipped only when all four arguments compared
        // equal and bit 0 is clear.
        if ((($dirty & 1171) == 1170 && composer.getSkipping()) ? false : true) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SnackbarState snackbarState = (SnackbarState) composer.consume(LocalTheme.LOCAL);
            // The header card always shows, whatever the install state.
            ActionButton.card(null, null, ComposableLambdas.composableLambda(-1931048051, new app.vault2.CardContent(2, snackbarState, context, encrypt), composer), composer, 384, 3);
            // A replace group wraps the conditional text so the composer can track its presence or
            // absence as one unit between recompositions.
            composer.startReplaceGroup(-1668857401);
            // A null state and NOT_INSTALLED both leave out the status text.
            if (state != null && state != InstallState.NOT_INSTALLED) {
                // $dirty & 126 passes bits 1 to 6, which are the encrypt and state slots, in the
                // same order as InstallStatusText's first two parameters.
                InstallStatusText(encrypt, state, composer, $dirty & 126);
            }
            composer.end(false);
            Modifier modifier = b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13);
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(-1717580348, new CardContent(wipeButton, (functions.Action1) onWipe), composer);
            // The wipe card gets wipeButton and onWipe through its content object, so it is
            // composed even when wipeButton is false.
            ActionButton.card(modifier, sectionSpacing, composableLambda, composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new DispatchingContent(encrypt, state, wipeButton, (u6.c_2) onWipe, changed);
        }
    }

    public static final void BackgroundCheckSection(final UpdateUiState state, final Action1 onInterval, final Action0 onAllowNotifications, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onInterval, "onInterval");
        Intrinsics.checkNotNullParameter(onAllowNotifications, "onAllowNotifications");
        composer.startRestartGroup(467438523);
        // Worked example: with nothing changed the slots give 2|16|128 = 146. If only onInterval
        // is a new instance, 32 replaces 16, giving 162, and 162 & 147 = 130, which is not 146, so
        // the body runs.
        int $dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onInterval) ? 32 : 16) | (composer.changedInstance(onAllowNotifications) ? 256 : 128);
        if ((($dirty & 147) == 146 && composer.getSkipping()) ? false : true) {
            HintText("How often to check for an update in the background. Android may delay these to save battery.", null, composer, 6, 2);
            // The interval picker row is built from the whole state and onInterval, so any change
            // to state rebuilds it.
            Lambdas lambdas = new Lambdas(state, 10, onInterval);
            VaultUtils.CredentialIconRow(null, ComposableLambdas.composableLambda(-761248610, lambdas, composer), composer, 48);
            SettingsFlow settingsFlow = SettingsScreenKt.sectionTextStyle;
            // The warning and the button appear only when a background interval is chosen while
            // notifications are disabled. With the interval OFF nothing extra is shown.
            if (state.interval != UpdateCheckInterval.OFF && !state.notificationsEnabled) {
                HintText("Notifications are off, so a background check cannot tell you when an update is waiting.", b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13), composer, 54, 0);
                // ($dirty >> 3) & 112 moves onAllowNotifications from slot 2 into slot 1 for
                // textButton, and 6 fills slot 0 for the literal label.
                ActionButton.textButton("Allow update notifications", onAllowNotifications, null, false, null, composer, (($dirty >> 3) & 112) | 6, 28);
            }
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new ScaffoldContent(state, onInterval, onAllowNotifications, changed, 6);
        }
    }

    public static final void TogglePreference(final boolean enabled, final String text, Action1 onChange, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.startRestartGroup(-1472772156);
        // Same slot layout as the other sections: enabled in slot 0, text in slot 1, onChange in
        // slot 2.
        int $dirty = (composer.changed(enabled) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128);
        if ((($dirty & 147) == 146 && composer.getSkipping()) ? false : true) {
            r0.i0_2 snackbarState = (r0.i0_2) composer.consume(LocalTheme.LOCAL);
            // The first card depends only on the theme state. The toggle itself is in the second
            // card, which holds enabled, onChange and text.
            ActionButton.card(null, null, ComposableLambdas.composableLambda(1663480888, new PriviTraInfoContent(snackbarState, 7), composer), composer, 384, 3);
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(1028631023, new AutofillCard(enabled, onChange, text, snackbarState, 1), composer);
            ActionButton.card(null, sectionSpacing, composableLambda, composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new SwitchWrapper(enabled, text, onChange, changed, 6);
        }
    }

    public static final void InstallStatusText(final boolean encrypt, final InstallState state, Composer composer, final int changed) {
        composer.startRestartGroup(-1520519449);
        int $dirty = changed;
        // A slot is compared here only when the caller left it zero. When a caller such as
        // InstallStatusSection has already passed bits for that slot, those bits are used as they
        // are.
        if ((changed & 6) == 0) {
            $dirty |= composer.changed(encrypt) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= composer.changed(state) ? 32 : 16;
        }
        // 18 is 2|16, meaning both encrypt and state compared equal.
        if ((($dirty & 19) == 18 && ($dirty & 19) == 18 && composer.getSkipping()) ? false : true) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            r0.i0_2 snackbarState = (r0.i0_2) composer.consume(LocalTheme.LOCAL);
            Modifier modifier = b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13);
            // The card content gets the context and theme state along with encrypt and state, and
            // builds the status line from them.
            ComposableLambda composableLambda = ComposableLambdas.composableLambda(7067483, new AutofillCard(encrypt, state, context, snackbarState, 2), composer);
            ActionButton.card(modifier, null, composableLambda, composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new SwitchLambda(changed, 2, state, encrypt);
        }
    }

    public static final void VersionInfoCard(final LastLaunch lastLaunch, Composer composer, int changed) {
        Dispatchers policy = Dispatchers.STRUCTURAL_EQUALITY;
        composer.startRestartGroup(-596794025);
        // A single slot for lastLaunch. Its bits are ORed with changed, and the low two bits must
        // equal 2 to allow skipping.
        if ((((composer.changed(lastLaunch) ? 4 : 2) | changed) & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope is created only on the first composition, when the slot still
            // holds ComposerEmpty.EMPTY. It is stored in a DispatcherHolder so later
            // recompositions reuse the same scope.
            Object cached = composer.rememberedValue();
            Object composerEmpty = ComposerEmpty.EMPTY;
            if (cached == composerEmpty) {
                CoroutineScope y = ComposerFunctions.createCoroutineScope(composer);
                DispatcherHolder dispatcherHolder = new DispatcherHolder(y);
                composer.updateRememberedValue(dispatcherHolder);
                cached = dispatcherHolder;
            }
            CoroutineScope scope = ((DispatcherHolder) cached).dispatcher;
            // Two remembered states survive recomposition: a message id starting at null and a
            // copied flag starting at false. Both use structural equality, so writing an equal
            // value does not trigger recomposition.
            composer.startReplaceGroup(904758216);
            Object a = composer.rememberedValue();
            if (a == composerEmpty) {
                a = ComposerFunctions.mutableStateOf(null, policy);
                composer.updateRememberedValue(a);
            }
            MutableState messageId$delegate = (MutableState) a;
            // This call both moves into the next group with key 904760320 and returns its
            // remembered value, so the second state gets its own slot.
            Object a2 = StringFormat.nextGroupRememberedValue(composer, false, 904760320);
            if (a2 == composerEmpty) {
                a2 = ComposerFunctions.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(a2);
            }
            MutableState copied$delegate = (MutableState) a2;
            composer.end(false);
            // With no last launch the formatted time is an empty string. describeLaunchState still
            // receives the null lastLaunch.
            String value = CredentialHelpers.describeLaunchState(lastLaunch, lastLaunch != null ? SettingsScreenKt.formatDateTime(lastLaunch.atMs) : "");
            SnackbarState snackbarState = (SnackbarState) composer.consume(LocalTheme.LOCAL);
            // The card gets the scope and both states, so whatever it launches or marks as copied
            // persists across recompositions of this section.
            ActionButton.card(null, null, ComposableLambdas.composableLambda(-1727971229, new DigestContent(context, snackbarState, value, scope, copied$delegate, messageId$delegate, 1), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new MultiActionLambda(changed, 11, lastLaunch);
        }
    }

    public static final void DebugSideloadSection(int changed, Composer composer) {
        composer.startRestartGroup(-491010371);
        // There are no arguments, so only a non-zero changed value from the caller forces the body
        // to run when skipping is allowed.
        if (changed != 0 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1778696851);
            // The URL state is created once with the production origin and then kept across
            // recompositions; it is not persisted beyond this composition.
            Object urlState = composer.rememberedValue();
            if (urlState == ComposerEmpty.EMPTY) {
                Intrinsics.checkNotNullParameter(context, "context");
                urlState = ComposerFunctions.mutableStateOf("https://ledgerly.example", Dispatchers.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(urlState);
            }
            State urlState2 = (MutableState) urlState;
            composer.end(false);
            // staging is true only on an exact string match with the staging URL. Any other value,
            // including the initial one, counts as production.
            boolean staging = Intrinsics.areEqual((String) urlState2.getValue(), "https://staging.ledgerly.example");
            HintText("Debug sideload only. Production TWA stays https://ledgerly.example until you pick staging.", null, composer, 0, 2);
            String settingsString = (String) urlState2.getValue();
            TextLabel.text(StringFormat.concat("Current: ", settingsString), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).onSurface, composer, 0, 0, 65534);
            composer.startReplaceGroup(-1778679061);
            Intrinsics.checkNotNullParameter(context, "context");
            HintText("Update feed: https://ledgerly.example/android/rel/latest.json", null, composer, 0, 2);
            composer.end(false);
            // The row content gets the context, the URL state and the current staging flag, so it
            // can read and write the URL.
            app.vault2.CardContent switchedContent = new app.vault2.CardContent(3, context, urlState2, staging);
            VaultUtils.IconButtonRow(null, ComposableLambdas.composableLambda(851719358, switchedContent, composer), composer, 48);
            HintText("Staging is https://staging.ledgerly.example. Hidden URL bar needs that origin's assetlinks.json. A visible bar is Custom Tab fallback.", b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new SaverLambda(changed, 14);
        }
    }

    public static final void SecretField(final boolean revealed, final String text, final Action0 onShow, Action0 onHide, Action0 onCopy, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onShow, "onShow");
        Intrinsics.checkNotNullParameter(onHide, "onHide");
        Intrinsics.checkNotNullParameter(onCopy, "onCopy");
        composer.startRestartGroup(-356537993);
        // Five slots; 9363 (checked next) covers bit 0 plus the "same" bit of each, and 9362 is
        // their sum when all five compared equal.
        int $dirty = (composer.changed(revealed) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(onShow) ? 256 : 128) | (composer.changedInstance(onHide) ? 2048 : 1024) | (composer.changedInstance(onCopy) ? 16384 : 8192);
        if ((($dirty & 9363) == 9362 && composer.getSkipping()) ? false : true) {
            // All three callbacks and the reveal flag go to a single card, which decides what to
            // show from revealed.
            ActionButton.card(null, null, ComposableLambdas.composableLambda(176442755, new PriviTraLambda(text, (u6.Action0) onHide, (u6.Action0) onShow, (u6.Action0) onCopy, revealed), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new DispatchLambda(revealed, text, (u6.a_2) onShow, (u6.a_2) onHide, (u6.a_2) onCopy, changed);
        }
    }

    public static final void FilePickerSection(Action1 onBegin, final Action1 onChooseFile, final String description, final ExportActions alerts, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBegin, "onBegin");
        Intrinsics.checkNotNullParameter(onChooseFile, "onChooseFile");
        composer.startRestartGroup(-461074042);
        // onBegin and onChooseFile are compared by identity, description and alerts by value.
        // alerts may be null.
        int $dirty = changed | (composer.changedInstance(onBegin) ? 4 : 2) | (composer.changedInstance(onChooseFile) ? 32 : 16) | (composer.changed(description) ? 256 : 128) | (composer.changed(alerts) ? 2048 : 1024);
        if ((($dirty & 1171) == 1170 && composer.getSkipping()) ? false : true) {
            ActionButton.card(null, null, ComposableLambdas.composableLambda(-1284118638, new SheetLambda(onBegin, onChooseFile, description, 4), composer), composer, 384, 3);
            // The second card is composed only when alerts is non-null, and it takes the padded
            // modifier because it follows the first card.
            if (alerts != null) {
                ActionButton.card(b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13), null, ComposableLambdas.composableLambda(-1267534519, new ScreenContentLambda(6, alerts), composer), composer, 390, 2);
            }
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new ContentRenderer((u6.c_2) onBegin, (u6.c_2) onChooseFile, description, alerts, changed);
        }
    }

    public static final void ScreenHeader(final ImportUiState ui, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(ui, "ui");
        composer.startRestartGroup(-199224297);
        // ui is compared with changedInstance, so a new ImportUiState instance reruns the body
        // even when its contents are equal.
        if ((((composer.changedInstance(ui) ? 4 : 2) | changed) & 3) != 2 || !composer.getSkipping()) {
            ActionButton.card(null, null, ComposableLambdas.composableLambda(931350307, new ScreenContentLambda(7, ui), composer), composer, 384, 3);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new ActionInvoker(ui, changed, 1);
        }
    }

    public static final void LockTimeoutSection(final IdleLock chosen, final Action1 onChoose, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(chosen, "chosen");
        Intrinsics.checkNotNullParameter(onChoose, "onChoose");
        composer.startRestartGroup(1820764706);
        // Two slots with mask 19, giving 18 when chosen and onChoose both compared equal.
        if ((((composer.changed(chosen) ? 4 : 2) | changed | (composer.changedInstance(onChoose) ? 32 : 16)) & 19) != 18 || !composer.getSkipping()) {
            HintText("Switching apps or turning the screen off for this long locks the vault. Leaving it with Back locks it at once.", null, composer, 6, 2);
            // The option row is built from the current choice and onChoose together, so a change
            // to either rebuilds it.
            Lambdas lambdas = new Lambdas(chosen, 11, onChoose);
            VaultUtils.CredentialIconRow(null, ComposableLambdas.composableLambda(-1781669153, lambdas, composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new EffectAction(changed, 10, chosen, onChoose);
        }
    }

    /**
     * Secondary explanation text under a control.
     */
    public static final void HintText(final String text, Modifier modifier, Composer composer, final int changed, final int changed2) {
        composer.startRestartGroup(220002877);
        int $dirty = changed;
        if ((changed & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }
        // bit 2 of the defaults mask means the caller left the modifier out
        if ((changed2 & 2) != 0) {
            // 48 fills the modifier's slot as unchanging, because the default is substituted below
            // and no comparison is needed.
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((($dirty & 19) == 18 && composer.getSkipping()) ? false : true) {
            // The default is applied inside the run branch, so a skipped call never reads
            // modifier.
            if ((changed2 & 2) != 0) {
                modifier = FillSize.MODIFIER;
            }
            ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.LOCAL);
            FontFamilyHolder fontFamily = colorScheme.fontFamily;
            SnackbarState snackbarState = (SnackbarState) composer.consume(LocalTheme.LOCAL);
            // $dirty & 14 forwards only the text slot. The colour comes from the theme state and
            // the font family from the colour scheme.
            TextLabel.text(text, b_2.i(modifier, 0.0f, 0.0f, 0.0f, 4, 7), snackbarState.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamily, composer, $dirty & 14, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new ActionContent(text, (modifier.Modifier) modifier, changed, changed2);
        }
    }

    public static final void InstallPermissionSection(final UpdateUiState state, final Action0 onInstall, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onInstall, "onInstall");
        composer.startRestartGroup(-1309935240);
        // Two slots: state in slot 0 and onInstall in slot 1.
        int $dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onInstall) ? 32 : 16);
        if (($dirty & 19) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            UpdateManifest manifest = state.available;
            // When installing packages is not allowed, the explanation and permission button are
            // shown instead of any install button, even if an update is available.
            if (!state.canInstallPackages) {
                composer.startReplaceGroup(1412113151);
                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.LOCAL);
                FontFamilyHolder fontFamily = colorScheme.fontFamily;
                SnackbarState snackbarState = (SnackbarState) composer.consume(LocalTheme.LOCAL);
                TextLabel.text("Allow Ledgerly to install unknown apps so updates can replace this APK.", b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13), snackbarState.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, fontFamily, composer, 54, 0, 65528);
                composer.startReplaceGroup(2123773853);
                // The settings action is rebuilt only when the context instance changes or nothing
                // is stored yet. Otherwise the same Action0 is reused, which keeps the button's
                // callback stable.
                boolean changed2 = composer.changedInstance(context);
                Object cached = composer.rememberedValue();
                if (changed2 || cached == ComposerEmpty.EMPTY) {
                    cached = new SystemSettingsAction(context, 6);
                    composer.updateRememberedValue(cached);
                }
                Action0 action0 = (Action0) cached;
                composer.end(false);
                ActionButton.button(390, 24, b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13), "Allow installing updates", composer, action0, false, false);
                // This end closes the group opened with key 1412113151. The inner end above closes
                // the remember group.
                composer.end(false);
            } else {
                if (manifest != null) {
                    composer.startReplaceGroup(1412668547);
                    String settingsString = StringFormat.concat("Install ", manifest.versionName);
                    // Worked example: with checking false and installing true the button is shown
                    // but disabled. It is enabled only when both are false.
                    boolean enabled = (state.checking || state.installing) ? false : true;
                    // ($dirty & 112) forwards the onInstall slot so the button can compare its
                    // callback.
                    ActionButton.button(($dirty & 112) | 384, 16, b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13), settingsString, composer, onInstall, enabled, false);
                } else {
                    // An empty group with its own key keeps the group structure consistent when
                    // there is no update to install.
                    composer.startReplaceGroup(1412906875);
                }
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            observer.block = new EffectAction(state, (u6.a_2) onInstall, changed, 9);
        }
    }

    public static final void UpdateCheckSection(final UpdateUiState state, final Action0 onCheckNow, final Action0 onInstall, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onCheckNow, "onCheckNow");
        Intrinsics.checkNotNullParameter(onInstall, "onInstall");
        composer.startRestartGroup(-1894205881);
        // Three slots: state, onCheckNow and onInstall, with 147 and 146 as the mask and the
        // all-equal value.
        int $dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onCheckNow) ? 32 : 16) | (composer.changedInstance(onInstall) ? 256 : 128);
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            r0.i0_2 snackbarState = (r0.i0_2) composer.consume(LocalTheme.LOCAL);
            // Both cards read the same theme state. The second holds both callbacks, so checking
            // and installing are both started from there.
            ActionButton.card(null, null, ComposableLambdas.composableLambda(1658778195, new PriviTraCardContent3(state, snackbarState, 0), composer), composer, 384, 3);
            ActionButton.card(b_2.i(FillSize.MODIFIER, 0.0f, 8, 0.0f, 0.0f, 13), null, ComposableLambdas.composableLambda(-313657604, new MainScreenContent(snackbarState, state, (u6.a_2) onCheckNow, (u6.a_2) onInstall), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        SnapshotObserver observer = composer.endRestartGroup();
        if (observer != null) {
            // The block keeps the original callbacks and changed flags, like the other sections.
            observer.block = new SyncStep(state, onCheckNow, onInstall, changed, 2);
        }
    }

    /**
     * Builds an explicit VIEW intent that opens the account deletion page inside
     * PriviTraTwaActivity, not in an arbitrary browser.
     */
    public static final Intent buildDeleteAccountIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri value = Uri.parse("https://ledgerly.example/delete-account");
        Intrinsics.checkNotNullExpressionValue(value, "parse(...)");
        // Naming the activity class makes the intent explicit, so the page opens in
        // PriviTraTwaActivity rather than through intent resolution.
        Intent intent = new Intent(context, (Class<?>) PriviTraTwaActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.setData(value);
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started
        // from a non-Activity context. From an Activity no flags are set.
        intent.setFlags(!(context instanceof Activity) ? 268435456 : 0);
        return intent;
    }
}
