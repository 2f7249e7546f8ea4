package app.collections;

/** ComposableLambdaImpl: a name of c1.a_2. */
public class ComposableBlock extends app.collections.ComposableLambda {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
