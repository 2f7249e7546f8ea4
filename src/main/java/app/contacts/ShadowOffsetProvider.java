package app.contacts;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.core.OffsetSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An R8-merged semantics lambda; kind 25 is the cursor handle's (foundation's CursorHandle, built by
 * app.ralvotro.ShadowDefaults.ShadowSurface): the node is marked as the visible cursor handle at the point the
 * OffsetSource gives, anchored in the middle.
 */
public final class ShadowOffsetProvider extends Lambda implements Function1 {
    public final int kind;
    public final OffsetSource source;

    public ShadowOffsetProvider(int kind, OffsetSource source) {
        super(1);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object receiver) {
        app.core.HandleSemantics.markHandle((SemanticsPropertyReceiver) receiver, Handle.Cursor, this.source.provide(), SelectionHandleAnchor.Middle);
        return Unit.INSTANCE;
    }
}
