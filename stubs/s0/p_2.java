// The suspend block material3's AnchoredDraggableState.draggableState hands to anchoredDrag (R8 name): runs the
// drag block with the drag scope its owner keeps in its public field value (an r0.k4_2; the owner is
// app.contacts.TaggedHolder of kind 29, read by reflection since the stubs compile without it).
package s0;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class p_2 implements Function2<Object, Object, Object> {
    private final Object owner;
    private final Object block;

    public p_2(Object owner, Object block, Continuation<?> completion) {
        this.owner = owner;
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object anchoredDragScope, Object continuation) {
        Object dragScope;
        try {
            dragScope = owner.getClass().getField("value").get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return ((Function2<Object, Object, Object>) block).invoke(dragScope, continuation);
    }
}
