package c0;

import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;

/** ContextMenuUi_androidKt (R8 name): d = ContextMenuPopup(positionProvider, onDismiss, block); R8 dropped the modifier. */
public final class p_2 {
    public static void d(f_2 provider, u6.a_2 onDismiss, u6.c_2 block, androidx.compose.runtime.Composer composer, int changed) {
        ContextMenuUi_androidKt.ContextMenuPopup(provider.s, (kotlin.jvm.functions.Function0) onDismiss, null, (kotlin.jvm.functions.Function1) block, composer, changed, 4);
    }
}
