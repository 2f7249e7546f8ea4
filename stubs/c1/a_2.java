package c1;

/** ComposableLambdaImpl (R8 name): a name of composable.ContentSlot. */
public class a_2 extends composable.ContentSlot {
    public a_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
