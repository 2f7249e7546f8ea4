package lambda;

/** ComposableLambdaImpl: a name of c1.a_2. */
public class ComposableLambdaImpl extends lambdas.ComposableLambda {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
