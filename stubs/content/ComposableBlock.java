package content;

/** ComposableLambdaImpl: a name of c1.a_2. */
public final class ComposableBlock extends composable.ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
