// kotlin.jvm.internal.Ref.IntRef (d = element)
package v6;

public final class r_2 {
    public int d;
}
