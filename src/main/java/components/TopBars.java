package components;

/**
 * The list screens' top bar (app.ui2.PasskeyTopBarContent): the title slot and the actions row; the navigation
 * icon is never passed (null) and the flag is unused. Composed by app.ui2.PasskeyTopBarKt.PriviTraTopBarLayout.
 */
public final class TopBars {
    private TopBars() {
    }

    public static void PriviTraTopBar(Object title, Object navigationIcon, boolean unused, Object actions,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui2.PasskeyTopBarKt.PriviTraTopBarLayout((kotlin.jvm.functions.Function2) title,
                (kotlin.jvm.functions.Function3) actions, composer, 0);
    }
}
