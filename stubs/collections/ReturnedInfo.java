// kotlin.collections.CollectionsKt.listOfNotNull(elements): its one caller (AppUpdatedReceiver) shows the release
// notes line only when there is one.
package collections;

public class ReturnedInfo {
    public static java.util.List listOf(Object[] elements) { return kotlin.collections.CollectionsKt.listOfNotNull(elements); }
}
