package r0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** ButtonDefaults (R8 name): d = buttonColors(container, content, disabledContainer) with disabledContent default; textButtonColors(scheme). */
public class j_2 {
    public static i_2 d(long container, long content, long disabledContainer, Composer composer, int dflt) {
        return new i_2((ButtonColors) Calls.on(ButtonDefaults.INSTANCE, "buttonColors-ro_MJ88", container, content, disabledContainer, 0L, composer, 0, dflt | 8));
    }

    public static i_2 textButtonColors(i0_2 scheme) {
        return new i_2(ButtonDefaults.INSTANCE.getDefaultTextButtonColors$material3_release(scheme.real));
    }
}
