// kotlin.jvm.internal.ClassReference (shares v6.d_2): primitiveNames = Java primitive name -> Kotlin class name.
package reflect;

import java.util.HashMap;
import java.util.Map;

public class ClassRef extends v6.d_2 {
    public static final Map<String, String> primitiveNames = new HashMap<>();

    static {
        String[] names = {"boolean", "Boolean", "char", "Char", "byte", "Byte", "short", "Short", "int", "Int",
            "float", "Float", "long", "Long", "double", "Double"};
        for (int i = 0; i < names.length; i += 2) {
            primitiveNames.put(names[i], "kotlin." + names[i + 1]);
        }
    }

    public ClassRef(Class<?> jClass) {
        super(jClass);
    }
}
