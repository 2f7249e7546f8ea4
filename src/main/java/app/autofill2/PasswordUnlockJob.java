/*
 * Coroutine body that calls VaultManager.unlockVault with the Context, the passphrase characters
 * and the remember flag, and returns its result. A finally block wipes the character array whether
 * the unlock returns or throws. invoke builds a fresh instance through create and runs it.
 */
package app.autofill2;

import android.content.Context;

import collections.ByteArrays;
import kotlin.coroutines.Continuation;
import core.Unit;
import coroutines.ContinuationImpl;
import functions.Action2;
import results.SingletonLists;
import kotlinx.coroutines.CoroutineScope;

public final class PasswordUnlockJob extends ContinuationImpl implements u6.Function2 {
    public final Context context;
    public final char[] chars;
    public final boolean remember;

    public PasswordUnlockJob(Context context, char[] charArray, boolean z, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.chars = charArray;
        this.remember = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PasswordUnlockJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance holds the same char array, not a copy, so the wipe in invokeSuspend
        // empties it for every holder, and a second run would see the wiped array.
        return new PasswordUnlockJob(this.context, this.chars, this.remember, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        char[] charArray = this.chars;
        SingletonLists.throwOnFailure(obj);
        try {
            Object lock = VaultManager.lock;
            return VaultManager.unlockVault(this.context, charArray, this.remember);
        } finally {
            // clear the passphrase once the unlock attempt is over
            ByteArrays.wipe(charArray);
        }
    }
}
