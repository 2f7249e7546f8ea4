/*
 * Holds the job slot that BackgroundTaskCoroutine case 0 swaps, and a progress value that starts
 * at 0.
 */
package app.input;

import java.util.concurrent.atomic.AtomicReference;

import state.d_2;
import state.v0_2;

public final class SessionState {
    public final AtomicReference pending = new AtomicReference<>(null);
    public final v0_2 progress = d_2.H(0.0F);
}
