// kotlin.jvm.internal.Intrinsics
package intrinsics;

public class Intrinsics extends v6.i_2 {
}
