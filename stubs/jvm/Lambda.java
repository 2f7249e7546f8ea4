// kotlin.jvm.internal.Lambda
package jvm;

public abstract class Lambda extends v6.j_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
