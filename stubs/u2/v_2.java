package u2;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

/**
 * PlatformTextInputService (androidx.compose.ui.text.input) under R8's short names, as the project's copy of the
 * legacy text-input adapter implements it: a = updateState, b = notifyFocusedRect, c = startInput(), d =
 * hideSoftwareKeyboard, e = showSoftwareKeyboard, f = stopInput, g = startInput(value, imeOptions, onEditCommand,
 * onImeActionPerformed), h = updateTextLayoutResult. The real members hand on to them with the values boxed (d and e
 * are read from the keyboard controller calls they make: b() and a(), hide and show in the controller's order).
 */
public interface v_2 extends PlatformTextInputService {
    void a(a0_2 oldValue, a0_2 newValue);

    void b(m1.d_2 rect);

    void c();

    void d();

    void e();

    void f();

    void g(a0_2 value, n_2 imeOptions, d0.j_2 onEditCommand, l0.u_2 onImeActionPerformed);

    void h(a0_2 value, t_2 offsetMapping, o2.f0_2 textLayoutResult, Function1 textFieldToRootTransform, m1.d_2 innerTextFieldBounds, m1.d_2 decorationBoxBounds);

    @Override
    default void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        a(oldValue == null ? null : a0_2.of(oldValue), a0_2.of(newValue));
    }

    @Override
    default void notifyFocusedRect(Rect rect) {
        b(new m1.d_2(rect));
    }

    @Override
    default void startInput() {
        c();
    }

    @Override
    default void hideSoftwareKeyboard() {
        d();
    }

    @Override
    default void showSoftwareKeyboard() {
        e();
    }

    @Override
    default void stopInput() {
        f();
    }

    @Override
    default void startInput(TextFieldValue value, ImeOptions imeOptions, Function1 onEditCommand, Function1 onImeActionPerformed) {
        g(a0_2.of(value), new n_2(imeOptions), new d0.j_2(onEditCommand), new l0.u_2(onImeActionPerformed));
    }

    @Override
    default void updateTextLayoutResult(TextFieldValue value, OffsetMapping offsetMapping, TextLayoutResult textLayoutResult, Function1 textFieldToRootTransform, Rect innerTextFieldBounds, Rect decorationBoxBounds) {
        h(a0_2.of(value), new t_2(offsetMapping), new o2.f0_2(textLayoutResult), textFieldToRootTransform, new m1.d_2(innerTextFieldBounds), new m1.d_2(decorationBoxBounds));
    }
}
