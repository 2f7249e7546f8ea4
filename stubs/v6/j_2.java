// kotlin.jvm.internal.Lambda (the other Lambda names extend it)
package v6;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
