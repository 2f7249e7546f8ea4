package c0;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** ContextMenuPopupPositionProvider (R8 name; final, so held as s): built from the packed IntOffset (synthetic constructor). */
public final class f_2 {
    public final ContextMenuPopupPositionProvider s;

    public f_2(long offset) {
        try {
            s = ContextMenuPopupPositionProvider.class.getConstructor(long.class, DefaultConstructorMarker.class).newInstance(offset, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
