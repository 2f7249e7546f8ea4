// kotlin.jvm.internal.Lambda
package runtime;

public abstract class Lambda extends v6.j_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
