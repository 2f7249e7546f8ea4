// R8-merged composable lambda of Compose's Dialog (R8 name); kind 1 = the dialog window's content: DialogContent
// around the current value of the content state.
package e3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class c_2 implements u6.e_2 {
    private final int kind;
    private final Object content;

    public c_2(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object f(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            DialogContentKt.DialogContent(((State) content).getValue(), c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
