// kotlin.NoWhenBranchMatchedException (R8-merged exception class: the int is its class id); the other
// IllegalStateError / UnmatchedBranchException names extend it
package e7;

public class o_2 extends kotlin.NoWhenBranchMatchedException {
    public o_2(int id) {
    }

    public o_2(Throwable cause) {
        super(cause);
    }

    public o_2(String message, Throwable cause) {
        super(message, cause);
    }
}
