// ComposableLambdaImpl (the item content of LazyListScope.items, PageListLambda): a name of
// app.collections.ComposableLambda; render(composer, changed) = invoke(composer, changed).
package app.collections;

public class ItemsLambda extends ComposableLambda {
    public ItemsLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public Object render(Object composer, int changed) {
        return invoke(composer, changed);
    }
}
