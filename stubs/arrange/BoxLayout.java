package arrange;

/** BoxScope: a name of f0.e0_2 (INSTANCE = BoxScopeInstance). */
public interface BoxLayout extends androidx.compose.foundation.layout.BoxScope {
    f0.e0_2 INSTANCE = new f0.e0_2();
}
