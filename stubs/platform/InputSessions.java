package platform;

import androidx.compose.ui.platform.PlatformTextInputModifierNode;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// androidx.compose.ui.platform.establishTextInputSession (PlatformTextInputModifierNodeKt), with the caller's continuation.
public final class InputSessions {
    private InputSessions() {
    }

    public static Object start(PlatformTextInputModifierNode node, Object session, Object completion) {
        return PlatformTextInputModifierNodeKt.establishTextInputSession(node, (Function2) session, (Continuation) completion);
    }
}
