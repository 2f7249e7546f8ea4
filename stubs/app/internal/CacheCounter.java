// kotlin.jvm.internal.Ref.IntRef (count = element)
package app.internal;

public final class CacheCounter {
    public int count;
}
