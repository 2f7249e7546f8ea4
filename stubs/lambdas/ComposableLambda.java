package lambdas;

/** ComposableLambdaImpl: a name of c1.a_2. */
public class ComposableLambda extends app.collections.ComposableBlock {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
