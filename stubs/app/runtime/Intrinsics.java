// kotlin.jvm.internal.Intrinsics
package app.runtime;

public class Intrinsics extends v6.i_2 {
}
