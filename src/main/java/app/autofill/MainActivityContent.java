/*
 * Builds the root Compose content of MainActivity. Kind 0 gets the vault, alert and update view
 * models from the nearest ViewModelStoreOwner and collects their state flows. It then sets up
 * remembered effects for the startup update check, the install permission prompt, back handling,
 * the secure window flag, sync, notices and unlock status, and hands everything to the
 * snackbar-wrapped unlock screen. Any other kind wraps a fresh kind 0 instance in the app theme.
 * Each remembered object is rebuilt only when the composer reports a change in the keys it
 * captures, so the groups must open and close in the same order on every composition.
 */
package app.autofill;

import activity.BaseActivity;

import app.zenvetia.ZenveTiaState;
import app.zenvetia.ZenveTiaViewModel;
import app.collections.ComposableLambdas;
import app.input.BackgroundTaskCoroutine;
import app.ralvotro.ImportCoroutine;
import app.ralvotro.ShadowCoroutine;
import app.ui.AppTheme;
import app.update.UpdateUiState;
import app.vault2.Screen;
import app.vault2.SnackbarKt;
import app.vault2.UiState;
import app.vault2.UpdateViewModel;
import app.vault2.VaultViewModel;

import android.app.Activity;
import android.view.Window;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import clipboard.ClipboardHandler;
import clipboard.ParsedFailure;

import core.Unit;

import kotlinx.coroutines.CoroutineScope;

import defaults.EmptyExtras;

import errors.IllegalStateError;

import extras.ViewModelExtras;

import factory.AlertStoreFactory;

import flow.ReadOnlyStateFlow;

import functions.Action0;
import functions.Action2;

import io.privitra.android.MainActivity;

import jvm.Intrinsics;
import jvm.Reflection;

import lists.SingletonLists;

import owners.ViewModelOwnerLocals;

import app.autofill2.CredentialHelper;

import state.Composer;
import state.ComposerEmpty;
import state.ComposerFunctions;
import state.Composers;
import state.DerivedStateSource;
import state.MutableState;
import state.ScopeHolder;

import unlock.VaultUnlocker;

/**
 * Composable body whose branch is fixed by kind. It is called with the Composer and an integer of
 * changed bits, and it returns Unit in both branches.
 */
public final class MainActivityContent implements u6.Function2 {
   /**
    * 0 renders the vault screen content; any other value renders the themed wrapper around it.
    */
   public final int kind;
   public final MainActivity activity;

   public MainActivityContent(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.kind) {
         case 0:
            {
               Composer composer = (Composer) arg1;
               // When the low two bits of the changed mask equal 2 and the composer allows
               // skipping, the output from the last run is kept and the body is not run again.
               if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // Each of the three view model lookups follows the same steps. It finds the
                  // current owner, uses that owner's creation extras when it offers a default
                  // factory or empty extras otherwise, and then gets the instance scoped to that
                  // owner.
                  composer.startReplaceableGroup(1729797275);
                  ViewModelStoreOwner vaultOwner = ViewModelOwnerLocals.current(composer);
                  if (vaultOwner == null) {
                     // Without an owner there is no store to keep view models in, so composition
                     // stops here instead of creating unscoped instances.
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  }
                  // An owner that has a default factory is cast to BaseActivity to read its
                  // extras, so an owner of any other type with a factory would fail this cast.
                  ViewModelExtras vaultExtras = vaultOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((BaseActivity) (HasDefaultViewModelProviderFactory) vaultOwner).getCreationExtras()
                        : EmptyExtras.instance;
                  ViewModel vaultModel = AlertStoreFactory.viewModel(Reflection.getOrCreateKotlinClass(VaultViewModel.class), vaultOwner, vaultExtras, composer);
                  composer.end(false);
                  VaultViewModel vaultViewModel = (VaultViewModel) vaultModel;
                  composer.startReplaceableGroup(1729797275);
                  ViewModelStoreOwner alertOwner = ViewModelOwnerLocals.current(composer);
                  if (alertOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  }
                  ViewModelExtras alertExtras = alertOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((BaseActivity) (HasDefaultViewModelProviderFactory) alertOwner).getCreationExtras()
                        : EmptyExtras.instance;
                  ViewModel alertModel = AlertStoreFactory.viewModel(Reflection.getOrCreateKotlinClass(ZenveTiaViewModel.class), alertOwner, alertExtras, composer);
                  composer.end(false);
                  ZenveTiaViewModel zenveTiaViewModel = (ZenveTiaViewModel) alertModel;
                  // The update view model lookup sits inside an extra outer group, which is closed
                  // by the second end call after the lookup.
                  composer.startReplaceGroup(1301615645);
                  composer.startReplaceableGroup(1729797275);
                  ViewModelStoreOwner updateOwner = ViewModelOwnerLocals.current(composer);
                  if (updateOwner == null) {
                     throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                  }
                  ViewModelExtras updateExtras = updateOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((BaseActivity) (HasDefaultViewModelProviderFactory) updateOwner).getCreationExtras()
                        : EmptyExtras.instance;
                  ViewModel updateModel = AlertStoreFactory.viewModel(Reflection.getOrCreateKotlinClass(UpdateViewModel.class), updateOwner, updateExtras, composer);
                  composer.end(false);
                  UpdateViewModel updateViewModel = (UpdateViewModel) updateModel;
                  composer.end(false);
                  // Collecting the flows as state makes every later read of uiState or alertState
                  // subscribe this composition to changes in them.
                  MutableState uiState = SingletonLists.collectAsState(vaultViewModel.uiState, composer);
                  MutableState alertState = SingletonLists.collectAsState(zenveTiaViewModel.alertState, composer);
                  ReadOnlyStateFlow updateFlow = updateViewModel.updateState;
                  composer.startReplaceGroup(1301623432);
                  MutableState updateState;
                  // When the flow is null nothing is collected, update stays null, and so
                  // askInstallPermission below becomes null as well.
                  if (updateFlow == null) {
                     updateState = null;
                  } else {
                     updateState = SingletonLists.collectAsState(updateFlow, composer);
                  }
                  composer.end(false);
                  UpdateUiState update;
                  if (updateState != null) {
                     update = (UpdateUiState) updateState.getValue();
                  } else {
                     update = null;
                  }
                  composer.startReplaceGroup(1301625611);
                  // The first composition gets the shared empty marker back, so the unlocker is
                  // created once and kept across recompositions because no keys are checked for
                  // it.
                  Object unlockerSlot = composer.rememberedValue();
                  Object empty = Composers.empty;
                  if (unlockerSlot == empty) {
                     unlockerSlot = new VaultUnlocker();
                     composer.updateRememberedValue(unlockerSlot);
                  }
                  VaultUnlocker unlocker = (VaultUnlocker) unlockerSlot;
                  composer.end(false);
                  composer.startReplaceGroup(1301628047);
                  // The startup check task is rebuilt only when a different UpdateViewModel
                  // instance arrives, and the effect keyed on that view model relaunches it.
                  boolean updateModelChanged = composer.changedInstance(updateViewModel);
                  Object startupSlot = composer.rememberedValue();
                  if (updateModelChanged || startupSlot == empty) {
                     startupSlot = new StartupCheckTask(updateViewModel, null, 0);
                     composer.updateRememberedValue(startupSlot);
                  }
                  kotlin.jvm.functions.Function2 startupCheck = (kotlin.jvm.functions.Function2) startupSlot;
                  composer.end(false);
                  ComposerFunctions.launchedEffect(updateViewModel, composer, startupCheck);
                  // The import effect relaunches each time this flag changes, including a switch
                  // between true, false and null.
                  Boolean askInstallPermission = update != null ? Boolean.valueOf(update.askInstallPermission) : null;
                  composer.startReplaceGroup(1301637694);
                  // The non-short-circuit | makes every changed call run, so the slot of each key
                  // is read and updated on every pass even after an earlier key has already
                  // reported a change.
                  boolean importChanged = composer.changedInstance(updateViewModel) | composer.changed(update);
                  Activity hostActivity = activity;
                  boolean importKeysChanged = importChanged | composer.changedInstance(hostActivity);
                  Object importSlot = composer.rememberedValue();
                  if (importKeysChanged || importSlot == empty) {
                     importSlot = new ImportCoroutine(updateViewModel, update, hostActivity, null, 1);
                     composer.updateRememberedValue(importSlot);
                  }
                  kotlin.jvm.functions.Function2 importTask = (kotlin.jvm.functions.Function2) importSlot;
                  composer.end(false);
                  ComposerFunctions.launchedEffect(askInstallPermission, composer, importTask);
                  UiState current = (UiState) uiState.getValue();
                  // The ordinal of the destination selects the back rule. For example, ordinal 3
                  // with query "ab" enables back, while an empty query disables it. An ordinal
                  // outside 0 to 11 throws.
                  int ordinal = current.destination.ordinal();
                  // Always true here; the window is marked secure unless the condition below picks
                  // false.
                  boolean secure = true;
                  // Whether the back handler is enabled for the current screen
                  boolean backEnabled;
                  switch (ordinal) {
                     case 0:
                        backEnabled = false;
                        break;
                     case 1:
                        // On destination 1, back is enabled only while a kit is being confirmed,
                        // while restoring, or when starting fresh with a server vault available.
                        // For example, startFresh set with no server vault and no confirm or
                        // restore gives false.
                        if (!current.kitConfirming && !current.restoreMode && (!current.startFresh || !current.serverVaultAvailable)) {
                           backEnabled = false;
                           break;
                        }
                        backEnabled = true;
                        break;
                     case 2:
                        backEnabled = current.unlockPending;
                        break;
                     case 3:
                        if (current.query.length() > 0) {
                           backEnabled = true;
                           break;
                        }
                        backEnabled = false;
                        break;
                     case 4:
                     case 5:
                     case 7:
                     case 8:
                     case 9:
                     case 10:
                     case 11:
                        backEnabled = true;
                        break;
                     case 6:
                        backEnabled = current.passwordsOn;
                        break;
                     default:
                        throw new IllegalStateError(0);
                  }
                  composer.startReplaceGroup(1301662136);
                  boolean vaultModelChanged = composer.changedInstance(vaultViewModel);
                  Object backSlot = composer.rememberedValue();
                  if (vaultModelChanged || backSlot == empty) {
                     // The back callback holds the vault view model and is rebuilt only when that
                     // instance changes. Whether it fires is controlled separately by backEnabled.
                     backSlot = new VaultActionCallback(vaultViewModel, 0);
                     composer.updateRememberedValue(backSlot);
                  }
                  Action0 onBack = (Action0) backSlot;
                  composer.end(false);
                  AlertStoreFactory.backHandler(0, 0, composer, onBack, backEnabled);
                  Window window = hostActivity.getWindow();
                  Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                  UiState windowState = (UiState) uiState.getValue();
                  Screen screen = windowState.destination;
                  // The window is secure exactly when it is on Create with neither kitConfirming
                  // nor restoreMode set, or on Unlock with unlockPending false. For example,
                  // Unlock with unlockPending true gives false.
                  CredentialHelper.SecureWindowEffect(window,
                        (screen != Screen.Create || windowState.kitConfirming || windowState.restoreMode) && (screen != Screen.Unlock || windowState.unlockPending)
                        ? false : secure, composer, 0);
                  // The sync effect restarts whenever any of these four values changes, for
                  // example a new lastSyncAtMs after a sync completes.
                  Object[] syncKeys = {((UiState) uiState.getValue()).vaultUnlocked, ((UiState) uiState.getValue()).entries, ((UiState) uiState.getValue()).binned,
                        ((UiState) uiState.getValue()).lastSyncAtMs};
                  composer.startReplaceGroup(1301688796);
                  // The sync task is rebuilt only when the uiState holder or the vault view model
                  // instance changes, not when the values inside the state change.
                  boolean syncChanged = composer.changed(uiState) | composer.changedInstance(vaultViewModel);
                  Object syncSlot = composer.rememberedValue();
                  if (syncChanged || syncSlot == empty) {
                     syncSlot = new BackgroundTaskCoroutine(vaultViewModel, uiState, null, 1);
                     composer.updateRememberedValue(syncSlot);
                  }
                  kotlin.jvm.functions.Function2 syncTask = (kotlin.jvm.functions.Function2) syncSlot;
                  composer.end(false);
                  ComposerFunctions.launchedEffectAll(syncKeys, syncTask, composer);
                  // The coroutine scope is created once, tied to this composition, and stored in a
                  // ScopeHolder so later passes reuse the same scope.
                  Object scopeSlot = composer.rememberedValue();
                  if (scopeSlot == empty) {
                     CoroutineScope newScope = ComposerFunctions.compositionScope(composer);
                     ScopeHolder holder = new ScopeHolder(newScope);
                     composer.updateRememberedValue(holder);
                     scopeSlot = holder;
                  }
                  CoroutineScope scope = ((ScopeHolder) scopeSlot).scope;
                  // The notice effect relaunches when the notice string changes. Its task gets the
                  // vault view model, the shared scope, the unlocker and the ui state.
                  String notice = ((UiState) uiState.getValue()).notice;
                  composer.startReplaceGroup(1301700511);
                  boolean noticeChanged = composer.changed(uiState) | composer.changedInstance(vaultViewModel) | composer.changedInstance(scope);
                  Object noticeSlot = composer.rememberedValue();
                  VaultUnlocker noticeUnlocker;
                  MutableState noticeUiState;
                  // Both branches bind the same unlocker and ui state to these locals, so later
                  // steps can read them no matter which branch ran.
                  if (!noticeChanged && noticeSlot != empty) {
                     noticeUnlocker = unlocker;
                     noticeUiState = uiState;
                  } else {
                     ShadowCoroutine noticeTask = new ShadowCoroutine(vaultViewModel, scope, noticeUnlocker = unlocker, noticeUiState = uiState, null, 1);
                     composer.updateRememberedValue(noticeTask);
                     noticeSlot = noticeTask;
                  }
                  kotlin.jvm.functions.Function2 noticeEffect = (kotlin.jvm.functions.Function2) noticeSlot;
                  composer.end(false);
                  ComposerFunctions.launchedEffect(notice, composer, noticeEffect);
                  // Handles the alert notice in the same way as the vault notice, but with kind 2
                  // on the alert view model and its own state.
                  String alertMessage = ((ZenveTiaState) alertState.getValue()).notice;
                  composer.startReplaceGroup(1301720749);
                  boolean alertChanged = composer.changed(alertState) | composer.changedInstance(zenveTiaViewModel) | composer.changedInstance(scope);
                  Object alertSlot = composer.rememberedValue();
                  ZenveTiaViewModel alertViewModelRef;
                  VaultUnlocker alertUnlocker;
                  MutableState alertUiState;
                  // As with the notice, both branches bind the same alert view model, unlocker and
                  // alert state, so the objects read later do not depend on whether the task was
                  // rebuilt.
                  if (!alertChanged && alertSlot != empty) {
                     alertViewModelRef = zenveTiaViewModel;
                     alertUnlocker = noticeUnlocker;
                     alertUiState = alertState;
                  } else {
                     ShadowCoroutine alertTask = new ShadowCoroutine(alertViewModelRef = zenveTiaViewModel, scope, alertUnlocker = noticeUnlocker, alertUiState = alertState, null, 2);
                     composer.updateRememberedValue(alertTask);
                     alertSlot = alertTask;
                  }
                  kotlin.jvm.functions.Function2 alertEffect = (kotlin.jvm.functions.Function2) alertSlot;
                  composer.end(false);
                  ComposerFunctions.launchedEffect(alertMessage, composer, alertEffect);
                  // This effect relaunches when the unlocked flag changes. Its task, which holds
                  // the unlocker, is rebuilt only when the ui state holder changes.
                  Boolean vaultUnlocked = ((UiState) noticeUiState.getValue()).vaultUnlocked;
                  composer.startReplaceGroup(1301730959);
                  boolean unlockedChanged = composer.changed(noticeUiState);
                  Object unlockedSlot = composer.rememberedValue();
                  if (unlockedChanged || unlockedSlot == empty) {
                     unlockedSlot = new BackgroundTaskCoroutine(alertUnlocker, noticeUiState, null, 2);
                     composer.updateRememberedValue(unlockedSlot);
                  }
                  kotlin.jvm.functions.Function2 unlockedEffect = (kotlin.jvm.functions.Function2) unlockedSlot;
                  composer.end(false);
                  ComposerFunctions.launchedEffect(vaultUnlocked, composer, unlockedEffect);
                  ClipboardHandler clipboardHandler = ParsedFailure.rememberHandler(composer);
                  // Everything the unlock screen needs travels inside one lambda: the view models,
                  // the activity, the clipboard handler, the update value and both state holders.
                  SnackbarKt.SnackbarContent(alertUnlocker, ComposableLambdas.composableLambda(963727579, new UnlockScreenLambda(vaultViewModel, hostActivity, clipboardHandler, alertViewModelRef, updateViewModel, update, noticeUiState, alertUiState, 0), composer),
                        composer, 54);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               // Wraps the kind 0 content in the app theme
               Composer composer = (Composer) arg1;
               if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  // The themed content is a new kind 0 instance that shares this activity, so both
                  // branches render for the same host.
                  AppTheme.wrap(false, ComposableLambdas.composableLambda(1958371678, new MainActivityContent(activity, 0), composer), composer, 48);
               }
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Reads the current value and casts it, so a value that is not a UiState throws
    * ClassCastException.
    */
   public static final UiState unwrapUiState(MutableState state) {
      return (UiState) state.getValue();
   }

   /**
    * Reads the derived value and casts it to the alert state type, so a value of another type
    * throws ClassCastException.
    */
   public static final ZenveTiaState unwrapPreferences(DerivedStateSource source) {
      return (ZenveTiaState) source.getValue();
   }
}
