package state;

/** ScopeUpdateScope: the last name of u0.h1_2, made by the composer adaptor's endRestartGroup(). */
public final class RestartScope extends SnapshotObserver {
}
