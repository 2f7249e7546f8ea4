// kotlin.jvm.internal.Intrinsics
package lang;

public class Intrinsics extends v6.i_2 {
}
