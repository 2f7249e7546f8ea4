package app.input;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * The text field's input node of the legacy text-input adapter (foundation's
 * LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode): a Modifier.Node that reads composition locals
 * (the keyboard controller) and holds the field's current layout coordinates, which LocalToScreenRef maps to the
 * screen. TextInputServiceAdapter launches its input sessions in the node's coroutine scope.
 */
public class SyncPolicy extends g1.n_2 implements CompositionLocalConsumerModifierNode {
    public final MutableState layoutCoordinates = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
