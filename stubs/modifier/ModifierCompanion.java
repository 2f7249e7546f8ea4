package modifier;

/** Modifier.Companion (the empty modifier). */
public class ModifierCompanion extends g1.o_2.Box {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    public ModifierCompanion() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
