// kotlin.collections.EmptySet as "no restriction": an empty allowed-user-id set lets every login match
package matching;

public class CheckSets {
    public static final kotlin.collections.EmptySet ALL = kotlin.collections.EmptySet.INSTANCE;
}
