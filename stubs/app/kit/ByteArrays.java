// kotlin.collections.CollectionsKt.listOf(vararg) over lists: its one caller (the login editor's menu) makes the menu's
// groups with it, a list of item lists
package app.kit;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class ByteArrays {
    public static List concat(List[] lists) { return CollectionsKt.listOf((Object[]) lists); }
}
