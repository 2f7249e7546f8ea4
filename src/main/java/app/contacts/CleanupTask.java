/*
 * Bundles one teardown action with the object it acts on, so a single Openable can be handed
 * around and run later. The constructor stores a kind code and a target. run switches on the kind,
 * casts the target to the type that kind expects and releases it. The actions include clearing a
 * window flag, closing a renderer, dismissing dialogs, cancelling tasks, unregistering a launcher,
 * detaching a popup view and stopping a worker pool.
 */
package app.contacts;

import android.graphics.pdf.PdfRenderer;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

import app.credential.CredentialDialogHost;
import app.credential.CredentialPopup;
import app.dialogs.ConfirmDialogHost;
import app.functions.Action;
import app.graphics.GraphicsOwner;
import app.launch.CancelRegistry;
import app.launch.LaunchCallback;
import app.panels.PanelState;
import app.panels.SessionController;
import app.results.LauncherHandle;
import app.tasks.Cancellable;
import app.widgets.CallbackHolder;
import app.widgets.LayerStack;
import app.widgets.ListenerHolder;
import state.Openable;

public final class CleanupTask
implements Openable {
    /**
     * Selects the branch in run; any value outside 0 to 13 takes the default window branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen kind casts to, or run throws ClassCastException;
     * only the window and renderer kinds do nothing on null.
     */
    public final Object target;

    public CleanupTask(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Written first but matched only by kinds that have no case label; it returns before
            // reaching the worker pool code after the switch.
            default: {
                Window object = (Window)this.target;
                if (object == null) return;
                // FLAG_KEEP_SCREEN_ON
                object.clearFlags(128);
                return;
            }
            case 13: {
                PdfRenderer object = (PdfRenderer)this.target;
                if (object == null) return;
                object.close();
                return;
            }
            // The dialog is dismissed before its layout's composition is disposed, the same order
            // the credential dialog kind uses.
            case 12: {
                ConfirmDialogHost object = (ConfirmDialogHost)this.target;
                object.dismiss();
                object.layout.disposeComposition();
                return;
            }
            case 11: {
                ((Action)this.target).invoke();
                return;
            }
            case 10: {
                PanelState object = (PanelState)this.target;
                object.close();
                object.expanded.setValue(Boolean.FALSE);
                return;
            }
            case 9: {
                ((SessionController)this.target).dispose();
                return;
            }
            case 8: {
                LayerStack object = (LayerStack)this.target;
                // The size is read once, so that many pops run even as the stack shrinks during
                // the loop; an empty stack pops nothing.
                int n = object.layers.size();
                int n2 = 0;
                while (n2 < n) {
                    object.pop();
                    ++n2;
                }
                return;
            }
            case 7: {
                ((CallbackHolder)this.target).callback = null;
                return;
            }
            case 6: {
                ((ListenerHolder)this.target).listener = null;
                return;
            }
            case 5: {
                ((GraphicsOwner)this.target).resource.release();
                return;
            }
            case 4: {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so cancellables that add or
                // remove entries while cancelling neither disturb the loop nor throw
                // ConcurrentModificationException.
                for (Cancellable cancellable : (CopyOnWriteArrayList<Cancellable>)((CancelRegistry)this.target).cancellables) {
                    cancellable.cancel();
                }
                return;
            }
            case 3: {
                LauncherHandle object = ((LaunchCallback)this.target).launcher;
                // A launcher that was never assigned is reported as an error instead of being
                // skipped, so this kind must not run before the launcher is set.
                if (object == null) throw new IllegalStateException("Launcher has not been initialized");
                object.registry.unregister(object.key);
                return;
            }
            case 2: {
                CredentialPopup object = (CredentialPopup)this.target;
                // The composition is disposed and the lifecycle owner cleared while the view is
                // still attached, and only then is the view removed synchronously from the window
                // manager.
                object.disposeComposition();
                ViewTreeLifecycleOwner.set(object, null);
                object.windowManager.removeViewImmediate(object);
                return;
            }
            case 1: {
                CredentialDialogHost object = (CredentialDialogHost)this.target;
                object.dismiss();
                object.layout.disposeComposition();
                return;
            }
            // Kind 0 has no body and falls out of the switch, so it is the only path to the worker
            // pool shutdown below.
            case 0: 
        }
        WorkerPool object = (WorkerPool)this.target;
        object.stop();
        // fails fast when the owner was never set
        object.owner.getClass();
    }
}
