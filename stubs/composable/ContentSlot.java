package composable;

/** ComposableLambdaImpl: a name of c1.a_2. */
public class ContentSlot extends composable.ComposableLambda {
    public ContentSlot(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
