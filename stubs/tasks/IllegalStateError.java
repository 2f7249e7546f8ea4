// kotlin.NoWhenBranchMatchedException (R8-merged exception class: the int is its class id)
package tasks;

public class IllegalStateError extends e7.o_2 {
    public IllegalStateError(int id) {
        super(id);
    }
}
