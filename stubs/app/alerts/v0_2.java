// Compose foundation Image's semantics block (R8 lambda name): contentDescription = the text, role = Role.Image.
package app.alerts;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class v0_2 implements Function1 {
    private final String description;
    private final int kind;

    public v0_2(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsPropertyReceiver r = (SemanticsPropertyReceiver) receiver;
        m2.t_2.e(r, description);
        r.set((SemanticsPropertyKey) SemanticsProperties.INSTANCE.getRole(), g1.UiBridge.role(5));
        return kotlin.Unit.INSTANCE;
    }
}
