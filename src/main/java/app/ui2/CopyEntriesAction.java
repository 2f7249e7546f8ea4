/*
 * Starts a copy of imported entries into the vault when invoked. It finds which of the import
 * report's label names are absent from the current selection and sets the progress text. It then
 * builds a CopyIntoVaultTask from that list, the sync listener, the repository and both state
 * holders, and passes it with the scope to e7.x_2.p. It returns Unit right after that call.
 */
package app.ui2;

import android.content.Context;
import app.contacts2.ImportReport;
import app.contacts2.Label;
import app.contacts2.ImportOutcome;
import f6.Unit;
import importer.CopyIntoVaultTask;
import java.util.ArrayList;
import u6.Function0;
import u6.f_2;

public final class CopyEntriesAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final u0.s0_2 statusState;
    public final f_2 syncListener;
    public final u0.s0_2 progressState;
    public final e1.u_2 selectedItems;
    public final Context context;
    public final ImportReport pendingSet;
    public final ImportOutcome repository;

    public CopyEntriesAction(e1.u_2 selectedItems, ImportReport pendingSet,
                             kotlinx.coroutines.CoroutineScope scope,
                             u0.s0_2 progressState, f_2 syncListener,
                             Context context, ImportOutcome repository,
                             u0.s0_2 statusState) {
        this.selectedItems = selectedItems;
        this.pendingSet = pendingSet;
        this.scope = scope;
        this.progressState = progressState;
        this.syncListener = syncListener;
        this.context = context;
        this.repository = repository;
        this.statusState = statusState;
    }

    @Override
    public Object a() {
        e1.u_2 selected = this.selectedItems;

        ArrayList list;
        // An empty selection gives a null list rather than a list of names, so the task is built
        // with null in that position.
        if (selected.isEmpty()) {
            list = null;
        } else {
            // Names of the report's labels that are not in the selection
            ArrayList labels = this.pendingSet.labels;
            // names is sized from labels before filling. It then gets one name per label, in
            // report order, with duplicates kept.
            ArrayList names = new ArrayList<>(g6.p_2.p0(labels));
            int size = labels.size();
            int i = 0;
            int j = 0;
            while (j < size) {
                Object label = labels.get(j);
                j++;
                names.add(((Label) label).name);
            }

            list = new ArrayList<>();
            int namesSize = names.size();
            // Keeps each name that is not in the selection, in report order. For example, labels
            // Work, Home, Work with selection {Home} give [Work, Work], because duplicates are not
            // removed.
            while (i < namesSize) {
                Object labelName = names.get(i);
                i++;
                if (!selected.contains((String) labelName)) {
                    list.add(labelName);
                }
            }
        }

        u0.s0_2 progress = this.progressState;
        // The progress text is set before the task is built, and the same holder is then handed to
        // the task.
        progress.setValue("Copying into Lockbox…");
        CopyIntoVaultTask task = new CopyIntoVaultTask(this.syncListener, this.context,
                this.repository, list, this.statusState, progress, null);
        // Besides the scope and the task, e7.x_2.p is passed null and 3. This method does not wait
        // for the task to finish.
        e7.x_2.p(this.scope, null, task, 3);
        return Unit.a;
    }
}
