// kotlin.jvm.internal.Ref.LongRef (d = element)
package v6;

public final class s_2 {
    public long d;
}
