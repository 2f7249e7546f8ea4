package runtime

import androidx.compose.runtime.MutableState

/** androidx.compose.runtime.MutableState (of any value). */
typealias SnapshotValue = MutableState<Any?>
