// kotlin.jvm.internal.FunctionReferenceImpl
package runtime;

public abstract class FunctionReferenceImpl extends v6.g_2 {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
