package state;

/** ScopeUpdateScope: a name of u0.h1_2. */
public class SnapshotObserver extends h1_2 {
}
