/*
 * Three coroutine bodies in one class, chosen by mode. Mode 0 reports whether the vault is
 * unlocked; when forced, it passes only once inside a pending unlock window. Mode 1 tries to bring
 * the vault to an unlocked state and reports whether that worked. Mode 2 sets autofill enablement
 * on a Window. invoke gets a fresh instance from create, which carries over target, forced and
 * mode, and runs invokeSuspend on it. Modes 0 and 1 read and change VaultManager state only inside
 * synchronized(VaultManager.lock), so two such jobs cannot run their checks at the same time.
 */
package app.autofill2;

import android.content.Context;
import android.os.SystemClock;
import android.view.Window;

import kotlin.coroutines.Continuation;
import core.Unit;
import coroutines.ContinuationImpl;
import functions.Action2;
import results.SingletonLists;
import runtime.Intrinsics;
import scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.vault.VaultRepository;

public final class ContextStateJob extends ContinuationImpl implements u6.Function2 {
    /**
     * Modes 0 and 1 expect a Context target and mode 2 expects a Window. create casts target to
     * match, so a target of the wrong type fails with ClassCastException there.
     */
    public final int mode;
    public final Object target;
    public final boolean forced;

    public ContextStateJob(Object obj, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.target = obj;
        this.forced = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((ContextStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContextStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Mode 2 ignores the value from invokeSuspend and returns Unit itself, which
                // matches what its body returns.
                ContextStateJob contextStateJob = (ContextStateJob) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                contextStateJob.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ContextStateJob((Context) this.target, this.forced, continuation, 0);
            case 1:
                return new ContextStateJob((Context) this.target, this.forced, continuation, 1);
            default:
                return new ContextStateJob((Window) this.target, this.forced, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result starts as true, and each failing branch below sets it to false.
        boolean z = true;
        switch (this.mode) {
            case 0: {
                SingletonLists.throwOnFailure(obj);
                Object lock = VaultManager.lock;
                Context context = (Context) this.target;
                boolean z2 = this.forced;
                Intrinsics.checkNotNullParameter(context, "context");
                synchronized (VaultManager.lock) {
                    // The unlocked flag and the delay deadline are read under the lock, so no
                    // other section holding the lock can change them between the read and the
                    // reset below.
                    boolean unlocked = VaultManager.isVaultUnlocked(VaultManager.getVault(context));
                    // A forced check only passes once, inside the pending unlock window
                    boolean withinDelay = z2 && unlocked && SystemClock.elapsedRealtime() < VaultManager.unlockDelayUntilMillis;
                    // Resetting the deadline to 0 is what makes the forced check pass only once. A
                    // second forced call finds 0, elapsedRealtime() is never below 0, and the call
                    // returns false.
                    if (withinDelay) {
                        VaultManager.unlockDelayUntilMillis = 0L;
                    }
                    // Unforced, the result is just the unlocked flag. Forced, it is true only when
                    // withinDelay was true. For example, unlocked with now at 5000 ms and deadline
                    // 8000 ms gives true; the same call with deadline 4000 ms gives false.
                    if (!unlocked || z2 && !withinDelay) {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 1: {
                SingletonLists.throwOnFailure(obj);
                Object lock = VaultManager.lock;
                Context context2 = (Context) this.target;
                boolean z3 = this.forced;
                Intrinsics.checkNotNullParameter(context2, "context");
                synchronized (VaultManager.lock) {
                    VaultRepository vault = VaultManager.getVault(context2);
                    // There are three ways to succeed. The vault may already be unlocked for
                    // VaultManager, or unlocked at the repository level (auto-lock is then
                    // scheduled), or unlocked with the device key through a blocking repository
                    // call. Every success ends with updateBackoff(forced).
                    if (VaultManager.isVaultUnlocked(vault)) {
                        VaultManager.updateBackoff(z3);
                    } else if (vault.isUnlocked()) {
                        VaultManager.scheduleAutoLock();
                        VaultManager.updateBackoff(z3);
                    } else if (!vault.isDeviceKeyValid()) {
                        z = false;
                    } else {
                        try {
                            // runBlocking blocks this thread, still holding VaultManager.lock,
                            // until the repository call finishes. Any Exception becomes a false
                            // result instead of propagating.
                            CoroutineLauncher.runBlocking(new RepositoryCallCoroutine(vault, null, 3));
                            VaultManager.scheduleAutoLock();
                            VaultManager.updateBackoff(z3);
                        } catch (Exception e) {
                            z = false;
                        }
                    }
                }
                return Boolean.valueOf(z);
            }
            default:
                SingletonLists.throwOnFailure(obj);
                // In this mode, forced carries the enablement flag that is passed to
                // setAutofillEnabled.
                CredentialHelper.setAutofillEnabled((Window) this.target, this.forced);
                return Unit.INSTANCE;
        }
    }
}
