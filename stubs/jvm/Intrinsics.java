// kotlin.jvm.internal.Intrinsics
package jvm;

public class Intrinsics extends v6.i_2 {
}
