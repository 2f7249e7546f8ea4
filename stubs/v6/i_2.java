// kotlin.jvm.internal.Intrinsics under its R8 and renamer member names; the other Intrinsics names extend it
package v6;

import kotlin.jvm.internal.Intrinsics;

public class i_2 {
    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void b(Object object) { Intrinsics.checkNotNull(object); }

    public static void checkNotNull(Object object) { Intrinsics.checkNotNull(object); }

    public static void checkNotNull(Object object, String message) { Intrinsics.checkNotNull(object, message); }

    public static void requireNonNull(Object object, String message) { Intrinsics.checkNotNull(object, message); }

    public static void d(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void e(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static int f(int first, int second) { return Intrinsics.compare(first, second); }

    public static int compare(int first, int second) { return Intrinsics.compare(first, second); }

    public static void h(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    public static void throwUninitializedProperty(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }

    public static void fail(String property) { Intrinsics.throwUninitializedPropertyAccessException(property); }
}
