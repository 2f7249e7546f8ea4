// kotlin.jvm.internal.Intrinsics
package v6;

public class Intrinsics extends v6.i_2 {
}
