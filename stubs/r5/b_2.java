// R8-merged statics: x = JvmClassMappingKt.getJavaClass, y = getJavaObjectType
package r5;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class b_2 {
    public static Class x(KClass type) {
        return JvmClassMappingKt.getJavaClass(type);
    }

    public static Class y(KClass type) {
        return JvmClassMappingKt.getJavaObjectType(type);
    }
}
