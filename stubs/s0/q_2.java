// material3's AnchoredDraggableState (R8 name; internal there) as the copied drag code reads it: m = its
// AnchoredDragScope, a(priority, block, continuation) = anchoredDrag (suspends like it).
package s0;

import kotlin.coroutines.Continuation;

public abstract class q_2 {
    public Object m;

    public abstract Object a(Object dragPriority, Object block, Continuation<?> continuation);
}
