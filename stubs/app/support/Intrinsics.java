// kotlin.jvm.internal.Intrinsics
package app.support;

public class Intrinsics extends v6.i_2 {
}
