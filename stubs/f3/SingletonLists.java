// kotlin.ResultKt
package f3;

public final class SingletonLists {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
