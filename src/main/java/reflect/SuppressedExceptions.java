/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection when the class loads
 * and stores it in a static field for callers to invoke.
 */
package reflect;

import java.lang.reflect.Method;

import jvm.Intrinsics;

public abstract class SuppressedExceptions {
    public static final Method addSuppressed;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int getterIndex = 0;
        int index = 0;
        Method method;
        while (true) {
            // Resetting method to null at the start of each pass leaves the field null when the
            // loop runs off the end without a match.
            method = null;
            Object parameterType = null;
            if (index >= length) {
                break;
            }
            method = methods[index];
            // A method named addSuppressed counts only if it takes exactly one parameter of type
            // Throwable; any other overload is skipped and the scan goes on.
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                if (parameterTypes.length == 1) {
                    parameterType = parameterTypes[0];
                }
                if (Intrinsics.areEqual(parameterType, Throwable.class)) {
                    parameterType = method;
                    break;
                }
            }
            index++;
        }
        addSuppressed = method;
        int methodCount = methods.length;
        // Scans for a method named getSuppressed and keeps only the loop index, which nothing else
        // reads.
        for (; getterIndex < methodCount && !Intrinsics.areEqual(methods[getterIndex].getName(), "getSuppressed"); getterIndex++) {}
    }
}
