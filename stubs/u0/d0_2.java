package u0;

/** DisposableEffectScope as the effect lambdas receive it (they only null-check it). */
public class d0_2 {
}
