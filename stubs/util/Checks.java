// kotlin.jvm.internal.Intrinsics
package util;

public class Checks extends v6.i_2 {
}
