// androidx.lifecycle.ViewModelProvider.Factory: a/b/c = create(Class) / create(Class, extras) /
// create(KClass, extras).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface v0_2 extends ViewModelProvider.Factory {
    default ViewModel a(Class modelClass) {
        return create(modelClass);
    }

    default ViewModel b(Class modelClass, CreationExtras extras) {
        return create(modelClass, extras);
    }

    default ViewModel c(Object modelClass, CreationExtras extras) {
        // Also takes a Java Class, which the library's KClass create does not.
        return create(modelClass instanceof KClass ? (KClass) modelClass : JvmClassMappingKt.getKotlinClass((Class) modelClass), extras);
    }
}
