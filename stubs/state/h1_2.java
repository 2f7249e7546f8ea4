package state;

/** ScopeUpdateScope: a name of u0.h1_2. */
public class h1_2 extends u0.h1_2 {
}
