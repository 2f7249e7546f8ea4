// kotlin.jvm.internal.Lambda
package app.runtime;

public abstract class FunctionBase extends v6.j_2 {
    public FunctionBase(int arity) {
        super(arity);
    }
}
