package app.ui2;

/**
 * The home screen's top-bar slot (a (composer, changed) block; the first commit names it l2_2): a full-width
 * BoxWithConstraints whose content, PasskeyTopBarContent kind 1, measures the width it has and draws the bar.
 */
public final class VaultTopBarBox implements u6.Function2 {
    public final PasskeyTopBarContent content;

    public VaultTopBarBox(PasskeyTopBarContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults bit 2: the content alignment is the default (top start).
            f0.e_2.a(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), null,
                    c1.f_2.b(-1386507165, this.content, composer), composer, 0, 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
