// kotlin.jvm.internal.Intrinsics
package runtime;

public class Intrinsics extends v6.i_2 {
}
