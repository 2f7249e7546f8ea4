package i0;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.ui.geometry.Rect;
import kotlin.coroutines.Continuation;

/** BringIntoViewRequesterImpl (R8 name): a BringIntoViewRequester handing on to a real one. */
public final class c_2 implements BringIntoViewRequester {
    public final BringIntoViewRequester r = BringIntoViewRequesterKt.BringIntoViewRequester();

    public Object bringIntoView(Rect rect, Continuation continuation) {
        return r.bringIntoView(rect, continuation);
    }
}
