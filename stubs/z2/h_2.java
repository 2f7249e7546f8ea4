// androidx.compose.ui.text.style.ResolvedTextDirection (R8 name; an enum there): boxes the real direction, as the
// selection handle (app.core.r0_2.d, through app.core.ContentLambda) reads it.
package z2;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class h_2 {
    public final ResolvedTextDirection real;

    public h_2(ResolvedTextDirection real) {
        this.real = real;
    }
}
