// kotlin.jvm.internal.Ref.IntRef (count = element)
package runtime;

public final class CacheCounter {
    public int count;
}
