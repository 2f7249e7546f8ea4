// kotlin.ResultKt
package results;

public final class SingletonLists {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
