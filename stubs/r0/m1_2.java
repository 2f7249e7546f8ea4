package r0;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8-merged material3 statics: l = MaterialTheme.typography; d = IconButton, a = Button, f = OutlinedButton,
 * g = TextButton, b = Card, h = CardDefaults.cardColors(container), i = a flat CardElevation, j = CheckboxDefaults.colors(checked);
 * the arguments R8 dropped (their default bits are set) are put back as null. A button's Java content gets the
 * RowScope under the names it casts to (bridge.Foundation.scope) and the composer adaptor, as a ContentSlot's block does.
 */
public class m1_2 {
    public static k5_2 l(Composer composer) {
        return (k5_2) u0.o_2.of(composer).k(l5_2.a);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object content, Composer composer, int changed, int dflt) {
        IconButtonKt.IconButton(onClick, g1.o_2.real(modifier), enabled, (androidx.compose.material3.IconButtonColors) colors, null, (Function2) content, composer, changed, dflt);
    }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object padding, Object interactions, Object content, Composer composer, int changed, int dflt) {
        Calls.call(ButtonKt.class, "Button", onClick, g1.o_2.real(modifier), enabled, shape, colors(colors), elevation, border, padding, interactions, row(content), composer, changed, dflt);
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, Object padding, Object interactions, Object content, Composer composer, int changed, int dflt) {
        Calls.call(ButtonKt.class, "OutlinedButton", onClick, g1.o_2.real(modifier), enabled, shape, colors(colors), null, border, padding, interactions, row(content), composer, changed, dflt);
    }

    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding, Object content, Composer composer, int changed, int dflt) {
        Calls.call(ButtonKt.class, "TextButton", onClick, g1.o_2.real(modifier), enabled, shape, colors(colors), null, null, padding, null, row(content), composer, changed, dflt);
    }

    public static void b(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int dflt) {
        Calls.call(CardKt.class, "Card", g1.o_2.real(modifier), shape, colors, elevation, border, content, composer, changed, dflt);
    }

    public static Object h(long container, Composer composer) {
        return Calls.on(CardDefaults.INSTANCE, "cardColors-ro_MJ88", container, 0L, 0L, 0L, composer, 0, 14);
    }

    /**
     * Ignores both arguments and always returns all six elevations as zero, whereas material3's
     * CardDefaults.cardElevation builds them from its elevation arguments.
     */
    public static CardElevation i(int dflt, int changed) {
        try {
            java.lang.reflect.Constructor<CardElevation> c = CardElevation.class.getDeclaredConstructor(float.class, float.class, float.class, float.class, float.class, float.class);
            c.setAccessible(true);
            return c.newInstance(0f, 0f, 0f, 0f, 0f, 0f);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object j(long checked, Composer composer) {
        return Calls.on(CheckboxDefaults.INSTANCE, "colors-5tl4gsc", checked, 0L, 0L, 0L, 0L, 0L, composer, 0, 62);
    }

    static Object row(Object content) {
        return content instanceof composable.ContentSlot ? content : new RowContent((Function3) content);
    }

    static final class RowContent implements Function3 {
        final Function3 block;

        RowContent(Function3 block) {
            this.block = block;
        }

        public Object invoke(Object scope, Object composer, Object changed) {
            return block.invoke(bridge.Foundation.scope(scope), u0.o_2.of((Composer) composer), changed);
        }

        public boolean equals(Object o) {
            return o instanceof RowContent && ((RowContent) o).block.equals(block);
        }

        public int hashCode() {
            return block.hashCode();
        }
    }

    static Object colors(Object colors) {
        return colors instanceof i_2 ? ((i_2) colors).real : colors;
    }
}
