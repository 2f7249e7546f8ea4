package r0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/** SnackbarHostState (R8 name; the app inlines showSnackbar and the host): a = its mutex, b = the current snackbar data (r0.n4_2). */
public final class p4_2 {
    public final Mutex a = MutexKt.Mutex(false);
    public final MutableState b = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
