// kotlin.NoWhenBranchMatchedException (R8-merged exception class: the int is its class id)
package async;

public class UnmatchedBranchException extends e7.o_2 {
    public UnmatchedBranchException(int id) {
        super(id);
    }
}
