// kotlin.Result boxed (its box-impl can't be called from Java): holds a value or a ResultKt.createFailure
package outcome;

public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
