package b0;

/** The drag block of d0.n0_2 (a suspend function of the drag scope). */
public interface i0_2 extends kotlin.jvm.functions.Function2 {
}
