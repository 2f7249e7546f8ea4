package f0;

/** BoxKt: a name of f0.p_2. */
public final class BoxLayout extends p_2 {
}
