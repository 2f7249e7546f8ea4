// kotlin.jvm.internal.FunctionReferenceImpl (the 7th argument of the R8 form is dropped)
package v6;

public abstract class g_2 extends app.runtime.Holder {
    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, null, owner, name, signature, flags);
    }
}
