// kotlin.jvm.internal.Intrinsics
package v6;

public class Checks extends v6.i_2 {
}
