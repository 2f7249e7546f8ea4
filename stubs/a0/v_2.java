package a0;

import androidx.compose.ui.graphics.Shape;

/** R8 merge: a Shape name (n1.k0_2.a, the RectangleShape, is one: a0.Shapes) and ByteString.of (j). */
public interface v_2 extends Shape {
    static n7.c_2 j(byte[] data) {
        return new n7.c_2(data.clone());
    }
}
