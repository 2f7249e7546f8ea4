/*
 * Connects a text field to the platform input method through an InputConnection. New field values
 * go to the connection and its live sessions, followed by either a selection update or an input
 * restart to the input method manager, while cursor rectangles and layout data are stored for
 * cursor anchor info under a lock. Sessions start through launchSession, which keeps the resulting
 * Job so that it can be cancelled later. Sessions start only while node is attached, and
 * detachNode clears node only when called with the node currently set.
 */
package app.input;


import android.graphics.Rect;
import android.view.inputmethod.ExtractedText;

import androidx.lifecycle.MultiStepSuspendLambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;

import g2.o1_2;
import g2.p1_2;
import g2.p2_2;

import java.lang.ref.WeakReference;

import m1.d_2;

import o2.f0_2;
import o2.i0_2;

import u2.a0_2;

public final class TextInputServiceAdapter implements u2.v_2 {
    /**
     * Attached node; while it is null, sessions cannot launch and the controller calls do nothing.
     */
    public SyncPolicy node;
    /**
     * Job from the last launchSession; it is null when node.p was false or after cancellation.
     */
    public Job job;
    /**
     * Null until a connection exists; every callback that uses it checks for null first.
     */
    public InputConnection connection;
    public MutableSharedFlow channel;

    /**
     * Updates run in this order: record the new state, clear cached layout data, then tell the
     * input method manager.
     */
    @Override
    public final void a(a0_2 oldValue, a0_2 newValue) {
        InputConnection inputConnection = this.connection;
        if (inputConnection != null) {
            // Compares against the connection's previous state, so it must run before state is
            // replaced.
            boolean selectionChanged = !i0_2.a(inputConnection.state.b, newValue.b) || !v6.i_2.a(inputConnection.state.c, newValue.c);
            inputConnection.state = newValue;
            int size = inputConnection.sessions.size();
            for (int i = 0; i < size; i++) {
                // sessions holds weak references; entries already collected come back null and are
                // skipped.
                ConnectionEntry connectionEntry = (ConnectionEntry) ((WeakReference) inputConnection.sessions.get(i)).get();
                if (connectionEntry != null) {
                    connectionEntry.textFieldValue = newValue;
                }
            }
            ImeState imeState = inputConnection.imeState;
            // Clears the data h stored, under the same lock h uses, so later flushes see nothing
            // from before this value until h supplies fresh data.
            synchronized (imeState.lock) {
                imeState.text = null;
                imeState.selection = null;
                imeState.layout = null;
                imeState.cursorBounds = null;
                imeState.composingBounds = null;
            }
            // When v6.i_2.a holds for old and new, only a selection update is sent, and only if
            // selectionChanged.
            if (v6.i_2.a(oldValue, newValue)) {
                if (selectionChanged) {
                    CsvLine csvLine = inputConnection.session;
                    int selectionStart = i0_2.e(newValue.b);
                    int selectionEnd = i0_2.d(newValue.b);
                    i0_2 composition = inputConnection.state.c;
                    // -1 for both ends tells the input method there is no composition.
                    int compositionStart = composition != null ? i0_2.e(composition.a) : -1;
                    i0_2 currentComposition = inputConnection.state.c;
                    int compositionEnd = currentComposition != null ? i0_2.d(currentComposition.a) : -1;
                    csvLine.inputMethodManager().updateSelection(csvLine.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
                    return;
                }
            } else {
                // Text changed, or only the composition changed: the IME has to start over.
                if (oldValue != null && (!v6.i_2.a(oldValue.a.d, newValue.a.d) || i0_2.a(oldValue.b, newValue.b) && !v6.i_2.a(oldValue.c, newValue.c))) {
                    // Also skipped on the first value, when oldValue is null.
                    CsvLine csvLine = inputConnection.session;
                    csvLine.inputMethodManager().restartInput(csvLine.view);
                    return;
                }
                // Otherwise each live, active entry gets the new value, extracted text if it asked
                // to monitor it, and the new selection and composition.
                int size2 = inputConnection.sessions.size();
                for (int i = 0; i < size2; i++) {
                    ConnectionEntry connectionEntry = (ConnectionEntry) ((WeakReference) inputConnection.sessions.get(i)).get();
                    if (connectionEntry != null) {
                        a0_2 text = inputConnection.state;
                        CsvLine csvLine = inputConnection.session;
                        if (!connectionEntry.active) continue;
                        connectionEntry.textFieldValue = text;
                        if (connectionEntry.extractedTextMonitor) {
                            int token = connectionEntry.extractedTextToken;
                            ExtractedText extractedText = f.c_2.f(text);
                            csvLine.inputMethodManager().updateExtractedText(csvLine.view, token, extractedText);
                        }
                        i0_2 composition = text.c;
                        long selection = text.b;
                        int compositionStart = composition != null ? i0_2.e(composition.a) : -1;
                        i0_2 currentComposition = text.c;
                        int compositionEnd = currentComposition != null ? i0_2.d(currentComposition.a) : -1;
                        csvLine.inputMethodManager().updateSelection(csvLine.view, i0_2.e(selection), i0_2.d(selection), compositionStart, compositionEnd);
                    }
                }
            }
        }
    }

    @Override
    public final void b(d_2 bounds) {
        if (this.connection != null) {
            this.connection.cursorRect = new Rect(d7.g_2.i0(bounds.a), d7.g_2.i0(bounds.b), d7.g_2.i0(bounds.c), d7.g_2.i0(bounds.d));
            if (this.connection.sessions.isEmpty() && this.connection.cursorRect != null) {
                this.connection.view.requestRectangleOnScreen(new Rect(this.connection.cursorRect));
            }
        }
    }

    @Override
    public final void c() {
        // Starts a session with no action.
        this.launchSession(null);
    }

    @Override
    public final void d() {
        SyncPolicy node = this.node;
        if (node != null) {
            p2_2 controller = (p2_2) f2.f_2.i(node, o1_2.n);
            if (controller != null) {
                ((p1_2) controller).b();
            }
        }
    }

    @Override
    public final void e() {
        SyncPolicy node = this.node;
        if (node != null) {
            p2_2 controller = (p2_2) f2.f_2.i(node, o1_2.n);
            if (controller != null) {
                ((p1_2) controller).a();
            }
        }
    }

    @Override
    public final void f() {
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
        MutableSharedFlow flow = this.ensureChannel();
        if (flow != null) {
            flow.resetReplayCache();
        }
    }

    @Override
    public final void g(a0_2 value, u2.n_2 imeOptions, d0.j_2 keyboardActions, l0.u_2 state) {
        // The action carries the value, the ime options, the keyboard actions and the state into
        // the new session.
        this.launchSession(new e3.f_2(value, this, imeOptions, keyboardActions, state, 3));
    }

    @Override
    public final void h(a0_2 text, u2.t_2 selection, f0_2 layout, kotlin.jvm.functions.Function1 options, d_2 cursorBounds, d_2 composingBounds) {
        if (this.connection != null) {
            ImeState inputState = this.connection.imeState;
            // All five values are written in one block under the lock, and a flush runs at once
            // when one is pending or the state is dirty.
            synchronized (inputState.lock) {
                inputState.text = text;
                inputState.selection = selection;
                inputState.layout = layout;
                inputState.cursorBounds = cursorBounds;
                inputState.composingBounds = composingBounds;
                if (inputState.pendingFlush || inputState.dirty) {
                    inputState.flush();
                }
            }
        }
    }

    /**
     * Creates the flow lazily by passing 2 and DROP_LATEST to h7.u_2.a, and only when m0.c_2.a is
     * true; otherwise it returns null and f skips the reset.
     */
    public final MutableSharedFlow ensureChannel() {
        if (this.channel != null) {
            return this.channel;
        }
        if (m0.c_2.a) {
            this.channel = h7.u_2.a(2, g7.a_2.DROP_LATEST);
            return this.channel;
        }
        return null;
    }

    /**
     * Does nothing without a node. job is set to the Job from e7.x_2.p when node.p is true and to
     * null otherwise, overwriting any earlier reference either way.
     */
    public final void launchSession(e3.f_2 action) {
        g1.n_2 node = this.node;
        if (node == null) {
            return;
        }
        a0.g_2 launchSessionBlock = new a0.g_2(action, this, node, null, 9);
        this.job = node.p ? e7.x_2.p(node.t0(), null, new MultiStepSuspendLambda(node, launchSessionBlock, null, 19), 1) : null;
    }

    public final void detachNode(SyncPolicy node) {
        // Throws IllegalStateException when a different node is set, so a stale node cannot clear
        // a newer one.
        if (this.node != node) {
            throw new IllegalStateException("Expected textInputModifierNode to be " + node + " but was " + this.node);
        }
        this.node = null;
    }
}
