// kotlin.collections.CollectionsKt.throwIndexOverflow
package lists;

public class IndexChecks {
    public static void throwIndexOverflow() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
