package helpers;

import context.Merged;
import context.Source;
import context.Target;
import kotlin.coroutines.CoroutineContext;

/**
 * CoroutineContext.Element.DefaultImpls (kotlin.coroutines), R8-merged under this name: the default
 * get (delegateLeft), plus (delegateRight) and minusKey (delegateBoth) of a context element.
 */
public final class SingletonLists {
    private SingletonLists() {
    }

    public static Target delegateLeft(Target element, Source key) {
        return (Target) CoroutineContext.Element.DefaultImpls.get(element, (CoroutineContext.Key) key.key);
    }

    public static Merged delegateRight(Target element, Merged context) {
        return Merged.of(CoroutineContext.Element.DefaultImpls.plus(element, context.context));
    }

    public static Merged delegateBoth(Target element, Source key) {
        return Merged.of(CoroutineContext.Element.DefaultImpls.minusKey(element, key.key));
    }
}
