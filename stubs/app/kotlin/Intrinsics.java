// kotlin.jvm.internal.Intrinsics
package app.kotlin;

public class Intrinsics extends v6.i_2 {
}
