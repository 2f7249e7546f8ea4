package e3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AbstractComposeView;

/** DialogLayout (AbstractComposeView of a dialog window): m = content state, o = create composition on attach, c = createComposition. */
public class q_2 extends AbstractComposeView {
    public final MutableState m = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public boolean o;

    public q_2(Context context) {
        super(context);
    }

    public void setParentCompositionContext(u0.n_2 parent) {
        setParentCompositionContext(parent.c);
    }

    public void c() {
        createComposition();
    }

    @Override
    protected boolean getShouldCreateCompositionOnAttachedToWindow() {
        return o;
    }

    @Override
    public void Content(Composer composer, int changed) {
        Object content = m.getValue();
        // Null content draws nothing; Compose's DialogLayout instead starts with an empty content
        // lambda.
        if (content != null) {
            ((composable.ContentSlot) content).invoke(composer, 0);
        }
    }
}
