package g1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Modifier (R8 name): the first of the Modifier names (after app.ui.modifier.Modifier and modifier.Modifier, a chain of interfaces ending in app.modifiers.Modifier).
 * of() wraps a real Modifier under every name; f = then. Stubs take the real Modifier and return of(...).
 */
public interface o_2 extends modifier.Modifier {
    default app.modifiers.Modifier f(Modifier other) {
        return of(then(other));
    }

    static app.modifiers.Modifier of(Modifier m) {
        return m instanceof app.modifiers.Modifier ? (app.modifiers.Modifier) m : new Box(m);
    }

    static Modifier real(Modifier m) {
        return m instanceof Box ? ((Box) m).m : m;
    }

    class Box implements app.modifiers.Modifier {
        public final Modifier m;

        public Box(Modifier m) {
            this.m = m;
        }

        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return m.foldIn(initial, operation);
        }

        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return m.foldOut(initial, operation);
        }

        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return m.any(predicate);
        }

        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return m.all(predicate);
        }

        public app.modifiers.Modifier then(Modifier other) {
            return of(m.then(real(other)));
        }

        public boolean equals(Object o) {
            return m.equals(o instanceof Box ? ((Box) o).m : o);
        }

        public int hashCode() {
            return m.hashCode();
        }

        public String toString() {
            return m.toString();
        }
    }
}
