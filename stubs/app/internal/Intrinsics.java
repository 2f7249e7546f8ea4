// kotlin.jvm.internal.Intrinsics
package app.internal;

public class Intrinsics extends v6.i_2 {
}
