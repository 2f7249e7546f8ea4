// kotlin.jvm.internal.Reflection (a = its factory, read only to load it; a(Class) = getOrCreateKotlinClass)
package v6;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class u_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    public static KClass a(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
