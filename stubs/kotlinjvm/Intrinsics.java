// kotlin.jvm.internal.Intrinsics
package kotlinjvm;

public class Intrinsics extends v6.i_2 {
}
