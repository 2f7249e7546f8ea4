package state;

/** DisposableEffectScope: a name of u0.d0_2, the object DisposableEffect blocks get. */
public final class d0_2 extends u0.d0_2 {
}
