// kotlin.jvm.internal.Ref.BooleanRef (d = element)
package v6;

public final class p_2 {
    public boolean d;
}
