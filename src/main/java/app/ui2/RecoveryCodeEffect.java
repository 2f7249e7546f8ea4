/*
 * Runs as a DisposableEffect body. It builds an AutofillStatusObserver from the captured refresh
 * callback, context, status and service callbacks and four state holders, and attaches it to the
 * owner's lifecycle. It then returns a handle that detaches the observer when the effect is
 * disposed.
 */
package app.ui2;

import android.content.Context;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import app.contacts.DisposableHandle;
import u6.Function0;
import u6.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecoveryCodeEffect implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final Function0 onRefresh;
    public final Context context;
    public final Function1 onStatusChange;
    public final Function1 onServiceChange;
    public final u0.s0_2 statusState;
    public final u0.s0_2 serviceState;
    public final u0.s0_2 permissionState;
    public final u0.s0_2 pendingState;
    public final u0.w0_2 revisionState;

    public RecoveryCodeEffect(LifecycleOwner lifecycleOwner, Function0 onRefresh, Context context, Function1 onStatusChange, Function1 onServiceChange, u0.s0_2 statusState, u0.s0_2 serviceState, u0.s0_2 permissionState, u0.s0_2 pendingState, u0.w0_2 revisionState) {
        this.lifecycleOwner = lifecycleOwner;
        this.onRefresh = onRefresh;
        this.context = context;
        this.onStatusChange = onStatusChange;
        this.onServiceChange = onServiceChange;
        this.statusState = statusState;
        this.serviceState = serviceState;
        this.permissionState = permissionState;
        this.pendingState = pendingState;
        this.revisionState = revisionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The effect scope receiver must be non-null, or Intrinsics throws; nothing else is read
        // from it.
        Intrinsics.checkNotNullParameter((u0.d0_2) obj, "$this$DisposableEffect");
        // A new observer is built each time the effect starts, so a restarted effect does not
        // reuse an earlier observer.
        AutofillStatusObserver observer = new AutofillStatusObserver(this.onRefresh, this.context, this.onStatusChange, this.onServiceChange, this.statusState, this.serviceState, this.permissionState, this.pendingState, this.revisionState);
        LifecycleOwner owner = this.lifecycleOwner;
        // Registration comes before the handle is created, so the handle holds the same observer
        // that was attached.
        owner.getLifecycle().addObserver(observer);
        // The returned handle removes the observer again when the effect is disposed
        return new DisposableHandle(owner, 10, observer);
    }
}
