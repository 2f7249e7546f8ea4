package helpers;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * R8 composer outlines: n = store the compound key hash and apply it to the node (the body of Updater.set with
 * SetCompositeKeyHash); e = end the group, start the replace group key and read its slot (as I(): u0.l.a when empty).
 */
public class ComposeHelpers {
    public static void n(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static Object e(u0.o_2 composer, boolean node, int key) {
        composer.p(node);
        composer.S(key);
        return composer.I();
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        n(hash, composer, value, setter);
    }
}
