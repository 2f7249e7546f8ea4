/*
 * Routes one callback to one of many actions, chosen by the `selector` stored when the object is
 * built. The actions include vault, alert and update view-model actions, focus movement into and
 * out of an Android view host, hardware key input into a text session, CSV escaping and activity
 * launches. Each constructor stores a receiver and a selector, and `invoke` casts both the
 * receiver and its argument to the types that selector expects. State changes go through
 * `MutableStateFlow` read and `compareAndSet` retry loops, so a write that races another one is
 * redone on the newer value and neither change is lost. The static helpers give the superclass a
 * class, name and descriptor for each index.
 */
package app.vault;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelKt;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.actions.SaveRecoveryAction;
import app.activity.ActivityLauncher;
import app.activity.LaunchCallback;
import app.zenvetia.ZenveTiaState;
import app.zenvetia.ZenveTiaViewModel;
import app.alerts.EditCommand;
import app.alerts.StringFormat;
import app.alerts3.AlertChannelManager;
import app.alerts3.AlertSoundChoice;
import app.alerts3.BundledSound;
import app.alerts3.SoundChoice;
import app.arrays.ByteArrays;
import app.autofill2.AppUtils;
import app.collections.FocusRequester;
import app.update.UpdatePrefs;
import app.contacts.TaggedHolder;
import app.core.EditingBuffer;
import app.core.InputState;
import app.coroutines.CoroutineLauncher;
import app.coroutines.ErrorSink;
import app.coroutines.IllegalStateError;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.focus.FocusDirectionEvent;
import app.focus.FocusOwner;
import app.focus.FocusResult;
import app.focus.FocusTraversal;
import app.functions.Action0;
import app.functions.Action1;
import app.geometry.FocusBounds;
import app.graphics.RectConversions;
import app.util.KeyEventWrapper;
import app.util.VaultHelpers;
import app.interop.FocusHost;
import app.interop.FocusUtils;
import app.lang.Unit;
import app.lists.SingletonLists;
import app.node.ViewUtils;
import app.ralvotro.DeadKeyState;
import app.ralvotro.SessionObserver;
import app.ralvotro.TextInputSession;
import app.platform.ComposeHostView;
import app.recovery.RecoveryCode;
import app.recovery.Sentinel;
import app.recovery.WrappedKey;
import app.runtime.BooleanRef;
import app.runtime.FunctionAdapter;
import app.runtime.Intrinsics;
import app.text.StringUtils;
import app.textinput.CommitText;
import app.textinput.TextRange;
import app.textlayout.TextRangeUtils;
import app.ui.FireAlertAction;
import app.ui.RecoveryCodeText;
import app.update.AlarmScheduler;
import app.update.UpdateCheckInterval;
import app.update.UpdateChecker;
import app.update.UpdateUiState;
import app.vault2.BreachCheckPrefs;
import app.vault2.BreachStatus;
import app.vault2.IdleLock;
import app.vault2.ImportSuspendLambda2;
import app.importer.ReadingState;
import app.vault2.RecoveryFileSaver;
import app.vault2.Screen;
import app.vault2.UiState;
import app.vault2.UpdateViewModel;
import app.vault2.VaultLockPrefs;
import app.vault2.VaultViewModel;

/**
 * A single function object whose behaviour depends entirely on `selector`. The receiver passed to
 * a constructor must have the type that the chosen `invoke` branch casts it to, or that branch
 * throws `ClassCastException` when first called.
 */
public final class CallbackRouter extends FunctionAdapter implements u6.Function1 {

    /**
     * Picks the `invoke` branch. It is fixed at construction and never changes afterwards.
     */
    public final int selector;

    /**
     * Takes every piece of superclass metadata explicitly and only adds the selector, for callers
     * that supply their own name and signature.
     */
    public CallbackRouter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extra, int index) {
        super(arity, receiver, owner, name, signature, flags, extra);
        selector = index;
    }

    /**
     * Fills in the superclass metadata from the index through `targetClass`, `targetName` and
     * `targetSignature`, so metadata and selector always come from the same number, and it fixes
     * the arity at one argument.
     */
    public CallbackRouter(int _index, Object receiver) {
        super(1, receiver, targetClass(_index), targetName(_index),
                targetSignature(_index), 0, 0);
        selector = _index;
    }

    /**
     * Always reports `ActivityLauncher.launch` as the target, whatever index is given. The index
     * still decides which `invoke` branch runs.
     */
    public CallbackRouter(LaunchCallback receiver, int _index) {
        super(1, receiver, ActivityLauncher.class, "launch",
                "launch(Ljava/lang/Object;)V", 0, 0);
        selector = _index;
    }

    /**
     * Indexes 8–12 belong to ZenveTiaViewModel and 13 to UpdateViewModel. Every other index,
     * including ones not used by invoke, reports VaultViewModel.
     */
    private static Class targetClass(int _i) {
        switch (_i) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return ZenveTiaViewModel.class;
            case 13:
                return UpdateViewModel.class;
            default:
                return VaultViewModel.class;
        }
    }

    /**
     * Maps an index to a method name. Indexes with no case, such as 0 to 7, 19, 21 and anything
     * above 29, fall to the default name. Indexes 22 and 23 share a name, and so do 24 and 28.
     */
    private static String targetName(int _i) {
        switch (_i) {
            case 8: return "onCustomMinutes";
            case 9: return "fireInMinutes";
            case 10: return "cancel";
            case 11: return "setSound";
            case 12: return "previewSound";
            case 13: return "setInterval";
            case 14: return "chooseRestore";
            case 15: return "saveRecoveryCode";
            case 16: return "confirmRecoveryCode";
            case 17: return "inspectImportFile";
            case 18: return "chooseStartFresh";
            case 20: return "beginExport";
            case 22: return "onAdoptPassphrase";
            case 23: return "onAdoptPassphrase";
            case 24: return "onAdoptSecretKey";
            case 25: return "setPasswordsOn";
            case 26: return "setIdleLockAfter";
            case 27: return "setBreachCheck";
            case 28: return "onAdoptSecretKey";
            case 29: return "onPassphrase";
            default: return "onKitSaved";
        }
    }

    /**
     * Returns a JVM method descriptor paired with `targetName`. For example, "(J)V" takes one long
     * and returns void, and "([C)V" takes a char array. Any index without a case gets the default
     * descriptor, just as it gets the default name.
     */
    private static String targetSignature(int _i) {
        switch (_i) {
            case 8: return "onCustomMinutes(Ljava/lang/String;)V";
            case 9: return "fireInMinutes(J)V";
            case 10: return "cancel(J)V";
            case 11: return "setSound(Lio/privitra/android/alerts/AlertSoundChoice;)V";
            case 12: return "previewSound(Lio/privitra/android/alerts/AlertSoundChoice;)V";
            case 13: return "setInterval(Lio/privitra/android/update/UpdateCheckInterval;)V";
            case 14: return "chooseRestore(Z)V";
            case 15: return "saveRecoveryCode(Landroid/net/Uri;)V";
            case 16: return "confirmRecoveryCode(Ljava/lang/String;)V";
            case 17: return "inspectImportFile(Landroid/net/Uri;)V";
            case 18: return "chooseStartFresh(Z)V";
            case 20: return "beginExport([C)V";
            case 22: return "onAdoptPassphrase(Ljava/lang/String;)V";
            case 23: return "onAdoptPassphrase(Ljava/lang/String;)V";
            case 24: return "onAdoptSecretKey(Ljava/lang/String;)V";
            case 25: return "setPasswordsOn(Z)V";
            case 26: return "setIdleLockAfter(Lio/privitra/android/ui/IdleLockAfter;)V";
            case 27: return "setBreachCheck(Z)V";
            case 28: return "onAdoptSecretKey(Ljava/lang/String;)V";
            case 29: return "onPassphrase(Ljava/lang/String;)V";
            default: return "onKitSaved(Z)V";
        }
    }

    /**
     * Runs the branch chosen by `selector`. Action branches return `Unit.INSTANCE`. The focus-move
     * and key branches (5 and 6) return a Boolean, branches 1 and 2 return a `FocusResult`, and
     * branch 0 returns the escaped string. A selector outside 0 to 28 reaches the default branch,
     * which treats the argument as a passphrase.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            default: {
                String passphrase = (String) p1;
                // A null argument fails here, before the view model is reached.
                Intrinsics.checkNotNullParameter(passphrase, "p0");
                VaultViewModel viewModel = (VaultViewModel) receiver;
                viewModel.onPassphrase(passphrase);
                return Unit.INSTANCE;
            }
            case 0: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "p0");
                // Returns the text escaped as a single CSV field, so the caller gets a new string
                // and nothing is stored.
                return BitwardenCsvWriter.escapeCsvValue(text);
            }
            case 1: {
                // Handles focus entering the host. If the host view already is focused or holds
                // focus inside it, the entry counts as captured without any search. Otherwise a
                // search rectangle is built from the focus owner and the root, and a move is tried
                // in the event's direction: success gives `Captured`, failure gives `Cancelled`.
                FocusDirectionEvent enterEvent = (FocusDirectionEvent) p1;
                FocusHost innerHost = (FocusHost) receiver;
                View stableView = FocusUtils.hostView(innerHost);
                if (stableView.isFocused() || stableView.hasFocus()) {
                    return FocusResult.Captured;
                }
                FocusOwner innerOwner = ((ComposeHostView) ViewUtils.asView(innerHost)).getFocusOwner();
                View innerRootView = (View) ViewUtils.asView(innerHost);
                Rect searchRect = FocusUtils.focusRect(innerOwner, innerRootView, stableView);
                if (FocusTraversal.tryMoveFocus(stableView, FocusTraversal.directionCode(enterEvent.direction), searchRect)) {
                    return FocusResult.Captured;
                }
                return FocusResult.Cancelled;
            }
            case 2: {
                // Handles focus leaving the host. If the host view holds no focus, there is
                // nothing to hand back, so the exit is captured at once.
                FocusDirectionEvent exitEvent = (FocusDirectionEvent) p1;
                FocusHost exitHost = (FocusHost) receiver;
                View exitView = FocusUtils.hostView(exitHost);
                if (!exitView.hasFocus()) {
                    return FocusResult.Captured;
                }
                FocusOwner exitOwner = ((ComposeHostView) ViewUtils.asView(exitHost)).getFocusOwner();
                View hostRoot = (View) ViewUtils.asView(exitHost);
                // A view that is not a `ViewGroup` has no children to move among, so focus goes
                // straight to the host root. The root must accept it, or the branch throws instead
                // of leaving focus nowhere.
                if (!(exitView instanceof ViewGroup)) {
                    if (!hostRoot.requestFocus()) {
                        throw new IllegalStateException("host view did not take focus");
                    }
                    return FocusResult.Captured;
                }
                Rect exitRect = FocusUtils.focusRect(exitOwner, hostRoot, exitView);
                Integer directionCode = FocusTraversal.directionCode(exitEvent.direction);
                // 130 is View.FOCUS_DOWN
                int direction = directionCode != null ? directionCode : 130;
                FocusFinder finder = FocusFinder.getInstance();
                // The search starts from the currently focused child when there is one. Only
                // without one does it fall back to the rectangle computed above.
                View focused = exitHost.focusedChild;
                View next;
                if (focused != null) {
                    next = finder.findNextFocus((ViewGroup) hostRoot, focused, direction);
                } else {
                    next = finder.findNextFocusFromRect((ViewGroup) hostRoot, exitRect, direction);
                }
                // If the next focusable view still lies inside the exiting view, focus moves there
                // and the exit is cancelled, so focus stays within the host. Any other result,
                // including no candidate at all, returns focus to the root.
                if (next != null && FocusUtils.containsView(exitView, next)) {
                    next.requestFocus(direction, exitRect);
                    return FocusResult.Cancelled;
                }
                if (!hostRoot.requestFocus()) {
                    throw new IllegalStateException("host view did not take focus");
                }
                return FocusResult.Captured;
            }
            case 3: {
                Throwable readFailure = (Throwable) p1;
                ((ErrorSink) receiver).report(readFailure);
                return Unit.INSTANCE;
            }
            case 4: {
                Action0 drawAction = (Action0) p1;
                FocusRequester addRequester = ((ComposeHostView) receiver).focusRequester;
                if (!addRequester.contains(drawAction)) {
                    addRequester.add(drawAction);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Moves focus from inside the host view in the event's direction and returns
                // whether it moved.
                FocusDirectionEvent directionEvent = (FocusDirectionEvent) p1;
                int direction = directionEvent.direction;
                ComposeHostView hostView = (ComposeHostView) receiver;
                // Directions 7 and 8 are rejected before any search and report that focus did not
                // move.
                if (direction == 7 || direction == 8) {
                    return false;
                }
                Integer directionCode = FocusTraversal.directionCode(direction);
                // Any other direction without an Android direction code is treated as an error
                // rather than skipped.
                if (directionCode == null) {
                    throw new IllegalStateException("Invalid focus direction");
                }
                int code = directionCode;
                // When the host reports a focused rectangle, the search starts from that area.
                // Otherwise it starts from whichever view currently holds Android focus.
                FocusBounds bounds = hostView.focusedRect();
                Rect rect = bounds != null ? RectConversions.toAndroidRect(bounds) : null;
                FocusFinder finder = FocusFinder.getInstance();
                View next;
                if (rect == null) {
                    next = finder.findNextFocus(hostView, hostView.findFocus(), code);
                } else {
                    next = finder.findNextFocusFromRect(hostView, rect, code);
                }
                if (next != null) {
                    // Even after a candidate is found, the move can still fail, and that failure
                    // is what gets returned.
                    return FocusTraversal.tryMoveFocus(next, code, rect);
                }
                return false;
            }
            case 6: {
                // Turns one hardware key event into either committed text or an edit command on
                // the session. It returns true only when the event was used.
                KeyEventWrapper wrappedEvent = (KeyEventWrapper) p1;
                KeyEvent rawEvent = wrappedEvent.event;
                TextInputSession session = (TextInputSession) receiver;
                InputState uiState = session.inputState;
                boolean textEnabled = session.enabled;
                CommitText textUpdate = null;
                // Only key-down events (action 0 is `KeyEvent.ACTION_DOWN`) carrying a printable
                // character can commit text. Keys with no character report 0, which counts as an
                // ISO control and so skips this block.
                if (rawEvent.getAction() == 0 && !Character.isISOControl(rawEvent.getUnicodeChar())) {
                    DeadKeyState deadKeys = session.deadKeys;
                    int unicodeChar = rawEvent.getUnicodeChar();
                    Integer codePoint;
                    // A combining accent (high bit set) is held and merged into the next key press.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // Masking off the high bit keeps the plain accent code. The press itself
                        // commits nothing, because `codePoint` stays null.
                        deadKeys.pending = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pending = deadKeys.pending;
                        if (pending != null) {
                            deadKeys.pending = null;
                            // `getDeadChar` combines the held accent with this key, for example an
                            // acute accent and 'e' giving 'é'. When they don't combine it returns
                            // 0, and the plain key is used with the accent dropped. The pending
                            // accent is cleared either way, so it applies to one key only.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            codePoint = deadChar != 0 ? deadChar : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // Builds a one-code-point commit. `appendCodePoint` also handles
                        // characters outside the Basic Multilingual Plane, which need two chars.
                        textUpdate = new CommitText(new StringBuilder().appendCodePoint(codePoint).toString(), 1);
                    }
                }
                if (textUpdate != null) {
                    // A disabled session refuses typed text, and the event is reported as unused.
                    if (!textEnabled) {
                        return false;
                    }
                    session.apply(SingletonLists.listOf(textUpdate));
                    // Reset after every text commit, so a value cached before the commit is not
                    // reused afterwards.
                    uiState.cachedX = null;
                    return true;
                }
                // Anything that does not have action type 2 is ignored by the edit path.
                if (VaultHelpers.actionType(rawEvent) != 2) {
                    return false;
                }
                // The session's key map turns the event into an edit code, where 0 means the key
                // has no edit meaning.
                int editCode = session.keyMap.map(rawEvent);
                if (editCode == 0) {
                    return false;
                }
                // Starts at 1 and is set to 0 only for the first group of codes, which then falls
                // through into the second group with no `break`. Codes 1 to 17 and 26 to 43
                // therefore run even in a disabled session, while codes 18 to 25 and 44 to 48 run
                // only when text is enabled. For example, code 5 on a disabled session still
                // executes, but code 20 returns false. Any unlisted code throws.
                int emptyCode = 1;
                switch (editCode) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 26:
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32:
                    case 33:
                    case 34:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 43:
                        emptyCode = 0;
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 44:
                    case 45:
                    case 46:
                    case 47:
                    case 48:
                        if (emptyCode == 0 || textEnabled) {
                            // Starts as true, and the command can clear it to report that it did
                            // nothing. Its final value is the return value.
                            BooleanRef changed = new BooleanRef();
                            changed.value = true;
                            TextRange currentInput = session.selection;
                            // The buffer starts from the session's current selection, composition,
                            // layout and input state. The command edits this copy rather than the
                            // session directly.
                            EditingBuffer buffer = new EditingBuffer(currentInput, session.composition, session.session.layoutResult(), uiState);
                            new EditCommand(editCode, session, changed).execute(buffer);
                            // The change callback fires only if the buffer's cursor differs from
                            // the current range or its selection differs from the current text, so
                            // a command that moved nothing raises no update.
                            if (!TextRangeUtils.isSameRange(buffer.cursor, currentInput.range) || !Intrinsics.areEqual(buffer.selection, currentInput.text)) {
                                session.onChange.invoke(TextRange.copyWith(currentInput, buffer.selection, buffer.cursor, 4));
                            }
                            SessionObserver sessionObserver = session.observer;
                            if (sessionObserver != null) {
                                // The observer is flagged after every executed command, whether or
                                // not the range changed.
                                sessionObserver.needsUpdate = true;
                            }
                            return changed.value;
                        }
                        return false;
                    default:
                        throw new NullPointerException();
                }
            }
            case 7: {
                // Stores the shown flag in the vault UI state. The loop re-reads the state and
                // retries until its copy replaces the exact value it was built from.
                boolean shown = (Boolean) p1;
                MutableStateFlow flow = ((VaultViewModel) receiver).uiState;
                Object shownValue;
                do {
                    shownValue = flow.getValue();
                } while (!flow.compareAndSet(shownValue, UiState.copy((UiState) shownValue, null, null, false, null, false, 0, false, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, false, null, null, null, false, null, null, false,
                        null, shown, false, null, false, false, null, false, false, null, null, null,
                        false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null,
                        null, null, false, 0, null, null, false, false, false, null, null, 0, false, null,
                        false, null, false, false, null, false, false, false, null, false, null, -129, -129,
                        134217727)));
                return Unit.INSTANCE;
            }
            case 8: {
                // Keeps the custom-minutes text as digits only, cut to at most five. For example,
                // "1a2b3" becomes "123" and "1234567" becomes "12345". `Character.isDigit` also
                // accepts non-ASCII decimal digits.
                String raw = (String) p1;
                Intrinsics.checkNotNullParameter(raw, "p0");
                ZenveTiaViewModel customViewModel = (ZenveTiaViewModel) receiver;
                MutableStateFlow labFlow = customViewModel.alertState;
                Object labValue;
                StringBuilder digits;
                do {
                    labValue = labFlow.getValue();
                    digits = new StringBuilder();
                    int length = raw.length();
                    // The filtering runs again on each retry of the loop. It depends only on
                    // `raw`, so every pass gives the same result.
                    for (int i = 0; i < length; i++) {
                        char ch = raw.charAt(i);
                        if (Character.isDigit(ch)) {
                            digits.append(ch);
                        }
                    }
                } while (!labFlow.compareAndSet(labValue, ZenveTiaState.copy((ZenveTiaState) labValue, null, null, StringUtils.take(digits.toString(), 5), null, false, false, null,
                        null, null, 507)));
                return Unit.INSTANCE;
            }
            case 9: {
                long minutes2 = ((Number) p1).longValue();
                ZenveTiaViewModel minutesViewModel = (ZenveTiaViewModel) receiver;
                // Converts minutes to milliseconds, for example 5 minutes to 300000 ms.
                // `TimeUnit.toMillis` saturates at `Long.MAX_VALUE` instead of overflowing.
                long delayMs2 = TimeUnit.MINUTES.toMillis(minutes2);
                minutesViewModel.scheduleTestAlert(delayMs2);
                return Unit.INSTANCE;
            }
            case 10: {
                long minutes3 = ((Number) p1).longValue();
                ZenveTiaViewModel zenveTiaViewModel = (ZenveTiaViewModel) receiver;
                // Starts the action in the view model's coroutine scope and returns at once,
                // without waiting for it to finish.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(zenveTiaViewModel), null, new FireAlertAction(zenveTiaViewModel, minutes3, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 11: {
                AlertSoundChoice soundChoice = (AlertSoundChoice) p1;
                Intrinsics.checkNotNullParameter(soundChoice, "p0");
                ZenveTiaViewModel innerSoundViewModel = (ZenveTiaViewModel) receiver;
                String label = soundChoice.label;
                AlertChannelManager soundManager = innerSoundViewModel.alertSounds;
                Uri nextUri = soundChoice.uri;
                AlertSoundChoice currentSound = soundManager.getAlertSound();
                SoundChoice currentKind = currentSound.kind;
                Uri currentUri = currentSound.uri;
                // The persisted read grant on the previous external sound is given up only when
                // there is one and the new choice points elsewhere. A failure here is ignored, so
                // it never blocks the change.
                if (currentKind == SoundChoice.EXTERNAL && currentUri != null && !currentUri.equals(nextUri)) {
                    try {
                        // Flag 1 is `Intent.FLAG_GRANT_READ_URI_PERMISSION`, the read grant that
                        // is being released.
                        soundManager.app.getContentResolver().releasePersistableUriPermission(currentUri, 1);
                    } catch (Exception permissionFailure) {
                    }
                }
                // The kind, bundled sound, URI and label are written in one editor and applied
                // together. Absent values are stored as null rather than left over from an earlier
                // choice.
                SharedPreferences.Editor saver2 = soundManager.prefs.edit().putString("kind", soundChoice.kind.name());
                BundledSound bundledSound = soundChoice.bundled;
                saver2.putString("bundled", bundledSound != null ? bundledSound.name() : null)
                        .putString("uri", nextUri != null ? nextUri.toString() : null).putString("label", label).apply();
                // Runs after the preferences are written, so the alert channel is rebuilt from the
                // new choice.
                soundManager.updateAlertChannel();
                MutableStateFlow innerFlow2 = innerSoundViewModel.alertState;
                Object innerValue3;
                do {
                    innerValue3 = innerFlow2.getValue();
                } while (!innerFlow2.compareAndSet(innerValue3, ZenveTiaState.copy((ZenveTiaState) innerValue3, null, null, null, null, false, false, soundChoice, StringFormat.format("Sound set to ", label, ". Fire now to hear it."), null, 319)));
                return Unit.INSTANCE;
            }
            case 12: {
                AlertSoundChoice previewChoice = (AlertSoundChoice) p1;
                Intrinsics.checkNotNullParameter(previewChoice, "p0");
                ZenveTiaViewModel previewViewModel = (ZenveTiaViewModel) receiver;
                app.alerts3.AlertNotifier player = previewViewModel.ringtonePlayer;
                // The player keeps the context in `value` and the currently playing preview in
                // `extra`. That link lets the next preview find and stop the earlier one.
                Context context = (Context) player.value;
                try {
                    // Any running preview is stopped first, and a stop failure is ignored. The
                    // reference is then cleared, so a silent choice or a sound that fails to
                    // resolve leaves nothing recorded as playing.
                    Ringtone previous = (Ringtone) player.extra;
                    if (previous != null) {
                        previous.stop();
                    }
                } catch (Exception stopFailure) {
                }
                player.extra = null;
                if (previewChoice.kind != SoundChoice.SILENT) {
                    Uri uri = previewChoice.resolveUri(context);
                    if (uri != null) {
                        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                        if (ringtone != null) {
                            // The alert audio attributes are applied only on SDK 28 and above.
                            // Older versions play the ringtone with its defaults.
                            if (Build.VERSION.SDK_INT >= 28) {
                                ringtone.setAudioAttributes(AlertChannelManager.ALERT_AUDIO_ATTRIBUTES);
                            }
                            // The ringtone is stored before it starts, so a later call can stop it
                            // even if `play` throws.
                            player.extra = ringtone;
                            ringtone.play();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Persists the update-check interval, reschedules the next check and publishes the
                // interval in the update state, in that order.
                UpdateCheckInterval updateInterval = (UpdateCheckInterval) p1;
                Intrinsics.checkNotNullParameter(updateInterval, "p0");
                UpdateViewModel updateViewModel = (UpdateViewModel) receiver;
                UpdateChecker updateChecker = updateViewModel.updater;
                UpdatePrefs updatePrefs = updateChecker.prefs;
                updatePrefs.getClass();
                ((SharedPreferences) updatePrefs.delegate).edit().putString("interval", updateInterval.name()).apply();
                long lastCheck = updateChecker.prefs.getLastCheckTime();
                // The next alarm is computed from the stored last check time, so changing the
                // interval does not restart the schedule from now.
                AlarmScheduler.scheduleNext(updateChecker.scheduler, updateInterval, lastCheck);
                MutableStateFlow updateFlow = updateChecker.state;
                Object updateValue;
                do {
                    updateValue = updateFlow.getValue();
                } while (!updateFlow.compareAndSet(updateValue, UpdateUiState.copy((UpdateUiState) updateValue, false, updateInterval, 0L, null, null, false, false, false, null, false, false, false, null, false, 65527)));
                return Unit.INSTANCE;
            }
            case 14: {
                boolean replaceExisting = (Boolean) p1;
                ((VaultViewModel) receiver).chooseRestore(replaceExisting);
                return Unit.INSTANCE;
            }
            case 15: {
                Uri target = (Uri) p1;
                Intrinsics.checkNotNullParameter(target, "p0");
                VaultViewModel saveViewModel = (VaultViewModel) receiver;
                MutableStateFlow saveFlow = saveViewModel.uiState;
                // Reads the recovery code draft once. If there is none, nothing is saved and no
                // error is shown.
                String pendingSave = ((UiState) saveFlow.getValue()).recoveryCodeDraft;
                if (pendingSave != null) {
                    // The write to the chosen document runs as a coroutine that receives the
                    // target and the draft.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(saveViewModel), null, new RecoveryFileSaver(saveViewModel, target, pendingSave, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Checks a typed recovery code against the key held by the view model. On a match
                // it saves the recovery setting through a vault edit.
                String entered = (String) p1;
                Intrinsics.checkNotNullParameter(entered, "p0");
                VaultViewModel confirmViewModel = (VaultViewModel) receiver;
                MutableStateFlow confirmFlow = confirmViewModel.uiState;
                byte[] wrappingKey = confirmViewModel.exportKey;
                // Without a held key there is nothing to compare against, so the call does
                // nothing.
                if (wrappingKey == null) {
                    return Unit.INSTANCE;
                }
                AppUtils kit = RecoveryCode.decode(entered);
                String err;
                // `decode` reports either one of two sentinel values or a decoded key. Each
                // sentinel gets its own message, and any other result throws.
                if (kit.equals(Sentinel.SECOND)) {
                    err = "That code has a typo. Check it against the one you saved.";
                } else if (kit.equals(Sentinel.FIRST)) {
                    err = "A recovery code is DKRC followed by 28 letters and digits.";
                } else if (kit instanceof WrappedKey) {
                    byte[] candidate = ((WrappedKey) kit).bytes;
                    boolean match = Arrays.equals(candidate, wrappingKey);
                    // The decoded bytes are wiped straight after the comparison, so they don't
                    // stay in memory.
                    ByteArrays.wipe(candidate);
                    err = match ? null : "That is a recovery code, but not the one shown. Check it against the one you saved.";
                } else {
                    throw new IllegalStateError(0);
                }
                // The error (null on a match) replaces an earlier one, such as a typo before.
                Object confirmValue;
                do {
                    confirmValue = confirmFlow.getValue();
                } while (!confirmFlow.compareAndSet(confirmValue, UiState.copy((UiState) confirmValue, null, null, false, null, false, 0, false, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, false, null, null, null, false, null, null, null, false,
                        null, null, false, null, false, false, null, false, false, null, false, false,
                        null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false,
                        null, null, null, null, null, null, false, 0, null, null, false, false, false,
                        null, null, 0, false, null, false, err, false, false, null, false, false, false,
                        null, false, null, -1, -1, 134086655)));
                if (err == null) {
                    // The current `recoveryCodeOn` flag is read after the error is cleared and
                    // passed into the edit together with the held key.
                    boolean showCode = ((UiState) confirmFlow.getValue()).recoveryCodeOn;
                    SaveRecoveryAction saveRecoveryAction = new SaveRecoveryAction(confirmViewModel, wrappingKey, null, 1);
                    RecoveryCodeText recoveryCodeAction = new RecoveryCodeText(1, showCode);
                    confirmViewModel.launchVaultEdit(saveRecoveryAction, recoveryCodeAction);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Starts reading a backup file for import, but only while the vault is unlocked.
                Uri backupUri = (Uri) p1;
                Intrinsics.checkNotNullParameter(backupUri, "p0");
                VaultViewModel settingsViewModel2 = (VaultViewModel) receiver;
                MutableStateFlow importFlow = settingsViewModel2.uiState;
                // If the vault locked in the meantime, an error message is shown and no import
                // work starts.
                if (!settingsViewModel2.vaultField.isUnlocked()) {
                    Object lockedValue;
                    do {
                        lockedValue = importFlow.getValue();
                    } while (!importFlow.compareAndSet(lockedValue, UiState.copy((UiState) lockedValue, null, null, false, null, false, 0, false,
                            "The vault locked while you were away. Unlock and try again.", null, false, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, false, null, null, null, false, null, null, false,
                            null, false, false, null, false, false, null, false, false, null, null, null, false,
                            false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null,
                            null, null, false, 0, null, null, false, false, false, null, null, 0, false, null,
                            false, null, false, false, null, false, false, false, null, false, null, -129, -1,
                            134217727)));
                    return Unit.INSTANCE;
                }
                // Leftovers from a previous import are cleared before the new read begins, so
                // nothing from an earlier file can be applied.
                settingsViewModel2.pendingEntries = null;
                settingsViewModel2.pendingUri = null;
                Object importValue;
                do {
                    importValue = importFlow.getValue();
                } while (!importFlow.compareAndSet(importValue, UiState.copy((UiState) importValue, null, null, false, null, false, 0, false, null, null,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, false, null, null, null, false, null,
                        null, false, null, false, false, null, false, false, null, false, false, null, null,
                        null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null,
                        ReadingState.INSTANCE, null, null, null, false, 0, null, null, false, false, false, null, null,
                        0, false, null, false, null, false, false, null, false, false, false, null, false,
                        null, -1, 1073741823, 134217726)));
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsViewModel2), null, new ImportSuspendLambda2(settingsViewModel2, backupUri, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 18: {
                boolean startOnDevice = (Boolean) p1;
                ((VaultViewModel) receiver).chooseStartFresh(startOnDevice);
                return Unit.INSTANCE;
            }
            case 19: {
                // Passes the string to the activity launcher, which starts whatever activity it is
                // set up for.
                String notText = (String) p1;
                Intrinsics.checkNotNullParameter(notText, "p0");
                ((ActivityLauncher) receiver).launch(notText);
                return Unit.INSTANCE;
            }
            case 20: {
                // Replaces the export passphrase. The previous char array is wiped first, so that
                // old secret doesn't remain after its reference is dropped.
                char[] phrase = (char[]) p1;
                Intrinsics.checkNotNullParameter(phrase, "p0");
                VaultViewModel exportViewModel = (VaultViewModel) receiver;
                char[] previous2 = exportViewModel.passphraseChars;
                if (previous2 != null) {
                    ByteArrays.wipe(previous2);
                }
                // The caller's array itself is now held by the view model, not a copy of it.
                exportViewModel.passphraseChars = phrase;
                return Unit.INSTANCE;
            }
            case 21: {
                // Same launch as branch 19, using the string passed in.
                String typeName2 = (String) p1;
                Intrinsics.checkNotNullParameter(typeName2, "p0");
                ((ActivityLauncher) receiver).launch(typeName2);
                return Unit.INSTANCE;
            }
            case 22: {
                // Branches 22 and 23 behave the same, each forwarding the text to
                // `onAdoptPassphrase`.
                String adopted = (String) p1;
                Intrinsics.checkNotNullParameter(adopted, "p0");
                ((VaultViewModel) receiver).onAdoptPassphrase(adopted);
                return Unit.INSTANCE;
            }
            case 23: {
                String adopted2 = (String) p1;
                Intrinsics.checkNotNullParameter(adopted2, "p0");
                ((VaultViewModel) receiver).onAdoptPassphrase(adopted2);
                return Unit.INSTANCE;
            }
            case 24: {
                // Branches 24 and 28 both forward the text to `onAdoptSecretKey`.
                String adopted3 = (String) p1;
                Intrinsics.checkNotNullParameter(adopted3, "p0");
                ((VaultViewModel) receiver).onAdoptSecretKey(adopted3);
                return Unit.INSTANCE;
            }
            case 25: {
                // Turns the passwords feature on or off.
                boolean enabled = (Boolean) p1;
                VaultViewModel viewModel2 = (VaultViewModel) receiver;
                MutableStateFlow flow2 = viewModel2.uiState;
                // Nothing happens if the flag already has the requested value, or if the request
                // is to turn the feature off while a local vault exists. In the second case the
                // feature stays on.
                if (enabled == ((UiState) flow2.getValue()).passwordsOn || (!enabled && viewModel2.hasLocalVault())) {
                    return Unit.INSTANCE;
                }
                // The key provider is told before the state changes, and then `passwordsOn` is set
                // to the new value.
                viewModel2.keyProvider.invoke(enabled);
                Object value;
                do {
                    value = flow2.getValue();
                } while (!flow2.compareAndSet(value, UiState.copy((UiState) value, null, null, enabled, null, false, 0, false, null, null, false,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, false, null, null, null, false, null, null, null, false, null, null,
                        false, null, false, false, null, false, false, null, false, false, null, null, null,
                        false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null,
                        null, null, null, false, 0, null, null, false, false, false, null, null, 0, false,
                        null, false, null, false, false, null, false, false, false, null, false, null, -5,
                        -1, 134217727)));
                if (enabled) {
                    // Turning the feature on initialises the vault screen and then writes a second
                    // state that passes `Screen.Settings` together with the destination current at
                    // that moment.
                    viewModel2.initVaultScreen();
                    Object navValue;
                    UiState navState;
                    Screen currentDestination;
                    do {
                        navValue = flow2.getValue();
                        navState = (UiState) navValue;
                        currentDestination = navState.destination;
                    } while (!flow2.compareAndSet(navValue, UiState.copy(navState, Screen.Settings, currentDestination, false, null, false, 0, false, null, null,
                            false, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, false, null, null, null, false, null, null, null, false,
                            null, null, false, null, false, false, null, false, false, null, false, false,
                            null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false,
                            null, null, null, null, null, null, false, 0, null, null, false, false, false,
                            null, null, 0, false, null, false, null, false, false, null, false, false,
                            false, null, false, null, -4, -1, 134217727)));
                } else {
                    // Turning the feature off writes a separate state update instead of the
                    // navigation step.
                    Object offValue;
                    do {
                        offValue = flow2.getValue();
                    } while (!flow2.compareAndSet(offValue, UiState.copy((UiState) offValue, null, null, false, null, false, 0, false, null,
                            null, false, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, null, null, null, false, null, null, null,
                            false, null, null, false, null, false, false, null, false, false, null, false,
                            false, null, null, null, false, false, 0, false, 0L, null, null, null, 0, false,
                            false, null, null, null, null, null, null, false, 0, null, null, false, false,
                            false, null, null, 0, false, null, false, null, false, false, null, false,
                            false, false, null, false, null, -3, -1, 134217727)));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Saves the idle-lock choice under "lock_after" by its enum name and then records
                // it in the UI state, so preferences and screen agree.
                IdleLock selected = (IdleLock) p1;
                Intrinsics.checkNotNullParameter(selected, "p0");
                VaultViewModel prefsViewModel2 = (VaultViewModel) receiver;
                VaultLockPrefs vaultLockPrefs2 = (VaultLockPrefs) prefsViewModel2.prefsLazy.getValue();
                vaultLockPrefs2.getClass();
                vaultLockPrefs2.lockPrefs.edit().putString("lock_after", selected.name()).apply();
                MutableStateFlow flow3 = prefsViewModel2.uiState;
                Object idleValue;
                UiState idleState;
                do {
                    idleValue = flow3.getValue();
                    idleState = (UiState) idleValue;
                } while (!flow3.compareAndSet(idleValue, UiState.copy(idleState, null, null, false, null, false, 0, false, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false,
                        null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false,
                        null, null, null, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null,
                        null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false,
                        false, null, false, false, false, selected, false, null, -1, -1, 117440511)));
                return Unit.INSTANCE;
            }
            case 27: {
                // Saves the breach-check switch first, so the rest of this branch acts on the
                // stored setting.
                boolean breachChecking = (Boolean) p1;
                VaultViewModel breachViewModel = (VaultViewModel) receiver;
                ((BreachCheckPrefs) breachViewModel.syncPrefsLazy.getValue()).prefs.edit().putBoolean("enabled", breachChecking).apply();
                // Turning checking off cancels any running collection and empties the pending
                // cache, so no late results arrive after the switch.
                if (!breachChecking) {
                    Job collection = breachViewModel.collectJob;
                    if (collection != null) {
                        collection.cancel(null);
                    }
                    breachViewModel.pendingCache.clear();
                }
                MutableStateFlow breachFlow = breachViewModel.uiState;
                Object breachValue;
                UiState breachState;
                BreachStatus breachStatusValue;
                HealthReport healthReport;
                do {
                    breachValue = breachFlow.getValue();
                    breachState = (UiState) breachValue;
                    List onlyEntries = breachState.entries;
                    breachStatusValue = breachState.listFilter;
                    // The health report is rebuilt from the entries read in this same pass. A
                    // retry after contention therefore recomputes it from the newer entries.
                    healthReport = breachViewModel.buildSearchResults(onlyEntries);
                    // With checking off, a list filtered to breached items would show nothing
                    // useful, so that filter is reset to none. Other filters are kept.
                    if (!breachChecking && breachStatusValue == BreachStatus.Breached) {
                        breachStatusValue = BreachStatus.None;
                    }
                } while (!breachFlow.compareAndSet(breachValue, UiState.copy(breachState, null, null, false, null, false, 0, false, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false,
                        null, null, null, false, null, null, false, null, false, false, null, false, false, null, false, false,
                        null, healthReport, breachStatusValue, false, false, 0, false, 0L, null, null, null, 0, false, false, null, null, null, null,
                        null, null, false, 0, null, null, false, false, false, null, null, 0, false, null, false, null, false,
                        false, null, false, false, false, null, breachChecking, null, -1, -393217, 33554431)));
                // A refresh is requested only when checking was turned on, after the state already
                // reflects the switch.
                if (breachChecking) {
                    breachViewModel.maybeRefreshItems();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                String adopted4 = (String) p1;
                Intrinsics.checkNotNullParameter(adopted4, "p0");
                String secret = adopted4;
                ((VaultViewModel) receiver).onAdoptSecretKey(secret);
                return Unit.INSTANCE;
            }
        }
    }
}
