// R8-merged lambda class of material3 (R8 name) as a type: kind 1 is the DragScope of an
// AnchoredDraggableState (s0.q_2), made by app.contacts.TaggedHolder; state is that draggable state.
package r0;

public final class k4_2 {
    public final int kind;
    public final Object state;

    public k4_2(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
