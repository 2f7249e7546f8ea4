package app.autofill2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A merged coroutine class (the decompiled suspend-lambda form: first, second, completion, case). Case 2 is the
 * message host's effect for the message shown now (it goes away after its time; first the message, second the
 * accessibility manager); case 3 shows a message on a host (first the host, second the message); case 10 is the login
 * editor's effect that hides a revealed password after a while (first the UI state, second the hide action). The
 * bodies are in MessageHostTasks.kt.
 */
public final class VaultUnlockCoroutine extends SuspendLambda implements u6.e_2 {
    public final Object first;
    public final Object second;
    public final int caseIndex;
    public int label;

    public VaultUnlockCoroutine(Object first, Object second, Continuation completion, int caseIndex) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VaultUnlockCoroutine(first, second, completion, caseIndex);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VaultUnlockCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return invoke(scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            label = 1;
            Object done;
            switch (caseIndex) {
                case 2:
                    done = MessageHostTasksKt.dismissWhenShown((r0.VaultState) first,
                            (androidx.compose.ui.platform.AccessibilityManager) second, this);
                    break;
                case 3:
                    done = MessageHostTasksKt.showOnHost((material.VaultUnlocker) first,
                            (app.messages.ShadowMessage) second, this);
                    break;
                case 10:
                    done = MessageHostTasksKt.hideRevealedPassword((app.vault2.UiState) first,
                            (kotlin.jvm.functions.Function0) second, this);
                    break;
                default:
                    throw new IllegalStateException("VaultUnlockCoroutine has no case " + caseIndex);
            }
            if (done == suspended) {
                return suspended;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
