// kotlin.jvm.internal.Intrinsics
package checks;

public class Intrinsics extends v6.i_2 {
}
