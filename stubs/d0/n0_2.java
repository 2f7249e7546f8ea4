package d0;

/** DraggableState (R8 name; R8 dropped the drag priority): a = drag(block). */
public interface n0_2 {
    Object a(b0.i0_2 block, h0_2 continuation);
}
