package u2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/** VisualTransformation (R8 name); Box carries a real one (None, PasswordVisualTransformation) under this name. */
public interface i0_2 extends VisualTransformation {
    class Box implements i0_2 {
        final VisualTransformation t;

        public Box(VisualTransformation t) {
            this.t = t;
        }

        public TransformedText filter(AnnotatedString text) {
            return t.filter(text);
        }

        public boolean equals(Object o) {
            return o instanceof Box && ((Box) o).t.equals(t);
        }

        public int hashCode() {
            return t.hashCode();
        }
    }
}
