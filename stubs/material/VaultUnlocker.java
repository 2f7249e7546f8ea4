package material;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** SnackbarHostState (the app inlines showSnackbar and the host): the root of its names (r0.p4_2 last); a = its mutex, b = the current snackbar data (r0.n4_2). */
public class VaultUnlocker {
    public final Mutex a = MutexKt.Mutex(false);
    public final MutableState b = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
