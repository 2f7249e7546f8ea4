package app.core;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * foundation's TextFieldSelectionManager (R8 name; internal and final there): holds the real manager. d = state,
 * j = the focus requester (b = requestFocus), m = dragBeginPosition, r = dragBeginOffsetInText (written by the mouse
 * selection observer in app.core.ContentWrapper and handed on before the manager acts), h() = enabled, j() = value,
 * f(show) = enterSelectionMode, n(state) = setHandleState, a(...) = updateSelection. The private members are reached
 * through the real class's synthetic accessors, by reflection.
 */
public final class e1_2 {
    public final TextFieldSelectionManager real;
    public l0.s0_2 d;
    public Focus j;
    public long m;
    public int r;

    public e1_2(TextFieldSelectionManager real) {
        this.real = real;
        d = real.getState$foundation_release() == null ? null : new l0.s0_2(real.getState$foundation_release());
        FocusRequester focus = real.getFocusRequester();
        j = focus == null ? null : new Focus(focus);
    }

    /** FocusRequester: b = requestFocus. */
    public static final class Focus {
        public final FocusRequester real;

        Focus(FocusRequester real) {
            this.real = real;
        }

        public void b() {
            real.requestFocus();
        }
    }

    public boolean h() {
        return real.getEnabled();
    }

    public u2.a0_2 j() {
        return new u2.a0_2(real.getValue$foundation_release());
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = TextFieldSelectionManager.class.getMethod(name, types);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void handOn() {
        call("access$setDragBeginPosition$p", new Class<?>[]{TextFieldSelectionManager.class, long.class}, real, m);
        call("access$setDragBeginOffsetInText$p", new Class<?>[]{TextFieldSelectionManager.class, Integer.class}, real, r);
    }

    public void f(boolean showFloatingToolbar) {
        handOn();
        real.enterSelectionMode$foundation_release(showFloatingToolbar);
    }

    public void n(l0.i0_2 state) {
        call("access$setHandleState", new Class<?>[]{TextFieldSelectionManager.class, androidx.compose.foundation.text.HandleState.class}, real, state.s);
    }

    public static long a(e1_2 manager, u2.a0_2 value, long position, boolean isStartOfSelection, boolean isStartHandle, s_2 adjustment, boolean isTouchBasedSelection) {
        manager.handOn();
        return (Long) call("access$updateSelection-8UEBfa8", new Class<?>[]{TextFieldSelectionManager.class, TextFieldValue.class, long.class,
                boolean.class, boolean.class, SelectionAdjustment.class, boolean.class},
                manager.real, value.v, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection);
    }
}
